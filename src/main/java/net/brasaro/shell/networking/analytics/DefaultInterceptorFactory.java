/*
 * Builds AnalyticsInterceptor instances for an endpoint. Settings come from the SettingsProvider
 * by id, one UUIDGenerator is shared by every interceptor built here, and logging is moved to the
 * Android main thread.
 */
package net.brasaro.shell.networking.analytics;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;

import okhttp3.Interceptor;

public class DefaultInterceptorFactory implements InterceptorFactory {

    private final SettingsProvider settingsProvider;
    private final UUIDGenerator uuidGenerator;

    public DefaultInterceptorFactory(SettingsProvider settingsProvider, UUIDGenerator uuidGenerator) {
        this.settingsProvider = settingsProvider;
        this.uuidGenerator = uuidGenerator;
    }

    private Interceptor buildInterceptor(String subCategory, NetworkLoggingSettings settings, CurrentTime time, boolean passThrough){
        // The predicate accepts every request, and each interceptor gets its own HttpNetworkLogger
        // and ObjectMapper writer tagged with subCategory.
        return AnalyticsInterceptor.create(it -> true, settings, new HttpNetworkLogger(subCategory, new ObjectMapper().writer()), time, passThrough, uuidGenerator, AndroidSchedulers.mainThread());
    }

    @Override
    public Interceptor createInterceptor(String subCategory, int endpointVariantSettingsId, CurrentTime currentTime) {
        // Plain createInterceptor always passes passThrough false, so 2xx and 304 responses count
        // as successful.
        return createInterceptorFor(subCategory, endpointVariantSettingsId, currentTime, false);
    }

    @Override
    public Interceptor createInterceptorFor(String subCategory, int endpointSettingsId, CurrentTime currentTime, boolean passThrough) {
        return buildInterceptor(subCategory, settingsProvider.getSettings(endpointSettingsId), currentTime, passThrough);
    }
}
