/*
 * Binds one DayViewItinerary into a card that holds an itinerary view and a bottom plate carrying
 * a tag view. Each bind reads the first pricing option for the price, the agent and the fare
 * policy. It takes the first agent's name, or an empty string when the agents list is null or
 * empty. It then sends the tag, itinerary and bottom-panel parts to the holder through the
 * DayViewCellViewHolder interface. Tag clicks go to the child-click listener with the whole
 * DayViewItinerary, and two configuration flags are read from the repository on every bind, so a
 * changed value shows on the next rebind.
 */
package net.brasaro.go.dayview.listcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.view.TagView;
import net.brasaro.go.flights.dayview.contextdata.FlightLegsExtensionDataProvider;
import net.brasaro.go.platform.flights.view.ItineraryBottomPlateView_V2;
import net.brasaro.go.platform.flights.view.ItineraryView;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;

/***
 * Presenter for the DayView cell that inflates and binds data to the views in the DayView
 */
public class DayViewCell extends ChildClickPresenter {

    /**
     * Taken from the parent's context in onCreateViewHolder; binds use it for the selected
     * currency, so a holder must be created first.
     */
    private LocalizationManager localizationManager;
    private final boolean isRtl;
    /**
     * Queried on each bind for the two flags passed to the bottom panel.
     */
    private ACGConfigurationRepository acgConfigurationRepository;

    public DayViewCell(boolean isRtl, ACGConfigurationRepository acgConfigurationRepository) {
        this.isRtl = isRtl;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());
        return new DayViewCellViewHolderV2(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dayview_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        final DayViewItinerary dayViewItinerary = (DayViewItinerary) item;
        final ItineraryV3 itineraryV3 = dayViewItinerary.getItinerary();

        // The cast works because onCreateViewHolder always returns DayViewCellViewHolderV2.
        DayViewCellViewHolder itineraryHolder = (DayViewCellViewHolder) holder;
        itineraryHolder.bindTagData(dayViewItinerary);
        itineraryHolder.setTagOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(v, dayViewItinerary);
                }
            }
        });

        // The first pricing option is read without a size check, so an itinerary with no pricing
        // options throws here. The agent name travels in the agentImageUrl slot: for example,
        // agents [X, Y] give X's name, while null or an empty list give an empty string.
        itineraryHolder.bindItineraryData(
                itineraryV3.getLegs(),
                itineraryV3.getPricingOptions().get(0).getPrice(),
                localizationManager.getSelectedCurrency(),
                itineraryV3.getPricingOptions().get(0).getAgents() != null && !itineraryV3.getPricingOptions().get(0).getAgents().isEmpty()
                        ? itineraryV3.getPricingOptions().get(0).getAgents().get(0).getName() : "",
                dayViewItinerary.getPassengersCount(),
                true,
                null,
                itineraryV3.isMultiTicket(),
                false,
                dayViewItinerary.getBestStops()
        );

        // The analytics context for the card is built from the itinerary's legs.
        itineraryHolder.setAnalyticsContextProvider(new FlightLegsExtensionDataProvider(itineraryV3.getLegs()));

        // Price, currency, agent and passenger count match those passed above; the baggage and
        // fare policies come from the itinerary and its first pricing option.
        itineraryHolder.bindBottomPanelData(
                itineraryV3.getPricingOptions().get(0).getPrice(),
                localizationManager.getSelectedCurrency(),
                itineraryV3.getPricingOptions().get(0).getAgents() != null && !itineraryV3.getPricingOptions().get(0).getAgents().isEmpty()
                        ? itineraryV3.getPricingOptions().get(0).getAgents().get(0).getName() : "",
                dayViewItinerary.getPassengersCount(),
                true,
                null,
                itineraryV3.isMultiTicket(),
                acgConfigurationRepository.getBoolean(R.string.config_mashup),
                itineraryV3.getShortBaggagePolicy(),
                itineraryV3.getPricingOptions().get(0).getAgentFarePolicy(),
                acgConfigurationRepository.getBoolean(R.string.baggage_and_fare_policy)
        );

    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {

    }


    public class DayViewCellViewHolderV2 extends ViewHolder implements DayViewCellViewHolder {
        ItineraryView itineraryView;
        ItineraryBottomPlateView_V2 bottomPlateView;
        TagView tagView;

        DayViewCellViewHolderV2(View itemView) {
            super(itemView);
            itineraryView = (ItineraryView) itemView.findViewById(R.id.itineraryView);
            bottomPlateView = (ItineraryBottomPlateView_V2) itemView.findViewById(R.id.bottomPlate);
            // The tag view is created in code and placed inside the bottom plate, so tags render
            // there rather than in the inflated layout.
            tagView = new TagView(itemView.getContext());
            bottomPlateView.addTagView(tagView);
        }

        @Override
        public void bindTagData(DayViewItinerary itinerary) {
            tagView.setTags(itinerary.getAllTags());
        }

        @Override
        public void bindBottomPanelData(double price, Currency currency, String agentImageUrl, int passengerCount, boolean mashupAllowed, Date itineraryTime, boolean isMultiTicket, boolean isCompact, ShortBaggagePolicy shortBaggagePolicy, AgentFarePolicy agentFarePolicy, boolean displayBaggageAndFare) {
            // All arguments are forwarded unchanged to the bottom plate.
            bottomPlateView.bindData(price, currency, agentImageUrl, passengerCount, mashupAllowed, itineraryTime, isMultiTicket, isCompact, shortBaggagePolicy, agentFarePolicy, displayBaggageAndFare);
        }

        @Override
        public void bindItineraryData(List<DetailedFlightLeg> legs, double price, Currency currencyCode, String agentImageUrl, int passengerCount,
                                      boolean mashupAllowed, Date itineraryTime, boolean isMultiTicket, boolean isCompact, int bestStops) {
            // Of its arguments, only legs and bestStops are forwarded (the row is never
            // sponsored). Price, currency, agent and the other values are ignored here.
            itineraryView.setLegs(legs, bestStops, false);
        }

        @Override
        public void setTagOnClickListener(View.OnClickListener onClickListener) {
            // The tag line reports clicks; the rating it stood for is on the item.
            tagView.setOnClickListener(onClickListener);
        }

        /**
         * Assumes the inflated root of cell_dayview_v2 is a GoCardView; any other root throws
         * ClassCastException.
         */
        @Override
        public void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider) {
            ((GoCardView) this.view).setAnalyticsContextProvider(extensionDataProvider);
        }
    }

}
