/*
 * Plain mutable holder of two URL strings, set through setters after the no-arg constructor.
 * Neither value is checked, so either may be null.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

/**
 * A brand logo of the home page and the page it links to.
 */
public class HomeBrand {

    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
