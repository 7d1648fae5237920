/*
 * Describes one run of an import as an EMF model object: start and end times, a list under
 * RI_DS_DELETED, a success flag, the ImportRecord it belongs to, and the ImportTemplate given as
 * its options. Each getter casts the result of the reflective eGet, and each setter hands its
 * value to eSet. Both are keyed by constants in XMetaAnalysisPackage.Literals. The parent link
 * points to the type whose getRunRecords list is shown in ImportRecordImpl. The options link
 * points to ImportTemplateImpl, which has a usedInImport reference of this type.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRunRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Import Run Record</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#getTimeStart <em>Time Start</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#getTimeEnd <em>Time End</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#getRIDsDeleted <em>RI Ds Deleted</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#isSuccess <em>Success</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#getParentRecord <em>Parent Record</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRunRecordImpl#getImportOptions <em>Import Options</em>}</li>
 * </ul>
 * </p>
 */
public class ImportRunRecordImpl extends XMetaRepositoryObjectImpl implements
		ImportRunRecord {
	/**
	 * Protected, so instances come only from this package or from subclasses.
	 */
	protected ImportRunRecordImpl() {
		super();
	}

	/**
	 * Reports IMPORT_RUN_RECORD so the reflective calls below look up features on this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD;
	}

	/**
	 * The Object from eGet is cast to Date; a value of another type would throw
	 * ClassCastException.
	 */
	public Date getTimeStart() {
		return (Date)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__TIME_START, true);
	}

	/**
	 * Passes the Date unchanged to eSet; setTimeEnd below works the same way.
	 */
	public void setTimeStart(Date newTimeStart) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__TIME_START, newTimeStart);
	}

	public Date getTimeEnd() {
		return (Date)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__TIME_END, true);
	}

	public void setTimeEnd(Date newTimeEnd) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__TIME_END, newTimeEnd);
	}

	/**
	 * The list behind RI_DS_DELETED is exposed through a getter only, with no setter in this
	 * class.
	 */
	public EList getRIDsDeleted() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__RI_DS_DELETED, true);
	}

	/**
	 * The Boolean from eGet is unboxed, so a null value for SUCCESS would throw
	 * NullPointerException.
	 */
	public boolean isSuccess() {
		return (Boolean)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__SUCCESS, true);
	}

	/**
	 * Boxed with new Boolean because eSet takes an Object.
	 */
	public void setSuccess(boolean newSuccess) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__SUCCESS, new Boolean(newSuccess));
	}

	/**
	 * Resolve is true, so a proxy parent record is resolved before the cast.
	 */
	public ImportRecord getParentRecord() {
		return (ImportRecord)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__PARENT_RECORD, true);
	}

	/**
	 * Sets only PARENT_RECORD; the method makes no call on the record's run-record list.
	 */
	public void setParentRecord(ImportRecord newParentRecord) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__PARENT_RECORD, newParentRecord);
	}

	/**
	 * Returns the ImportTemplate held under IMPORT_OPTIONS, resolving a proxy first since resolve
	 * is true.
	 */
	public ImportTemplate getImportOptions() {
		return (ImportTemplate)eGet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__IMPORT_OPTIONS, true);
	}

	public void setImportOptions(ImportTemplate newImportOptions) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RUN_RECORD__IMPORT_OPTIONS, newImportOptions);
	}

} //ImportRunRecordImpl
