/*
 * Builds the event endpoint config from a fixed server URL, picking the topic from the build
 * flavour.
 */
package net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration;

import net.brasaro.shell.config.local.ServerUrlKt;
import okhttp3.HttpUrl;

public class GrapplerConfiguration {

    public GrapplerConfiguration() {

    }

    public GrapplerUrlConfig getGrapplerUrlConfig(String buildFlavour) {
        String topic = "apps";
        // Only the exact flavour "release" keeps "apps"; every other value, such as "debug", gets
        // the sandbox topic, and a null flavour throws NullPointerException.
        if (!buildFlavour.equals("release")) {
            topic = "public-sandbox.apps.event.apps.Event";
        }
        HttpUrl url = HttpUrl.get(ServerUrlKt.serverUrl("https://events.example/"));
        return new GrapplerUrlConfig(url, topic);
    }


}
