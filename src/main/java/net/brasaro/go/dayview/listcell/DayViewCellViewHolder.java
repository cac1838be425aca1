/*
 * Declares the binding steps that a day-view itinerary holder exposes, letting DayViewCell fill
 * tags, itinerary legs, the bottom price panel, the tag click listener and the analytics context
 * without knowing the holder's views.
 */
package net.brasaro.go.dayview.listcell;

import android.view.View;

import java.util.Date;
import java.util.List;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.model.Currency;

public interface DayViewCellViewHolder {

    void bindTagData(DayViewItinerary itinerary);

    void bindBottomPanelData(double price, Currency currencyCode, String agentImageUrl,
                            int passengerCount, boolean mashupAllowed, Date itineraryTime, boolean isMultiTicket, boolean isCompact, ShortBaggagePolicy shortBaggagePolicy, AgentFarePolicy agentFarePolicy, boolean displayBaggageAndFare);

    /**
     * Takes the same pricing values as bindBottomPanelData plus bestStops; implementations may use
     * only part of them.
     */
    void bindItineraryData(List<DetailedFlightLeg> legs, double price, Currency currencyCode, String agentImageUrl, int passengerCount,
            boolean mashupAllowed, Date itineraryTime, boolean isMultiTicket, boolean isCompact, int bestStops);

    void setTagOnClickListener(View.OnClickListener onClickListener);

    void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider);

}
