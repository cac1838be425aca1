/*
 * Converts JSON to objects and back using only fields, with JSON keys whose first letter is upper
 * case. readValue builds its parser from a factory set to close the input stream, then hands it to
 * a mapper that ignores JSON keys with no matching field.
 */
package net.brasaro.go.sdk.common.parser;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

public class JacksonJsonUpperCaseParser implements JsonParser {

    JsonFactory jsonFactory = new JsonFactory();
    public ObjectMapper objectMapper;

    @SuppressWarnings("deprecation")
    public JacksonJsonUpperCaseParser() {
        // Parsers from this factory close the InputStream passed to readValue when they are
        // closed.
        jsonFactory.configure(com.fasterxml.jackson.core.JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

        objectMapper = new ObjectMapper();
        objectMapper.setPropertyNamingStrategy(new UpperCamelCaseStrategy());

        // Only fields, at any visibility, are mapped; getters, setters and creators are ignored,
        // so a field userId reads and writes the key UserId.
        objectMapper.setVisibilityChecker(objectMapper.getSerializationConfig().getDefaultVisibilityChecker()
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withCreatorVisibility(JsonAutoDetect.Visibility.NONE));

        // A JSON key with no matching field is skipped instead of failing the whole read.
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
