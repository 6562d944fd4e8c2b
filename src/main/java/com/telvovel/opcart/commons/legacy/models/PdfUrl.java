/*
 * Wraps one URL string, set through the constructor and read through getUrl.
 */
package com.telvovel.opcart.commons.legacy.models;

public class PdfUrl {
    String url;

    public PdfUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
