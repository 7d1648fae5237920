package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.repository.IRepositoryAdminBinding;

/**
 * This interface defines a binding for Sandbox administration operations.
 *
 */
public interface ISandboxAdminBinding
	extends		IRepositoryAdminBinding
{
}
