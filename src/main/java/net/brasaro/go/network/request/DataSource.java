package net.brasaro.go.network.request;

import net.brasaro.go.network.async.Cancellable;
import net.brasaro.go.network.http.HttpExecutor;
import net.brasaro.go.network.http.HttpResponse;
import net.brasaro.go.network.json.Deserializer;

/**
 * Holds a key, a JSON deserializer and the HttpExecutor used as storage, for subclasses.
 */
public class DataSource {

    protected String key;
    protected Deserializer deserializer;

    protected HttpExecutor httpExecutor;

    public DataSource(String key, Deserializer deserializer, HttpExecutor storage) {
        this.key = key;
        this.deserializer = deserializer;
        this.httpExecutor = storage;
    }

    /**
     * Throws when the work is cancelled, closing the response first so its connection is
     * released. A null cancellable means the call can't be cancelled.
     */
    protected static void throwIfCanceled(Cancellable cancellable, HttpResponse response) {
        if (cancellable == null) {
            return;
        }
        try {
            cancellable.throwIfCanceled();
        } catch (RuntimeException e) {
            closeQuietly(response);
            throw e;
        }
    }

    /**
     * Closes the response, ignoring any failure so it cannot hide the outcome of the call.
     */
    protected static void closeQuietly(HttpResponse response) {
        try {
            response.close();
        } catch (Exception ignored) {
            // nothing more can be done with the response
        }
    }
}
