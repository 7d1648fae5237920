/*
 * Creates the objects and enumerated values of the query model for EMF. The static init first asks
 * the global package registry for a factory already registered under the query model's namespace
 * URI and only builds a new instance when none is found or the lookup fails. The generic create
 * method maps a model class to one of the typed create methods by its classifier ID, and each
 * typed method just constructs the matching implementation object. The two enumerated data types,
 * QueryStatus and ParameterType, are parsed from and written to strings through a matching pair of
 * methods each.
 */
package com.melreza.xmeta.shared.model.XMetaQuery.impl;

import com.melreza.xmeta.shared.model.XMetaQuery.CompiledQuery;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.Query;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryReport;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryResult;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryRun;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus;
import com.melreza.xmeta.shared.model.XMetaQuery.RunReport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class XMetaQueryFactoryImpl extends EFactoryImpl implements XMetaQueryFactory {
    /**
     * Creates the default factory implementation.
     */
    public static XMetaQueryFactory init() {
        // Returning the registered factory when there is one keeps a single factory per namespace
        // URI in the registry instead of building a second instance.
        try {
            XMetaQueryFactory theXMetaQueryFactory = (XMetaQueryFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/melreza/xmeta/shared/model/1/XMetaQuery.ecore");
            if (theXMetaQueryFactory != null) {
                return theXMetaQueryFactory;
            }
        }
        catch (Exception exception) {
            // Any exception from the lookup or from the cast is logged through the Ecore plugin
            // and swallowed, so init still falls through to a new factory instead of failing.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached both when the registry returns null and when the lookup threw.
        return new XMetaQueryFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public XMetaQueryFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Seven model classes are handled here; any other classifier ID ends in an
        // IllegalArgumentException that names the class.
        switch (eClass.getClassifierID()) {
            case XMetaQueryPackage.QUERY:
                return createQuery();
            case XMetaQueryPackage.QUERY_REPORT:
                return createQueryReport();
            case XMetaQueryPackage.QUERY_RESULT:
                return createQueryResult();
            case XMetaQueryPackage.QUERY_RUN:
                return createQueryRun();
            case XMetaQueryPackage.COMPILED_QUERY:
                return createCompiledQuery();
            case XMetaQueryPackage.QUERY_PARAMETER:
                return createQueryParameter();
            case XMetaQueryPackage.RUN_REPORT:
                return createRunReport();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only the two enumerated data types, QueryStatus and ParameterType, can be built from
        // text; any other data type throws IllegalArgumentException.
        switch (eDataType.getClassifierID()) {
            case XMetaQueryPackage.QUERY_STATUS:
                return createQueryStatusFromString(eDataType, initialValue);
            case XMetaQueryPackage.PARAMETER_TYPE:
                return createParameterTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Mirrors createFromString for the same two data types, so text written here is meant to
        // be read back there.
        switch (eDataType.getClassifierID()) {
            case XMetaQueryPackage.QUERY_STATUS:
                return convertQueryStatusToString(eDataType, instanceValue);
            case XMetaQueryPackage.PARAMETER_TYPE:
                return convertParameterTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Query createQuery() {
        QueryImpl query = new QueryImpl();
        return query;
    }

    public QueryReport createQueryReport() {
        QueryReportImpl queryReport = new QueryReportImpl();
        return queryReport;
    }

    public QueryResult createQueryResult() {
        QueryResultImpl queryResult = new QueryResultImpl();
        return queryResult;
    }

    public QueryRun createQueryRun() {
        QueryRunImpl queryRun = new QueryRunImpl();
        return queryRun;
    }

    public CompiledQuery createCompiledQuery() {
        CompiledQueryImpl compiledQuery = new CompiledQueryImpl();
        return compiledQuery;
    }

    public QueryParameter createQueryParameter() {
        QueryParameterImpl queryParameter = new QueryParameterImpl();
        return queryParameter;
    }

    public RunReport createRunReport() {
        RunReportImpl runReport = new RunReportImpl();
        return runReport;
    }

    public QueryStatus createQueryStatusFromString(EDataType eDataType, String initialValue) {
        // A null from the lookup means the text matched no enumerator; it becomes an
        // IllegalArgumentException naming both the value and the data type, so this method never
        // returns null.
        QueryStatus result = QueryStatus.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertQueryStatusToString(EDataType eDataType, Object instanceValue) {
        // A null value converts to null, not to the string "null"; any other value is written by
        // its own toString.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ParameterType createParameterTypeFromString(EDataType eDataType, String initialValue) {
        // Same rule as for QueryStatus: unknown text throws rather than returning null.
        ParameterType result = ParameterType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertParameterTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public XMetaQueryPackage getXMetaQueryPackage() {
        // The cast holds only when the package this factory was given is the query package; any
        // other package would raise a ClassCastException here.
        return (XMetaQueryPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    public static XMetaQueryPackage getPackage() {
        // Reads the package singleton directly, with no factory instance involved.
        return XMetaQueryPackage.eINSTANCE;
    }

} //XMetaQueryFactoryImpl
