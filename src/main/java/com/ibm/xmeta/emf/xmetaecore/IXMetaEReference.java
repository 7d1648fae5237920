/*
 * Wraps an EMF EReference and adds xmeta flags to it, each handled by a set, is and unset method
 * with no arguments, along with delete and asset closure rule strings, a mandatory flag and
 * validation. setDelete and setMandatory declare exceptions, so a rule name or the mandatory flag
 * can be refused when it is set. The other setters declare none.
 */
package com.ibm.xmeta.emf.xmetaecore;

import com.ibm.xmeta.exception.xmetaecore.DeleteRuleNameException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceException;
import com.ibm.xmeta.exception.xmetaecore.ReferenceMandatoryException;

import java.util.List;

import org.eclipse.emf.ecore.EReference;

public interface IXMetaEReference extends IXMetaEStructuralFeature 
{
	/**
	 * Gives access to the wrapped EMF reference.
	 */
	EReference getEReference();

	void setIndex();
	boolean isIndex();
	void unsetIndex();

	void setIdentifies();
	boolean isIdentifies();
	void unsetIdentifies();

	void setDependsOn();
	boolean isDependsOn();
	void unsetDependsOn();

	void setUsedBy();
	boolean isUsedBy();
	void unsetUsedBy();

	void setIncludes();
	boolean isIncludes();
	void unsetIncludes();

	void setNavigateOnly();
	boolean isNavigateOnly();
	void unsetNavigateOnly();

	void setIntermediateTable();
	boolean isIntermediateTable();
	void unsetIntermediateTable();

	void setWeakReference();
	boolean isWeakReference();
	void unsetWeakReference();

	void setDsDependsOn();
	boolean isDsDependsOn();
	void unsetDsDependsOn();

	void setDsUsedBy();
	boolean isDsUsedBy();
	void unsetDsUsedBy();

    /**
     * Declares the same three exceptions as IXMetaEReferenceValidator.validate(EReference).
     */
    List validate() throws ReferenceException, ModelElementNameException, ModelElementDescriptionException;

    String getDelete();
    /**
     * May throw DeleteRuleNameException, the same exception
     * IXMetaEReferenceValidator.validateDeleteRule declares.
     */
    void setDelete(String deleteRule) throws DeleteRuleNameException;
    
    String getAssetClosure();
    /**
     * Unlike setDelete, declares no exception for the rule string it is given.
     */
    void setAssetClosure(String assetclosureRule);
    void unsetAssetClosure();

    /**
     * Setting the flag can be refused with ReferenceMandatoryException, but unsetting it declares
     * no exception.
     */
    void setMandatory() throws ReferenceMandatoryException;
    boolean isMandatory();
    void unsetMandatory();

    IXMetaEClass getXMetaEClass();
}
