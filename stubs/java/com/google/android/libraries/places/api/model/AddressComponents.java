// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {

    public abstract List<AddressComponent> asList();
}
