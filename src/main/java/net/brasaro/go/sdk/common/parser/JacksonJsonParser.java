/*
 * Reads JSON streams into objects and writes objects as JSON with JSON names equal to field names,
 * e.g. field placeId to "placeId"; the setup matches the snake-case parser except for the naming
 * strategy.
 */
package net.brasaro.go.sdk.common.parser;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

/**
 * Maps JSON onto object fields under their own (lower camel case) names.
 */
public class JacksonJsonParser implements JsonParser {

    JsonFactory jsonFactory = new JsonFactory();
    public ObjectMapper objectMapper;

    public JacksonJsonParser() {
        // Closing a parser from this factory also closes its input stream.
        jsonFactory.configure(com.fasterxml.jackson.core.JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

        objectMapper = new ObjectMapper();
        // Binds fields of any access and ignores getters, setters and constructors, so fields fill
        // without setters.
        objectMapper.setVisibility(objectMapper.getSerializationConfig().getDefaultVisibilityChecker()
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withCreatorVisibility(JsonAutoDetect.Visibility.NONE));
        // Extra JSON names are skipped instead of failing the read.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    public <T> T readValue(InputStream src, Class<T> valueType) throws Exception {
        com.fasterxml.jackson.core.JsonParser parser = jsonFactory.createParser(src);

        return objectMapper.readValue(parser, valueType);
    }

    @Override
    public String writeValue(Object object) throws Exception {
        return objectMapper.writeValueAsString(object);
    }
}
