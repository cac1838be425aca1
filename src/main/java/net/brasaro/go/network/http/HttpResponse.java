/*
 * Response returned by HttpExecutor; callers close it after reading the body.
 */
package net.brasaro.go.network.http;

import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse {
    boolean isSuccessful();

    void close() throws IOException;

    InputStream getBody() throws IOException;

    int getStatus();
}
