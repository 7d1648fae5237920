package com.melreza.xmeta.model.view.Insight.util;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.melreza.xmeta.model.view.Insight.ActionDescriptor;
import com.melreza.xmeta.model.view.Insight.ApplicationFunction;
import com.melreza.xmeta.model.view.Insight.ApplicationSetting;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.CustomAttributeDef;
import com.melreza.xmeta.model.view.Insight.CustomAttributeVal;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.NavigationDescriptor;
import com.melreza.xmeta.model.view.Insight.PrimaryCategory;
import com.melreza.xmeta.model.view.Insight.PropDescriptor;
import com.melreza.xmeta.model.view.Insight.ValidValueList;
import com.melreza.xmeta.model.view.Insight.ValidValueRange;
import com.melreza.xmeta.model.view.Insight.ValidValueRule;
import com.melreza.xmeta.model.view.Insight.ValidValues;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.melreza.xmeta.model.view.Insight.InsightPackage
 * @generated
 */
public class InsightAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * This is filled in by the constructor.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static InsightPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InsightAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = InsightPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InsightSwitch modelSwitch =
		new InsightSwitch() {
			public Object casePrimaryCategory(PrimaryCategory object) {
				return createPrimaryCategoryAdapter();
			}
			public Object caseClassDescriptor(ClassDescriptor object) {
				return createClassDescriptorAdapter();
			}
			public Object casePropDescriptor(PropDescriptor object) {
				return createPropDescriptorAdapter();
			}
			public Object caseActionDescriptor(ActionDescriptor object) {
				return createActionDescriptorAdapter();
			}
			public Object caseApplicationFunction(ApplicationFunction object) {
				return createApplicationFunctionAdapter();
			}
			public Object caseCustomAttributeDef(CustomAttributeDef object) {
				return createCustomAttributeDefAdapter();
			}
			public Object caseCustomAttributeVal(CustomAttributeVal object) {
				return createCustomAttributeValAdapter();
			}
			public Object caseValidValues(ValidValues object) {
				return createValidValuesAdapter();
			}
			public Object caseNavigationDescriptor(NavigationDescriptor object) {
				return createNavigationDescriptorAdapter();
			}
			public Object caseApplicationSetting(ApplicationSetting object) {
				return createApplicationSettingAdapter();
			}
			public Object caseValidValueRule(ValidValueRule object) {
				return createValidValueRuleAdapter();
			}
			public Object caseValidValueRange(ValidValueRange object) {
				return createValidValueRangeAdapter();
			}
			public Object caseValidValueList(ValidValueList object) {
				return createValidValueListAdapter();
			}
			public Object caseXMetaRepositoryObject(XMetaRepositoryObject object) {
				return createXMetaRepositoryObjectAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.PrimaryCategory <em>Primary Category</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.PrimaryCategory
	 * @generated
	 */
	public Adapter createPrimaryCategoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ClassDescriptor <em>Class Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ClassDescriptor
	 * @generated
	 */
	public Adapter createClassDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.PropDescriptor <em>Prop Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.PropDescriptor
	 * @generated
	 */
	public Adapter createPropDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ActionDescriptor <em>Action Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ActionDescriptor
	 * @generated
	 */
	public Adapter createActionDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ApplicationFunction <em>Application Function</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ApplicationFunction
	 * @generated
	 */
	public Adapter createApplicationFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.CustomAttributeDef <em>Custom Attribute Def</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.CustomAttributeDef
	 * @generated
	 */
	public Adapter createCustomAttributeDefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.CustomAttributeVal <em>Custom Attribute Val</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.CustomAttributeVal
	 * @generated
	 */
	public Adapter createCustomAttributeValAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ValidValues <em>Valid Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ValidValues
	 * @generated
	 */
	public Adapter createValidValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.NavigationDescriptor <em>Navigation Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.NavigationDescriptor
	 * @generated
	 */
	public Adapter createNavigationDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ApplicationSetting <em>Application Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ApplicationSetting
	 * @generated
	 */
	public Adapter createApplicationSettingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ValidValueRule <em>Valid Value Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ValidValueRule
	 * @generated
	 */
	public Adapter createValidValueRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ValidValueRange <em>Valid Value Range</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ValidValueRange
	 * @generated
	 */
	public Adapter createValidValueRangeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.view.Insight.ValidValueList <em>Valid Value List</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.view.Insight.ValidValueList
	 * @generated
	 */
	public Adapter createValidValueListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject <em>XMeta Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject
	 * @generated
	 */
	public Adapter createXMetaRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
