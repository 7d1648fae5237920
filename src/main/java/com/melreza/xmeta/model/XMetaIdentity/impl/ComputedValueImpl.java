package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.ComputedValue;
import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Computed Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ComputedValueImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComputedValueImpl extends IdentityComponentImpl implements ComputedValue {
    /**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguage()
	 * @generated
	 * @ordered
	 */
    protected static final ExpressionLanguage LANGUAGE_EDEFAULT = ExpressionLanguage.JAVA_LITERAL;

    /**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguage()
	 * @generated
	 * @ordered
	 */
    protected ExpressionLanguage language = LANGUAGE_EDEFAULT;

    protected ComputedValueImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.COMPUTED_VALUE;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.COMPUTED_VALUE__EXPRESSION, oldExpression, expression));
    }

    public ExpressionLanguage getLanguage() {
        return language;
    }

    public void setLanguage(ExpressionLanguage newLanguage) {
        ExpressionLanguage oldLanguage = language;
        language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.COMPUTED_VALUE__LANGUAGE, oldLanguage, language));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.COMPUTED_VALUE__EXPRESSION:
                return getExpression();
            case XMetaIdentityPackage.COMPUTED_VALUE__LANGUAGE:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.COMPUTED_VALUE__EXPRESSION:
                setExpression((String)newValue);
                return;
            case XMetaIdentityPackage.COMPUTED_VALUE__LANGUAGE:
                setLanguage((ExpressionLanguage)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.COMPUTED_VALUE__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case XMetaIdentityPackage.COMPUTED_VALUE__LANGUAGE:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.COMPUTED_VALUE__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case XMetaIdentityPackage.COMPUTED_VALUE__LANGUAGE:
                return language != LANGUAGE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(", language: ");
        result.append(language);
        result.append(')');
        return result.toString();
    }

} //ComputedValueImpl
