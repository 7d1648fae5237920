package com.melreza.xmeta.repository.core;

/**
* <p> Title: ITeamRepository </p>
* <p> Description: The interface provided by a team repository </p>
*/
public interface ITeamRepository {
}
