package com.melreza.xmeta.repository.core;

/**
 * The administrative interface of a team repository.
 */
public interface ITeamRepositoryAdmin {
}
