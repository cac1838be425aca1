package net.brasaro.travellerid.core;

/**
 * What the traveller-ID services need to know of the user's device and culture, sent with their
 * requests.
 */
public interface UserProperties {
    String getLanguageCode();

    String getCountryCode();

    String getUserAgent();

    String getDeviceType();
}
