/*
 * Adapts OkHttp to the HttpURLConnection API: open wraps a URL in a Connection that collects
 * headers, the method and any written body, then on connect runs one blocking OkHttp call and
 * buffers the whole response. connect builds the Request from what was collected and derives a
 * per-call client from the shared one, carrying over this connection's timeouts and redirect
 * setting. After that, every response getter reads from the stored Response and byte array, and
 * any attempt to change the request throws IllegalStateException. The response getters call
 * connect themselves, so callers may skip calling it.
 */
package net.brasaro.identity.network2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens HttpURLConnections whose requests run through the given OkHttpClient, so the client's
 * interceptors and logging apply to callers that only speak HttpURLConnection (the auth library).
 */
class OkHttpUrlConnection {

    private final OkHttpClient client;

    OkHttpUrlConnection(OkHttpClient client) {
        this.client = client;
    }

    HttpURLConnection open(URL url) {
        return new Connection(url, client);
    }

    /**
     * The request is sent on connect() (or the first read of the response); what was written to
     * the output stream until then is the request body. The whole response body is read at once.
     */
    private static final class Connection extends HttpURLConnection {

        private final OkHttpClient client;
        private final Map<String, List<String>> requestHeaders = new LinkedHashMap<>();
        private ByteArrayOutputStream requestBody;
        private Response response;
        private byte[] responseBody;

        Connection(URL url, OkHttpClient client) {
            super(url);
            this.client = client;
        }

        @Override
        public void connect() throws IOException {
            // connect runs at most once: every response getter calls it, and only the first call
            // sends the request.
            if (response != null) {
                return;
            }
            Request.Builder builder = new Request.Builder().url(url);
            // Every value of every header is added, so a key given twice through
            // addRequestProperty is sent twice, in insertion order.
            for (Map.Entry<String, List<String>> header : requestHeaders.entrySet()) {
                for (String value : header.getValue()) {
                    builder.addHeader(header.getKey(), value);
                }
            }
            RequestBody body = null;
            // A written body is sent with the Content-Type request property, or no media type if
            // it is unset. POST, PUT or PATCH with nothing written get an empty body, since OkHttp
            // rejects a null body for those methods.
            if (requestBody != null) {
                String contentType = getRequestProperty("Content-Type");
                body = RequestBody.create(requestBody.toByteArray(),
                        contentType == null ? null : MediaType.parse(contentType));
            } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
                body = RequestBody.create(new byte[0], null);
            }
            builder.method(method, body);

            // newBuilder keeps the shared client's interceptors and pool while overriding settings
            // for this call only; both APIs take milliseconds here, and 0 means no timeout in
            // each.
            OkHttpClient callClient = client.newBuilder()
                    .connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS)
                    .followRedirects(getInstanceFollowRedirects())
                    .build();
            Response executed = callClient.newCall(builder.build()).execute();
            ResponseBody executedBody = executed.body();
            // The body is read fully and the response closed at once, so getInputStream and
            // getErrorStream can each return a fresh stream over the same bytes; a null body
            // becomes an empty array.
            responseBody = executedBody == null ? new byte[0] : executedBody.bytes();
            executed.close();
            response = executed;
            responseCode = executed.code();
            responseMessage = executed.message();
            connected = true;
        }

        @Override
        public void disconnect() {
            // Only clears the flag; the stored response stays, so later getters return it without
            // a new request and request changes still throw.
            connected = false;
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public void setRequestProperty(String key, String value) {
            // Replaces every earlier value stored under this exact key. Keys are kept as given, so
            // keys differing only in case stay separate, while getRequestProperty matches ignoring
            // case and returns the first match's first value.
            checkNotConnected();
            List<String> values = new ArrayList<>();
            values.add(value);
            requestHeaders.put(key, values);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            checkNotConnected();
            List<String> values = requestHeaders.get(key);
            if (values == null) {
                values = new ArrayList<>();
                requestHeaders.put(key, values);
            }
            values.add(value);
        }

        @Override
        public String getRequestProperty(String key) {
            for (Map.Entry<String, List<String>> header : requestHeaders.entrySet()) {
                if (header.getKey().equalsIgnoreCase(key) && !header.getValue().isEmpty()) {
                    return header.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            // The map is read-only, but its value lists are the live ones.
            return Collections.unmodifiableMap(requestHeaders);
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            checkNotConnected();
            // As with the platform connection, writing a body turns a GET into a POST.
            if ("GET".equals(method)) {
                method = "POST";
            }
            // Repeated calls return the same buffer, so separate writes append to one body.
            if (requestBody == null) {
                requestBody = new ByteArrayOutputStream();
            }
            return requestBody;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            // Codes of 400 and up throw FileNotFoundException here; the buffered body is then read
            // through getErrorStream. Example: a 401 makes this throw, while getErrorStream
            // returns the body.
            if (responseCode >= HTTP_BAD_REQUEST) {
                throw new FileNotFoundException(url.toString());
            }
            return new ByteArrayInputStream(responseBody);
        }

        @Override
        public InputStream getErrorStream() {
            // Does not connect: returns null before any request was sent, and for codes below 400.
            if (response == null || responseCode < HTTP_BAD_REQUEST) {
                return null;
            }
            return new ByteArrayInputStream(responseBody);
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return responseCode;
        }

        @Override
        public String getResponseMessage() throws IOException {
            connect();
            return responseMessage;
        }

        @Override
        public String getHeaderField(String name) {
            // The header getters connect too, but their signatures cannot throw, so an IOException
            // turns into null or an empty map.
            if (!ensureResponse()) {
                return null;
            }
            return response.header(name);
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            if (!ensureResponse()) {
                return Collections.emptyMap();
            }
            return response.headers().toMultimap();
        }

        @Override
        public String getHeaderFieldKey(int n) {
            // An index outside 0 to size minus 1 gives null rather than throwing.
            if (!ensureResponse() || n < 0 || n >= response.headers().size()) {
                return null;
            }
            return response.headers().name(n);
        }

        @Override
        public String getHeaderField(int n) {
            if (!ensureResponse() || n < 0 || n >= response.headers().size()) {
                return null;
            }
            return response.headers().value(n);
        }

        private boolean ensureResponse() {
            try {
                connect();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Checks response, not the connected flag, so request changes keep throwing after
         * disconnect.
         */
        private void checkNotConnected() {
            if (response != null) {
                throw new IllegalStateException("Already connected");
            }
        }

        @Override
        public void setRequestMethod(String method) throws ProtocolException {
            checkNotConnected();
            super.setRequestMethod(method);
        }
    }
}
