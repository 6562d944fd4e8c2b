package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * This model is an order status details object.
 * It contains the following data:
 * style: for styling the card view accordingly
 * title: for styling the title accordingly
 * description: HTML content to show as the description of the order status
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderStatusDetails implements Serializable {

    @Expose
    @SerializedName("style")
    String styleText;

    @Expose
    @SerializedName("title")
    String titleRoute;

    @Expose
    @SerializedName("description")
    String descriptionRoute;

    /**
     * Not bound to JSON; it is set by calling code, not by Gson, and stays null until a setter is
     * called.
     */
    private OrderStatusStyle orderStatusStyle;

    private OrderStatusTitle orderStatusTitle;

    public String getDescriptionRoute() {
        return descriptionRoute;
    }

    /**
     * Returns null until setOrderStatusStyle is called, because Gson fills only styleText.
     */
    public OrderStatusStyle getOrderStatusStyle() {
        return orderStatusStyle;
    }

    /**
     * Returns null until setOrderStatusTitle is called, because Gson fills only titleRoute.
     */
    public OrderStatusTitle getOrderStatusTitle() {
        return orderStatusTitle;
    }

    public String getStyleText() {
        return styleText;
    }

    public String getTitleRoute() {
        return titleRoute;
    }

    public void setDescriptionRoute(String descriptionRoute) {
        this.descriptionRoute = descriptionRoute;
    }

    public void setOrderStatusStyle(OrderStatusStyle orderStatusStyle) {
        this.orderStatusStyle = orderStatusStyle;
    }

    public void setOrderStatusTitle(OrderStatusTitle orderStatusTitle) {
        this.orderStatusTitle = orderStatusTitle;
    }

    public void setStyleText(String styleText) {
        this.styleText = styleText;
    }

    public void setTitleRoute(String titleRoute) {
        this.titleRoute = titleRoute;
    }
}
