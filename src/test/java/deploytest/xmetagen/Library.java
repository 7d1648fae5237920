package deploytest.xmetagen;

import java.util.Collection;

/**
 * Persistent class of the test model's EClass Library (the model deployer tests' archive).
 */
public class Library extends XMetaBasePackage.xmetagen.XMetaRepositoryObject {
    public String name;
    /**
     * Untyped collection: the compiler does not restrict its elements.
     */
    public Collection books;
}
