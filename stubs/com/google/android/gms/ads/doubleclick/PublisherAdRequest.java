// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves: only the members this app calls.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The targeting keys and network extras of one ad request, as set on the builder.
 */
public final class PublisherAdRequest {
    private final Map<String, String> customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    private PublisherAdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customTargeting));
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, new Bundle(networkExtras));
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
