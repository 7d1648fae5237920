/*
 * Supplies identity definitions for EMF objects and classes by handing each request straight to
 * the static IdentityUtil lookups. It keeps no state, so its empty initialize and release methods
 * impose no order of calls.
 */
package com.melreza.xmeta.identity.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.identity.IIdentityProvider;
import com.melreza.xmeta.identity.IdentityException;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DefaultIdentityProvider
    implements IIdentityProvider
{
    public IdentityDefinition getIdentityDefinition( EObject eobj )
        throws IdentityException
    {
		return IdentityUtil.getIdentityDefinition( eobj );
	}
	
	public Object getIdentityDefinitionObject( EClass eclass, boolean searchInherited ) 
	    throws IdentityException 
	{
	    // The searchInherited flag is passed on unchanged, so IdentityUtil alone decides how
	    // inherited definitions are found.
	    return IdentityUtil.getIdentityDefinitionObject( eclass, searchInherited );
	}

    public void initialize()
        throws ServiceException, InvalidUsageException { }

    public void release()
        throws ServiceException { }

}
