/*
 * Contract for items that expose a URL, a full name and an image URL.
 */
package com.telvovel.opcart.commons.legacy.models;

public interface UrlInterface {
    String getUrl();
    String getFullName();
    String getImageUrl();

}
