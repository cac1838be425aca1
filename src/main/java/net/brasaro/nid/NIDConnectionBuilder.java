package net.brasaro.nid;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.connectivity.ConnectionBuilder;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

public class NIDConnectionBuilder implements ConnectionBuilder {
    private OkHttpClient mClient;

    NIDConnectionBuilder(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        // A new OkUrlFactory is made per call, but every connection shares mClient's
        // configuration.
        OkUrlFactory okUrlFactory = new OkUrlFactory(mClient);
        return okUrlFactory.open(url);
    }
}
