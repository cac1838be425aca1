/*
 * Abstracts one HTTP reply: its status, a streamed body, a success test, and close to release it.
 */
package net.brasaro.go.autosuggestsdk.internal.services.network;

import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse {
    int getStatus();
    InputStream getBody() throws IOException;
    boolean isSuccess();
    void close() throws IOException;
}
