/*
 * Groups deal sales and departments as Gson reads them from JSON.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.google.gson.annotations.Expose;
import com.telvovel.opcart.commons.legacy.models.departments.Department;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Data {
    /**
     * With the no-argument constructor Gson runs this initializer, so an absent key leaves an
     * empty list rather than null.
     */
    @Expose
    private List<Sale> mainSales = new ArrayList<>();
    @Expose
    private List<Sale> topSales = new ArrayList<>();
    /**
     * No initializer, so this map and departments stay null when their keys are absent. The
     * getters return these live collections, not copies.
     */
    @Expose
    private HashMap<String, List<Sale>> bottomSales;
    @Expose
    private HashMap<String, Department> departments;

    public HashMap<String, List<Sale>> getBottomSales() {
        return bottomSales;
    }

    public HashMap<String, Department> getDepartments() {
        return departments;
    }

    public List<Sale> getMainSales() {
        return mainSales;
    }

    public List<Sale> getTopSales() {
        return topSales;
    }
}
