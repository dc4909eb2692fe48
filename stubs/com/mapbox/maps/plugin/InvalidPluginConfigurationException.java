// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.plugin.InvalidPluginConfigurationException (not served here): only the members the app calls.
package com.mapbox.maps.plugin;

public class InvalidPluginConfigurationException extends RuntimeException {
    public InvalidPluginConfigurationException(String message) {
        super(message);
    }
}
