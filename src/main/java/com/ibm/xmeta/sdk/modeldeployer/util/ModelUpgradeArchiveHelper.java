/*
 * Holds one model archive during an upgrade, with its new and original namespace URIs, an impact
 * level and an optional rename string. It also links archives into a two-way graph of dependencies
 * and extensions, and linking from either side fills in both sides.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.ibm.xmeta.sdk.common.IModelArchive;

import java.util.ArrayList;
import java.util.List;

public class ModelUpgradeArchiveHelper {

	private IModelArchive archive_ = null;
	
	private List dependencies_ = new ArrayList();
	
	private List extensions_ = new ArrayList();
	
	private String nsUri_ = null;
	
	private String oldNsUri_ = null;
	
	/**
	 * Stays UNKNOWN_LITERAL until setImpactLevel is called.
	 */
	private ImpactLevel impactLevel_ = ImpactLevel.UNKNOWN_LITERAL;
	
	private String convertedRenameStr_ = null;
	
	public ModelUpgradeArchiveHelper(IModelArchive archive, String nsUri, String oldNsUri){
		archive_ = archive;
		oldNsUri_ = oldNsUri;
		nsUri_ = nsUri;
	}
	
	
	/**
	 * Adding B as a dependency of A also adds A as an extension of B. That call turns back to
	 * addDependency, which finds B already listed and stops, so the mutual recursion ends after
	 * one round trip.
	 */
	public void addDependency(ModelUpgradeArchiveHelper dependencyHelper){
		if(! dependencies_.contains(dependencyHelper))
		{
			dependencies_.add(dependencyHelper);
			dependencyHelper.addExtension(this);
		}
	}
	
	public void addExtension(ModelUpgradeArchiveHelper extensionHelper){
		if(! extensions_.contains(extensionHelper))
		{
			extensions_.add(extensionHelper);
			extensionHelper.addDependency(this);
		}
	}
	
	
	public List getDependencies(){
		return dependencies_;
	}
	
	public List getExtensions(){
		return extensions_;
	}
	
	public String getNsUri(){
		return nsUri_;
	}
	public String getOriginalNsUri(){
		return oldNsUri_;
	}
	
	public IModelArchive getArchive(){
		return archive_;
	}
	
	public void setImpactLevel(ImpactLevel level){
		
		impactLevel_ = level;
	}
	
	public ImpactLevel getImpactLevel(){
		return impactLevel_;
	}
	
	public String getConvertedRenameStr(){
		return convertedRenameStr_;
	}
		
	public void setConvertedRenameStr(String renameStr){
		convertedRenameStr_ = renameStr;
	}
		
	/**
	 * True exactly when setConvertedRenameStr has last been given a non-null value.
	 */
	public boolean is23To24Converted(){
		if(convertedRenameStr_ == null)
			return false;
		else
			return true;
	}
}
