/*
 * Callback with one method that receives a categories Data object.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.telvovel.opcart.commons.legacy.models.categories.Data;

public interface DataInterface {
    void execute(Data data);
}
