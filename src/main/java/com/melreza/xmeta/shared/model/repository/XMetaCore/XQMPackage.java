/*
 * Named element describing a package: namespace prefix and URI, a persistence flag, registration
 * date, version and authoring-tool strings, and a base package name. It also links into a tree
 * through raw ELists of classes, data types and subpackages, a single super package, and a raw
 * EList of packages it depends on.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import java.util.Date;

import org.eclipse.emf.common.util.EList;

public interface XQMPackage
        extends XQMNamedElement {

    String getNsPrefix();

    void setNsPrefix(String newNsPrefix);

    boolean isPersistentPackage();

    void setPersistentPackage(boolean newPersistentPackage);

    /**
     * This namespace URI is declared apart from getRegisteredNsURI inherited from XQMNamedElement,
     * and nothing in this interface ties the two values together.
     */
    String getNsURI();

    void setNsURI(String newNsURI);

    Date getDateRegistered();

    void setDateRegistered(Date newDateRegistered);

    /**
     * Major and minor versions are held as Strings, not numbers, so any ordering of versions is up
     * to the caller.
     */
    String getMajorVersion();

    void setMajorVersion(String newMajorVersion);

    String getMinorVersion();

    void setMinorVersion(String newMinorVersion);

    String getAuthoringToolName();

    void setAuthoringToolName(String newAuthoringToolName);

    String getAuthoringToolVersion();

    void setAuthoringToolVersion(String newAuthoringToolVersion);

    String getBasePackage();

    void setBasePackage(String newBasePackage);

    EList getClasses();

    EList getDataTypes();

    EList getSubPackages();

    XQMPackage getSuperPackage();

    void setSuperPackage(XQMPackage newSuperPackage);

    EList getDependsOn();
}
