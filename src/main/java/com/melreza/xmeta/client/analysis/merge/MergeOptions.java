/*
 * Holds the settings for an identity merge as plain int codes and converts bias codes to and from
 * the analysis model's MergeBias literals. The ten bias codes and the three correlation codes lie
 * in separate ranges, so a correlation code handed to getAnalysisMergeBias falls to its default
 * and throws. The setters store any int without checking it. A bad bias code is not rejected when
 * it is set; it only surfaces when passed to getAnalysisMergeBias. getAnalysisMergeBias and
 * getMergeBias map each of the ten codes to the same-named literal and back, so converting one way
 * and then the other returns the input.
 */
package com.melreza.xmeta.client.analysis.merge;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.MergeBias;

/**
 * Options object used to configure merge operations performed by object identity
 * processing.
 */
public class MergeOptions
{
    //********************************************************************************
    // Class Data
    //********************************************************************************
    
    // Merge bias options
    public static final int MERGE_BIAS_PRIMARY_NULLABLE     = 101;
    /**
     * Each bias value is a case label in getAnalysisMergeBias, so two equal values would stop that
     * switch from compiling.
     */
    public static final int MERGE_BIAS_PRIMARY_NON_NULL     = 102;
    public static final int MERGE_BIAS_SECONDARY_NULLABLE   = 103;
    public static final int MERGE_BIAS_SECONDARY_NON_NULL   = 104;
    public static final int MERGE_BIAS_UNION_PRIMARY        = 105;
    public static final int MERGE_BIAS_UNION_SECONDARY      = 106;
    public static final int MERGE_BIAS_VALUE_MINIMUM        = 107;
    public static final int MERGE_BIAS_VALUE_MAXIMUM        = 108;
    public static final int MERGE_BIAS_EMPTY                = 109;
    public static final int MERGE_BIAS_NO_MERGE             = 110;
    
    // Referenced object correlation options
    public static final int CORRELATE_REFERENCED_OBJECTS_NONE           = 201;
    /**
     * Neither converter in this class handles correlation codes; the instance fields just store
     * them.
     */
    public static final int CORRELATE_REFERENCED_OBJECTS_BY_IDENTITY    = 202;
    public static final int CORRELATE_REFERENCED_OBJECTS_BY_RID         = 203;
    
    
    /**
     * Convert the specified merge bias constant into an analysis MergeBias object
     * 
     * @param bias merge option constant
     * @throws AnalysisServiceException
     * @return analysis MergeBias object instance
     */
    public static MergeBias getAnalysisMergeBias(int bias)
        throws AnalysisServiceException
    {
        // Starts null but is never returned null, because each recognised case assigns it and
        // every other value throws.
        MergeBias retVal = null;
        
        switch (bias)
        {
            // For example, getAnalysisMergeBias(101) matches here and returns
            // PRIMARY_FEATURE_NULLABLE_LITERAL, and getMergeBias of that literal yields 101 again.
            case MERGE_BIAS_PRIMARY_NULLABLE:
                retVal = MergeBias.PRIMARY_FEATURE_NULLABLE_LITERAL;
                break;
                
            case MERGE_BIAS_PRIMARY_NON_NULL:
                retVal = MergeBias.PRIMARY_FEATURE_NON_NULL_LITERAL;
                break;
                
            case MERGE_BIAS_SECONDARY_NULLABLE:
                retVal = MergeBias.SECONDARY_FEATURE_NULLABLE_LITERAL;
                break;
                
            case MERGE_BIAS_SECONDARY_NON_NULL:
                retVal = MergeBias.SECONDARY_FEATURE_NON_NULL_LITERAL;
                break;
                
            case MERGE_BIAS_UNION_PRIMARY:
                retVal = MergeBias.UNION_PRIMARY_LITERAL;
                break;
                
            case MERGE_BIAS_UNION_SECONDARY:
                retVal = MergeBias.UNION_SECONDARY_LITERAL;
                break;
                
            case MERGE_BIAS_VALUE_MINIMUM:
                retVal = MergeBias.VALUE_MINIMUM_LITERAL;
                break;
                
            case MERGE_BIAS_VALUE_MAXIMUM:
                retVal = MergeBias.VALUE_MAXIMUM_LITERAL;
                break;
                
            case MERGE_BIAS_EMPTY:
                retVal = MergeBias.EMPTY_LITERAL;
                break;
                
            case MERGE_BIAS_NO_MERGE:
                retVal = MergeBias.NO_MERGE_LITERAL;
                break;
                
            default:
                // Any other int ends here, including a correlation code such as 202, and the
                // message carries the raw number.
                throw new AnalysisServiceOperationException("Unrecognized merge bias option: " + bias);
        }
        
        return retVal;
    }
    
    /**
     * Convert the specified analysis MergeBias object into a merge bias constant.
     * 
     * @param bias
     * @throws AnalysisServiceException
     * @return merge bias constant
     */
    public static int getMergeBias(MergeBias bias)
        throws AnalysisServiceException
    {
        // Left unassigned on purpose. The compiler accepts the return because every case assigns
        // it and the default throws.
        int retVal;
        
        // Checked first because bias.getValue() would otherwise throw a NullPointerException
        // instead of the declared service exception.
        if (bias == null)
        {
            throw new AnalysisServiceOperationException("Null merge bias object");
        }
        
        // MergeBias integer values
        switch (bias.getValue())
        {
            // The case labels are MergeBias's int value constants, matched against getValue() of
            // the literal passed in.
            case MergeBias.PRIMARY_FEATURE_NULLABLE:
                retVal = MERGE_BIAS_PRIMARY_NULLABLE;
                break;
                
            case MergeBias.PRIMARY_FEATURE_NON_NULL:
                retVal = MERGE_BIAS_PRIMARY_NON_NULL;
                break;
                
            case MergeBias.SECONDARY_FEATURE_NULLABLE:
                retVal = MERGE_BIAS_SECONDARY_NULLABLE;
                break;
                
            case MergeBias.SECONDARY_FEATURE_NON_NULL:
                retVal = MERGE_BIAS_SECONDARY_NON_NULL;
                break;
                
            case MergeBias.UNION_PRIMARY:
                retVal = MERGE_BIAS_UNION_PRIMARY;
                break;
                
            case MergeBias.UNION_SECONDARY:
                retVal = MERGE_BIAS_UNION_SECONDARY;
                break;
                
            case MergeBias.VALUE_MINIMUM:
                retVal = MERGE_BIAS_VALUE_MINIMUM;
                break;
                
            case MergeBias.VALUE_MAXIMUM:
                retVal = MERGE_BIAS_VALUE_MAXIMUM;
                break;
                
            case MergeBias.EMPTY:
                retVal = MERGE_BIAS_EMPTY;
                break;
                
            case MergeBias.NO_MERGE:
                retVal = MERGE_BIAS_NO_MERGE;
                break;
                
            default:
                // The message appends the literal itself, so its string form appears rather than a
                // number.
                throw new AnalysisServiceOperationException("Unrecognized merge bias option: " + bias);
        }
        
        return retVal;
    }
    
    
    //********************************************************************************
    // Instance Data
    //********************************************************************************

    private int biasAttribs_ = MERGE_BIAS_SECONDARY_NULLABLE;
    
    /**
     * When no setter is called, attributes and containment references use the secondary-nullable
     * bias, non-containment references use union-secondary, and both kinds of reference correlate
     * by RID.
     */
    private int biasContainRefs_ = MERGE_BIAS_SECONDARY_NULLABLE;
    private int biasNonContainRefs_ = MERGE_BIAS_UNION_SECONDARY;
    
    private int correlateContainRefs_ = CORRELATE_REFERENCED_OBJECTS_BY_RID;
    private int correlateNonContainRefs_ = CORRELATE_REFERENCED_OBJECTS_BY_RID;
    
    /**
     * Both flags start false, so contained-object merging and displaced-object deletion stay off
     * unless a setter turns them on.
     */
    private boolean mergeContained_ = false;
    private boolean deleteDisplacedObjects_ = false;
    
    
    //********************************************************************************
    // Accessors
    //********************************************************************************

    public int getMergeBiasAttributes()
    {
        return biasAttribs_;
    }
    
    /**
     * Stores the code unchecked; passing it through getAnalysisMergeBias is what validates it.
     */
    public void setMergeBiasAttributes(int bias)
    {
        biasAttribs_ = bias;
    }
    
    public int getMergeBiasContainmentReferences()
    {
        return biasContainRefs_;
    }
    
    public void setMergeBiasContainmentReferences(int bias)
    {
        biasContainRefs_ = bias;
    }
    
    public int getMergeBiasNonContainmentReferences()
    {
        return biasNonContainRefs_;
    }
    
    public void setMergeBiasNonContainmentReferences(int bias)
    {
        biasNonContainRefs_ = bias;
    }
    
    
    public int getCorrelateContainmentReferences()
    {
        return correlateContainRefs_;
    }
    
    /**
     * Accepts any int; nothing here checks it against the three correlation codes.
     */
    public void setCorrelateContainmentReferences(int correlate)
    {
        correlateContainRefs_ = correlate;
    }
    
    public int getCorrelateNonContainmentReferences()
    {
        return correlateNonContainRefs_;
    }
    
    public void setCorrelateNonContainmentReferences(int correlate)
    {
        correlateNonContainRefs_ = correlate;
    }
    
    
    public boolean isMergeContained()
    {
        return mergeContained_;
    }
    
    public void setMergeContained(boolean merge)
    {
        mergeContained_ = merge;
    }
    
    public boolean isDeleteDisplacedObjects()
    {
        return deleteDisplacedObjects_;
    }
    
    public void setDeleteDisplacedObjects(boolean delete)
    {
        deleteDisplacedObjects_ = delete;
    }
    
}
