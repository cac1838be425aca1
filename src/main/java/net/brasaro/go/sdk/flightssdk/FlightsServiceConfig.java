/*
 * Holds the settings the flights clients read: market, currency, client id, user provider and ADVS
 * options, along with endpoint, key and channel fields set through setters. Market and currency
 * start as empty strings and change through their setters, while the client id is fixed when the
 * object is constructed. The user id and login state come from the userProvider field inherited
 * from ServiceConfig, and both getters handle a null provider.
 */
package net.brasaro.go.sdk.flightssdk;

import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.core.config.ServiceConfig;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.model.advs.AdvsSessionParams;

import rx.functions.Func0;

@Deprecated
public class FlightsServiceConfig extends ServiceConfig {

    /**
     * These start empty rather than null, so getMarket and getCurrency return a string even before
     * the setters run.
     */
    private String market = "";
    private String currency = "";

    /**
     * Set only by the constructor; FlightsClient passes it to BrowseServiceImpl.
     */
    private final String clientId;

    // Service endpoints, keys and ADVS settings the app sets when it builds the config.
    private String autoSuggestBaseUrl;
    private String browseBaseUrl;
    private String fpsBaseUrl;
    private String pricingServiceSecretKey;
    private int advsState;
    private Func0<AdvsSessionParams> advsSessionParamsProvider;
    private AdvsWidgetConverters advsWidgetConverters;
    private String browseChannel;
    private String mixpanelID;

    public FlightsServiceConfig(String clientId, NetworkConfig.UserProvider userIdProvider) {
        this.clientId = clientId;
        // userProvider is the inherited ServiceConfig field, and it may be null:
        // getUserIdFromProvider then returns null and isLoggedIn returns false.
        this.userProvider = userIdProvider;
    }

    public String getMarket() {
        return market;
    }

    public String getCurrency() {
        return currency;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserIdFromProvider() {
        return this.userProvider != null ? this.userProvider.getUserId() : null;
    }

    public boolean isLoggedIn() {
        // Returns false either when there is no provider or when the provider reports the user as
        // logged out.
        return this.userProvider != null && this.userProvider.isLoggedIn();
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBarImageBaseUrl() {
        // A constant that no setter changes, unlike the service base URLs below.
        return "https://www.flightsearch.example/images/websites/bar/";
    }

    public String getAirlineLogoBaseUrl() {
        // Also a constant that does not depend on market, currency or any setter.
        return "https://logos.flightsearch-cdn.example/images/airlines/favicon/";
    }

    public void setAutoSuggestBaseUrl(String autoSuggestBaseUrl) {
        this.autoSuggestBaseUrl = autoSuggestBaseUrl;
    }

    public void setBrowseBaseUrl(String browseBaseUrl) {
        this.browseBaseUrl = browseBaseUrl;
    }

    public void setFpsBaseUrl(String fpsBaseUrl) {
        this.fpsBaseUrl = fpsBaseUrl;
    }

    public void setPricingServiceSecretKey(String pricingServiceSecretKey) {
        this.pricingServiceSecretKey = pricingServiceSecretKey;
    }

    public void setAdvsState(int advsState) {
        this.advsState = advsState;
    }

    /** Whether the prices are asked with ADVS (a state other than 0, the killswitch's). */
    public boolean isUsingAdvs() {
        // Example: a state of 0 gives false, while 1 or -1 gives true.
        return advsState != 0;
    }

    public Func0<AdvsSessionParams> getAdvsSessionParamsProvider() {
        // Stays null until setAdvsSessionParamsProvider is called.
        return advsSessionParamsProvider;
    }

    public void setAdvsSessionParamsProvider(Func0<AdvsSessionParams> advsSessionParamsProvider) {
        this.advsSessionParamsProvider = advsSessionParamsProvider;
    }

    public AdvsWidgetConverters getAdvsWidgetConverters() {
        // Stays null until setAdvsWidgetConverters is called.
        return advsWidgetConverters;
    }

    public void setAdvsWidgetConverters(AdvsWidgetConverters advsWidgetConverters) {
        this.advsWidgetConverters = advsWidgetConverters;
    }

    public void setBrowseChannel(String browseChannel) {
        this.browseChannel = browseChannel;
    }

    public void setMixpanelID(String mixpanelID) {
        this.mixpanelID = mixpanelID;
    }
}
