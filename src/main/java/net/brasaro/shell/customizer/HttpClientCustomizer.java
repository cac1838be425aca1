package net.brasaro.shell.customizer;

import okhttp3.OkHttpClient;

/**
 * Interface for OkHttpClient customizers.
 */
public interface HttpClientCustomizer {
    /**
     * Changes the given builder in place; nothing is returned.
     */
    void customize(OkHttpClient.Builder builder);
}
