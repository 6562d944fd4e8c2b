// Stand-in for the Google Places SDK (the served 6.x lacks Places.initialize and its dependencies do not resolve):
// the place a lookup found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {

    public abstract Place getPlace();
}
