package net.brasaro.nid;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

import net.brasaro.identity.network2.HttpConnectionFactory;
import net.openid.appauth.connectivity.ConnectionBuilder;

import okhttp3.OkHttpClient;

public class NIDConnectionBuilder implements ConnectionBuilder {
    private OkHttpClient mClient;

    NIDConnectionBuilder(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        // Every connection shares mClient's configuration (OkHttp 4 has no OkUrlFactory; the
        // identity package's connection factory does the same over the client).
        return new HttpConnectionFactory(mClient).openConnection(uri);
    }
}
