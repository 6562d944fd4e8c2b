/*
 * Holds a discount as a double amount and an int percent, set by Gson, Java serialization or its
 * Parceler wrapper.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Discount implements Serializable {

    @Expose
    double value;

    @Expose
    int percent;

    public Discount() {

    }


    /**
     * Sets both numbers at once, while the empty constructor leaves them at 0.0 and 0.
     */
    public Discount(double value, int percent) {
        this.value = value;
        this.percent = percent;
    }

    /**
     * For new Discount(5.0, 10), this gives Discount{value=5.0, percent=10}, as double
     * concatenation always shows a decimal point.
     */
    @Override public String toString() {
        return "Discount{" +
                "value=" + value +
                ", percent=" + percent +
                '}';
    }

    public int getPercent() {
        return percent;
    }

    public double getValue() {
        return value;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
