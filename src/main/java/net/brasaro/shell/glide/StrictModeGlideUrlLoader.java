/*
 * Glide model loader for GlideUrl models. It sends each URL to HttpStreamFetcher with an OkHttp
 * Call.Factory and, before that, reports plain http URLs as an analytics event. The nested factory
 * gives every loader it builds the same Call.Factory. Its constructor that takes an
 * HttpClientBuilderFactory builds one factory, stored in a static field shared by all instances,
 * on first use and reuses it afterwards.
 */
package net.brasaro.shell.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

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
public class StrictModeGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * The factory for {@link StrictModeGlideUrlLoader}s.
     */
    public static class StrictModeLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * Passed to every loader that build creates.
         */
        private final Call.Factory callFactory;

        /**
         * Declared volatile so that a thread which reads it as non-null also sees the fully built
         * client under double-checked locking.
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
            // The outer check skips the lock once the client is set. The inner check stops two
            // threads that both saw null from building two clients. Later calls ignore their
            // argument and return the first client.
            if (sharedCallFactory == null) {
                synchronized (StrictModeLoaderFactory.class) {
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
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StrictModeGlideUrlLoader(callFactory);
        }

        /**
         * Nothing is closed here; the call factory may be shared with other factories.
         */
        @Override public void teardown() {
            // nothing to release
        }

    }

    private final Call.Factory callFactory;

    public StrictModeGlideUrlLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    private void logHttpViolation(GlideUrl model) {
        try {
            // The comparison ignores case, so both HTTP and http count, while https is never
            // logged.
            if ("http".equalsIgnoreCase(model.toURL().getProtocol())) {
                AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, "HttpsStrictModeViolation", new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put("URL", model.toStringUrl());
                    }
                });
            }
        } catch (MalformedURLException e) {
            // malformed URLs are not logged
        }
    }

    /**
     * The check runs on every call, so one URL can be logged more than once. The model itself
     * serves as the load key.
     */
    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                            @NonNull Options options) {
        logHttpViolation(model);
        return new ModelLoader.LoadData<>(model, new HttpStreamFetcher(callFactory, model));
    }

    /**
     * Accepts every GlideUrl; the scheme only affects logging, never whether the URL is loaded.
     */
    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }
}
