package net.brasaro.shell.networking.analytics;

import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.Interceptor;

/**
 * Builds OkHttp interceptors whose logging flags come from a settings id that implementations map
 * to logging settings.
 */
public interface InterceptorFactory {

    /**
     * Return an interceptor based on variant's settings for this endpoint
     */
    Interceptor createInterceptor(String subCategory, int endpointVariantSettingsId, CurrentTime currentTime);

    /**
     * Return an interceptor based on the settings for this endpoint; with passThrough set,
     * no response is treated as successful.
     */
    Interceptor createInterceptorFor(String subCategory, int endpointSettingsId, CurrentTime currentTime, boolean passThrough);
}
