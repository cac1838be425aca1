package net.brasaro.go.sdk.common.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Represents an HTTP response for an {@link HttpRequest}.
 * Contains the status code, headers, and the body stream.
 * Warning: The body stream will be invalid after the {@link #close()} call (when the connection will be closed).
 */
public interface HttpResponse {

    int getStatus();

    /**
     * A list of pairs rather than a map, so one header name can appear several times.
     */
    List<Map.Entry<String, String>> getHeaders();

    InputStream getBody() throws IOException;

    boolean isSuccess();

    void close() throws IOException;
}
