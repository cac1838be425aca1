/*
 * Converts an input stream into an instance of the requested class.
 */
package net.brasaro.go.network.json;

import java.io.InputStream;

public interface Deserializer {
    <T> T deserialize(InputStream is, Class<T> clazz) throws Exception;
}
