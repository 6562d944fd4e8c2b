/*
 * PDF document entry built on UrlItem that adds a type tag and a list of arbitrary objects;
 * @Parcel lets Parceler copy its package-visible fields directly.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.telvovel.opcart.commons.legacy.models.product.UrlItem;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class PdfItem extends UrlItem {
    ArrayList<Object> mList = new ArrayList<>();
    String type;

    public PdfItem() {
    }

    /**
     * Copies only url, title and name; type stays null and the list starts empty.
     */
    public PdfItem(UrlItem urlItem) {
        this.url = urlItem.url;
        this.title = urlItem.title;
        this.name = urlItem.name;
    }

    /**
     * The stored url is a bare identifier: the full address is a fixed base, then url, then
     * ".pdf", so "guide" ends in "guide.pdf".
     */
    @Override
    public String getFullUrl() {
        return "https://cdn.example/pdf/" + url + ".pdf";
    }

    public ArrayList<Object> getList() {
        return mList;
    }

    public String getType() {
        return type;
    }

    public void setList(ArrayList<Object> list) {
        mList = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every item prints as "Documents", whatever its fields hold.
     */
    @Override
    public String toString() {
        return "Documents";
    }

    public interface TYPE {
        String SIZE_CHART = "sizing_chart";
    }
}
