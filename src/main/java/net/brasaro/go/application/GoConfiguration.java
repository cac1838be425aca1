package net.brasaro.go.application;

import android.content.Context;

import net.brasaro.go.app.GoogleAnalyticsConfig;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;
import net.brasaro.go.platform.flights.configuration.FlightsClientConfiguration;
import net.brasaro.go.platform.flights.configuration.ProductionFlightsClientConfiguration;

/**
 * The build's fixed service settings that the older start chain reads (its root and process modules): analytics,
 * attribution, push, the flights client and the traveller identity hosts. Keys are placeholders, as the flights
 * client's secret key is.
 */
public class GoConfiguration {

    public AnalyticsConfiguration getAnalyticsConfiguration() {
        return new AnalyticsConfiguration() {
            @Override
            public int getGoogleAnalyticsDescriptorXmlResId() {
                return new GoogleAnalyticsConfig().getTrackingId();
            }

            @Override
            public String getMixPanelToken(Context context) {
                return "ANALYTICS_TOKEN_PLACEHOLDER";
            }
        };
    }

    public AppsFlyerConfiguration getAppsFlyerConfiguration() {
        return new AppsFlyerConfiguration();
    }

    public FlightsClientConfiguration getFlightsClientConfiguration() {
        return new ProductionFlightsClientConfiguration();
    }

    public Identity getTravellerIdentityConfiguration() {
        return new Identity();
    }

    public Push getKahunaConfiguration() {
        return new Push();
    }

    /** The traveller identity hosts (TidUris puts them in https URLs): user orchestration, then account. */
    public static class Identity {
        public String getMobileHostUrl() {
            return "mobile.flight-search.example";
        }

        public String getHostUrl() {
            return "www.flight-search.example";
        }
    }

    /** The push SDK's app id and the sender id of the project its messages come from. */
    public static class Push {
        public String getKahunaId() {
            return "PUSH_APP_ID_PLACEHOLDER";
        }

        public String getGcmProjectNumber(Context context) {
            return "PUSH_SENDER_ID_PLACEHOLDER";
        }
    }
}
