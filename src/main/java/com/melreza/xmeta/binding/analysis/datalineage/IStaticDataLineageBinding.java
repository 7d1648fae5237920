package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Client-side entry point for static data lineage analysis; instances come from
 * StaticDataLineageBindingFactory, which calls initialize before returning them.
 */
public interface IStaticDataLineageBinding extends IBinding {

    public EObjectMemento performAnalysis(
        String seedObjectIdentity,
        EObjectMemento options)
        throws
            AnalysisServiceException,
            DataAccessException,
            InvalidUsageException;

   /**
    * Acquires what the binding needs; called by the binding factory before it hands the binding out.
    */
   public void initialize() throws ServiceException;
}
