package com.ibm.xmeta.sdk.modelcompiler;

/**
 * A model compiler: turns model archives into compiled archives holding the artifacts that the
 * model deployer installs (system model, OJB configuration and SQL scripts per database).
 * The conversion of models deployed the old way is offered by
 * {@link com.ibm.xmeta.sdk.modelcompiler.impl.DefaultModelCompiler#convertModels}.
 */
public interface IModelCompiler {
}
