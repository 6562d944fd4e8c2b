/*
 * Holds a sale entry: department id and name, full name, images, expiration and URL. It carries
 * Gson field annotations and Parceler's @Parcel so it can travel in a Parcel. Only departmentName
 * has a setter.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Sale {

  @Expose @SerializedName("department_id") String departmentId;
  /**
   * The JSON key expiration_tz maps to this Date.
   */
  @Expose @SerializedName("expiration_tz") Date expiration;
  @Expose @SerializedName("full_name") String fullName;
  @Expose Images images;
  @Expose String url;

  /**
   * Has no Expose annotation or JSON name. It is set through setDepartmentName or read from a
   * parcel.
   */
  String departmentName;

  /**
   * Leaves out departmentName and ends with a line break. For example, fullName "X" and
   * departmentId "7" produce Sale{fullName='X', url=..., departmentId='7'} and then a newline.
   */
  @Override public String toString() {
    return "Sale{"
        + "fullName='"
        + fullName
        + '\''
        + ", url='"
        + url
        + '\''
        + ", images="
        + images
        + ", expiration="
        + expiration
        + ", departmentId='"
        + departmentId
        + '\''
        + '}'
        + '\n';
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public String getDepartmentName() {
    return departmentName;
  }

  public Date getExpiration() {
    return expiration;
  }

  public String getFullName() {
    return fullName;
  }

  public Images getImages() {
    return images;
  }

  public String getUrl() {
    return url;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }
}
