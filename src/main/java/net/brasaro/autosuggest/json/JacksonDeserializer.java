/*
 * Reads JSON from a stream into a requested class, using a Jackson ObjectMapper set to bind
 * through fields and to skip unknown keys. The mapper is configured once in the constructor and
 * shared by every read call.
 */
package net.brasaro.autosuggest.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

public class JacksonDeserializer implements JsonDeserializer2 {

    ObjectMapper mapper;
    JsonFactory jsonFactory = new JsonFactory();

    public JacksonDeserializer() {
        mapper = new ObjectMapper();
        // Only fields are used for binding; getters, setters and creators are ignored
        mapper.setVisibilityChecker(
                mapper.getSerializationConfig()
                        .getDefaultVisibilityChecker()
                        .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                        .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                        .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                        .withCreatorVisibility(JsonAutoDetect.Visibility.NONE));
        // Unknown keys are ignored for every target type, not only for classes marked
        // ignoreUnknown.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Override
    public <T> T read(InputStream in, Class<T> clazz) throws Exception {
        // Each call gets a fresh parser from the shared factory; malformed JSON or type mismatches
        // surface as exceptions from readValue.
        JsonParser jp = jsonFactory.createParser(in);
        return mapper.readValue(jp, clazz);
    }
}
