package com.melreza.xmeta.util.id;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Interface for utilities that resolve attributes (or other structured information within an attribute) from a RID value.
 *
 */
public interface IRIDResolver {

  /**
   * Set the object that does the lookups from RID component code to EClass.
   * @param lookup An IEClassLookup implementation.
   */
  void setEClassLookup(IEClassLookup lookup);
  
  /**
   * Returns the EClass that the given RID identifies. 
   * @param rid The identifier
   * @return an EClass
   * @throws RIDException Can be thrown for illegal or un-resolvable RID
   */
  EClass getEClassFromRid(String rid) throws RIDException;

  /**
   * Returns the set of EClass's that the given RID's identify. 
   * @param rids The collection of identifiers
   * @return a Map of RID - EClass key/values
   */
  Map getEClassesFromRids(Collection rids);

  /**
   * Specification for a looker-upper for EClasses from RID code (package.class)
   */
  public interface IEClassLookup {
    /**
     * Returns null when no class matches the code; callers must check for null.
     */
    EClass getEClassForCode(String classCode);
  }
}
