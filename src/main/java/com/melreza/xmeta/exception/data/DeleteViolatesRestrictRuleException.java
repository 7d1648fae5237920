/*
 * Reports that a delete is blocked by a restrict rule on a reference that points at the object to
 * be deleted. Both constructors route the five names and RIDs through init. getMessageArgs then
 * reorders them to fit a fixed format string.
 */
package com.melreza.xmeta.exception.data;

/**
 * This exception indicates that a delete operation would violate
 * a restrict delete rule on a reference to the deletion candidate.
 */
public class DeleteViolatesRestrictRuleException extends
		DeleteRulesConstraintViolationException {
	private static final long serialVersionUID = 4856946465163935718L;
	/**
	 * These fields are not final because init assigns them, not a constructor directly.
	 */
	private String deletionCandidateEClassName_;
	private String deletionCandidateRid_;
	private String referencingEClassName_;
	private String restrictedEReferenceName_;
	private String referencingRid_;
	private final static String messageFormat_ = 
		"The request to delete {0} object with RID \"{1}\" violates a restrict delete rule on the reference \"{2}\" from {3} object with RID \"{4}\"";
	
	public DeleteViolatesRestrictRuleException(
			String deletionCandidateEClass,
			String deletionCandidateRid,
			String referencingEClass,
			String restrictedEReferenceName,
			String referencingRid)
		{
		super();
		// Shared by both constructors, so the field assignments live in one place.
		init(deletionCandidateEClass,
			 deletionCandidateRid,
			 referencingEClass,
			 restrictedEReferenceName,
			 referencingRid);
	}
	
	public DeleteViolatesRestrictRuleException(
			String deletionCandidateEClass,
			String deletionCandidateRid,
			String referencingEClass,
			String restrictedEReferenceName,
			String referencingRid,
			Throwable cause)
	{
		super(cause);
		init(deletionCandidateEClass,
			 deletionCandidateRid,
			 referencingEClass,
			 restrictedEReferenceName,
			 referencingRid);
	}
	
	private void init(
		String deletionCandidateEClassName,
		String deletionCandidateRid,
		String referencingEClassName,
		String restrictedEReferenceName,
		String referencingRid
		)
	{
		deletionCandidateEClassName_ = deletionCandidateEClassName;
		deletionCandidateRid_ = deletionCandidateRid;
		referencingEClassName_ = referencingEClassName;
		restrictedEReferenceName_ = restrictedEReferenceName;
		referencingRid_ = referencingRid;
	}
	
	protected Object[] getMessageArgs() {
		// The reference name comes before the referencing class name here, unlike the constructor
		// order, so that it fills {2} and the class name fills {3}. For example, class "Table",
		// RID "R1", referencing class "Schema", reference "tables" and RID "R2" give "delete Table
		// object with RID "R1" ... reference "tables" from Schema object with RID "R2"".
		return new Object[]
			{ deletionCandidateEClassName_,
			  deletionCandidateRid_,
			  restrictedEReferenceName_,
			  referencingEClassName_,
			  referencingRid_ };
	}
	
    protected String getMessageFormat() {	 	 
		return messageFormat_;
	}
}
