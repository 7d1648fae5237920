/*
 * Represents an expression string together with the language it is written in, the context it
 * applies to and a list of distinct routine names it uses. The expression may be null, but
 * language and context never hold null, because their setters swap null for the defaults
 * JAVA_LITERAL and READ_LITERAL. Each setter sends a SET notification with the old and new values
 * when adapters listen. The routine list is created on first access and notifies under its own
 * feature ID. The reflective methods route the four feature IDs to these accessors and pass every
 * other ID to EObjectImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaIdentity.ExpressionLanguage;
import com.melreza.xmeta.model.XMetaMapping.Context;
import com.melreza.xmeta.model.XMetaMapping.MappingExpression;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Mapping Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingExpressionImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingExpressionImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingExpressionImpl#getContext <em>Context</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingExpressionImpl#getUsesRoutines <em>Uses Routines</em>}</li>
 * </ul>
 * </p>
 */
public class MappingExpressionImpl extends EObjectImpl implements MappingExpression {
    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @see #getExpression()
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @see #getExpression()
     */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     * @see #getLanguage()
     */
    protected static final ExpressionLanguage LANGUAGE_EDEFAULT = ExpressionLanguage.JAVA_LITERAL;

    /**
     * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     * @see #getLanguage()
     */
    protected ExpressionLanguage language = LANGUAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getContext() <em>Context</em>}' attribute.
     * @see #getContext()
     */
    protected static final Context CONTEXT_EDEFAULT = Context.READ_LITERAL;

    /**
     * The cached value of the '{@link #getContext() <em>Context</em>}' attribute.
     * @see #getContext()
     */
    protected Context context = CONTEXT_EDEFAULT;

    /**
     * The cached value of the '{@link #getUsesRoutines() <em>Uses Routines</em>}' attribute list.
     * @see #getUsesRoutines()
     */
    protected EList usesRoutines = null;

    protected MappingExpressionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.MAPPING_EXPRESSION;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        // Null is stored as it is, since the default for the expression is itself null.
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_EXPRESSION__EXPRESSION, oldExpression, expression));
    }

    public ExpressionLanguage getLanguage() {
        return language;
    }

    public void setLanguage(ExpressionLanguage newLanguage) {
        ExpressionLanguage oldLanguage = language;
        // Null is replaced by the default. So setLanguage(null) on an object holding another
        // language stores JAVA_LITERAL, and the notification carries that default as its new
        // value.
        language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_EXPRESSION__LANGUAGE, oldLanguage, language));
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context newContext) {
        Context oldContext = context;
        // Uses the same substitution as setLanguage: null becomes READ_LITERAL, so the field never
        // holds null and toString never prints null for it.
        context = newContext == null ? CONTEXT_EDEFAULT : newContext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MAPPING_EXPRESSION__CONTEXT, oldContext, context));
    }

    public EList getUsesRoutines() {
        if (usesRoutines == null) {
            // Lazy creation, as in ClassRoutinesImpl: a unique string list bound to this object
            // and the uses-routines feature ID, which refuses a name already present.
            usesRoutines = new EDataTypeUniqueEList(String.class, this, XMetaMappingPackage.MAPPING_EXPRESSION__USES_ROUTINES);
        }
        return usesRoutines;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_EXPRESSION__EXPRESSION:
                return getExpression();
            case XMetaMappingPackage.MAPPING_EXPRESSION__LANGUAGE:
                return getLanguage();
            case XMetaMappingPackage.MAPPING_EXPRESSION__CONTEXT:
                return getContext();
            case XMetaMappingPackage.MAPPING_EXPRESSION__USES_ROUTINES:
                return getUsesRoutines();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_EXPRESSION__EXPRESSION:
                setExpression((String)newValue);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__LANGUAGE:
                // The cast runs first, so a value of the wrong type fails with ClassCastException
                // before the setter runs. Null passes and becomes the default.
                setLanguage((ExpressionLanguage)newValue);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__CONTEXT:
                setContext((Context)newValue);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__USES_ROUTINES:
                // Replaces the whole list: the previous routine names are cleared, and then the
                // new collection is added.
                getUsesRoutines().clear();
                getUsesRoutines().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_EXPRESSION__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__LANGUAGE:
                // Resets through the setter, so listeners see a SET notification to JAVA_LITERAL
                // rather than a separate unset event.
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__CONTEXT:
                setContext(CONTEXT_EDEFAULT);
                return;
            case XMetaMappingPackage.MAPPING_EXPRESSION__USES_ROUTINES:
                getUsesRoutines().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAPPING_EXPRESSION__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case XMetaMappingPackage.MAPPING_EXPRESSION__LANGUAGE:
                // The default is non-null, so this takes the equals branch, and language reports
                // set only when it differs from JAVA_LITERAL. A language explicitly set to
                // JAVA_LITERAL therefore still reads as unset.
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case XMetaMappingPackage.MAPPING_EXPRESSION__CONTEXT:
                // Works like the language check: a context equal to READ_LITERAL, whether assigned
                // or defaulted, reports unset.
                return CONTEXT_EDEFAULT == null ? context != null : !CONTEXT_EDEFAULT.equals(context);
            case XMetaMappingPackage.MAPPING_EXPRESSION__USES_ROUTINES:
                // Checks the field directly so that the query does not create the list. An empty
                // list counts as unset.
                return usesRoutines != null && !usesRoutines.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // For a proxy only the inherited form is printed, and the field values are skipped.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(", language: ");
        result.append(language);
        result.append(", context: ");
        result.append(context);
        result.append(", usesRoutines: ");
        // Prints null until getUsesRoutines has been called for the first time.
        result.append(usesRoutines);
        result.append(')');
        return result.toString();
    }

} //MappingExpressionImpl
