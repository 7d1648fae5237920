package com.ibm.xmeta.emf.xmetaecore.impl;

import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseUtils;
import com.ibm.xmeta.emf.xmetaecore.IXMetaEAttributeValidator;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreUtil;
import com.ibm.xmeta.emf.xmetaecore.util.XMetaEcoreValidatorUtil;
import com.ibm.xmeta.emf.xmetaecore.warnings.AttributeNameConflictsWithDataObjectWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.AttributeValueIndexLengthWarning;
import com.ibm.xmeta.emf.xmetaecore.warnings.AttributeValueLengthWarning;
import com.ibm.xmeta.exception.xmetaecore.AttributeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeIndexTypeException;
import com.ibm.xmeta.exception.xmetaecore.AttributeMultiValuedNonChangeableException;
import com.ibm.xmeta.exception.xmetaecore.AttributeOptimisticLockIdException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueFormatException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueIndexLengthException;
import com.ibm.xmeta.exception.xmetaecore.AttributeValueLengthException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementDescriptionException;
import com.ibm.xmeta.exception.xmetaecore.ModelElementNameException;
import com.ibm.xmeta.exception.xmetaecore.VolatileAttributeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * XMetaEAttributeValidatorImpl implements IXMetaEAttributeValidator interface and defines methods to validate an EAttribute
 * @see IXMetaEAttributeValidator
 */
public class XMetaEAttributeValidatorImpl extends XMetaEModelElementValidatorImpl implements IXMetaEAttributeValidator {

    /**
     * Validates specified EAttribute
     * @param eAttribute
     * @return List of warnings
     * @throws AttributeException
     * @throws ModelElementNameException
     * @throws ModelElementDescriptionException
     */
    public List validate(EAttribute eAttribute) throws AttributeException, ModelElementNameException, ModelElementDescriptionException {

        List warnings = new ArrayList();

        List modelElemntWarnings = new ArrayList();
        List nameWarnings = new ArrayList();
        List valueLengthWarnings = new ArrayList();
        List volatileWarnings = new ArrayList();
        List nonchangeableWarnings = new ArrayList();
        List attrTypeWarnings = new ArrayList();
        List optimisticLockIdWarnings = new ArrayList();

        // call base class to validate name and description 
        modelElemntWarnings = super.validate(eAttribute);

        // Length Validator
        valueLengthWarnings = validateAttributeLength(eAttribute);

        // Volatile Validator
        volatileWarnings = validateVolatileAttribute(eAttribute);

        // Name Validator
        nameWarnings = validateAttributeName(eAttribute);

        // Attribute Type Validator, warnings should be blank if validation succeeds
        attrTypeWarnings = validateAttributeType(eAttribute);

        // Non Changeable Validator, warnings shoulb be blank if validation succeeds
        nonchangeableWarnings = validateNonChangeableAttribute(eAttribute);
        
        // OptimisticLockId Validator, warnings shoulb be blank if validation succeeds
        optimisticLockIdWarnings = validateOptimisticLockId(eAttribute);

        // merge
        warnings.addAll(nameWarnings);
        warnings.addAll(valueLengthWarnings);
        warnings.addAll(volatileWarnings);
        warnings.addAll(nonchangeableWarnings);
        warnings.addAll(attrTypeWarnings);
        warnings.addAll(modelElemntWarnings);
        warnings.addAll(optimisticLockIdWarnings);

        return warnings;
    }

    /**
     * Validates length of specified EAttribute
     * @param eAttribute
     * @return List of warnings
     * @throws AttributeValueLengthException
     * @throws AttributeValueIndexLengthException
     * @throws AttributeValueFormatException
     */
    public List validateAttributeLength(EAttribute eAttribute) throws AttributeValueLengthException, AttributeValueIndexLengthException, AttributeValueFormatException {
        List warnings = new ArrayList();
        int length = -1;
        // Only a String annotation value is parsed; any other object type leaves length at -1.
        Object value = XMetaEcoreUtil.getAnnotationValue(eAttribute, "length");
        if (value != null && value instanceof String) {
            try {
                length = Integer.parseInt((String) value);
            } catch (NumberFormatException nfe) {
                //Bad number format. Throw exception
                //"EAttribute {0} does not have a valid integer value for its length."
                throw new AttributeValueFormatException(eAttribute.getName());
            }
        }
        String dataType = null;
        if (eAttribute.getEType() != null) {
            dataType = eAttribute.getEType().getName();
        }
        // Only attributes whose EType is named "EString" get the length checks; an attribute with
        // no EType skips both this block and the index block.
        if (dataType != null && dataType.equals("EString")) {
            long maxLength = XMetaEcoreValidatorUtil.findLargestCharacterLengthDB();
            // A length of -1 means no usable length annotation, so it never exceeds the limit or
            // triggers any of the warnings below; an unparsable string throws instead.
            if (length > maxLength) {
                throw new AttributeValueLengthException(
                    eAttribute.getName(),
                    Integer.toString(length),
                    eAttribute.getEContainingClass().getName(),
                    eAttribute.getEContainingClass().getEPackage().getName());
            }
            // The checks below are independent, so several warnings can pile up; a length of 5000
            // yields one for Oracle and one for MySQL.
            if (length > 4000) {
                //"The length of the attribute {0} exceeds the maximum length of an Oracle database"
                warnings.add(
                    new AttributeValueLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "Oracle"));

            }
            if (length > 8000) {
                //"The length of the attribute {0} exceeds the maximum length of a SQL Server database"
                warnings.add(
                    new AttributeValueLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "SQLSERVER"));

            }
            if (length > 32672) {
                //"The length of the attribute {0} exceeds the maximum length of a DB2 Database"
                warnings.add(
                    new AttributeValueLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "DB2"));

            }
            // This is the lowest threshold, so any length above 255 always adds the MySQL warning,
            // even when no other warning is added.
            if (length > 255) {
                //"The length of the attribute {0} exceeds the maximum length of a MySQL Database"
                warnings.add(
                    new AttributeValueLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "MySQL"));
            }
        }
        //Check for DB Indexing restrictions based on length and NLS
        if (XMetaAnnotationUtils.isIndexed(eAttribute) && dataType != null && dataType.equals("EString")) {
            long maxLength = XMetaEcoreValidatorUtil.findMaxDBIndexLength();
            // The index check throws first, so no index warnings are collected for a length that
            // already exceeds the largest index length.
            if (length > maxLength) {
                throw new AttributeValueIndexLengthException(
                    eAttribute.getName(),
                    Integer.toString(length),
                    eAttribute.getEContainingClass().getName(),
                    eAttribute.getEContainingClass().getEPackage().getName());
            }
            //For Oracle 
            if (length > XMetaEcoreValidatorUtil.getNLSByteLength(3155)) {
                warnings.add(
                    new AttributeValueIndexLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "Oracle"));
            }
            //For MSSql
            if (length > XMetaEcoreValidatorUtil.getNLSByteLength(900)) {
                warnings.add(
                    new AttributeValueIndexLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "SQLSERVER"));
            }
            //For DB2
            if (length > XMetaEcoreValidatorUtil.getNLSByteLength(1024)) {
                warnings.add(
                    new AttributeValueIndexLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "DB2"));
            }
            //For MySql
            if (length > XMetaEcoreValidatorUtil.getNLSByteLength(255)) {
                warnings.add(
                    new AttributeValueIndexLengthWarning(eAttribute.getName(),
                        Integer.toString(length),
                        "MySQL"));
            }

        }

        return warnings;
    }

    /**
     * Validates whether specified EAttribute is volatile or not
     * @param eAttribute
     * @return
     * @throws VolatileAttributeException
     */
    public List validateVolatileAttribute(EAttribute eAttribute) throws VolatileAttributeException {
        List warnings = new ArrayList();
        boolean isVolatile = eAttribute.isVolatile();
        if (isVolatile) {
            // Volatile attributes are always rejected, so this method never returns a warning.
            throw new VolatileAttributeException(eAttribute.getName(), eAttribute.getEContainingClass().getName());
        }
        return warnings;
    }

    /**
     * Validates name of specified EAttribute
     * @param eAttribute
     * @return List of warnings
     */
    public List validateAttributeName(EAttribute eAttribute) {
        List warnings = new ArrayList();
        // A name found among the data object getter names only warns and never blocks validation.
        Set s = XMetaEcoreValidatorUtil.getDataObjectGettersInstance();
        if (s.contains(eAttribute.getName())) {
            warnings.add(new AttributeNameConflictsWithDataObjectWarning(eAttribute.getName(), eAttribute.getEContainingClass().getName()));
        }
        return warnings;
    }

    /**
     * Validates whether the attribute is modifiable or not
     * @param eAttribute
     * @return List of warnings
     * @throws AttributeMultiValuedNonChangeableException
     */
    public List validateNonChangeableAttribute(EAttribute eAttribute) throws AttributeMultiValuedNonChangeableException {
        List warnings = new ArrayList();
        // An upper bound of -1 means unbounded in EMF, so either branch marks the attribute as
        // multi-valued.
        if (!eAttribute.isChangeable() && (eAttribute.getUpperBound() > 1 || eAttribute.getUpperBound() == -1)) {
            throw new AttributeMultiValuedNonChangeableException(eAttribute.getName());
        }
        return warnings;
    }

    /**
     * Validates attribute type based on its annotations
     * @param eAttribute
     * @return List of warnings
     * @throws AttributeIndexTypeException
     */
    public List validateAttributeType(EAttribute eAttribute) throws AttributeIndexTypeException {
        List warnings = new ArrayList();
        // Only attributes marked as indexed are type-checked; all others return an empty list.
        if (XMetaAnnotationUtils.isIndexed(eAttribute)) {
            warnings = validateIndexAttributeType(eAttribute);
        }
        return warnings;
    }

    /**
     * Validates that the optimistic lock id annotation is set only on attributes of classes
     * in XMetaBasePackage
     * @param eAttribute
     * @return List of warnings
     */
    public List validateOptimisticLockId(EAttribute eAttribute) throws AttributeOptimisticLockIdException{
        List warnings = new ArrayList();
        EPackage ePackage = eAttribute.getEContainingClass().getEPackage();

        if(XMetaAnnotationUtils.isAttributeOptimisticLockId(eAttribute)) {            
            // The package is tested for null before its name is read; the second check handles a
            // class that has no package.
            if (ePackage != null && 
                    !("XMetaBasePackage".equals(eAttribute.getEContainingClass().getEPackage().getName()))) {
                throw new AttributeOptimisticLockIdException(eAttribute.getName(), 
                        eAttribute.getEContainingClass().getName(),
                        eAttribute.getEContainingClass().getEPackage().getName());
            }
            if (ePackage == null) {
                throw new AttributeOptimisticLockIdException(eAttribute.getName(), eAttribute.getEContainingClass().getName());                
            }
        }
        return warnings;
    }

    public List validateIndexAttributeType(EAttribute eAttribute) throws AttributeIndexTypeException {
        List warnings = new ArrayList();
        String xMetaText = XMetaBaseUtils.TYPE_NAME_XMETA_TEXT;
        String byteArray = "EByteArray";
        EDataType dataType = eAttribute.getEAttributeType();
        // The type is read through getEAttributeType, so a null type skips the two name checks but
        // still reaches the bound check.
        if (dataType != null && xMetaText.equals(dataType.getName())) {
            throw new AttributeIndexTypeException(eAttribute.getName(), xMetaText);
        }
        if (dataType != null && byteArray.equals(dataType.getName())) {
            throw new AttributeIndexTypeException(eAttribute.getName(), byteArray);
        }
        // Same multi-valued test as the non-changeable check: an index is refused on a bound above
        // 1 or an unbounded one.
        if (eAttribute.getUpperBound() > 1 || eAttribute.getUpperBound() == -1) {
            throw new AttributeIndexTypeException(eAttribute.getName(), "multi-valued");
        }

        return warnings;
    }
}
