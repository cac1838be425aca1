/*
 * Holds route and cabin details and copies them into an analytics context map under short keys.
 * The constructor stores the seven values as given, and fillContext writes only the ones that are
 * not null.
 */
package net.brasaro.go.platform.analytics.core.provider;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class AdExtensionDataProvider implements ExtensionDataProvider {

    /**
     * The outbound value goes to the oairp key and the inbound value to iairp.
     */
    private final String outbound;
    private final String inbound;
    private final String outboundCity;
    private final String inboundCity;
    private final String outboundCountry;
    private final String inboundCountry;
    private final String cabinClass;

    public AdExtensionDataProvider(String outbound,
                                   String inbound,
                                   String outboundCity,
                                   String inboundCity,
                                   String outboundCountry,
                                   String inboundCountry,
                                   String cabinClass) {

        this.outbound = outbound;
        this.inbound = inbound;
        this.outboundCity = outboundCity;
        this.inboundCity = inboundCity;
        this.outboundCountry = outboundCountry;
        this.inboundCountry = inboundCountry;
        this.cabinClass = cabinClass;
    }

    /**
     * Each value is put only when it is not null, so a null field neither adds a key nor
     * overwrites a value the map already holds under that key. For example, with only cabinClass
     * set to "Economy", the map gains just cc=Economy.
     */
    @Override
    public void fillContext(Map<String, Object> map) {

        if (outbound != null) {
            map.put("oairp", outbound);
        }

        if (inbound != null) {
            map.put("iairp", inbound);
        }

        if (outboundCity != null) {
            map.put("ocity", outboundCity);
        }

        if (inboundCity != null) {
            map.put("icity", inboundCity);
        }

        if (outboundCountry != null) {
            map.put("octry", outboundCountry);
        }

        if (inboundCountry != null) {
            map.put("dctry", inboundCountry);
        }

        if (cabinClass != null) {
            map.put("cc", cabinClass);
        }
    }
}
