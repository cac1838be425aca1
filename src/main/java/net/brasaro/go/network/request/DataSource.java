package net.brasaro.go.network.request;

import net.brasaro.go.network.http.HttpExecutor;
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

}
