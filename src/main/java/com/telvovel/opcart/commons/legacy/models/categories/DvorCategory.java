package com.telvovel.opcart.commons.legacy.models.categories;

import org.parceler.Parcel;

/**
 * A category choice of the legacy facets.
 */
@Parcel(Parcel.Serialization.BEAN)
public class DvorCategory {

    public DvorCategory() {
    }
}
