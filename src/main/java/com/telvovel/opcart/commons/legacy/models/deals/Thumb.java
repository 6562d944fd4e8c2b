/*
 * Has no fields, so parceling it through Thumb$$Parcelable writes only an identity key.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import org.parceler.Parcel;

/**
 * The thumbnail of a deal's images.
 */
@Parcel
public class Thumb {

    public Thumb() {
    }
}
