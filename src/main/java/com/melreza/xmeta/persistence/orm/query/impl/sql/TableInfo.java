/*
 * Holds, for one table alias of a query, its class mapping info, join container and EClass type;
 * these values are set once in the constructor, and the package-private getters only read them.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql;

import com.melreza.xmeta.persistence.orm.mapping.IClassInfo;

import org.eclipse.emf.ecore.EClass;

public class TableInfo {

	protected EClass type;
	protected IClassInfo cli;
	protected String alias;
	protected JoinContainer joinContainer;

	TableInfo(String anAlias, IClassInfo cli, JoinContainer joinName, EClass type) {
	        this.cli = cli;
			alias = anAlias;
			joinContainer = joinName;
			this.type = type;
	}
	
	IClassInfo getClassInfo() {
		return cli;
	}

	String getAlias() {
		return alias;
	}

	JoinContainer getJoinContainer() {
		return joinContainer;
	}

	EClass getType() {
		return type;
	}

}
