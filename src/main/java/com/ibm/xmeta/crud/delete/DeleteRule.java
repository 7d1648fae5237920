/*
 * Fixed set of three delete rules, compared by identity throughout, that can be looked up by name
 * and keep their identity through serialization.
 */
package com.ibm.xmeta.crud.delete;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public class DeleteRule implements Serializable {
    // This class follows the 'typesafe enumeration' pattern
    private static final long serialVersionUID = -5270320330921740023L;
    /**
     * Must be initialized before the constants below, because each constructor registers itself
     * here; declared after them it would still be null.
     */
    private static final HashMap rulesMap_ = new HashMap();

    public static final DeleteRule CASCADE = new DeleteRule("cascade");
    public static final DeleteRule RESTRICT = new DeleteRule("restrict");
    public static final DeleteRule SETNULL = new DeleteRule("setnull");
    
    private static final DeleteRule[] values_ = new DeleteRule[] {CASCADE, RESTRICT, SETNULL};
    private static int nextOrdinal_ = 0;
    /**
     * The constants get 0, 1 and 2 in declaration order, matching their positions in values_.
     */
    private final int ordinal_ = nextOrdinal_++;
    private final String name_;
    
    private DeleteRule(String name) {
        name_ = name;
        rulesMap_.put(name, this);
    }
    
    /**
     * Returns null for an unknown name; lookup is case-sensitive.
     */
    public static DeleteRule valueOf(String ruleName) {
        return (DeleteRule) rulesMap_.get(ruleName);
    }
    
    public String toString() {
        return name_;
    }
    
    /**
     * Deserialization replaces the copy with the shared constant, so == tests keep working.
     */
    private Object readResolve() throws ObjectStreamException {
	    return values_[ordinal_];
    }
}
