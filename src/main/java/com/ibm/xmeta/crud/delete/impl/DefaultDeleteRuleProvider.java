/*
 * Minimal provider that does no setup and never supplies a rules artifact, so callers that look up
 * an artifact through it always get null.
 */
package com.ibm.xmeta.crud.delete.impl;

import com.ibm.xmeta.crud.delete.AbstractDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderInitializationException;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifact;
import com.ibm.xmeta.crud.delete.DeleteRulesArtifactException;

public class DefaultDeleteRuleProvider extends AbstractDeleteRuleProvider
{

	@Override
	protected void initialize_()
		throws DeleteRuleProviderInitializationException
	{
		// don't do anything here
	}

	@Override
	protected DeleteRulesArtifact getDeleteRulesArtifact(
			String artifactId)
		throws DeleteRulesArtifactException
	{
		// Null is returned for any artifactId, including null.
		return null;
	}

}
