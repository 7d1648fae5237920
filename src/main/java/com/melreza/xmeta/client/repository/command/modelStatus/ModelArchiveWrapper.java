/*
 * Opens a model archive file once and caches facts drawn from it: the major and minor version
 * annotations of the EPackage in its system model artifact, and the modification time of its
 * .ecore zip entry. All of this work happens in the constructor, so the getters only return cached
 * fields or delegate to the wrapped IModelArchive.
 */
package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.ecore.EPackage;

public class ModelArchiveWrapper
{
    private static final Logger logger_ = Logger.getLogger(ModelArchiveWrapper.class.getName());

    private File archiveFile_ = null;
    private String majorVersion_ = null;
    private String minorVersion_ = null;
    private Date ecoreModifiedDate_ = null;
    private IModelArchive archive_ = null;

    public ModelArchiveWrapper(File archive) throws ServiceException
    {
        try {
            // archive_ must be set before the later steps, since getModelName and
            // getEcoreModifiedDate both read it.
            archive_ = ModelArchiveFactory.createModelArchive(archive);
            archiveFile_ = archive;

            ModelArtifact ecoreFile = archive_.getArtifact("xmeta_system_model");
            byte [] ecore = ecoreFile.getContent();
            List eObjects = ECoreUtils.convertXmiToEObjects(ecore);

            //The first object on the list should be the EPackage we need
            EPackage ePackageForDeploymentCandidate = (EPackage)eObjects.get(0);
            majorVersion_ = XMetaAnnotationUtils.getPackageMajorVersion(ePackageForDeploymentCandidate);
            minorVersion_ = XMetaAnnotationUtils.getPackageMinorVersion(ePackageForDeploymentCandidate);
            ecoreModifiedDate_ = getEcoreModifiedDate(getModelName(), archive);
        }
        catch (Exception e) {
            // Every failure, checked or runtime, ends here, and the new ServiceException's message
            // names only the archive file.
            throw new ServiceException("Could not create ModelArchiveWrapper for " + archive);
        }
    }

    public String getModelName()
    {
        return archive_.getModelName();
    }

    public Date getEcoreModificationTime()
    {
        return ecoreModifiedDate_;
    }

    public String getMajorVersion()
    {
        return majorVersion_;
    }

    public String getMinorVersion()
    {
        return minorVersion_;
    }

    private Date getEcoreModifiedDate(String modelName, File modelArchive) throws IOException
    {
        String modelFileName = archive_.getModelFileName();
        FileInputStream in = null;
        try {
            in =  new FileInputStream(modelArchive);
            ZipInputStream zipIn  = new ZipInputStream(in);

            // The loop advances at the end of its body instead of in the for header; it stops at
            // the first entry whose name matches, or when getNextEntry returns null at the end of
            // the zip.
            for (ZipEntry entry = zipIn.getNextEntry(); entry != null;) {
                // For a model file name m and a model name Foo, the expected entry is m/Foo.ecore.
                if (entry.getName().equals(modelFileName + "/" + modelName + ".ecore")) {
                    return new Date(entry.getTime());
                }
                entry = zipIn.getNextEntry();
            }
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (Exception e) {
                    logger_.warning(e.toString());
                }
            }
        }

        // When no entry matches, the modification time stays null and construction does not fail.
        return null;
    }

    public String getModelNsUri()
    {
        return archive_.getModelNsUri();
    }

    public Collection<ModelArtifact> getArtifacts() throws ModelArchiveException
    {
        return archive_.getArtifacts();
    }

    public ModelArtifact getArtifact(String name) throws ModelArchiveException
    {
        return archive_.getArtifact(name);
    }

    public IModelArchive getArchive()
    {
        return archive_;
    }
}
