/*
 * Implements ITeamRepositoryAdmin with no members beyond a constructor that only calls super.
 */
package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.repository.core.ITeamRepositoryAdmin;

public class DefaultTeamRepositoryAdmin
	implements ITeamRepositoryAdmin
{
	public DefaultTeamRepositoryAdmin()
	{
		super();
	}
}
