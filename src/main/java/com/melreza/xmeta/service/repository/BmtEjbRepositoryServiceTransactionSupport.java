package com.melreza.xmeta.service.repository;

import javax.ejb.SessionContext;
import javax.transaction.UserTransaction;

/**
 * Transaction support for a bean that manages its own transactions: the marks are set on the
 * bean's user transaction, taken from its context when they are used.
 */
public class BmtEjbRepositoryServiceTransactionSupport
        extends UserTransactionRepositoryServiceTransactionSupport
{
    private final SessionContext sessionContext_;

    public BmtEjbRepositoryServiceTransactionSupport(SessionContext sessionContext)
    {
        // No transaction goes to the superclass; getUserTransaction below reads the bean's own one
        // from the context each time a mark is set or read.
        super(null);
        sessionContext_ = sessionContext;
    }

    protected UserTransaction getUserTransaction()
    {
        return sessionContext_.getUserTransaction();
    }
}
