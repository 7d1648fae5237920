/*
 * Serializable record of one model deployment. It holds the identifiers, the user, a status code
 * and a millisecond timestamp that is refreshed whenever the status changes.
 */
package com.ibm.xmeta.sdk.common;

import java.io.Serializable;
import java.util.Date;

public class ModelDeploymentInfo
  implements Serializable {
  private static final long serialVersionUID = -3153219844785482326L;
  
  private String rid_;
  private String nsUri_;
  private String modelName_;
  private String userName_;

  /**
   * The time is stored as epoch milliseconds and the status as its int code. The getters rebuild
   * Date and ModelDeploymentStatus objects from these on every call, so compare statuses with
   * getStatus() and not ==, because a rebuilt object is never one of the constants.
   */
  private long date_;
  private int deploymentStatus_;
  private Boolean convertedDeployment_;

  private long primeKeyHolder_;

  private ModelDeploymentInfo() {}

  public ModelDeploymentInfo(String rid, String nsUri, String modelName, String userName, ModelDeploymentStatus status, boolean convertedDeployment) {
    this.rid_ = rid;
    this.nsUri_ = nsUri;
    this.modelName_ = modelName;
    this.userName_ = userName;
    this.date_ = new Date().getTime();

    this.deploymentStatus_ = status.getStatus();
    this.convertedDeployment_ = new Boolean(convertedDeployment);
    // Computed once at construction; setStatus does not update it. For example, a date of 1000,
    // status 15 and rid hash 7 give 992. A null status or rid throws NullPointerException during
    // construction.
    this.primeKeyHolder_ = (this.date_ - this.deploymentStatus_ + rid.hashCode());
  }

  public ModelDeploymentInfo(String rid, String nsUri, String modelName, String userName, ModelDeploymentStatus status)
  {
    this(rid, nsUri, modelName, userName, status, false);
  }

  public String getNsUri() {
    return this.nsUri_;
  }

  public String getModelName() {
    return this.modelName_;
  }

  public String getUserName() {
    return this.userName_;
  }

  public Date getDate() {
    return new Date(this.date_);
  }

  public String getRidPart() {
    return this.rid_;
  }

  public ModelDeploymentStatus getDeploymentStatus() {
    return new ModelDeploymentStatus(this.deploymentStatus_);
  }

  /**
   * Also resets the timestamp, so getDate reports when the status last changed.
   */
  public void setStatus(ModelDeploymentStatus status) {
    this.deploymentStatus_ = status.getStatus();
    this.date_ = new Date().getTime();
  }

  public boolean isConvertedDeployment() {
    return this.convertedDeployment_.booleanValue();
  }
}
