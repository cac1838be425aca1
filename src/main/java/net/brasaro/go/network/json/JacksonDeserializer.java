/*
 * Reads JSON from a stream into a target class, using a parser from its own JsonFactory and an
 * ObjectMapper configured once in the constructor. The public mapper field exposes that same
 * configuration to other code.
 */
package net.brasaro.go.network.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.InputStream;

public class JacksonDeserializer implements Deserializer {

    JsonFactory factory;
    public ObjectMapper mapper;

    public JacksonDeserializer() {
        factory = new JsonFactory();
        factory.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

        mapper = new ObjectMapper();
        mapper.setPropertyNamingStrategy(new CapitalizingNamingStrategy());
        // Getters, setters and creators are ignored, so every bound property comes from a field of
        // any visibility, named by the capitalizing strategy.
        mapper.setVisibilityChecker(mapper.getSerializationConfig().getDefaultVisibilityChecker()
                .withFieldVisibility(JsonAutoDetect.Visibility.ANY)
                .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
                .withCreatorVisibility(JsonAutoDetect.Visibility.NONE));

        // With this off, JSON keys that match no field are skipped instead of failing the read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.registerModule(new KotlinModule());
    }

    @Override
    public <T> T deserialize(InputStream is, Class<T> clazz) throws Exception {
        // We will auto close source when finished reading
        JsonParser parser = factory.createParser(is);
        return mapper.readValue(parser, clazz);
    }

}
