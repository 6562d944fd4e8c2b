/*
 * Mutable holder of four strings, set one by one through setters after the no-arg constructor.
 * None is checked, so each stays null until its setter runs.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * A product the customer asked to be told about when it is back in stock; the id is that of the
 * notification.
 */
public class DvorAvailableProduct {

    private String id;
    private String name;
    private String sku;
    private String image;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
