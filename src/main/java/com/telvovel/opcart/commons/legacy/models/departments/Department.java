/*
 * Plain holder of three strings, set and read through getters and setters. It carries no Gson
 * annotations or Parceler support, unlike the models around it.
 */
package com.telvovel.opcart.commons.legacy.models.departments;

/**
 * A store department and the page that lists its products.
 */
public class Department {

    /**
     * Kept as a string, so ids compare by text rather than by number.
     */
    private String departmentId;
    private String shortName;
    private String url;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getUrl() {
        return url;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
