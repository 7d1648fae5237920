/*
 * Resolves one step of a path expression to an EMF classifier, and its parent must be a PathNode.
 * The first step, with no previous node, is tried in order as a class in a package-qualified
 * iterator, then "*" as the query's source class, then an order by alias, then a variable, and
 * then a class name inside an iterator. A later step is resolved against the previous step's
 * EClass, either as a named reference or, when inverse, through the qualifying class. A step may
 * follow a previous step only when that previous step is single-valued.
 */
package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public class ReferenceNode extends TypedNode 
{
  protected String name;
  protected boolean inverse = false;
  protected String classQualifier = null;
  protected String pkgQualifier = null;
  /**
   * Null for the first step of a path; typeCheck uses that to choose between identifier and
   * reference resolution.
   */
  protected ReferenceNode previousRefNode = null;
  /**
   * Set only when the step resolves as a reference; a first step never sets it.
   */
  protected EReference eReference = null;
  /**
   * Set when an order by name matches a projection label.
   */
  protected ProjectionNode aliasedNode_= null;
  protected boolean isStar_= false;
  /**
   * True when the first step names a class itself rather than a variable or reference.
   */
  protected boolean isClassExtent_= false;

  public ReferenceNode(String name) 
  {
      this.name = name;
  }
  
  /**
   * Copies the name, the inverse flag and the qualifiers, but not the previous link, the resolved
   * type or the reference.
   */
  public ReferenceNode(ReferenceNode r)
  {
    this(r.getRefName());
    inverse = r.inverse;
    classQualifier = r.classQualifier;
    pkgQualifier = r.pkgQualifier;
  }

  public String getRefName() 
  { 
    return name; 
  }
  
  /**
   * For example, inverse on name owner with qualifiers pkg and Car gives "inverse( owner ,
   * pkg::Car )"; with no package qualifier it gives "inverse( owner , Car )".
   */
  public String getExpression()
  {
      if(inverse)
      {
          String pkgPart = "";
          if(pkgQualifier != null)
          {
              pkgPart = pkgQualifier + "::";
          }
          return "inverse( " + name + " , " + pkgPart + classQualifier + " )";
      }
      else
      {
          return name;
      }
  }
  
  public void setClassQualifier(String classQualifier)
  {
      this.classQualifier = classQualifier;
  }
  
  public void setPkgQualifier(String pkgQualifier)
  {
      this.pkgQualifier = pkgQualifier;
  }
  
  public void setInverse (boolean inverse)
  {
      this.inverse = inverse;
  }

  public void setPrevious(ReferenceNode previous)
  {
      previousRefNode = previous;
  }

  public void typeCheck() throws QueryException
  {
    PathNode parent = (PathNode)this.getParent();

    if (previousRefNode== null)
    {
      // A package-qualified first step in an iterator must name a classifier of that package, or
      // the query fails.
      if (parent.hasPackageQualifier() && parent.getParent() instanceof IteratorNode)
      {
        EClassifier class1 = parent.getPackage().getEClassifier(name);
        if (class1 == null)
        {
          throw new QueryException("Invalid path: class: \"" + name + "\" not found in package \""
              + parent.getPackage().getName() + "\"");
        }
        type_ = class1;
        isClassExtent_= true;
      }
      
      // "*" takes the type of the first iterator's path.
      if(type_== null && name.equals("*"))
      {
        isStar_= true;
        type_= getQueryGraph().getSourceClass();
        
        if(type_ != null)
          parent.setMasterPath();
      }
      
      // If this is an order by path, first check if the name is an alias.
      if((type_ == null) && (parent.getParent() instanceof OrderByNode))
      {
        ProjectionNode pn = (ProjectionNode)getQueryGraph().getColumnAliasMap_().get(name);
        if(pn != null)
        {
          type_ = pn.getType();
          aliasedNode_= pn;
        }
      }
        
      // Next, check for a variable
      if(type_== null)
      {
        // A resolved variable marks the parent path as a master path.
        type_= getQueryGraph().getTypeOf(name);
        if(type_ != null)
          parent.setMasterPath();
      }
      
      // Assume it is a class since this is in an iterator
      if((type_ == null) && (parent.getParent() instanceof IteratorNode))
      {
        type_= getEClass(name, parent.getPackage());
        if (type_ != null)
        {
          isClassExtent_= true;
        }
      }

      if(type_ == null)
      {   
        // The identifier could not be resolved
        throw new QueryException("Identifier \"" + name + "\" is undefined.");
      }    
    }
    else
    {
      // A many-valued previous step may only end a path, so any step after it is rejected.
      if(previousRefNode.isMany())
      {
        // Multiplicity-many reference cannot occur within path (at end only)
        throw new QueryException("Multiplicity-many reference \"" + previousRefNode.getExpression() +
            "\" cannot occur within a path (only at the end).");
      }
      else
      {
        EClass currentType = (EClass)previousRefNode.getType();
        resolveAsReference(currentType);
        if (type_ == null || eReference == null)
        {
             throw new QueryException("Path \"" + parent.getExpression() + "\" is invalid.");
        }
      }
    }
  }
  
  /**
   * Without inverse, the name is a feature of the previous class and type_ is its type. With
   * inverse, type_ becomes the qualifying class and eReference is that class's feature of the
   * given name. Inverse with no class qualifier sets neither, so typeCheck reports an invalid
   * path.
   */
  protected void resolveAsReference(EClass prev) throws QueryException
  {
    if (!inverse)
    {
      eReference = (EReference) prev.getEStructuralFeature(name);
      if (eReference != null)
        type_ = eReference.getEType();
    }
    else if (classQualifier != null)
    {
      EClassifier source = null;
      if (pkgQualifier != null)
      {
        EPackage pkg = null;
        IPackageRegistry registry = getQueryGraph().getPackageRegistry();
        // The first persistent package whose name equals the qualifier is used.
        Iterator iter = registry.getPersistentPackages().iterator();
        while (iter.hasNext())
        {
          EPackage aPackage = (EPackage) iter.next();
          if (aPackage.getName().equals(pkgQualifier))
          {
            pkg = aPackage;
            break;
          }
        }
        if (pkg == null)
        {
          throw new QueryException("Error, package not registered "
              + pkgQualifier);
        }
        source = pkg.getEClassifier(classQualifier);
      }
      else
      {
        source = getEClass(classQualifier, getDefaultPackage());
      }
      if (source != null && source instanceof EClass)
      {
        eReference = (EReference) ((EClass) source)
            .getEStructuralFeature(name);
      }
      type_ = source;
    }
  }
  
  /**
   * Looks in the given package first. If the class is not found there, it searches the packages
   * the registry lists for pkg, treating a null collection as empty. Two or more matches are
   * ambiguous and throw, one match is returned, and none returns null.
   */
  protected EClassifier getEClass(String className, EPackage pkg) throws QueryException
  {
      EClassifier result = pkg.getEClassifier(className);
      try
      {
          if (result == null)
          {
              Vector classesFound= new Vector();
              Iterator iter;
              Collection dependOnBy= getQueryGraph().getPackageRegistry().
                      getPackagesDependedOnBy(pkg);
              for (iter = (dependOnBy == null)? Collections.EMPTY_LIST.iterator() : dependOnBy.iterator(); iter.hasNext();)
              {
                  EPackage pkg1 =(EPackage) iter.next();
                  EClassifier eclass= pkg1.getEClassifier(className);
                  if (eclass != null) 
                      classesFound.add(eclass);
              }

              int numberOfClassesFound= classesFound.size();
              if(numberOfClassesFound > 1)
              {
                  throw new QueryException("Reference to class \"" + className + "\" is ambiguous.");
              }
              else if(numberOfClassesFound == 1)
              {
                  result= (EClassifier)classesFound.firstElement();
              }
          } 
          
          return result;
      }
      catch (NotRegisteredException e)
      {
          throw new QueryException("Error, package not registered " + pkg.getName());
      }
      catch (PackageDependencyException e)
      {
          throw new QueryException("Error when retrieving package dependency information for package " + pkg.getName());
      }
  }
  
  public ProjectionNode getAliasedNode_()
  {
    return aliasedNode_;
  }
  
  public boolean isStar()
  {
    return isStar_;
  }
  
  public boolean isClassExtent()
  {
    return isClassExtent_;
  }
  
  /**
   * An unresolved step counts as single. For inverse, the opposite reference decides, and a
   * reference with no opposite counts as many.
   */
  public boolean isMany()
  {
    boolean result= false;
    if (eReference != null)
    {
        if (inverse)
        {
            EReference opp = eReference.getEOpposite();
            if (opp != null)
                return opp.isMany();
            else
                return true;
        }
        else
        {
            return eReference.isMany();
        }
    }
    return result;
  }
  
  public EReference getEReference() throws QueryException
  {
	  return eReference;
  }
  
  public boolean isInverse()
  {
	  return inverse;
  }
}
