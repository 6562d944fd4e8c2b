/*
 * Holds a popup title, a subtitle, an icon, a list of message lines and a label. Gson fills these
 * fields from the snake_case keys named in the SerializedName annotations, and the @Parcel
 * annotation lets them travel in Android parcels through Proposition65$$Parcelable. The fields are
 * package-private, so that wrapper in the same package reads and writes them directly.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Pattern;

import org.parceler.Parcel;

@Parcel
public class Proposition65 {
    public static final Pattern WEBSITE_PATTERN = Pattern.compile("(?:http(s)?://)?[\\w.-]+(?:\\.[\\w.-]+)+[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=]+\\b");

    @SerializedName("popup_title")
    @Expose
    String popupTitle;

    @SerializedName("popup_subtitle")
    @Expose
    String popupSubtitle;

    @SerializedName("icon")
    @Expose
    String icon;

    @SerializedName("messages")
    @Expose
    List<String> messages = null;

    @SerializedName("label")
    @Expose
    String label;

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getMessages() {
        return messages;
    }

    public String getPopupSubtitle() {
        return popupSubtitle;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setPopupSubtitle(String popupSubtitle) {
        this.popupSubtitle = popupSubtitle;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }
}
