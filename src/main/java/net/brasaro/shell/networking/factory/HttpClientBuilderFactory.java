/*
 * Produces an OkHttpClient.Builder and leaves configuring and building the client to callers.
 */
package net.brasaro.shell.networking.factory;

import okhttp3.OkHttpClient;

public interface HttpClientBuilderFactory {
  OkHttpClient.Builder create();
}
