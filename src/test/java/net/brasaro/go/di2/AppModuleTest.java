/*
 * Calls AppModule.provideFlightsServiceConfig with a fake repository that returns the same URL for
 * every string id, false for booleans and null otherwise. A system property set in the test
 * overrides the server. The assertions check that the configured URL's path is kept while its
 * scheme and host come from that override. The property is process-wide, so it is cleared after
 * each test.
 */
package net.brasaro.go.di2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import net.brasaro.go.app.ConfigModule;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;

/**
 * The flights SDK config the module builds: its autosuggest base URL (the config's market) is the
 * configured one as the flights configuration resolves it, so it goes to the same server as the
 * flights base URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleTest {

    private final ACGConfigurationRepository config = new ACGConfigurationRepository() {
        @Override
        public boolean getBoolean(int id) {
            return false;
        }

        @Override
        public Integer getInt(int id) {
            return null;
        }

        @Override
        public <T> T getParsedObject(int id, Class<T> clazz) {
            return null;
        }

        @Override
        public String getString(int id) {
            return "https://autosuggest.travelsearch.example/flights/";
        }
    };

    @After
    public void clearServer() {
        // Without this, the server override would carry over into any later test in the same JVM.
        System.clearProperty(ServerUrlKt.SERVER_URL_PROPERTY);
    }

    @Test
    public void theAutosuggestBaseUrlGoesToTheServerTheFlightsConfigurationResolvesTo() {
        System.setProperty(ServerUrlKt.SERVER_URL_PROPERTY, "http://127.0.0.1:8080/");

        FlightsServiceConfig serviceConfig = new AppModule().provideFlightsServiceConfig(
                new ConfigModule(), null, RuntimeEnvironment.getApplication(), null, config);

        // The configured URL, with its /flights/ path on another host, becomes the override server
        // plus /flights/. getCurrency gives the bare server with no trailing slash.
        assertEquals("http://127.0.0.1:8080/flights/", serviceConfig.getMarket());
        assertEquals("http://127.0.0.1:8080", serviceConfig.getCurrency());
    }
}
