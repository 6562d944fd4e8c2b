/*
 * Reads a Department's id, short name and url from a JSON object. toJson is not supported and
 * throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.departments.Department;

import javax.inject.Inject;

public class DepartmentJsonMapper extends OpJsonMapper<Department> {

    @Inject
    public DepartmentJsonMapper() {
    }

    @Override
    public Department fromJson(JsonElement element) {

        assertJsonObject(element);

        Department department = new Department();

        // department_id is kept as a string, whereas CategoryJsonMapper reads category_id as an
        // integer.
        department.setDepartmentId(getString(element, "department_id"));
        department.setShortName(getString(element, "short_name"));
        department.setUrl(getString(element, "url"));

        return department;
    }

    @Override
    public JsonElement toJson(Department object) {
        throw new UnsupportedOperationException();
    }
}
