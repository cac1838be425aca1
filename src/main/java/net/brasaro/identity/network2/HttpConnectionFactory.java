/*
 * Adapts an OkHttpClient to AppAuth's ConnectionBuilder, so that the connections AppAuth opens are
 * HttpURLConnections served by that client.
 */
package net.brasaro.identity.network2;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.connectivity.ConnectionBuilder;

import okhttp3.OkHttpClient;

public class HttpConnectionFactory implements ConnectionBuilder {

    private OkHttpClient client;

    public HttpConnectionFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        // The Uri is converted through its string form. new URL throws MalformedURLException,
        // which is an IOException, when that string is not a valid URL.
        final URL url = new URL(uri.toString());
        // Each call wraps the URL in a new OkHttpUrlConnection, and all of them share the one
        // client.
        return new OkHttpUrlConnection(client).open(url);
    }
}
