package deploytest.xmetagen;

/**
 * Persistent class of the test model's EClass Book (the model deployer tests' archive).
 */
public class Book extends XMetaBasePackage.xmetagen.XMetaRepositoryObject {
    public String title;
}
