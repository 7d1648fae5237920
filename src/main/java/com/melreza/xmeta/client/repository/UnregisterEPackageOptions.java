package com.melreza.xmeta.client.repository;

/**
 * This helper object controls options to be used when unregistering an
 * ePackage.
 *
 * <p>
 * This object provides a number of (public)static objects which can be used
 * to specify common scenarios, or one can be constructed with specific values
 * if one of the predefined options are inappropriate
 */
public class UnregisterEPackageOptions extends BaseOptions
{
	private static final long serialVersionUID = -1052264336603939800L;
	/**
	 * The shared instance is built with the flag-taking constructor, which passes true to the
	 * base; the setter calls checkImutable, so callers should construct their own instance to
	 * change it.
	 */
	public static final UnregisterEPackageOptions REMOVE_EOBJECTS= 
							new UnregisterEPackageOptions(true);
	public static final UnregisterEPackageOptions DEFAULT= REMOVE_EOBJECTS;
	private boolean	removeEObjects_= true;

	/**
	 * Passes false to the base, unlike the flag-taking constructor; removeEObjects stays true.
	 */
	public UnregisterEPackageOptions() {
		super(false);
	}

	public UnregisterEPackageOptions(boolean removeEObjects)
	{
		super(true);
		removeEObjects_= removeEObjects;
	}

	public boolean removeEObjects() {
		return removeEObjects_;
	}

	public void setRemoveEObjects( boolean removeEObjects ) {
		checkImutable();
		this.removeEObjects_ = removeEObjects;
	}

}
