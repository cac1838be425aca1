/*
 * Executes one HttpRequest, with a token that can cancel it in flight; AutoSuggestServiceImpl
 * closes the returned response itself.
 */
package net.brasaro.go.autosuggestsdk.internal.services.network;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import net.brasaro.go.sdk.common.polling.CancellationToken;

public interface HttpAdapter {
    HttpResponse execute(HttpRequest request, CancellationToken token) throws IOException, CancellationException;
}
