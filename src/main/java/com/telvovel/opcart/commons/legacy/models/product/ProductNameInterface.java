/*
 * Declares one method through which a model supplies a short product name.
 */
package com.telvovel.opcart.commons.legacy.models.product;

public interface ProductNameInterface {
    /**
     * short product name
     */
    String getShortName();
}
