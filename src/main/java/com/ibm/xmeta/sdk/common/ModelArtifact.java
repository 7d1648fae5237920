/*
 * Holds one named piece of model content as a byte array, with an optional file name, namespace
 * URI, file type, content type and description. It also carries an active flag that starts true.
 * Instances are built only inside the package, for example by InternalModelArtifactFactory. After
 * that, most fields can be changed through setters, but the name and content cannot. The name's
 * prefix decides whether the artifact counts as an xmeta or an xmeta system artifact.
 */
package com.ibm.xmeta.sdk.common;

import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.sdk.common.util.ArchiveUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class ModelArtifact implements Serializable {
    private static final long serialVersionUID = 3951664710247562920L;
    private String fileName_;
    private String nsURI_;
    private String name_;
    private String fileType_;
    private String contentType_;
    private String description_;
    private byte[] data_;
    /**
     * Kept as a Boolean object that isActive unboxes and setActive replaces, so it is never null.
     */
    private Boolean active_ = new Boolean(true);

    private ModelArtifact() {
    }

    ModelArtifact(String name, String fileName, byte[] data) {
        this.name_ = name;
        this.fileName_ = fileName;
        this.data_ = data;
    }

    ModelArtifact(String name, String fileName, byte[] data, String fileType, String contentType) {
        this.name_ = name;
        this.fileName_ = fileName;
        this.data_ = data;
        this.fileType_ = fileType;
        this.contentType_ = contentType;
    }
    ModelArtifact(String nsUri, String artifactName, String fileType, String contentType, String desc, String artifactFileName, byte[] data)
    {
        this.nsURI_ = nsUri;
        this.name_ = artifactName;
        this.fileType_ = fileType;
        this.contentType_ = contentType;
        this.description_ = desc;
        this.fileName_ = artifactFileName;
        this.data_ = data;
    }

    /**
     * If opening the file fails, no stream exists to close. Otherwise getBytes(InputStream) closes
     * the stream.
     */
    private static byte[] getBytes(File f) throws ModelArchiveIOException {
        try {
            BufferedInputStream in =
                    new BufferedInputStream(new FileInputStream(f));
            return getBytes(in);
        } catch (IOException e) {
            throw new ModelArchiveIOException(e);
        }
    }

    /**
     * Copies the whole stream into memory, then copies the first bytesRead bytes into an array of
     * exactly that length. The input is closed in finally, and a failure while closing is ignored,
     * so only copy errors surface as ModelArchiveIOException.
     */
    private static byte[] getBytes(InputStream in)
            throws ModelArchiveIOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int bytesRead = ArchiveUtils.copyStream(in, out);
            out.close();
            byte[] data = new byte[bytesRead];
            System.arraycopy(out.toByteArray(), 0, data, 0, bytesRead);
            return data;
        } catch (IOException e) {
            throw new ModelArchiveIOException(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    public String getFileName() {
        return fileName_;
    }

    public void setFileName(String fileName) {
        this.fileName_ = fileName;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getContent() {
        return this.data_;
    }

    public String getModelNSUri() {
        return this.nsURI_;
    }

    public void setModelNsUri(String nsuri)
    {
        this.nsURI_ = nsuri;
    }

    public String getName() {
        return this.name_;
    }

    public String getFileType() {
        return this.fileType_;
    }

    public void setFileType(String fileType) {
        this.fileType_ = fileType;
    }

    public String getFileContentType() {
        return this.contentType_;
    }

    public void setContentType(String contentType) {
        this.contentType_ = contentType;
    }


    public String getDescription() {
        return this.description_;
    }

    public void setDescription(String description) {
        this.description_ = description;
    }

    public boolean isActive() {
        return this.active_.booleanValue();
    }

    public void setActive(boolean active) {
        this.active_ = new Boolean(active);
    }

    /**
     * For example, "xmeta_identity_x" gives true here but false from isXMetaSystemArtifact.
     * "mda_uml_20" gives false from both, and a null name also gives false.
     */
    public boolean isXMetaArtifact() {
        if ((getName() != null) && getName().startsWith("xmeta_")) {
        	return true;
        }
        return false;
    }

    /**
     * Every name that passes this test also passes isXMetaArtifact, since "xmeta_system_" itself
     * begins with "xmeta_".
     */
    public boolean isXMetaSystemArtifact() {
        if ((getName() != null) && getName().startsWith("xmeta_system_")) {
        	return true;
        }
        return false;
    }
}
