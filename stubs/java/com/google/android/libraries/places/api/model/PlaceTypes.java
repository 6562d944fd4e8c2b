// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// the place type names used in address searches and components.
package com.google.android.libraries.places.api.model;

public final class PlaceTypes {

    public static final String ADDRESS = "address";
    public static final String STREET_NUMBER = "street_number";
    public static final String ROUTE = "route";
    public static final String LOCALITY = "locality";
    public static final String POSTAL_CODE = "postal_code";
    public static final String ADMINISTRATIVE_AREA_LEVEL_1 = "administrative_area_level_1";

    private PlaceTypes() {
    }
}
