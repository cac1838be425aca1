/*
 * Holds a base HttpUrl and a topic string together; both are set once in the constructor and only
 * read afterwards.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.configuration;

import okhttp3.HttpUrl;

/**
 * Config for urls.
 */
public class GrapplerUrlConfig {
    private final HttpUrl mBaseUrl;
    private final String mTopic;

    public GrapplerUrlConfig(HttpUrl baseUrl, String topic) {
        this.mBaseUrl = baseUrl;
        this.mTopic = topic;
    }

    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public String getTopic() {
        return mTopic;
    }
}
