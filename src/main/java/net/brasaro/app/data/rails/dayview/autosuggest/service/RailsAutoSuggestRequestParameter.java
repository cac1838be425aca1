/*
 * Holds the inputs for one rails location auto-suggest request and classifies it, so callers can
 * pick an endpoint and tell the result mapper which kind of lookup produced the data. Fields are
 * set once in the constructor and never changed.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.service;

import net.brasaro.go.util.StringUtil;

/***
 * request parameter class for rails day view auto suggest service
 */
public class RailsAutoSuggestRequestParameter {
    private String market;
    private String local;
    private String q;
    private String latLon;
    private String code;

    public RailsAutoSuggestRequestParameter(String market, String local, String q, String latLon, String code) {
        this.market = market;
        this.local = local;
        this.q = q;
        this.latLon = latLon;
        this.code = code;
    }

    public String getMarket() {
        return market;
    }

    public String getLocal() {
        return local;
    }

    public String getQ() {
        return q;
    }

    public String getLatLon() {
        return latLon;
    }

    public String getCode() {
        return code;
    }

    /**
     * @return return request type
     * 0 for query
     * 1 for lat_lon
     * 3 for code
     */
    public int requestType() {
        // Checks run in order, so a non-empty latLon wins over code; for example latLon "1,2" with
        // code "X" yields 1. No path returns 2.
        if (!StringUtil.isEmpty(latLon)) {
            return 1;
        } else if (!StringUtil.isEmpty(code)) {
            return 3;
        }
        return 0;
    }
}
