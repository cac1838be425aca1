/*
 * Carries the summary block for one trip: passenger and card counts, a price, an agent name, short
 * and long option descriptions, per-leg itinerary summaries and a fare count. All values are set
 * in the constructor and only read through getters, with no checks on counts or price.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import java.util.ArrayList;

public class RailsTripSummaryViewModel {


    private int adultNum;
    private int childNum;
    private int cardNum;
    /**
     * Stored as a double, so amounts are binary floating point and may not hold exact decimal
     * cents; rounding is left to the caller.
     */
    private double price;

    private String agentName;

    private String optionsShortDesc;

    private String optionsDesc;

    /**
     * Stored and returned by reference without copying, so every holder shares the same list.
     */
    private ArrayList<RailsSummaryItineraryViewModel> legSummaryViewModels;

    /**
     * Set on its own; nothing here ties it to the number of legs or fares actually held.
     */
    private int fareCount;

    public RailsTripSummaryViewModel(int adultNum,
                                     int childNum,
                                     int cardNum,
                                     double price,
                                     String agentName,
                                     String optionsShortDesc,
                                     String optionsDesc,
                                     ArrayList<RailsSummaryItineraryViewModel> legSummaryViewModels,
                                     int fareCount) {
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.cardNum = cardNum;
        this.price = price;
        this.agentName = agentName;
        this.optionsShortDesc = optionsShortDesc;
        this.optionsDesc = optionsDesc;
        this.legSummaryViewModels = legSummaryViewModels;
        this.fareCount = fareCount;
    }

    public int getFareCount() {
        return fareCount;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public int getCardNum() {
        return cardNum;
    }

    public double getPrice() {
        return price;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getOptionsShortDesc() {
        return optionsShortDesc;
    }

    public String getOptionsDesc() {
        return optionsDesc;
    }

    public ArrayList<RailsSummaryItineraryViewModel> getLegSummaryViewModels() {
        return legSummaryViewModels;
    }
}
