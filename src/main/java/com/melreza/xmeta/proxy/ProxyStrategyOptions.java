package com.melreza.xmeta.proxy;

import java.io.Serializable;

/**
 * Defines a set of properties used to customize a proxy strategy.  The following
 * <ul>
 * <li> Controlled depth - the number of levels to traverse
 * <li> Selected list - a list of reference names used to customize the proxy strategy by controlling the fields referenced in the search
 * <li> Restricted list - a list of reference names used to customize the proxy strategy by restricting the fields considered in the search
 * </ul>
 */
public class ProxyStrategyOptions implements Serializable {
	private static final long serialVersionUID = -4965710832990770795L;
	
	private int controlledDepth_;
	private String[] selectedReferenceNames_;
	private String[] restrictedReferenceNames_;

	/**
	 * Default constructor loads properties with default settings
	 */
	public ProxyStrategyOptions() {
		super();

		// Assign default settings
		controlledDepth_ = 0;
		// Left null, so SELECTIVE_TRAVERSAL and RESTRICTED_TRAVERSAL reject a default-constructed
		// options object until the lists are set.
		selectedReferenceNames_	= null;
		restrictedReferenceNames_ = null;
	}

	/**
	 * Assigns the control depth parameter
	 */
	public void setControlledDepth(int depth) {
		controlledDepth_ = depth;
	}

	/**
	 * Returns the control depth parameter
	 */
	public int getControlledDepth() {
		return controlledDepth_;
	}

	/**
	 * Assigns the array of reference names that form the restricted list
	 */
	public void setRestrictedReferenceNames(String[] restrictedReferenceNames) {
		// Stores the caller's array as given, so later changes to that array are seen here.
		restrictedReferenceNames_ = restrictedReferenceNames;
	}

	/**
	 * Returns the array of reference names that form the restricted list
	 */
	public String[] getRestrictedReferenceNames() {
		return restrictedReferenceNames_;
	}

	/**
	 * Assigns the array of reference names that form the selected list
	 */
	public void setSelectedReferenceNames(String[] selectedReferenceNames) {
		selectedReferenceNames_ = selectedReferenceNames;
	}

	/**
	 * Returns the array of reference names that form the selected list
	 */
	public String[] getSelectedReferenceNames() {
		return selectedReferenceNames_;
	}
}
