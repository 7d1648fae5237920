/*
 * Holds one named input parameter of a query and its bound value, and turns it into the model
 * QueryParameter that the binding sends. bind records the value and derives an Ecore data type
 * from its Java class. getParameterType maps that type to a ParameterType literal for
 * toQueryParameter. The constructor takes only the name from the model parameter, so type and
 * value stay null until bind is called.
 */
package com.melreza.xmeta.client.repository.query.impl;

import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryParameter;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryFactory;

import java.util.Date;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcorePackage;

public class DefaultQueryParameter implements IQueryParameter
{
    private IQuery query_;
    private String name_;
    /**
     * Set only by bind. unbind leaves it as it was, so an unbound parameter still reports the type
     * of its last bound value.
     */
    private EDataType type_;
    private Object value_;
    private boolean isBound_;
    
    public DefaultQueryParameter(IQuery query, QueryParameter param) throws ServiceException
    {
        super();
        query_ = query;
        name_ = param.getName();
        isBound_ = false;
        value_ = null;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#toQueryParameter()
     */
    public QueryParameter toQueryParameter()
    {
        // The value is sent in its toString form, and only when the parameter is bound and
        // non-null; a Date, for instance, is sent as Date.toString() under TIMESTAMP_LITERAL.
        QueryParameter param = XMetaQueryFactory.eINSTANCE.createQueryParameter();
        param.setName(getName());
        param.setParameterType(getParameterType());
        if(isBound() && getValue() != null)
            param.setValue(getValue().toString());
        return param;
    }
    
    /**
     * Compares type_ by identity with the EcorePackage singleton types. A null type_ (never bound,
     * or bound only to null) gives a null result.
     */
    private ParameterType getParameterType()
    {
        ParameterType result = null;
        if(type_ == EcorePackage.eINSTANCE.getEString())
            result = ParameterType.STRING_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEInt())
            result = ParameterType.INTEGER_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEDouble())
            result = ParameterType.DOUBLE_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEBoolean())
            result = ParameterType.BOOLEAN_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getELong())
            result = ParameterType.LONG_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEShort())
            result = ParameterType.SHORT_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEFloat())
            result = ParameterType.FLOAT_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEChar())
            result = ParameterType.CHAR_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEByte())
            result = ParameterType.BYTE_LITERAL;
        else if(type_ == EcorePackage.eINSTANCE.getEDate())
            result = ParameterType.TIMESTAMP_LITERAL;
        return result;
    }
    
    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#isBound()
     */
    public boolean isBound()
    {
        return isBound_;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#bind(java.lang.Object)
     */
    public void bind(Object value) throws ServiceException, InvalidUsageException, DataAccessException
    {
        value_ = value;
        // A null value is accepted: it marks the parameter bound with a null value and keeps the
        // previous type_.
        if(value != null)
        {
            // The instanceof chain fixes the type from the value's class. Any class not listed
            // raises InvalidParameterException before isBound_ is set.
            if(value instanceof String)
                type_ = EcorePackage.eINSTANCE.getEString();
            else if(value instanceof Integer)
                type_ = EcorePackage.eINSTANCE.getEInt();
            else if(value instanceof Double)
                type_ = EcorePackage.eINSTANCE.getEDouble();
            else if(value instanceof Boolean)
                type_ = EcorePackage.eINSTANCE.getEBoolean();
            else if(value instanceof Long)
                type_ = EcorePackage.eINSTANCE.getELong();
            else if(value instanceof Short)
                type_ = EcorePackage.eINSTANCE.getEShort();
            else if(value instanceof Float)
                type_ = EcorePackage.eINSTANCE.getEFloat();
            else if(value instanceof Character) 
                type_ = EcorePackage.eINSTANCE.getEChar();
            else if(value instanceof Byte) 
                type_ = EcorePackage.eINSTANCE.getEByte();
            else if(value instanceof Date) 
                type_ = EcorePackage.eINSTANCE.getEDate();
            else if(value instanceof Enumerator) 
            {
              // An Enumerator is sent as its integer value. For example, a literal whose
              // getValue() is 2 binds Integer 2 of type EInt, and toQueryParameter then sends "2"
              // as INTEGER_LITERAL.
              type_ = EcorePackage.eINSTANCE.getEInt();
              value_ = new Integer(((Enumerator)value).getValue());
            }
            else
                throw new InvalidParameterException("Type " + value.getClass().getName() + " is not valid for binding." );
        }
        isBound_ = true;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#getName()
     */
    public String getName()
    {
        return name_;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#getValue()
     */
    public Object getValue()
    {
        return value_;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#getType()
     */
    public EDataType getType()
    {
        return type_;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#getQuery()
     */
    public IQuery getQuery()
    {
        return query_;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.client.repository.query.IQueryParameter#unbind()
     */
    public void unbind() throws ServiceException
    {
        // Clearing isBound_ makes DefaultQuery.checkBoundParameters report this parameter again
        // before execute.
        value_ = null;
        isBound_ = false;
    }

}
