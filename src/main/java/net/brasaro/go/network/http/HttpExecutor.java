package net.brasaro.go.network.http;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import net.brasaro.go.network.async.Cancellable;

/**
 * Sends an HttpRequest to a remote host and returns the response.
 */
public interface HttpExecutor {

    /**
     * Blocks until a response arrives. CancellationException means the cancellable fired first.
     */
    HttpResponse execute(HttpRequest request, Cancellable cancellable) throws IOException, CancellationException;

}
