/*
 * Lets Glide fetch GlideUrl models as input streams through an OkHttp Call.Factory. Each
 * buildLoadData call first reports a plain http URL to the analytics dispatcher. It then returns
 * load data keyed on the URL, with an HttpStreamFetcher given the client and URL. The nested
 * Factory gives the same client to every loader it builds, and its HttpClientBuilderFactory
 * constructor builds one client once and keeps it in a static field.
 */
package net.brasaro.go.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.glide.HttpStreamFetcher;

import okhttp3.Call;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory client;

    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        final GlideUrl glideUrl = model;
        logIfHttpUrl(glideUrl);

        // The GlideUrl is the source key; width, height and options play no part.
        return new LoadData<>(model, new HttpStreamFetcher(client, model));
    }

    /**
     * Logs HttpsStrictModeViolation with the URL when the scheme is http in any letter case. A URL
     * that cannot be parsed is skipped without logging, so the load still proceeds.
     */
    private void logIfHttpUrl(final GlideUrl glideUrl) {
        try {
            final URL url = glideUrl.toURL();
            if ("http".equalsIgnoreCase(url.getProtocol())) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, "HttpsStrictModeViolation", new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> dst) {
                        dst.put("URL", glideUrl.toStringUrl());
                    }
                });
            }
        } catch (MalformedURLException ignore) {
        }
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Claims every GlideUrl regardless of scheme.
        return true;
    }

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private static volatile Call.Factory internalClient;

        /**
         * Uses double-checked locking: the volatile read lets later calls skip the lock, and the
         * check inside it stops two threads from both building a client. Once the client is set,
         * builder factories passed in later are ignored.
         */
        private static Call.Factory getInternalClient(final HttpClientBuilderFactory httpClientBuilderFactory) {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = httpClientBuilderFactory.create().build();
                    }
                }
            }
            return internalClient;
        }

        private final Call.Factory client;

        public Factory(final HttpClientBuilderFactory httpClientBuilderFactory) {
            this(getInternalClient(httpClientBuilderFactory));
        }

        /**
         * The given client is used as is and is not stored in the static field.
         */
        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }
}
