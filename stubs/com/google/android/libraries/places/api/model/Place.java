// Stand-in for the Places SDK's Place.
package com.google.android.libraries.places.api.model;

public abstract class Place {
    public abstract String getAddress();
}
