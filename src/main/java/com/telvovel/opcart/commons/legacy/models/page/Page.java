/*
 * Plain holder for a page's header, description, expiration Date and Image array. Getters and
 * setters pass the same objects through unchanged.
 */
package com.telvovel.opcart.commons.legacy.models.page;

import com.telvovel.opcart.commons.legacy.models.image.Image;

import java.util.Date;

/**
 * The heading of a deals page: its title, description, images and when its offers end.
 */
public class Page {

    private String header;
    private String description;
    /**
     * Date is mutable and is returned as the same object, so changing it changes this page's
     * expiration.
     */
    private Date expirationDate;
    /**
     * getImages and setImages pass the array itself, not a copy, so a caller editing the array
     * edits this page's images.
     */
    private Image[] images;

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Image[] getImages() {
        return images;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setImages(Image[] images) {
        this.images = images;
    }
}
