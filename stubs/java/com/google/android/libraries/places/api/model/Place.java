// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// a place with the fields a lookup asked for.
package com.google.android.libraries.places.api.model;

public abstract class Place {

    public enum Field {
        ADDRESS_COMPONENTS
    }

    public abstract AddressComponents getAddressComponents();
}
