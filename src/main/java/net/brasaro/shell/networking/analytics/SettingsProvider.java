/*
 * Maps an endpoint settings id to the NetworkLoggingSettings that gate request, error and success
 * logging.
 */
package net.brasaro.shell.networking.analytics;

public interface SettingsProvider {

    NetworkLoggingSettings getSettings(int endpointVariantSettingsId);
}
