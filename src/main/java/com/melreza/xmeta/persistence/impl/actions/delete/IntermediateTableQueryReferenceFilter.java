package com.melreza.xmeta.persistence.impl.actions.delete;

import com.melreza.xmeta.persistence.impl.concrete.AbstractIntermediateTableQuery;
import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;

import org.eclipse.emf.ecore.EReference;

/**
 * Provides a filter for collections containing AbstractIntermediateTableQuery objects.
 * The filters provided to this class should be based on EReferences.  This filter
 * will provide the EReference of each of the AbstractIntermediateTableQuery instances
 * to the filter to determine if they should be included in the filtered collection.
 */
class IntermediateTableQueryReferenceFilter implements CollectionFilter.IFilter
{
  /**
   * The wrapped filter sees EReferences, never the queries themselves.
   */
  private final CollectionFilter.IFilter filter_;
  
  /**
   * Create a IntermediateTableQueryReferenceFilter encapsulating the filter
   * provided.
   *
   * @param filter Filter to be called when this IntermediateTableQueryReferenceFilter
   * is asked whether an AbstractIntermediateTableQuery should be accepted or not.
   * The filter being wrapped is given EReferences and returns 
   * either true or false.
   */
  public IntermediateTableQueryReferenceFilter(CollectionFilter.IFilter filter)
  {
    filter_ = filter;
  }

  /**
   * This method calls the filter provided in the constructor to 
   * determine if this method should accept (return true) or reject 
   * (return false) the provided AbstractIntermediateTableQuery instance.
   *
   *
   * @see CollectionFilter.IFilter#accept(Object)
   * @exception FilterException if the filter passed to this instance throws an
   * exception.
   */
  public boolean accept(Object o) throws FilterException
  {
    // A ClassCastException results if the collection holds anything other than an
    // AbstractIntermediateTableQuery.
    EReference eRef = ((AbstractIntermediateTableQuery) o).getEReference();
    // Any FilterException from the wrapped filter propagates unchanged to the caller of
    // CollectionFilter.filter.
    return filter_.accept(eRef);
  }
}
