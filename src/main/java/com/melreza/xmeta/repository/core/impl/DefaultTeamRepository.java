/*
 * Implements ITeamRepository with no members beyond a constructor that only calls super.
 */
package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.repository.core.ITeamRepository;

public class DefaultTeamRepository
	implements ITeamRepository
{
	public DefaultTeamRepository()
	{
		super();
	}
}
