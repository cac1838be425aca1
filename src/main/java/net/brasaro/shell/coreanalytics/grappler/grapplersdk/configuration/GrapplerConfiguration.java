package net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration;

import okhttp3.HttpUrl;

public class GrapplerConfiguration {

    public GrapplerConfiguration() {

    }

    public GrapplerUrlConfig getGrapplerUrlConfig(String buildFlavour) {
        String topic = "apps";
        // Any flavour other than exactly "release" gets the sandbox topic. A null flavour throws
        // NullPointerException.
        if (!buildFlavour.equals("release")) {
            topic = "public-sandbox.apps.event.apps.Event";
        }
        // Every flavour uses the same host; only the topic differs.
        HttpUrl url = new HttpUrl.Builder().scheme("https").host("events.example").build();
        return new GrapplerUrlConfig(url, topic);
    }


}
