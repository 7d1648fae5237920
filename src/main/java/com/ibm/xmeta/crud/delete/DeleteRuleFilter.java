/*
 * Collection filter that keeps or drops EReferences by comparing the rule a provider gives each
 * one with a single fixed rule.
 */
package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.util.collection.CollectionFilter;
import com.melreza.xmeta.util.collection.FilterException;

import org.eclipse.emf.ecore.EReference;

public class DeleteRuleFilter implements CollectionFilter.IFilter {
  private IDeleteRuleProvider deleteRuleProvider_;
  private DeleteRule deleteRule_;
  /**
   * ACCEPT keeps references whose rule is deleteRule_; any other value keeps those whose rule
   * differs.
   */
  private FilterOp filterOp_;

  public static class FilterOp {
    private final String name_;
    public static final FilterOp ACCEPT = new FilterOp("accept");
    public static final FilterOp REJECT = new FilterOp("reject");
    
    private FilterOp(String name) {
        name_ = name;
    }
  }
  public DeleteRuleFilter(IDeleteRuleProvider deleteRuleProvider, DeleteRule deleteRule, FilterOp filterOp) {
    deleteRuleProvider_ = deleteRuleProvider;
    deleteRule_ = deleteRule;
    filterOp_    = filterOp;
  }
   
  /**
   * Example: with CASCADE and ACCEPT, an unmodeled containment reference under
   * AbstractDeleteRuleProvider's defaults gets CASCADE and is kept; with REJECT it is dropped.
   * Provider failures and non-EReference objects both surface as FilterException.
   */
  public boolean accept(Object object) throws FilterException {
    if (object instanceof EReference) {
      EReference eRef = (EReference) object;
      
      try {
        if (filterOp_ == FilterOp.ACCEPT) {
          return (deleteRuleProvider_.getDeleteRule(eRef) == deleteRule_);
        } else {
          return (deleteRuleProvider_.getDeleteRule(eRef) != deleteRule_); // assume FilterOp.REJECT
        }
      } catch (DeleteRuleProviderException e) {
        throw new FilterException("Error when filtering on delete rule", e);
      }
    } else {
      throw new FilterException(object.getClass() + " object is invalid for this filter " + "- only EReference is allowed");
    }
  }
} // DeleteRuleFilter
