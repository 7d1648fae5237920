/*
 * Holds the options for an import as an EMF model object extending AnalysisTemplateImpl. It
 * carries a folder-instance string, several boolean switches, two enum choices for identity and
 * dependent-package matching, two lists of classes, and a link to an ImportRunRecord. Each
 * accessor keeps no field and routes through the reflective eGet or eSet with a feature constant
 * from XMetaAnalysisPackage.Literals. Boolean getters cast and unbox the returned Object, and
 * boolean setters box their argument with new Boolean first. ImportRunRecordImpl points back to a
 * template of this type through getImportOptions.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.shared.model.XMetaAnalysis.DuplicateIdentityOption;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRunRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Import Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getFolderInstance <em>Folder Instance</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#isAssociateWithImportRecord <em>Associate With Import Record</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#isTreatAsReImport <em>Treat As Re Import</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#isDoImpliedDeletes <em>Do Implied Deletes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getMultipleIdentityMatchHandling <em>Multiple Identity Match Handling</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#isAcquireFolderLock <em>Acquire Folder Lock</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#isMissingIdentityDefinitionAsError <em>Missing Identity Definition As Error</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getDependentPackagesMatchHandling <em>Dependent Packages Match Handling</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getConnectOnlyMatchClassesRequired <em>Connect Only Match Classes Required</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getConnectOnlyMatchClassesOptional <em>Connect Only Match Classes Optional</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportTemplateImpl#getUsedInImport <em>Used In Import</em>}</li>
 * </ul>
 * </p>
 */
public class ImportTemplateImpl extends AnalysisTemplateImpl implements
		ImportTemplate {
	/**
	 * Protected, so code outside this package and its subclasses cannot call it directly.
	 */
	protected ImportTemplateImpl() {
		super();
	}

	/**
	 * Reports IMPORT_TEMPLATE, so EMF checks the feature constants used below against this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE;
	}

	/**
	 * Read with resolve set to true and cast to String; the setter below stores the string
	 * unchanged.
	 */
	public String getFolderInstance() {
		return (String)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__FOLDER_INSTANCE, true);
	}

	public void setFolderInstance(String newFolderInstance) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__FOLDER_INSTANCE, newFolderInstance);
	}

	/**
	 * The result is cast to Boolean and unboxed, so a null stored value throws
	 * NullPointerException; the same holds for every boolean getter in this class.
	 */
	public boolean isAssociateWithImportRecord() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__ASSOCIATE_WITH_IMPORT_RECORD, true);
	}

	/**
	 * Boxing is needed because eSet takes an Object; the other boolean setters here follow the
	 * same pattern.
	 */
	public void setAssociateWithImportRecord(boolean newAssociateWithImportRecord) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__ASSOCIATE_WITH_IMPORT_RECORD, new Boolean(newAssociateWithImportRecord));
	}

	public boolean isTreatAsReImport() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__TREAT_AS_RE_IMPORT, true);
	}

	public void setTreatAsReImport(boolean newTreatAsReImport) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__TREAT_AS_RE_IMPORT, new Boolean(newTreatAsReImport));
	}

	public boolean isDoImpliedDeletes() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__DO_IMPLIED_DELETES, true);
	}

	public void setDoImpliedDeletes(boolean newDoImpliedDeletes) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__DO_IMPLIED_DELETES, new Boolean(newDoImpliedDeletes));
	}

	/**
	 * Returns the DuplicateIdentityOption stored for this feature, cast from eGet's Object result;
	 * a value of another type would throw ClassCastException.
	 */
	public DuplicateIdentityOption getMultipleIdentityMatchHandling() {
		return (DuplicateIdentityOption)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__MULTIPLE_IDENTITY_MATCH_HANDLING, true);
	}

	/**
	 * Passes the enum value unchanged to eSet under MULTIPLE_IDENTITY_MATCH_HANDLING.
	 */
	public void setMultipleIdentityMatchHandling(DuplicateIdentityOption newMultipleIdentityMatchHandling) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__MULTIPLE_IDENTITY_MATCH_HANDLING, newMultipleIdentityMatchHandling);
	}

	public boolean isAcquireFolderLock() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__ACQUIRE_FOLDER_LOCK, true);
	}

	public void setAcquireFolderLock(boolean newAcquireFolderLock) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__ACQUIRE_FOLDER_LOCK, new Boolean(newAcquireFolderLock));
	}

	public boolean isMissingIdentityDefinitionAsError() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__MISSING_IDENTITY_DEFINITION_AS_ERROR, true);
	}

	/**
	 * Split over several lines but does the same boxing and eSet call as the other boolean
	 * setters.
	 */
	public void setMissingIdentityDefinitionAsError(
			boolean newMissingIdentityDefinitionAsError) {
		eSet(
				XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__MISSING_IDENTITY_DEFINITION_AS_ERROR,
				new Boolean(newMissingIdentityDefinitionAsError));
	}

	/**
	 * Cast to ObjectMatchHandling, a different enum type from the one used for multiple identity
	 * matches.
	 */
	public ObjectMatchHandling getDependentPackagesMatchHandling() {
		return (ObjectMatchHandling)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__DEPENDENT_PACKAGES_MATCH_HANDLING, true);
	}

	public void setDependentPackagesMatchHandling(ObjectMatchHandling newDependentPackagesMatchHandling) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__DEPENDENT_PACKAGES_MATCH_HANDLING, newDependentPackagesMatchHandling);
	}

	/**
	 * The required and optional class lists are separate features, each reached through a getter
	 * only.
	 */
	public EList getConnectOnlyMatchClassesRequired() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_REQUIRED, true);
	}

	public EList getConnectOnlyMatchClassesOptional() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__CONNECT_ONLY_MATCH_CLASSES_OPTIONAL, true);
	}

	/**
	 * Returns the ImportRunRecord held in USED_IN_IMPORT; ImportRunRecordImpl refers the other way
	 * through IMPORT_OPTIONS.
	 */
	public ImportRunRecord getUsedInImport() {
		return (ImportRunRecord)eGet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__USED_IN_IMPORT, true);
	}

	/**
	 * Sets only USED_IN_IMPORT; the method itself touches no feature of the run record.
	 */
	public void setUsedInImport(ImportRunRecord newUsedInImport) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_TEMPLATE__USED_IN_IMPORT, newUsedInImport);
	}

} //ImportTemplateImpl
