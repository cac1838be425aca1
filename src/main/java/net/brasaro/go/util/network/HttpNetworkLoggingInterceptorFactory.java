/*
 * Builds running HttpNetworkLoggingInterceptor instances for a category, reading the logging flags
 * from a configuration resource id through the mapper. Each call creates its own logger, UUID
 * generator and subscription, with an identifier that accepts every request and logging on the
 * Android main-thread scheduler.
 */
package net.brasaro.go.util.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.Request;

import rx.android.schedulers.AndroidSchedulers;

public class HttpNetworkLoggingInterceptorFactory {

    private final NetworkLoggingStringConfigToConfigVariantMapper configValueMapper;

    public HttpNetworkLoggingInterceptorFactory(NetworkLoggingStringConfigToConfigVariantMapper configValueMapper) {
        this.configValueMapper = configValueMapper;
    }

    public HttpNetworkLoggingInterceptor newInterceptor(String category, int configurationResId, CurrentTime currentTime) {
        // Responses are classified normally here; pass true to the four-argument form to log every
        // response as an error.
        return newInterceptor(category, configurationResId, currentTime, false);
    }

    public HttpNetworkLoggingInterceptor newInterceptor(String category, int configurationResId, CurrentTime currentTime, boolean logAllRequestsAsError) {
        // The configuration string is read once, when the interceptor is created, and turned into
        // a fixed Config.
        return newInterceptor(category, configValueMapper.convert(configurationResId), currentTime, logAllRequestsAsError);
    }

    private HttpNetworkLoggingInterceptor newInterceptor(String category, HttpNetworkLoggingInterceptor.Config loggingConfig, CurrentTime currentTime, boolean logAllRequestsAsError) {
        return HttpNetworkLoggingInterceptor.newRunningInstance(new HttpNetworkLoggingInterceptor.FineGrainedRequestIdentifier() {
            @Override
            public Boolean call(Request request) {
                return true;
            }
        }, loggingConfig, new HttpNetworkLogger(category, new ObjectMapper().writer()), currentTime, logAllRequestsAsError, new UUIDGenerator(), AndroidSchedulers.mainThread());
    }
}
