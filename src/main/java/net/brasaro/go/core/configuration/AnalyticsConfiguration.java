package net.brasaro.go.core.configuration;

import android.content.Context;

/**
 * The analytics settings of a build: the tracker configuration resource and the project token.
 */
public interface AnalyticsConfiguration {

    /**
     * The xml resource that configures the analytics tracker.
     */
    int getGoogleAnalyticsDescriptorXmlResId();

    /**
     * The token of the event analytics project; it may depend on the context's resources.
     */
    String getMixPanelToken(Context context);
}
