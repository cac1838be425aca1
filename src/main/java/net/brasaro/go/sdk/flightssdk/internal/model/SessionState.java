package net.brasaro.go.sdk.flightssdk.internal.model;

import java.util.Map;

/**
 * What a pricing session keeps between polls and sends back with the next one: the cookies, the
 * regional domain that served it and the etag of its last answer.
 */
public class SessionState {
    private Map<String, String> cookieMap;
    private String regionalDomain;
    private String etag;

    public Map<String, String> getCookieMap() {
        return cookieMap;
    }

    public void setCookieMap(Map<String, String> cookieMap) {
        this.cookieMap = cookieMap;
    }

    public String getRegionalDomain() {
        return regionalDomain;
    }

    public void setRegionalDomain(String regionalDomain) {
        this.regionalDomain = regionalDomain;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }
}
