package com.telvovel.opcart.commons.legacy.models.checkout;

/**
 * This enum class contains constants which represents order status styles.
 * The styles contain information of styling the description card view.
 */
public enum OrderStatusStyle {
    PROCESSING("processing"),
    SHIPPED("shipped"),
    ATTENTION("attention"),
    CANCELED("canceled"),
    /**
     * Fallback returned by get for null or unknown input; its empty title also matches an empty
     * input string.
     */
    NONE("");

    // Style that was received in the model's response
    private final String title;

    /**
     * The enum's constructor
     *
     * @title - Style that was received in the model's response
     */
    OrderStatusStyle(String title) {
        this.title = title;
    }

    /**
     * This method returns the relevant order status style
     * according the 'title' param
     *
     * @title - Style that was received in the model's response
     */
    public static OrderStatusStyle get(String title) {
        if (title != null) {
            for (OrderStatusStyle orderStatusStyle : values()) {
                if (orderStatusStyle.title.equals(title.toLowerCase())) {
                    return orderStatusStyle;
                }
            }
        }
        return NONE;
    }
}
