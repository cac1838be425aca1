/*
 * Sends one HttpRequest with a cancellation token and returns its HttpResponse; the second form
 * adds a noCache flag, and both throw IOException and the unchecked CancellationException.
 */
package net.brasaro.go.sdk.common.network;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.polling.CancellationToken;

public interface HttpAdapter {
    HttpResponse execute(HttpRequest request, CancellationToken cancellationToken) throws IOException, CancellationException;

    HttpResponse execute(HttpRequest request, CancellationToken cancellationToken, boolean noCache) throws IOException, CancellationException;
}
