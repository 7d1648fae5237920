/*
 * Records which delete rule was applied to which EMF reference, and what kind of reference that
 * was. Both constructors, with or without a cause, finish in init, which copies the reference
 * name, the source and target class names and their package namespace URIs into string fields.
 * getMessageFormat and getMessageArgs feed the template, and the getters expose the copied names,
 * including the target details that the message omits.
 */
package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.exception.XMetaException;

import org.eclipse.emf.ecore.EReference;

/**
 * 
 * Thrown in the event that a {@link DeleteRule DeleteRule}
 * is used on an inapplicable type of EReference.
 * 
 *
 */
public class InvalidDeleteRuleException extends XMetaException
{
	private static final long serialVersionUID = 2590136737634963458L;

	/**
	 * Placeholders are filled by position from getMessageArgs: {0} rule, {1} source class, {2}
	 * reference, {3} source namespace URI, {4} reference type.
	 */
	private static final String messageFormat_ = "The {0} delete rule on {1}.{2} in {3} is invalid - this rule cannot be used on {4} references";

	private String eReferenceName_;
	private String deleteRuleName_;
	private String sourceEClassName_;
	private String targetEClassName_;
	private String sourcePackageNsUri_;
	private String targetPackageNsUri_;
	private String referenceType_;
	
	public InvalidDeleteRuleException(EReference ecoreEReference, DeleteRule deleteRule, String referenceType, Throwable exception)
	{
		super(exception);
		init(ecoreEReference, deleteRule, referenceType);
	}
	
	public InvalidDeleteRuleException(EReference ecoreEReference, DeleteRule deleteRule, String referenceType)
	{
		init(ecoreEReference, deleteRule, referenceType);
	}
	
	/**
	 * Values are copied as strings when the exception is built; a null reference or rule, or a
	 * class with no package, throws NullPointerException here.
	 */
	private void init(EReference ecoreEReference, DeleteRule deleteRule, String referenceType)
	{
		eReferenceName_ = ecoreEReference.getName();
		deleteRuleName_ = deleteRule.toString();

		sourceEClassName_ = ecoreEReference.getEContainingClass().getName();
		targetEClassName_ = ecoreEReference.getEReferenceType().getName();
		sourcePackageNsUri_ = ecoreEReference.getEContainingClass().getEPackage().getNsURI();
		targetPackageNsUri_ = ecoreEReference.getEReferenceType().getEPackage().getNsURI();
		
		referenceType_ = referenceType;
	}

	protected String getMessageFormat() { return messageFormat_; }
	protected Object[] getMessageArgs()
	{
		return new Object[]
		{
				deleteRuleName_,	// the delete rule
				sourceEClassName_,	// the source eclass name
				eReferenceName_,	// the reference name
				sourcePackageNsUri_, // the package nsuri
				referenceType_,		// the type of reference which the delete rule was used on
				
		};
	}

	public String getEReferenceName()
	{
		return eReferenceName_;
	}

	public String getSourceEClassName()
	{
		return sourceEClassName_;
	}

	public String getSourcePackageNsUri()
	{
		return sourcePackageNsUri_;
	}

	public String getTargetEClassName()
	{
		return targetEClassName_;
	}

	public String getTargetPackageNsUri()
	{
		return targetPackageNsUri_;
	}
	
	

}
