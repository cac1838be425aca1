/*
 * Reads JSON from a stream into a given class and writes objects as JSON.
 */
package net.brasaro.go.sdk.common.parser;

import java.io.InputStream;

public interface JsonParser {
    <T> T readValue(InputStream src, Class<T> valueType) throws Exception;

    String writeValue(Object object) throws Exception;
}
