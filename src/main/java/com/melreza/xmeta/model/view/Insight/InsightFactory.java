package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.view.Insight.impl.InsightFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 *   The <b>Factory</b> for the model.
 *   It provides a create method for each non-abstract class of the model.
 * @see com.melreza.xmeta.model.view.Insight.InsightPackage
 */
public interface InsightFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	InsightFactory eINSTANCE = InsightFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Primary Category</em>'.
	 * @return a new object of class '<em>Primary Category</em>'.
	 */
	PrimaryCategory createPrimaryCategory();

	/**
	 * Returns a new object of class '<em>Class Descriptor</em>'.
	 * @return a new object of class '<em>Class Descriptor</em>'.
	 */
	ClassDescriptor createClassDescriptor();

	/**
	 * Returns a new object of class '<em>Prop Descriptor</em>'.
	 * @return a new object of class '<em>Prop Descriptor</em>'.
	 */
	PropDescriptor createPropDescriptor();

	/**
	 * Returns a new object of class '<em>Action Descriptor</em>'.
	 * @return a new object of class '<em>Action Descriptor</em>'.
	 */
	ActionDescriptor createActionDescriptor();

	/**
	 * Returns a new object of class '<em>Application Function</em>'.
	 * @return a new object of class '<em>Application Function</em>'.
	 */
	ApplicationFunction createApplicationFunction();

	/**
	 * Returns a new object of class '<em>Custom Attribute Def</em>'.
	 * @return a new object of class '<em>Custom Attribute Def</em>'.
	 */
	CustomAttributeDef createCustomAttributeDef();

	/**
	 * Returns a new object of class '<em>Custom Attribute Val</em>'.
	 * @return a new object of class '<em>Custom Attribute Val</em>'.
	 */
	CustomAttributeVal createCustomAttributeVal();

	/**
	 * Returns a new object of class '<em>Valid Values</em>'.
	 * @return a new object of class '<em>Valid Values</em>'.
	 */
	ValidValues createValidValues();

	/**
	 * Returns a new object of class '<em>Navigation Descriptor</em>'.
	 * @return a new object of class '<em>Navigation Descriptor</em>'.
	 */
	NavigationDescriptor createNavigationDescriptor();

	/**
	 * Returns a new object of class '<em>Application Setting</em>'.
	 * @return a new object of class '<em>Application Setting</em>'.
	 */
	ApplicationSetting createApplicationSetting();

	/**
	 * Returns a new object of class '<em>Valid Value Rule</em>'.
	 * @return a new object of class '<em>Valid Value Rule</em>'.
	 */
	ValidValueRule createValidValueRule();

	/**
	 * Returns a new object of class '<em>Valid Value Range</em>'.
	 * @return a new object of class '<em>Valid Value Range</em>'.
	 */
	ValidValueRange createValidValueRange();

	/**
	 * Returns a new object of class '<em>Valid Value List</em>'.
	 * @return a new object of class '<em>Valid Value List</em>'.
	 */
	ValidValueList createValidValueList();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	InsightPackage getInsightPackage();

} //InsightFactory
