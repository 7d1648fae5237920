package com.ibm.xmeta.sml;

import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *
 * This class holds a list of models. Each model can be secured or not.
 * That is, a security role can be granted to the model or not.
 * This class also controls a global master configuration variable, which
 * determines whether the security designers can grant roles to specific
 * models, or whether all models are equal, and way more generic
 * security roles are granted.
 * This class will automatically maintain the security of the contained list
 * of models as the master configuration variable changes value.
 *
 */
public class SecuredModelList {

    /**
     * Stored as an ordinary entry; its secured value is the global switch for new models and is
     * never returned by getSecuredModels.
     */
    private static final String MASTER_URI = "xmeta://xmeta_master_xmeta";

    IModelDeployerPersistence persistence_;


    /**
     * Default Constructor
     *
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public SecuredModelList() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        persistence_ = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();

    }

    /**
     * Constructor
     *
     * @param persistence
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public SecuredModelList(IModelDeployerPersistence persistence) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        persistence_ = persistence;

    }

    /**
     * Constructor
     *
     * @param dbUserId
     * @param dbPassword
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public SecuredModelList(String dbUserId, String dbPassword) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        persistence_ = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager(dbUserId, dbPassword);

    }

    /**
     * Returns list of secured models.
     *
     * @return list of secured models
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public Collection getSecuredModels() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        // Returns every stored entry, both secured and unsecured, apart from the master entry.
        Collection results = null;
        persistence_.beginTransaction();
        // An empty attribute map selects all entries.
        results = persistence_.getObjectsByAttributes(SecuredModelEntry.class, new HashMap());
        persistence_.commitTransaction();

        // since the master configuration variable is in the database, it will show up as another model
        // and therefore needs to be filtered out
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            SecuredModelEntry entry = (SecuredModelEntry) iter.next();
            if (MASTER_URI.equals(entry.getNsUri())) {
                // The loop stops at the first master match, so only one master entry is removed.
                iter.remove();
                break;
            }
        }
        return results;
    }

    /**
     * Returns whether the model identified by the given model URI is secured
     *
     * @param nsUri
     * @return whether the model identified by the given model URI is secured
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public boolean isModelSecured(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        SecuredModelEntry entry = getModelEntry(nsUri);
        // A missing entry counts as unsecured.
        if (entry != null && entry.getSecured() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
    * Disables secured model security for all models
    * @throws ModelDeployerDataAccessException
    * @throws ModelDeployerInvalidUsageException
    */
    public void disableModelSecurity() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        changeModelSecurity(0);
    }

    /**
     * Enables secured model security for all models
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public void enableModelSecurity() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        changeModelSecurity(1);
    }

    /**
    * Changes the security value of all models and the master configuration variable
    *
    * @param value
    * @throws ModelDeployerDataAccessException
    * @throws ModelDeployerInvalidUsageException
    */
    private void changeModelSecurity(int value)  throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException{

        // retrieve the master configuration variable, and create it if necessary
        SecuredModelEntry master = getModelEntry(MASTER_URI);
        if (master == null) {
            addModel(MASTER_URI);
            // Reread so the object updated below is the stored instance.
            master = getModelEntry(MASTER_URI);
        }

        // get list of all secured models
        Collection c = getSecuredModels();
        // add the master configuration variable
        c.add(master);
        // set all security configuration variables to the desired value here
        for (Iterator iter = c.iterator(); iter.hasNext();) {
            // Changes stay in memory until the update below; if it fails, stored values are left
            // as they were.
            SecuredModelEntry sme = (SecuredModelEntry) iter.next();
            sme.setSecured_(value);
        }
        // persist all changes
        persistence_.beginTransaction();
        // Reads, updates and the write run in separate transactions, so an entry added in between
        // is not changed.
        persistence_.updatePersistentObjects(c);
        persistence_.commitTransaction();

    }

    /**
     * Adds the given model URI to the list of secured entries.
     * Note that when adding, the global master configuration variable is examined, and the value of said
     * variable is preserved. This causes the newly added model list entry to be initially secured if the
     * global master configuration variable is set to &quot;true&quot;, and to be unsecured if the global
     * master configuration variable is set to &quot;false&quot;.
     * This method does nothing if the model URI already had an entry in this list.
     *
     * @param nsUri
     *            model URI to be added to this list of secured models
     * @return <code>true</code> if the model URI was added to the list of secured models;
     *         <code>false</code> if the model URI already had an entry in this list
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public boolean addModel(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {

        // This check and the insert are in separate transactions, so concurrent callers may both
        // insert the same URI.
        SecuredModelEntry entry = getModelEntry(nsUri);
        if (entry != null) {
            // model already exists, do nothing
            return false;
        }

        // retrieve the value of the global master configuration variable
        SecuredModelEntry master = getModelEntry(MASTER_URI);
        // create a new entry and persist it
        entry = new SecuredModelEntry(nsUri, master == null ? 1 : master.getSecured());
        persistence_.beginTransaction();
        persistence_.addPersistentObjects(Collections.singleton(entry));
        persistence_.commitTransaction();
        return true;
    }

    /**
     * Removes the given model URI from the list of secured models
     * This method does nothing if the model URI did not have an entry in this list or if
     * the model URI represents the global master configuration variable.
     *
     * @param nsUri
     *            the model that is to be removed from the list model of secured models
     * @return <code>true</code> if the model URI was successfully removed from the list model of secured models;
     *          <code>false</code> if the model URI did not have an entry in this list, or if the model URI represents the global master configuration variable
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    public boolean removeModel(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        // The master entry cannot be removed, so the global setting always survives.
        if (MASTER_URI.equals(nsUri)) {
            return false;
        }
        SecuredModelEntry entry = getModelEntry(nsUri);
        if (entry == null) {
            return false;
        }
        persistence_.beginTransaction();
        persistence_.removePersistentObjects(Collections.singleton(entry));
        persistence_.commitTransaction();
        return true;
    }

    /**
    * Returns the corresponding model-entry from the table
    *
    * @param nsUri
    * @return model-entry from the table
    * @throws ModelDeployerDataAccessException
    * @throws ModelDeployerInvalidUsageException
    */
    private SecuredModelEntry getModelEntry(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        SecuredModelEntry result = null;

        persistence_.beginTransaction();
        Map attrMap = new HashMap();
        attrMap.put("nsUri", nsUri);
        Collection c = persistence_.getObjectsByAttributes(SecuredModelEntry.class, attrMap);
        // With duplicates for one URI, whichever entry comes first is returned.
        if (c.size() > 0) {
            result = (SecuredModelEntry) c.iterator().next();
        }
        persistence_.commitTransaction();
        return result;
    }
}
