package deploytest.xmetagen;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

import java.util.Collection;

/**
 * Persistent class of the test model's EClass Library (the model deployer tests' archive).
 */
public class Library extends PersistentEObject {
    public String name;
    public Collection books;
}
