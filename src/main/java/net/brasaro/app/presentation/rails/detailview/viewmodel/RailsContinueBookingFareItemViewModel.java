/*
 * Holder for one fare row: identifiers, texts, a price and two flags, all set in the constructor
 * and read through getters, with no setters.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

/**
 * One fare row of the continue-booking list. A combined fare stands for an outbound and an
 * inbound fare shown together.
 */
public class RailsContinueBookingFareItemViewModel {
    private String fareId;
    private String fareType;
    private String fareDesc;
    private String restriction;
    private double price;
    private String detailUrl;
    private String cabinType;
    private String websiteId;
    private boolean groupsave;
    private boolean combined;

    /**
     * Several String parameters sit side by side, so a swapped pair still compiles; callers must
     * keep the order fareId, fareType, fareDesc, restriction, then price, detailUrl, cabinType,
     * websiteId, then the two flags.
     */
    public RailsContinueBookingFareItemViewModel(String fareId, String fareType, String fareDesc, String restriction,
                                                 double price, String detailUrl, String cabinType, String websiteId,
                                                 boolean groupsave, boolean combined) {
        this.fareId = fareId;
        this.fareType = fareType;
        this.fareDesc = fareDesc;
        this.restriction = restriction;
        this.price = price;
        this.detailUrl = detailUrl;
        this.cabinType = cabinType;
        this.websiteId = websiteId;
        this.groupsave = groupsave;
        this.combined = combined;
    }

    public String getFareId() {
        return fareId;
    }

    public String getFareType() {
        return fareType;
    }

    public String getFareDesc() {
        return fareDesc;
    }

    public String getRestriction() {
        return restriction;
    }

    public double getPrice() {
        return price;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCabinType() {
        return cabinType;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    public boolean isGroupsave() {
        return groupsave;
    }

    public boolean isCombined() {
        return combined;
    }
}
