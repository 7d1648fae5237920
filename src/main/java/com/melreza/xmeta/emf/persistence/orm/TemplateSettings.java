package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;

/**
 * Represents a set of values that control, or partly control, the 
 * manner in which a template is processed. 
 *
 */
public class TemplateSettings
{
    
    /**
     * Plain holder filled by setters; nothing is validated, and all fields default to null or
     * false.
     */
    private String databaseKey_;     
    private String templateFileName_;
    private boolean processPackage_;
    private boolean processClasses_;
    private boolean processIntermediateTables_;
    /**
     * Only consulted for super packages: when set, the template still runs for them.
     */
    private boolean regenerateArtifact_;
    private String outputFileNameFormat_;
    /**
     * When null, no table names are generated for this template.
     */
    private IDatabaseParameters databaseParameters_;

    
    /**
     * @return Returns the outputFileNameFormat_.
     */
    public String getOutputFileNameFormat()
    {
        // A MessageFormat pattern with {0} to {3} as supplied by TemplateProcessor.
        return outputFileNameFormat_;
    }
    /**
     * @param outputFileNameFormat_ The outputFileNameFormat_ to set.
     */
    public void setOutputFileNameFormat(String outputFileNameFormat_)
    {
        this.outputFileNameFormat_ = outputFileNameFormat_;
    }
    /**
     * @return Returns the processClasses_.
     */
    public boolean isProcessClasses()
    {
        return processClasses_;
    }
    /**
     * @param processClass_ The processClasses_ to set.
     */
    public void setProcessClasses(boolean processClass_)
    {
        this.processClasses_ = processClass_;
    }
    /**
     * @return Returns the processPackage_.
     */
    public boolean isProcessPackage()
    {
        return processPackage_;
    }
    /**
     * @param processPackage_ The processPackage_ to set.
     */
    public void setProcessPackage(boolean processPackage_)
    {
        this.processPackage_ = processPackage_;
    }
    /**
     * @return Returns the databaseKey_.
     */
    public String getDatabaseKey()
    {
        return databaseKey_;
    }
    /**
     * @param databaseKey_ The databaseKey_ to set.
     */
    public void setDatabaseKey(String databaseKey_)
    {
        this.databaseKey_ = databaseKey_;
    }
    /**
     * @return Returns the templateFileName_.
     */
    public String getTemplateFileName()
    {
        return templateFileName_;
    }
    /**
     * @param templateFileName_ The templateFileName_ to set.
     */
    public void setTemplateFileName(String templateFileName_)
    {
        this.templateFileName_ = templateFileName_;
    }
    /**
     * @return Returns the processIntermediateTables_.
     */
    public boolean isProcessIntermediateTables()
    {
        return processIntermediateTables_;
    }
    /**
     * @param processIntermediateTables_ The processIntermediateTables_ to set.
     */
    public void setProcessIntermediateTables(boolean processIntermediateTables_)
    {
        this.processIntermediateTables_ = processIntermediateTables_;
    }
    /**
     * @return Returns the databaseParameters_.
     */
    public IDatabaseParameters getDatabaseParameters()
    {
        return databaseParameters_;
    }
    /**
     * @param databaseParameters_ The databaseParameters_ to set.
     */
    public void setDatabaseParameters(IDatabaseParameters databaseParameters_)
    {
        this.databaseParameters_ = databaseParameters_;
    }
    /**
     * @return Returns the regenerateArtifact_.
     */
    public boolean isRegenerateArtifact_()
    {
        // The trailing underscore is part of the accessor name and must be kept in callers.
        return regenerateArtifact_;
    }
    /**
     * @param regenerateArtifact_ The regenerateArtifact_ to set.
     */
    public void setRegenerateArtifact_(boolean regenerateArtifact_)
    {
        this.regenerateArtifact_ = regenerateArtifact_;
    }
}
