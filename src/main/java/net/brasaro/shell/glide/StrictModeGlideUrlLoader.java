package net.brasaro.shell.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.o.g_2;
import com.bumptech.glide.load.o.n;
import com.bumptech.glide.load.o.o;
import com.bumptech.glide.load.o.r;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import okhttp3.Call;

/**
 * Glide URL loader that logs plain HTTP URLs as a strict mode violation and fetches
 * content with a {@link Call.Factory} and {@link HttpStreamFetcher}.
 */
public class StrictModeGlideUrlLoader implements n<g_2, InputStream> {

    /**
     * The factory for {@link StrictModeGlideUrlLoader}s.
     */
    public static class StrictModeLoaderFactory implements o<g_2, InputStream> {

        private final Call.Factory callFactory;

        /**
         * Volatile so that a thread reading the field without the lock sees a fully built factory,
         * never a partly built one.
         */
        private static volatile Call.Factory sharedCallFactory;

        public StrictModeLoaderFactory(HttpClientBuilderFactory httpClientBuilderFactory) {
            this(createCallFactory(httpClientBuilderFactory));
        }

        /**
         * Creates the shared {@link Call.Factory} once and returns it on every call.
         *
         * @param httpClientBuilderFactory builds the HTTP client used as call factory
         */
        private static Call.Factory createCallFactory(HttpClientBuilderFactory httpClientBuilderFactory) {
            // Only the first builder factory passed in is ever used. Later ones are ignored once
            // the shared factory exists.
            if (sharedCallFactory == null) {
                synchronized (StrictModeLoaderFactory.class) {
                    // Checked again under the lock, so that two threads that both passed the first
                    // check do not each build a client.
                    if (sharedCallFactory == null) {
                        sharedCallFactory = httpClientBuilderFactory.create().build();
                    }
                }
            }

            return sharedCallFactory;
        }

        /**
         * Creates a factory whose loaders all use the given {@link Call.Factory}.
         */
        public StrictModeLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @NonNull
        @Override
        public n<g_2, InputStream> c(@NonNull r multiFactory) {
            // Every loader from this factory shares the same call factory.
            return new StrictModeGlideUrlLoader(callFactory);
        }

        @Override public void a() {
            // nothing to release
        }

    }

    private final Call.Factory callFactory;

    public StrictModeGlideUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    private void logHttpViolation(g_2 model) {
        try {
            // The scheme is compared without regard to case, so "HTTP" is logged as well. Other
            // schemes are not logged.
            if ("http".equalsIgnoreCase(model.i().getProtocol())) {
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, "HttpsStrictModeViolation", new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put("URL", model.h());
                    }
                });
            }
        } catch (MalformedURLException e) {
            // malformed URLs are not logged
        }
    }

    @Nullable
    @Override
    public n.a<InputStream> b(@NonNull g_2 model, int width, int height,
                                            @NonNull i_2 options) {
        // Logs once per load request and then fetches anyway. Plain HTTP is reported but never
        // blocked.
        logHttpViolation(model);
        return new n.a<>(model, new HttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean a(@NonNull g_2 model) {
        // Accepts every model of this type, so this loader handles all such URLs.
        return true;
    }
}
