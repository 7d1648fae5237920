package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.crud.RepositoryType;

/**
 * Base options carrying a repository type, which defaults to ACTIVE for mutable instances.
 */
public abstract class RepositoryClientOptions extends BaseOptions {

    ///////////////////////////////////////////////////////////////
    // Types
    ///////////////////////////////////////////////////////////////
    private static final long  serialVersionUID = 1L;

    ///////////////////////////////////////////////////////////////
    // Fields                                                    //
    ///////////////////////////////////////////////////////////////
    private RepositoryType repositoryType_ = RepositoryType.ACTIVE;

    ///////////////////////////////////////////////////////////////
    // Constructors                                              //
    ///////////////////////////////////////////////////////////////
    /**
     * Creates a RepositoryClientOptions using a mutable state.
     */
    public RepositoryClientOptions()
    {
        super(false);
    }

    /**
     * Creates an immutable RepositoryClientOptions for a RepositoryClient client.
     * @param repositoryType    the type of repository
     */
    public RepositoryClientOptions(RepositoryType repositoryType)
    {
        // Passing the type makes the instance immutable, so setRepositoryType on it is refused by
        // checkImutable.
        super(true);    // immutable
        this.repositoryType_ = repositoryType;
    }

    ///////////////////////////////////////////////////////////////
    // Methods                                                   //
    ///////////////////////////////////////////////////////////////
    /** 
     * Gets the repository type.
     * @return the repository type
     */
    public RepositoryType getRepositoryType() 
    {
        return repositoryType_;
    }

    /**
     * Sets the repository type.
     * @param repositoryType
     */
    public void setRepositoryType(RepositoryType repositoryType) 
    {
        checkImutable();
        this.repositoryType_ = repositoryType;
    }
}
