/*
 * Factory for OJB-based OR mappings; each createIORMapping call builds and returns a new
 * OjbORMapping instance.
 */
package com.melreza.xmeta.persistence.orm.mapping.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.mapping.IORMappingFactory;

/**
 * Creates instances of ojb-based OR mapping.
 */
public class OjbORMappingFactory implements IORMappingFactory
{
	public IORMapping createIORMapping(){
    return new OjbORMapping();
	}
}
