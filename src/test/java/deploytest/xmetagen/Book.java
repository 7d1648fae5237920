package deploytest.xmetagen;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

/**
 * Persistent class of the test model's EClass Book (the model deployer tests' archive).
 */
public class Book extends PersistentEObject {
    public String title;
}
