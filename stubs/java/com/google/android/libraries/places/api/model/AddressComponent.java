// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// one part of an address with its place types.
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {

    public abstract String getName();

    public abstract List<String> getTypes();
}
