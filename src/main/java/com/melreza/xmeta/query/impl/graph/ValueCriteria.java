package com.melreza.xmeta.query.impl.graph;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.usage.ModelComplianceException;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.XMetaConstants;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * A criteria node owns its operand nodes: the constructors and clone() make this object their
 * parent, so operands must not be shared between criteria.
 */
public class ValueCriteria extends SelectionCriteria implements Cloneable
/**
 * This class represents a value comparison criteria that may appear as a
 * qualifier in the 'where' clause of a query statement.
 * This represents the actual criteria following the 'where'.
 *
 */
{

// All values for different type of criteria
    public static final int NONE = 0;
    /**
     * These codes are stored in clause_ and drive both getClauseText() and the type checks; their
     * numeric values must stay distinct and stable.
     */
    public static final int EQUAL = 1;						//  = 
    public static final int NOT_EQUAL = 2;					// != 
    public static final int GREATER = 3;					//  > 
    public static final int NOT_GREATER = 4;				// <= 
    public static final int LESS = 5;                   			//  < 
    public static final int NOT_LESS = 6;                 		// >= 
    public static final int LIKE = 7;						// like 
    public static final int NOT_LIKE = 8;					// not like 
    /**
     * IS_NULL and NOT_IS_NULL take no value node, so value_ stays null for them.
     */
    public static final int IS_NULL = 9;					// is null 
    public static final int NOT_IS_NULL = 10;					// is not null 
    public static final int IN = 11;						// in 
    public static final int NOT_IN = 12;					// not in 
    public static final int CONTAINS = 13;					// contains 
    public static final int NOT_CONTAINS = 14;					// not contains 
   
    /** The Reference node used to resolve a value. */
    protected TypedNode exprNode_= null;
    
    /** The Value node used to resolve a value. */
    protected TypedNode value_ = null;
    
    /** The comparison clause type. */
    protected int clause_ = 0;
    
    /**
     * Creates a new ValueCriteria instance.
     * @param value the value
     * @param expr the expression that evaluates to a value that is compared with the value.
     * @param clause the comparison clause: =, !=, >, etc.
     */
    public ValueCriteria(TypedNode expr, TypedNode value, int clause)
    {
	// The value node is attached after the expression node; a null value here throws
	// NullPointerException, so null comparisons must use the two-argument constructor.
	this(expr, clause);
	value_ = value;	
	value_.setParent(this);
    }
    
    /**
     * Creates a new ValueCriteria instance for comparison to a null value.
     * @param expr the expression that evaluates to a value that is compared with the value.
     * @param clause the comparison clause: =, !=, >, etc.
     */
    public ValueCriteria(TypedNode expr, int clause)
    {
	exprNode_ = expr;
	exprNode_.setParent(this);
	clause_ = clause;
    }
    
    /**
     * Returns the comparison clause type.
     * @return @see #EQUAL
     *         @see #NOT_EQUAL
     *         @see #GREATER
     *         @see #NOT_GREATER
     *         @see #LESS
     *         @see #NOT_LESS
     *         @see #LIKE
     *         @see #NOT_LIKE
     */
    public int getClause() 
    { 
	return clause_; 
    }
    
    /** @see SelectionCriteria#getType */
    public int getType() 
    { 
	// The constant 1 is this criteria kind's code as seen through SelectionCriteria; other
	// criteria kinds return their own codes.
	return VALUE_CRITERIA;
    }

    /** @see SelectionCriteria#isValueCriteria */
    public boolean isValueCriteria() 
    { 
	return true; 
    }

    /**
     * Returns the value criteria.
     * @return the value
     */
    public TypedNode getValue()
    {
	return value_;
    }

    /**
     * Returns a text expression for this value criteria.
     * @return the expression
     */
    public String getExpression()
    {
	// Null tests have no value node, so value_ must not be dereferenced for them.
	if ((clause_ == IS_NULL) || (clause_ == NOT_IS_NULL)) 
	{
	    return (exprNode_.getExpression() + getClauseText());
	}
	else
	{
	    return (exprNode_.getExpression() + getClauseText() + value_.getExpression());
	}
    }

    public String getClauseText()
    {
	String result = null;

	switch (clause_)
	{
	    case EQUAL            : return " = ";
	    case NOT_EQUAL        : return " != ";
	    case GREATER          : return " > ";
	    case NOT_GREATER      : return " <= ";
	    case LESS             : return " < ";
	    case NOT_LESS         : return " >= ";
	    case LIKE             : return " like ";
	    case NOT_LIKE         : return " not like ";
	    // Null tests render as "= null" / "!= null" rather than "is null", for display only.
	    case IS_NULL          : return " = null";
	    case NOT_IS_NULL      : return " != null";
	    case IN               : return " in ";
	    case NOT_IN           : return " not in ";
	    case CONTAINS         : return " contains ";
	    case NOT_CONTAINS     : return " not contains ";
	}
	// An unknown clause code falls through to null, so getExpression() would then print "null" in
	// the text.
	return result;
    }

    /**
     * Gets the nodes whose type corresponds to the value selected by the
     * containing criteria.
     * @return the expression node whose type corresponds to the value selected
     * by the containing criteria.
     */
    public TypedNode getExpressionNode()
    {
	return exprNode_;
    }

    /**
     * Type checks the criteria.
     */
    public void typeCheck() throws QueryException 
    {
	// Check the type of this and all of it's children.
	exprNode_.typeCheck();
	// value_ is null for the null-comparison clauses, so only the expression side is always
	// checked.
	if (value_ != null)
	{
	    value_.typeCheck();
	}

	// check for basic correctness
	checkSyntax();

	// now check the type compatability
	checkTypeCompatibility();
    }

    /**
     * Checks for basic syntax correctness for this particular clause such as
     * comparing references with non-null values.
     */
    private void checkSyntax() throws QueryException
    {
	// A PathNode with no attribute accessed is a bare reference; it may appear only on the left,
	// single-valued, and only in an IS_NULL or NOT_IS_NULL test.
	if (    
	    //
	    // Test that references are not being compared except for
	    // multiplicity-one references compared to null.
	    //
	    // We do this by testing 2 different conditions:
	    //  1) left side is ref path node, and is not comparing a
	    //     multiplicity-one ref to null.
	    //  2) right side is ref path node.
	    //

	    // case 1 test
	    ((((exprNode_ instanceof PathNode) && !((PathNode) exprNode_).hasAttributeAccessed()) && 
              (((PathNode) exprNode_).isMany() || ((getClause() != IS_NULL) && (getClause() != NOT_IS_NULL))))
	      ||
	    // case 2 test
	      ((value_ instanceof PathNode) && !((PathNode) value_).hasAttributeAccessed()))
	    ) 
	{
	    throw new QueryException("Invalid comparison: References may not be compared except" +
				     " for comparisons of multiplicity-one references to null");
	}
	// Boolean functions are not supported for comparisons.
	if (isBooleanFunc(exprNode_) || isBooleanFunc(value_))
	{
	    throw new QueryException("Boolean functions cannot be used in comparisons");
	}
    }

    /** 
     * Returns true if the passed object is a function that evaluates
     * to a boolean type.
     */
    private boolean isBooleanFunc(Object node)
    {
	if (!(node instanceof FunctionNode))
	{
	    return false;
	}
	FunctionNode fn = (FunctionNode) node;

	return (fn.getType() == EcorePackage.eINSTANCE.getEBoolean());
    }

    /**
     * Check that the parameter or literal objects are of compatible types.
     */
    public void checkTypeCompatibility() throws QueryException 
    {
	// Unbound parameters have no type yet, so checking here would fail; it must be repeated once
	// they are bound.
	if (((exprNode_ instanceof ParameterNode) && !((ParameterNode) exprNode_).isBound()) 
	    ||
	    ((value_ instanceof ParameterNode) && !((ParameterNode) value_).isBound()))
	{
	    //
	    // If there are any unbound parameter nodes in this condition, type
	    // checking is deferred until the actual binding occurs.
	    //
	    return;
	}
	else if (((exprNode_ instanceof ParameterNode) && (exprNode_.getType() == null)) || 
		 ((value_ instanceof ParameterNode) && (value_.getType() == null)))
	{
	    // if the bound parameter was "null" (!= null)
	    if (clause_ == EQUAL || clause_ == NOT_EQUAL || 
		clause_ == NOT_CONTAINS || clause_ == CONTAINS) 
	    {
		// ok, equals, not equals and contains are permitted with null bound
	    }
	    else
	    {
		// bound parameter that is null is syntactically used as
		// an operand to an inappropriate comparison operator.
		throw new QueryException("Unsupported '" + getClauseText() + "' operator for null value bound.");
	    }
	}
	else
	{
	    EClassifier valueType = null;

	    if (value_ != null)
	    {
		valueType = value_.getType();
	    }

	    // Check the compability of type types
	    checkTypeCompatibility(exprNode_.getType(), valueType, value_);
        }
    }

    /**
     * Check that the parameter or literal objects are of compatible types.
     */
    protected void checkTypeCompatibility(EClassifier exprType, EClassifier valueType, TypedNode value)
	throws QueryException 
    {
	//
	// Besides checking the types, literal values used with enumerations,
	// dates, characters and the class/package functions are converted
	// to the values used when the query is executed.
	//
	switch (clause_)
	{
        // numeric comparison clauses
	case EQUAL       : 
	case NOT_EQUAL   : 
	case GREATER     : 
	case NOT_GREATER : 
	case LESS        : 
	case NOT_LESS    : 
	case IN          : 
	case NOT_IN      : 
	case CONTAINS    :
	case NOT_CONTAINS:
	    if (clause_ == CONTAINS || clause_ == NOT_CONTAINS) checkTypesForContains(value);

	    // Enum conversion runs before the type tests below, so the literal's converted value
	    // already holds the enum's integer when later checks read it.
	    if (exprType.eClass().getName().equals("EEnum") && getLiteralNode(value) != null)
	    {
		// valueType is assumed non-null here; a null value node reaching these clauses would throw
		// NullPointerException.
		convertLitToEEnumValue(exprType, valueType.getName(), getLiteralNode(value));
	    }
	    if (valueType.eClass().getName().equals("EEnum") && getLiteralNode(exprNode_) != null)
	    {
		convertLitToEEnumValue(valueType, exprType.getName(), getLiteralNode(exprNode_));
	    }
	    // check for String-to-Date type comparison: the string is
	    // converted to the numeric long value used to hold the Date/time
	    // value.  getLongDateFromString() expects the string in the
	    // java.sql.Timestamp form yyyy-mm-dd hh:mm:ss[.f...].
	    if (exprType.getName().equals("EDate") && valueType.getName().equals("EString") && getLiteralNode(value) != null)
	    {
		LiteralNode valueLit = getLiteralNode(value);
		valueLit.setConvertedValue(getLongDateFromString((String) valueLit.getValue()));
	    }
	    if (valueType.getName().equals("EDate") && exprType.getName().equals("EString") && getLiteralNode(exprNode_) != null)
	    {
		LiteralNode exprLit = getLiteralNode(exprNode_);
		exprLit.setConvertedValue(getLongDateFromString((String) exprLit.getValue()));
	    }

	    //
	    // Comparisons of the class (5) or package (6) function with a
	    // string value: the string value is translated into the RID pattern
	    // the function call should match, and this value is stored in the
	    // converted value space of the literal node.
	    //
	    if ((exprNode_ instanceof FunctionNode) && 
		((((FunctionNode) exprNode_).getFunction() == XMetaConstants.CLASS_FUNCTION) ||
		 (((FunctionNode) exprNode_).getFunction() == XMetaConstants.PACKAGE_FUNCTION)))
	    {
		testClassOrPackageComparison(value, (FunctionNode) exprNode_);
	    }
	    if ((value instanceof FunctionNode) && 
		((((FunctionNode) value).getFunction() == XMetaConstants.CLASS_FUNCTION) ||
		 (((FunctionNode) value).getFunction() == XMetaConstants.PACKAGE_FUNCTION)))
	    {
		testClassOrPackageComparison(exprNode_, (FunctionNode) value);
	    }
            
            // Disallow comparison for Text type for now
	    if (exprType.getName().equals(XMetaConstants.XMETA_TEXT_TYPE) || 
		valueType.getName().equals(XMetaConstants.XMETA_TEXT_TYPE))
	    { 
		throw new QueryException("Invalid comparison for attribute of type XMetaText");
	    }

		// The boolean, character, numeric, date and string branches are chosen by the expression
		// side's type only; an expression type outside these passes unchecked.
		if (isBooleanType(exprType))
		{
		    // The only comparisions allowed for boolean attributes are for
		    // the type EBoolean appearing on both sides of the operator.
	            if (!isBooleanType(valueType) || (clause_ != EQUAL && clause_ != NOT_EQUAL)) 
		    {
			throw typeMisMatchException(exprType, valueType);
		    }
		}
		else if (isCharType(exprType)) 
		{
		    // ECharacter comparison is allowed with ECharacter
		    // and with String literals.
		    if (!isCharType(valueType) && 
			((getLiteralNode(value) == null) || !isStringType(valueType)))
		    {
			throw typeMisMatchException(exprType, valueType);
		    }

		    // if the comparison type is a String, it must be a one character string.
		    // We allow conversion from a String to a character for the case
		    // in which a single character is specified.  All other
		    // strings are not allowed to be converted at this time.
		    if (isStringType(valueType))
		    {
			// The length test reads the converted value, which must already hold a String; a
			// literal converted earlier to a non-String would throw ClassCastException.
			LiteralNode ln = getLiteralNode(value);
			String str = (String) ln.getConvertedValue();
			// An empty string passes without conversion and stays a String.
			if (str.length() > 1)
			{
			    throw typeMisMatchException(exprType, valueType);
			}
			else if (str.length() == 1)
			{
			    char theChar = str.charAt(0);
			    // Example: "A" is stored as Integer 65, its char code, then the literal is
			    // type-checked again with its new value.
			    int ascii = theChar;
			    ln.setConvertedValue(new Integer(ascii));
			    ln.typeCheck();
			}
		    }
		}
		else if (isNumericType(exprType)) 
		{
		    // Comparisons are allowed between numerics, EDates with
		    // literal long/int values, and enumeration values with
		    // int/Integer.
		    
		    if (!isNumericType(valueType))
		    {
			if (valueType.getName().equals("EDate"))
			{
			    //check only for EDates that are applied to longs, or java.lang.Long's
			    if (getLiteralNode(exprNode_) == null || 
				!(exprType.getName().equals("ELong") || exprType.getName().equals("ELongObject") ||
				  exprType.getName().equals("EInt") || exprType.getName().equals("EIntegerObject")))
				{
				    // At this time, other numeric type auto conversion is not
				    // supported.
				    throw typeMisMatchException(exprType, valueType);
				}
			}
			else if (valueType.eClass().getName().equals("EEnum"))
			{
			    // only allow comparison for enumeration values against int/Integer
			    if (!exprType.getName().equals("EInt") && 
				!exprType.getName().equals("EIntegerObject"))
			    {
				// At this time, other numeric type auto conversion is not
				// supported.
				throw typeMisMatchException(exprType, valueType);
			    }
			}
			else 
			{
			    // At this time, other numeric type auto conversion is not
			    // supported.
			    throw typeMisMatchException(exprType, valueType);
			}
		    }
		}
		else if (exprType.getName().equals("EDate")) 
		{
		    if (!valueType.getName().equals("EDate"))
		    {
			//enforce for literal against String, long and int
			if (getLiteralNode(value) == null ||
			    !((valueType.getName().equals("EString")) ||
			      (valueType.getName().equals("ELong")) ||
			      (valueType.getName().equals("EInt"))))
			{
			    throw typeMisMatchException(exprType, valueType);
			}
		    }
		}

		else if (isStringType(exprType))
		{
		    if (!isStringType(valueType) && 
			// Enumeration values are acceptable
			!valueType.eClass().getName().equals("EEnum"))
		    {
			// allow compare of String type with EDate
			// or with ECharacter types where appropriate
			// check if string is compare with date type
			if ((getLiteralNode(exprNode_) == null) || 
			    (
			     !(isCharType(valueType) ||
			       valueType.getName().equals("EDate"))))
			    {
				throw typeMisMatchException(exprType, valueType);
			    }
			// check if string is compare with char type
			if ((getLiteralNode(exprNode_) != null) && 
			    (isCharType(valueType)))
			    {
				LiteralNode ln = getLiteralNode(exprNode_);
				String str = (String) ln.getConvertedValue();
				if (str.length() > 1)
				{
				    throw typeMisMatchException(exprType, valueType);
				}
				else if (str.length() == 1)
				{
				    char theChar = str.charAt(0);
				    int ascii = theChar;
				    ln.setConvertedValue(new Integer(ascii));
				    ln.typeCheck();
				}
			    }
		    }
		}
		break;

	    // Literal or parameter string fields also forbidden if clause is LIKE or NOT_LIKE
	    case LIKE        : 
	    case NOT_LIKE    : 
		// LIKE needs a string or text attribute on the left and a string on the right.
		if (!(exprType.getName().equals("EString") || exprType.getName().equals(XMetaConstants.XMETA_TEXT_TYPE)) || !valueType.getName().equals("EString"))
		{
		    throw new QueryException("Invalid argument for 'like' operator.");
		}
		break;
	    // Null tests fall through to default and accept any type.
	    case IS_NULL     : 
	    case NOT_IS_NULL : 
		// for now, allow any type to be compared to null.
	    default			 : 
		//others
		//nothing
		break;
	    }
     }

    /**
     * Checks that the 'contains' operator is used with a literal and
     * a multi-valued attribute.
     */
    private void checkTypesForContains(TypedNode value)
	throws QueryException
    {
	// For parameters this is the bound value, so an unbound parameter fails here.
	if (getLiteralNode(value) == null)
	{
	    throw(new QueryException("Invalid argument for 'contains' operator -- second argument must be a literal."));
	}

	// Only path expressions are checked for multiplicity; other expression kinds are not
	// restricted.
	if ((exprNode_ instanceof PathNode) && 
	    !((PathNode) exprNode_).isMany())
	{
	    throw(new QueryException("Invalid attribute for 'contains' operator -- attribute must be multi-valued"));
	}
	
    }

    /**
     * Returns an exception for type mismatches.
     */
    protected QueryException typeMisMatchException(EClassifier type1, EClassifier type2)
    {
	return new QueryException("Invalid comparison of type " +
				  type1.getName() +
				  " with type " +
				  type2.getName() +
				  ". (" +
				  getExpression() +
				  ")");
    }

    private void testClassOrPackageComparison(TypedNode val, FunctionNode func)
	throws QueryException
    {
	// Only = and != against a literal can be rewritten into a pattern.
	if (((clause_ != EQUAL) && (clause_ != NOT_EQUAL)) ||
	    (getLiteralNode(val) == null))
	{
	    // only = and != with a literal value are supported
	    throw new QueryException("Non-supported combined use of comparison operator" +
				     " and function in expression: " + getExpression());
	}
	LiteralNode lNode = getLiteralNode(val);
	String value = null;
	
	// 6 is the package function, otherwise the class function
	if (func.getFunction() == XMetaConstants.PACKAGE_FUNCTION)
	{
	    // An unknown package or class name keeps "0", so the pattern is still built and the check
	    // does not fail.
	    String ridPart = "0";

	    EPackage pkg = getQueryGraph().getPackageRegistry().getPackage(lNode.getValue().toString());
	    if (pkg != null)
	    {
		try 
		{
		    ridPart = XMetaAnnotationUtils.getCodeForPackage(pkg);
		} 
		catch (ModelComplianceException e)
		{
		    throw new QueryException("Non-compliant model encountered when translating package() function");
		}
	    }
	    // Example: a package code "12" gives the pattern "12.%"; a class code "7" gives
	    // "%.7.%.%.%.%".
	    value = ridPart+".%";
	}
	else 
	{
	    String ridPart = "0";

	    EClassifier clazz = getDefaultPackage().getEClassifier(lNode.getValue().toString());
	    if (clazz != null && clazz instanceof EClass)
	    {
		try 
		{
		    ridPart = XMetaAnnotationUtils.getCodeForClass((EClass) clazz);
		}
		catch (ModelComplianceException e)
		{
		    throw new QueryException("Non-compliant model encountered when translating class() function");
		}
	    }
	    value = "%."+ridPart+".%.%.%.%";
	}
	lNode.setConvertedValue(value);
    }

    /**
     * Returns the literal node for the specified expression node.
     * @return literal node or null if the node does not represent a literal.
     */
    protected LiteralNode getLiteralNode(TypedNode tNode)
    {
	// A parameter yields its bound literal, so callers treat bound parameters like literals.
	if (tNode instanceof LiteralNode)
	{
	    return (LiteralNode) tNode;
	}		
	else if (tNode instanceof ParameterNode)
	{
	    return ((ParameterNode) tNode).getValue();
	}
	else
	{
	    return null;
	}
    }

    /**
     * For comparisons with EEnum types and literal values, the stored value
     * in the graph is the name or the integer value of the enumeration
     * element, which must be converted into the integer value used when the
     * query statement is executed.  These converted values are stored in
     * the LiteralNode.
     */
    private void convertLitToEEnumValue(EClassifier exprType, String valueClass, LiteralNode valueLit)
	throws QueryException
    {
	// Enumeration value comparisons may be done with the corresponding 
	// Enumeration Literals or the string values of the Enumeration 
	// Literals.    
	if (valueClass.equals("EString"))
	{
	    // A string literal is looked up by enum literal name; an unknown name is an error.
	    EEnumLiteral literal = ((EEnum) exprType).getEEnumLiteral((String) valueLit.getValue());
	    if (literal == null)
	    {
		throw new QueryException("Invalid enumeration type value used in comparison: " + valueLit);
	    }
	    valueLit.setConvertedValue(new Integer(literal.getValue()));
        }
        else
        {
            // Any other literal is read as the enum's integer; a non-numeric text throws
            // NumberFormatException rather than QueryException.
            EEnumLiteral literal = ((EEnum) exprType).getEEnumLiteral(Integer.parseInt(valueLit.toString()));
            if (literal == null)
            {
                throw new QueryException("Invalid enumeration type value used in comparison: " + valueLit);
	    }
	    valueLit.setConvertedValue(new Integer(literal.getValue()));
	}
    }

    /**
     * Converts a date string to a long value for the degenerate case of
     * equality comparison date handling.
     */
    protected Long getLongDateFromString(String value)
    {
	// The string must be in the form yyyy-mm-dd hh:mm:ss[.f...]; the result is milliseconds since
	// the epoch.
	return (new Long((Timestamp.valueOf(value)).getTime()));
    }

    /**
     * Indicates whether or not a value criteria expression
     * contains an aggregate function specification.
     * @return true if the criteria contains an aggregate.
     */
    public boolean hasAggregate()
    {
	return (exprNode_.hasAggregation() || ((value_ != null) && value_.hasAggregation()));
    }

    /**
     * Override of clone() to re-set this class to the new parent as well.
     */
    public Object clone()
    {
	// The clone shares the same operand nodes, so they are re-parented to the clone and no longer
	// point to this object.
	Object result = super.clone();
	exprNode_.setParent((IQueryNode) result);
	if (value_ != null)
	{
	    value_.setParent((IQueryNode) result);
	}
	return result;
    }

    private boolean isStringType(EClassifier eType)
    {
	return isStringType(eType.getName());	
    }
    private boolean isStringType(String typeName)
    {
	boolean stringType = false;

	if (typeName.equals("EString"))
	{
	    stringType = true;
	}	
        return stringType;
    }
    private boolean isCharType(EClassifier eType)
    {
	return isCharType(eType.getName());	
    }
    private boolean isCharType(String typeName)
    {
	boolean charType = false;

	if (typeName.equals("EChar") || typeName.equals("ECharacterObject"))
	{
	    charType = true;
	}
        return charType;
    }
    private boolean isBooleanType(EClassifier eType)
    {
	return isBooleanType(eType.getName());	
    }
    private boolean isBooleanType(String typeName)
    {
	boolean booleanType = false;

	if (typeName.equals("EBoolean") || typeName.equals("EBooleanObject"))
	{
	    booleanType = true;
	}
	return booleanType;
    }
    private boolean isNumericType(EClassifier eType)
    {
	return isNumericType(eType.getName());	
    }
    private boolean isNumericType(String typeName)
    {
	boolean numericType = false;
	EcorePackage ecorePackage = EcorePackage.eINSTANCE;

	// Unlike TypedNode.isIntegerType this includes floating types; characters, booleans and dates
	// are not numeric.
	if (typeName.equals("EByte") || typeName.equals("EByteObject") || typeName.equals("EFloat") || typeName.equals("EFloatObject") ||
	    typeName.equals("ELong") || typeName.equals("ELongObject") || typeName.equals("EDouble") || typeName.equals("EDoubleObject") ||
	    typeName.equals("EInt") || typeName.equals("EIntegerObject") || typeName.equals("EShort") || typeName.equals("EShortObject"))
	{
	    numericType = true;
	}
	return numericType;
    }

    /**
     * Returns an Object with a numeric type based upon a LiteralNode's value
     * that is appropriate for the target java object type.  Enforces the
     * assignment of minValue or maxValue when numeric overflow occurs.
     */
    private Object getTargetNumericTypeValue(LiteralNode sourceValue, String targetType)
    {
	String sourceType = sourceValue.getType().getName();
	Object convertedType = null;

	if (!(isNumericType(targetType) && isNumericType(sourceType)))
	{
	    // don't need to perform any conversions if the types are not
	    // numeric.
	    return convertedType;

	}
	// Assumes the literal's raw value is a Number; comparing through doubleValue lets one range
	// test serve every source type.
	Number numberValue = (Number) sourceValue.getValue();
	
	if (targetType.equals("EByte") || targetType.equals("EByteObject"))
	{
	    // Example: 300 into a byte gives Byte.MAX_VALUE (127) instead of wrapping to 44.
	    if (numberValue.doubleValue() >= Byte.MAX_VALUE)
	    {
		// target type will overflow, use maxvalue equivalent of the source
		convertedType = new Byte(Byte.MAX_VALUE);
	    }
	    else if (numberValue.doubleValue() <= Byte.MIN_VALUE)
	    {
		// target type will underflow, use minvalue equivalent of the source
		convertedType = new Byte(Byte.MIN_VALUE);
	    }
	    else
	    {
		convertedType = new Byte(numberValue.byteValue());
	    }
	}
	else if (targetType.equals("EFloat") || targetType.equals("EFloatObject"))
	{
	    if (numberValue.doubleValue() >= Float.MAX_VALUE)
	    {
		// target type will overflow, use maxvalue equivalent of the source
		convertedType = new Float(Float.MAX_VALUE);
	    }
	    else if (numberValue.doubleValue() <= -Float.MAX_VALUE)
	    {
		// target type will underflow, use minvalue equivalent of the source
		convertedType = new Float(-Float.MAX_VALUE);
	    }
	    else
	    {
		convertedType = new Float(numberValue.floatValue());
	    }
	}
	else if (targetType.equals("ELong") || targetType.equals("ELongObject"))
	{
	    if (numberValue.doubleValue() >= Long.MAX_VALUE)
	    {
		// target type will overflow, use maxvalue equivalent of the source
		convertedType = new Long(Long.MAX_VALUE);
	    }
	    else if (numberValue.doubleValue() <= Long.MIN_VALUE)
	    {
		// target type will underflow, use minvalue equivalent of the source
		convertedType = new Long(Long.MIN_VALUE);
	    }
	    else
	    {
		convertedType = new Long(numberValue.longValue());
	    }
	}
	else if (targetType.equals("EDouble") || targetType.equals("EDoubleObject"))
	{
	    // double types are always as large or larger, so no overflow
	    convertedType = new Double(((Number) sourceValue.getValue()).doubleValue());
	}
	else if (targetType.equals("EInt") || targetType.equals("EIntegerObject"))
	{
	    if (numberValue.doubleValue() >= Integer.MAX_VALUE)
	    {
		// target type will overflow, use maxvalue equivalent of the source
		convertedType = new Integer(Integer.MAX_VALUE);
	    }
	    else if (numberValue.doubleValue() <= Integer.MIN_VALUE)
	    {
		// target type will underflow, use minvalue equivalent of the source
		convertedType = new Integer(Integer.MIN_VALUE);
	    }
	    else
	    {
		convertedType = new Integer(numberValue.intValue());
	    }
	}
	else if (targetType.equals("EShort") || targetType.equals("EShortObject"))
	{
	    if (numberValue.doubleValue() >= Short.MAX_VALUE)
	    {
		// target type will overflow, use maxvalue equivalent of the source
		convertedType = new Short(Short.MAX_VALUE);
	    }
	    else if (numberValue.doubleValue() <= Short.MIN_VALUE)
	    {
		// target type will underflow, use minvalue equivalent of the source
		convertedType = new Short(Short.MIN_VALUE);
	    }
	    else
	    {
		convertedType = new Short(numberValue.shortValue());
	    }
	}
	return convertedType;
    }

}
