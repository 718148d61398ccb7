// Stand-in for the Google Maps SDK's GoogleMap (the app only receives it, empty).
package com.google.android.libraries.maps;

public final class GoogleMap {
}
