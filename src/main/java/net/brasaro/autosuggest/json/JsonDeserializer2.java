/*
 * Contract for turning a JSON stream into an instance of a given class.
 */
package net.brasaro.autosuggest.json;

import java.io.InputStream;

public interface JsonDeserializer2 {
    <T> T read(InputStream in, Class<T> clazz) throws Exception;
}
