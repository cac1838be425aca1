/*
 * Immutable set of inputs for a price-list request: the legs to search, the numbers of adults,
 * children and infants, the cabin class, a request id and an ads creative preview. Values are
 * stored as passed with no validation, and the constructor keeps the legs list it is given rather
 * than a copy.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.legacy;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.Leg;

public class ListPricesParams {
    /**
     * Legs keep the order the caller gave; each Leg has value equality on origin, destination and
     * date.
     */
    private final List<Leg> legs;
    private final int adults;
    private final int children;
    private final int infants;
    private final CabinClass cabinClass;
    private final String requestId;
    private final AdsCreativePreview adsCreativePreview;


    /**
     * Passenger counts are plain ints with no range check, so zero or negative counts pass through
     * unchanged.
     */
    public ListPricesParams(List<Leg> legs, int adults, int children, int infants,
                            CabinClass cabinClass, String requestId, AdsCreativePreview adsCreativePreview) {
        this.legs = legs;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.cabinClass = cabinClass;
        this.requestId = requestId;
        this.adsCreativePreview = adsCreativePreview;
    }

    public AdsCreativePreview getAdsCreativePreview() {
        return adsCreativePreview;
    }

    public int getAdults() {
        return adults;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public int getChildren() {
        return children;
    }

    public int getInfants() {
        return infants;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public String getRequestId() {
        return requestId;
    }
}
