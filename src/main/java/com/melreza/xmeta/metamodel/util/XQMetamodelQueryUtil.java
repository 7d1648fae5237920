package com.melreza.xmeta.metamodel.util;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMNamedElement;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;

/**
 * Utility methods for querying persisted XQMetamodel elements.
 *
 */
public class XQMetamodelQueryUtil {

    private static Logger logger_ = Logger.getLogger(XQMetamodelQueryUtil.class);
    
    /**
     * Prefix of the package lookup query, ending with an open quote; getFindPackageXMQL appends
     * the URI and the closing quote.
     */
    private static final String FIND_PACKAGE_XMQL_;
    static {
        XMetaCorePackage corePkg = XMetaCorePackage.eINSTANCE;
        // Feature names come from the core package, so the query follows any renaming of the
        // XQMPackage class or its NsURI attribute.
        FIND_PACKAGE_XMQL_ = new StringBuffer()
                .append("select x from x in ").append(corePkg.getXQMPackage().getName())
                .append(" where x.").append(corePkg.getXQMPackage_NsURI().getName())
                .append(" = \"").toString();
    }
    
    
    
    /**
     * Counts the model or registered (persistent) package instances with the
     * specified namespace URI that exist in the repository.
     *
     * @param pkgNsURI The namespace URI of the package to check.
     * @param persistent
     *          <code>true</code> if this is to check against registered/persistent packages;
     *          <code>false</code> for model packages.
     * @param service
     * @return
     *          The number of matching package instances.
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static int countPackageInstances(String pkgNsURI, boolean persistent, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        XMetaCorePackage corePkg = XMetaCorePackage.eINSTANCE;

        // check for an existing package instance
        String query = new StringBuffer()
                .append("select count(x) from x in ").append(corePkg.getXQMPackage().getName())
                .append(" where x.").append(corePkg.getXQMPackage_NsURI().getName())
                .append(" = \"").append(pkgNsURI)
                .append("\" and x.").append(corePkg.getXQMPackage_PersistentPackage().getName())
                .append(" = ").append((persistent ? "true" : "false"))
                .toString();
        
        // The count query returns one row whose first column is the number of matching packages.
        return runCountQuery(service, query);
    }

    /**
     * Finds a (single) persistent instance of the XQMPackage with the specified
     * namespace URI. If no instance exists or multiple instances are found, an
     * exception will be thrown.
     *
     * @param pkgNsURI
     *          the namespace URI of the XQMPackage instance to find.
     * @param service
     *          the storage view to use for performing the query.
     * @return
     *          the XQMPackage instance.
     */
    public static XQMPackage findPackage(String pkgNsURI, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        // A missing or duplicated package makes runFindQuery throw, so a non-null result is the
        // single match.
        return (XQMPackage)runFindQuery(service, getFindPackageXMQL(pkgNsURI),
                XMetaCorePackage.eINSTANCE.getXQMPackage(), pkgNsURI);
    }
    
    
    /**
     * Finds a (single) persistent instance of the XQMPackage with the specified
     * namespace URI. If no instance exists or multiple instances are found, an
     * exception will be thrown. The query is run using the specified
     * <code>IProxyStrategy</code>.
     *
     * @param pkgNsURI
     *          the namespace URI of the XQMPackage instance to find.
     * @param service
     *          the storage view to use for performing the query.
     * @param proxyStrategy
     *          the proxy strategy to use when running the query.
     * @return
     *          the XQMPackage instance.
     */
    public static XQMPackage findPackage(String pkgNsURI, IEObjectStorageView service, IProxyStrategy proxyStrategy)
            throws DataAccessException, MetamodelQueryException {
        // Same as the two-argument form, except the caller chooses how much of the result graph is
        // loaded instead of the root-only default.
        return (XQMPackage)runFindQuery(service, proxyStrategy, getFindPackageXMQL(pkgNsURI),
                XMetaCorePackage.eINSTANCE.getXQMPackage(), pkgNsURI);
    }

    /**
     *
     * @param eClass
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMClass findClass(EClass eClass, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        // Looks up the stored class by simple name and package URI, because a name alone may
        // repeat across packages.
        XMetaCorePackage corePkg = XMetaCorePackage.eINSTANCE;
        EClass classClass = corePkg.getXQMClass();

        // check for an existing class instance
        StringBuffer sbuf = new StringBuffer()
                .append("select x from x in ").append(classClass.getName())
                .append(" where x.Name = \"").append(eClass.getName())
                .append("\" and x.RegisteredNsURI = \"").append(eClass.getEPackage().getNsURI())
                .append('"');
        
        // The class name is used only in error messages.
        return (XQMClass)runFindQuery(service, sbuf.toString(), classClass, eClass.getName());
    }

    /**
     *
     * @param eDatatype
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMDataType findDataType(EDataType eDatatype, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        XMetaCorePackage corePkg = XMetaCorePackage.eINSTANCE;
        // Enums are stored as their own type, so an EEnum must be queried as XQMEnum or it would
        // not be found.
        EClass datatypeClass = (eDatatype instanceof EEnum)
                ? corePkg.getXQMEnum() : corePkg.getXQMDataType();

        // check for an existing data type instance
        StringBuffer sbuf = new StringBuffer()
                .append("select x from x in ").append(datatypeClass.getName())
                .append(" where x.Name = \"").append(eDatatype.getName())
                .append("\" and x.RegisteredNsURI = \"").append(eDatatype.getEPackage().getNsURI())
                .append('"');

        return (XQMDataType)runFindQuery(service, sbuf.toString(),
                datatypeClass, eDatatype.getName());
    }

    /**
     *
     * @param eReference
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMReference findReference(EReference eReference, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        EClass referenceClass = XMetaCorePackage.eINSTANCE.getXQMReference();
        // The reference name is unique only within its class, so the query also matches the
        // containing class name and package URI.
        EClass containingClass = eReference.getEContainingClass();

        // check for an existing reference instance
        StringBuffer sbuf = new StringBuffer()
                .append("select x from x in ").append(referenceClass.getName())
                .append(" where x.Name = \"").append(eReference.getName())
                .append("\" and x.RegisteredNsURI = \"").append(containingClass.getEPackage().getNsURI())
                .append("\" and x->ContainingClass.Name = \"").append(containingClass.getName())
                .append('"');

        return (XQMReference)runFindQuery(service,
                sbuf.toString(), referenceClass, eReference.getName());
    }

    /**
     *
     * @param eAttribute
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMAttribute findAttribute(EAttribute eAttribute, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        EClass attributeClass = XMetaCorePackage.eINSTANCE.getXQMAttribute();
        // As with references, the attribute is identified by name together with its containing
        // class and package.
        EClass containingClass = eAttribute.getEContainingClass();

        // check for an existing attribute instance
        StringBuffer sbuf = new StringBuffer()
                .append("select x from x in ").append(attributeClass.getName())
                .append(" where x.Name = \"").append(eAttribute.getName())
                .append("\" and x.RegisteredNsURI = \"").append(containingClass.getEPackage().getNsURI())
                .append("\" and x->ContainingClass.Name = \"").append(containingClass.getName())
                .append('"');

        return (XQMAttribute)runFindQuery(service,
                sbuf.toString(), attributeClass, eAttribute.getName());
    }

    /**
     *
     * @param eOperation
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMOperation findOperation(EOperation eOperation, IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        EClass eoperationClass = XMetaCorePackage.eINSTANCE.getXQMOperation();
        EClass containingClass = eOperation.getEContainingClass();
        // Operations can be overloaded, so the return type narrows the query when one exists and
        // parameters are compared afterwards.
        EClassifier returnType = eOperation.getEType();

        // check for existing operation instances
        StringBuffer sbuf = new StringBuffer()
                .append("select x from x in ").append(eoperationClass.getName())
                .append(" where x.Name = \"").append(eOperation.getName())
                .append("\" and x.RegisteredNsURI = \"").append(containingClass.getEPackage().getNsURI())
                .append("\" and x->ContainingClass.Name = \"").append(containingClass.getName())
                .append('"');

        if (returnType != null) {
            sbuf.append(" and x->ReturnType.Name = \"").append(returnType.getName())
                    .append('"');
        }

        XQMOperation result = null;
        // No uniqueness check here, since several overloads may share name and return type; the
        // parameter comparison below chooses between them.
        XQMNamedElement[] converted = runFindQuery(service, sbuf.toString(),
                eoperationClass, eOperation.getName(), false);
        // search for the correct operation by parameter names and types
        List eParams = eOperation.getEParameters();
        int numParams = eParams.size();
        // The first stored operation whose parameters agree in count, order, name and type name
        // wins; later candidates are ignored.
        for (int i = 0; i < converted.length; i++) {
            XQMOperation xqmOp = (XQMOperation)converted[i];
            List xqmParams = xqmOp.getParameters();
            if (xqmParams.size() != numParams) {
                // not same number of parameters!
                continue;
            }

            // check each parameter
            boolean foundMatch = false;
            // foundMatch is reset for each parameter, so after any break it stays false for this
            // candidate.
            for (int j = 0; j < numParams; j++) {
                foundMatch = false;
                EParameter eParam = (EParameter)eParams.get(j);
                XQMParameter xqmParam = (XQMParameter)xqmParams.get(j);
                String paramName = eParam.getName();
                // Two null names count as a match; a null on only one side does not.
                if ((paramName == null) ? (xqmParam.getName() != null)
                        : (false == paramName.equals(xqmParam.getName()))) {
                    // names don't match
                    break;
                }
                // check the parameter type
                EClassifier paramType = eParam.getEType();
                // A parameter type matches when both sides are null, or when both are non-null and
                // their names are equal. Only names are compared, never packages.
                if (paramType == null) {
                    if (xqmParam.getParameterType() != null) {
                        // paramType == null and xqmParam.getParameterType() != null --> types do not match
                        break;
                    }
                } else {
                    XQMClassifier convParamType = xqmParam.getParameterType();
                    if (convParamType == null) {
                        // paramType != null and convParamType == null  --> types do not match
                        break;
                    }
                    // both EParam and XQMParam have non-null types...check names
                    String paramTypeName = paramType.getName();
                    if ((paramTypeName == null) ? (convParamType.getName() != null)
                            : (false == paramTypeName.equals(convParamType.getName()))) {
                        // types do not match
                        break;
                    }
                }
                foundMatch = true;
            }
            // With no parameters the inner loop never runs and foundMatch stays false, so a
            // zero-parameter operation is accepted on its count alone.
            if (foundMatch || (numParams == 0)) {
                result = xqmOp;
                break;
            }
        }
        // The message lists the return type, operation name and parameter names, e.g. "Unable to
        // match 2 saved operation(s) to: EString getX(a, b)".
        if (result == null) {
            StringBuffer msg = new StringBuffer("Unable to match ");
            msg.append(converted.length).append(" saved operation(s) to: ");
            if (returnType != null) {
                msg.append(returnType.getName()).append(' ');
            }
            msg.append(eOperation.getName()).append('(');
            boolean first = true;
            for (Iterator iter = eOperation.getEParameters().iterator(); iter.hasNext(); ) {
                if (first) {
                    first = false;
                } else {
                    msg.append(", ");
                }
                EParameter param = (EParameter)iter.next();
                msg.append(param.getName());
            }
            msg.append(')');
            throw new MetamodelQueryException(msg.toString());
        }

        return result;
    }

    /**
     *
     * @param containingClass
     * @param service
     * @return
     * @throws DataAccessException
     * @throws MetamodelQueryException
     */
    public static XQMIdentityDefinitionSet findIdentityDefinition(EClass containingClass,
            IEObjectStorageView service)
            throws DataAccessException, MetamodelQueryException {
        XMetaCorePackage corePkg = XMetaCorePackage.eINSTANCE;
        EClass identityDefClass = corePkg.getXQMIdentityDefinitionSet();
        EClass classClass = corePkg.getXQMClass();
        EReference idRef = corePkg.getXQMClass_DeclaredIdentityDefinition();

        // find the identity definition declared by the class
        StringBuffer sbuf = new StringBuffer()
                .append("select y from x in ").append(classClass.getName())
                .append(", y in x->").append(idRef.getName())
                .append(" where x.").append(corePkg.getXQMNamedElement_RegisteredNsURI().getName())
                .append(" = \"").append(containingClass.getEPackage().getNsURI())
                .append("\" and x.").append(corePkg.getXQMNamedElement_Name().getName())
                .append(" = \"").append(containingClass.getName())
                .append('"');

        // The set must be unique; no declared definition, or more than one, raises an exception.
        return (XQMIdentityDefinitionSet)runFindQuery(service,
                sbuf.toString(), identityDefClass, "identity definition");
    }

    /**
     * Obtains the fully qualified class name (consisting of the class name and the
     * namespace URI of the containing package) for the specified <code>EClass</code>.
     *
     * @param eClass
     *          the <code>EClass</code> to obtain the name for.
     * @return
     *          the fully qualified class name for the specified <code>EClass</code>.
     */
    public static String getFullClassName(EClass eClass) {
        return getFullClassName(eClass.getEPackage().getNsURI(), eClass.getName());
    }

    /**
     * Obtains the fully qualified class name (consisting of the class name and the
     * namespace URI of the containing package) for the specified <code>XQMClass</code>.
     *
     * @param xqmClass
     *          the <code>XQMClass</code> to obtain the name for.
     * @return
     *          the fully qualified class name for the specified <code>XQMClass</code>.
     */
    public static String getFullClassName(XQMClass xqmClass) {
        return getFullClassName(xqmClass.getContainingPackage().getNsURI(), xqmClass.getName());
    }

    /**
     * Creates a fully qualified class name given a package namespace URI and the
     * simple class name.
     *
     * @param pkgNsURI
     *          the namespace URI of the package.
     * @param className
     *          the class name.
     * @return
     *          the fully qualified class name.
     */
    public static String getFullClassName(String pkgNsURI, String className) {
        return new StringBuffer().append(pkgNsURI).append(':').append(className).toString();
    }

    /**
     * Returns the class name portion of the specified fully qualified class name.
     *
     * @param fullClassName
     * @return
     */
    public static String getClassName(String fullClassName) {
        String result = null;

        int idx = fullClassName.lastIndexOf(':');
        if (idx != -1) {
            ++idx;
            if (idx < fullClassName.length()) {
                result = fullClassName.substring(idx);
            }
        }

        return result;
    }

    /**
     * Returns the namespace URI portion of the specified fully qualified class name.
     *
     * @param fullClassName
     * @return
     */
    public static String getPackageNsUri(String fullClassName) {
        String result = null;

        int idx = fullClassName.lastIndexOf(':');
        if (idx != -1) {
            result = fullClassName.substring(0, idx);
        }

        return result;
    }

    /**
     * Returns the XMQL query string for finding the references of the specified type.
     * Optional flags restrict the search to unidirectional references and include
     * subclasses in the search.
     *
     * @param pkgNsURI
     *          the namespace URI of the class.
     * @param className
     *          the name of the class.
     * @param unidirectional
     *          <code>true</code> if the references to find should be unidirectional;
     *          <code>false</code> to not restrict the direction.
     * @param includeSubclasses
     *          <code>true</code> to include instances of subclasses of the class.
     * @return
     *          the XMQL query.
     */
    public static String getFindReferenceOfTypeQuery(String pkgNsURI, String className,
            boolean unidirectional, boolean includeSubclasses) {
        StringBuffer sbuf = new StringBuffer("select x from x in ");
        sbuf.append(XMetaCorePackage.eINSTANCE.getXQMReference().getName());
        // With subclasses included, a reference matches if its type lists the class among its
        // subtypes, is the class itself, or is the generic repository object type that can point
        // to anything.
        if (includeSubclasses) {
            // matches subtypes, the class itself and the generic repository object type
            String fullClassName = getFullClassName(pkgNsURI, className);
            sbuf.append(" where (x->ReferenceType.AllSubTypes contains \"")
                    .append(fullClassName).append("\"")
                    .append(" or (x->ReferenceType.Name = \"").append(className).append("\" and x->ReferenceType.RegisteredNsURI = \"").append(pkgNsURI).append("\")")
                    .append(" or (x->ReferenceType.Name = \"").append(XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject().getName())
                        .append("\" and x->ReferenceType.RegisteredNsURI = \"").append(XMetaBasePackagePackage.eINSTANCE.getNsURI()).append("\")")
                    .append(")");
        } else {
            // only finds exact matches
            sbuf.append(" where x->ReferenceType.Name = \"").append(className)
                .append("\" and x->ReferenceType.RegisteredNsURI = \"").append(pkgNsURI)
                .append('"');
        }
        
        // Keeps only references without an opposite, by excluding every reference whose Opposite
        // is set.
        if (unidirectional) {
            sbuf.append(" and (not rid(x) in (select rid(y) from y in XQMReference where rid(y->Opposite) <> null))");
        }
        
        return sbuf.toString();
    }

    /**
     *
     * @param pkgNsURI
     * @param className
     * @param includeSubclasses
     * @return
     */
    public static String getFindUnidirRefQuery(String pkgNsURI, String className, boolean includeSubclasses) {
        return getFindReferenceOfTypeQuery(pkgNsURI, className, true, includeSubclasses);
    }

    /**
     * Returns the XMQL query to find the Namespace URI (<code>NsURI</code>) property
     * of the (persistent) <code>XQMPackage</code> instance that has the specified name.
     * 
     * @param pkgName
     *          the name of the package to look for.
     * @return
     *          the XMQL query to find the <code>NsURI</code> of the package having the
     *          specified name.
     */
    public static String getFindNsURIByPkgNameQuery(String pkgName) {
        return new StringBuffer()
                .append("select x.NsURI from x in ").append(XMetaCorePackage.eINSTANCE.getXQMPackage().getName())
                .append(" where x.Name = \"").append(pkgName).append('"')
                .toString();
    }

    /**
     * Returns the XMQL to find the (persistent) instance of an XQMPackage having
     * the specified namespace URI.
     * 
     * @param pkgNsURI
     *          the namespace URI to look for.
     * @return
     *          the XMQL.
     */
    private static String getFindPackageXMQL(String pkgNsURI) {
        // Closes the quote that FIND_PACKAGE_XMQL_ left open.
        return new StringBuffer().append(FIND_PACKAGE_XMQL_).append(pkgNsURI).append('"').toString();
    }

    private static XQMNamedElement runFindQuery(IEObjectStorageView service,
            String query, EClass eClass, String elementName)
            throws DataAccessException, MetamodelQueryException {
        
        // Root-only loading is the default when the caller gives no strategy.
        IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(ProxyStrategies.ROOT_ONLY, null);
        XQMNamedElement[] elements = runFindQuery(service, proxyStrategy, query, eClass, elementName, true);
        // Index 0 is present because runFindQuery throws on an empty result, and it is the only
        // element because enforceSingle is true.
        return elements[0];
    }
    
    private static XQMNamedElement runFindQuery(IEObjectStorageView service, IProxyStrategy proxyStrategy,
            String query, EClass eClass, String elementName)
            throws DataAccessException, MetamodelQueryException {
        
        XQMNamedElement[] elements = runFindQuery(service, proxyStrategy, query, eClass, elementName, true);
        return elements[0];
    }
    
    private static XQMNamedElement[] runFindQuery(IEObjectStorageView service,
            String query, EClass eClass, String elementName, boolean enforceSingle)
            throws DataAccessException, MetamodelQueryException {
        
        IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(ProxyStrategies.ROOT_ONLY, null);
        return runFindQuery(service, proxyStrategy, query, eClass, elementName, enforceSingle);
    }
    
    private static XQMNamedElement[] runFindQuery(IEObjectStorageView service,
            IProxyStrategy proxyStrategy, String query, EClass eClass, String elementName,
            boolean enforceSingle)
            throws MetamodelQueryException, DataAccessException {
        
        if (logger_.isDebugEnabled()) {
            logger_.debug(new StringBuffer().append("Metamodel query: ").append(query).toString());
        }

        List storedInstances = null;
        try {
            storedInstances = service.query(query, XMetaCorePackage.eINSTANCE, proxyStrategy);
        } catch (TransformationException te) {
            throw new MetamodelQueryException(
                    new StringBuffer().append("Error querying for XQMetamodel ")
                        .append(elementName).toString(), te);
        }
        // An empty or null result is always an error, even when uniqueness is not enforced, so
        // callers never get an empty array.
        if ((storedInstances == null) || (storedInstances.size() < 1)) {
            throw new MetamodelQueryException(new StringBuffer()
                    .append("Unable to find XQMetamodel instance for ")
                    .append(elementName).toString());
        }

        int size = storedInstances.size();
        if (enforceSingle && (size > 1)) {
            throw new MetamodelQueryException(new StringBuffer()
                    .append("Unable to find unique XQMetamodel instance for ")
                    .append(elementName).toString());
        }

        // Every element must be an instance of eClass; one element of another type fails the whole
        // lookup rather than being skipped.
        XQMNamedElement[] result = new XQMNamedElement[size];
        for (int i = size - 1; i >= 0; i--) {
            Object storedInstance = storedInstances.get(i);
            if (eClass.isInstance(storedInstance)) {
                result[i] = (XQMNamedElement)storedInstance;
            } else {
                // instance is not of the expected type
                if (logger_.isDebugEnabled()) {
                    logger_.debug(
                            new StringBuffer().append("Retrieved instance: ").append(storedInstance).toString());
                }
                throw new MetamodelQueryException(new StringBuffer()
                        .append("XQMetamodel instance for ")
                        .append(elementName).append(" is of unexpected type").toString());
            }
        }

        return result;
    }
    
    private static int runCountQuery(IEObjectStorageView service, String query)
            throws MetamodelQueryException, DataAccessException {
        
        try {
            // run count query
            List queryResult = service.query(query, XMetaCorePackage.eINSTANCE, null);
            // A count query must return exactly one row, and that row is read as an Object array
            // whose first column is a Number.
            if ((queryResult == null) || (queryResult.size() != 1)) {
                throw new MetamodelQueryException(
                        new StringBuffer().append("Invalid result of count query: ").append(queryResult).toString());
            }
            Object[] row = (Object[])queryResult.get(0);
            Number num = (Number)row[0];
            // Counts above the int range are truncated by intValue.
            return num.intValue();
        } catch (TransformationException te) {
            throw new MetamodelQueryException(
                    new StringBuffer().append("Error running count query: ").append(query).toString(), te);
        }
    }

}
