/*
 * A TidUris variant that changes only the price-alerts address. It points that address at the
 * orchestration host and adds the device type and language code as query parameters.
 */
package net.brasaro.travellerid.core;

public class UnauthorizedTidUris extends TidUris {
    private final UserProperties userProperties;
    private TidHosts hosts;
    public UnauthorizedTidUris(TidHosts hosts, UserProperties userProperties) {
        super(hosts, userProperties);
        this.hosts = hosts;
        this.userProperties = userProperties;
    }

    @Override
    public String getPriceAlerts() {
        String alertHost = hosts.getOrchestration();
        return String.format("https://%s/userorchestration/appalerts/" +
                "?channel=%s&locale=%s", alertHost, userProperties.getDeviceType(), userProperties.getLanguageCode());
    }
}
