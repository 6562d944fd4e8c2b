/*
 * An empty bean whose instances carry no data, only their own identity.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import org.parceler.Parcel;

/**
 * A value a specification of the legacy category options can take.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Value {

    public Value() {
    }
}
