package com.ibm.xmeta.sdk.synchronization;

import com.ibm.xmeta.exception.ModelRegistrySynchFailedException;
import com.ibm.xmeta.exception.ModelRegistrySynchInvalidUsageException;

/**
 * Brings the model registry in line with a set of upgrade archives and of models confirmed for
 * deletion: checks the change, makes it, or unlocks a registry a failed run left locked.
 */
public interface IModelRegistrySynchronizer
{
    /**
     * Names the database of the repository, used in the tablespace clause of the SQL for DB2 on z/OS.
     */
    public void setDatabaseName(String databaseName);

    /**
     * Checks the synchronization without making it; the message tells what it would do.
     */
    public void validate() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException;

    /**
     * Upgrades the models of the archives and deletes the models confirmed for deletion.
     */
    public void synchronize() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException;

    /**
     * Only unlocks the model registry.
     */
    public void unlock() throws ModelRegistrySynchFailedException, ModelRegistrySynchInvalidUsageException;

    /**
     * @return what the last validate, synchronize or unlock did
     */
    public String getSynchMessage();
}
