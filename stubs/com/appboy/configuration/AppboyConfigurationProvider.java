// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.configuration;

/**
 * Only handed through to notification factories.
 */
public class AppboyConfigurationProvider {
}
