/*
 * Records an import as an EMF model object that points to one folder and keeps a list of run
 * records. Both accessors work through the reflective eGet and eSet with feature constants from
 * XMetaAnalysisPackage.Literals, not through fields of their own.
 */
package com.melreza.xmeta.shared.model.XMetaAnalysis.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaFolder;
import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportRecord;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Import Record</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRecordImpl#getImportFolder <em>Import Folder</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.impl.ImportRecordImpl#getRunRecords <em>Run Records</em>}</li>
 * </ul>
 * </p>
 */
public class ImportRecordImpl extends XMetaRepositoryObjectImpl implements
		ImportRecord {
	protected ImportRecordImpl() {
		super();
	}

	/**
	 * Gives IMPORT_RECORD as the class EMF uses for this object's reflective feature lookups.
	 */
	@Override
	protected EClass eStaticClass() {
		return XMetaAnalysisPackage.Literals.IMPORT_RECORD;
	}

	/**
	 * Resolve is true, so a proxy folder reference is resolved before the cast to XMetaFolder.
	 */
	public XMetaFolder getImportFolder() {
		return (XMetaFolder)eGet(XMetaAnalysisPackage.Literals.IMPORT_RECORD__IMPORT_FOLDER, true);
	}

	public void setImportFolder(XMetaFolder newImportFolder) {
		eSet(XMetaAnalysisPackage.Literals.IMPORT_RECORD__IMPORT_FOLDER, newImportFolder);
	}

	/**
	 * Getter only, with no setter; ImportRunRecordImpl's getParentRecord refers back to this type.
	 */
	public EList getRunRecords() {
		return (EList)eGet(XMetaAnalysisPackage.Literals.IMPORT_RECORD__RUN_RECORDS, true);
	}

} //ImportRecordImpl
