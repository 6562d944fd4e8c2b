package com.telvovel.opcart.commons.legacy.models.categories;

import org.parceler.Parcel;

/**
 * A brand choice of the legacy facets.
 */
@Parcel(Parcel.Serialization.BEAN)
public class DvorBrand {

    public DvorBrand() {
    }
}
