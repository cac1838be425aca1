package net.brasaro.go.sdk.common.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Wraps a live OkHttp Response without buffering it, so getBody and close act directly on the
 * response body.
 */
public class OkHttpResponse implements HttpResponse {

    private Response response;

    public OkHttpResponse(Response response) {
        this.response = response;
    }

    @Override
    public int getStatus() {
        return response.code();
    }

    /**
     * This method iterates through the Headers object from the response
     * (which is a multi map) and converts it into a list of entries.
     * <p>
     * ex: the response has 2 "Cache-Control" values
     * - {"Cache-Control" - "public"}
     * - {"Cache-Control" - "max-age 3600"}
     * <p>
     * These 2 values will be saved as a 2 entries within the generated list
     * of pairs [AbstractMap.SimpleEntry (String k, String v)]
     */
    @Override
    public List<Map.Entry<String, String>> getHeaders() {
        Headers headers = response.headers();
        Set<String> keys = headers.names();
        List<Map.Entry<String, String>> resultList = new ArrayList<>();

        if (!keys.isEmpty()) {
            for (String key : keys) {
                // Each value becomes its own entry with the same name, so names repeat in the
                // list.
                List<String> values = headers.values(key);
                for (String v : values) {
                    resultList.add(new AbstractMap.SimpleEntry<>(key, v));
                }
            }
        }

        // Returns an empty list, never null, when the response has no headers.
        return resultList;
    }

    @Override
    public InputStream getBody() throws IOException {
        return response.body().byteStream();
    }

    @Override
    public boolean isSuccess() {
        int status = this.getStatus();

        // consider 2xx statuses as success
        return status >= 200 && status <= 299;
    }

    @Override
    public void close() throws IOException {
        // Closes the body stream; after this, any stream returned by getBody can no longer be
        // read.
        response.body().close();
    }
}
