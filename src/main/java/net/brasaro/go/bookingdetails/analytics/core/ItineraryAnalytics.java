/*
 * Turns a priced itinerary into flat analytics keys: leg and segment details, the first pricing
 * option as the cheapest, per-option provider ids, prices and ratings, facilitated providers and
 * multi-ticket data. addItineraryDetails is the main entry. It calls the other helpers in a fixed
 * order, and each of them writes into the same caller-supplied map, so a later helper overwrites
 * any key an earlier one set. Prices are formatted through the injected PriceFormatter, and agent
 * names are joined with the comma from CommaProvider. The class holds no state besides these two
 * collaborators.
 */
package net.brasaro.go.bookingdetails.analytics.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.localization.provider.CommaProvider;

public class ItineraryAnalytics {

    private final PriceFormatter pqsProvider;
    private final CommaProvider commaProvider;

    public ItineraryAnalytics(PriceFormatter PqsProvider, CommaProvider commaProvider) {
        this.pqsProvider = PqsProvider;
        this.commaProvider = commaProvider;
    }

    /**
     * Collects the agent ids of every facilitated pricing option, in option order, into
     * DBProviderList; the list is empty when none is facilitated.
     */
    private void addFacilitatedAgentIds(Map<String, Object> data, ItineraryV3 itinerary) {
        List<String> facilitatedAgentsIds = new ArrayList<>();
        for (PricingOptionV3 pricingOptionV3 : itinerary.getPricingOptions()) {
            if (pricingOptionV3.isFacilitated()) {
                facilitatedAgentsIds.addAll(pricingOptionV3.getAgentsIds());
            }
        }
        data.put("DBProviderList", facilitatedAgentsIds);
    }

    private void addFabProviderInfo(Map<String, Object> data, ItineraryV3 itinerary) {
        addFacilitatedAgentIds(data, itinerary);
        // index of the first facilitated pricing option, -1 if there is none
        int position = -1;
        int index = 0;
        for (PricingOptionV3 pricingOptionV3 : itinerary.getPricingOptions()) {
            if (pricingOptionV3.isFacilitated()) {
                position = index;
                break;
            } else {
                index++;
            }
        }
        if (position >= 0) {
            // The position is reported one-based, so a first facilitated option at index 2 gives
            // 3; DBookHighestPosition is left unset when there is none.
            data.put("DBookHighestPosition", position + 1);
            data.put("HasFabProvider", "True");
        } else {
            data.put("HasFabProvider", "False");
        }
    }

    @Deprecated
    private void addDeprecatedLegSegments(Map<String, Object> data, List<DetailedFlightLeg> legs) {
        if (legs != null) {
            if (legs.size() > 0) {
                if (legs.get(0) != null) {
                    data.put("OutboundSegmentsSize", legs.get(0).getSegments().size());
                    FlightsContextHelper.getInstance().putFlights(data, legs.get(0).getSegments(), "Raw__OutboundSegments");
                    FlightsContextHelper.getInstance().putLeg(data, legs.get(0), "OutboundLeg");
                }
            }
            if (legs.size() > 1) {
                if (legs.get(1) != null) {
                    data.put("InboundSegmentsSize", legs.get(1).getSegments().size());
                    FlightsContextHelper.getInstance().putFlights(data, legs.get(1).getSegments(), "Raw__InboundSegments");
                    FlightsContextHelper.getInstance().putLeg(data, legs.get(1), "InboundLeg");
                }
            }
        }
    }

    private void addLegSegmentsInfo(Map<String, Object> data, List<DetailedFlightLeg> legs) {
        for (int i = 0; i < legs.size(); i++) {
            if (legs.get(i) != null) {
                // Prefixes run Leg0, Leg1 and so on by list index, so a null leg leaves a gap; the
                // English locale keeps the digits fixed whatever the device locale.
                String prefix = String.format(Locale.ENGLISH, "Leg%d", i);
                data.put(prefix + "SegmentsSize", legs.get(i).getSegments().size());
                FlightsContextHelper.getInstance().putFlights(data, legs.get(i).getSegments(), "Raw__" + prefix + "Segments");
                FlightsContextHelper.getInstance().putLeg(data, legs.get(i), prefix);
            }
        }
    }

    /**
     * Adds one entry per option, in option order; multi-booking options get the literal string
     * null, and the others get the first agent's rating as text.
     */
    private void addPqsScores(Map<String, Object> data, List<PricingOptionV3> pricingOptionsFiltered) {
        List<String> pqsScores = new ArrayList<>();

        for (PricingOptionV3 pricingOption : pricingOptionsFiltered) {
            if (pricingOption.isMultiBooking()) {
                pqsScores.add("null");
            } else {
                pqsScores.add(String.valueOf(pricingOption.getAgents().get(0).getRating()));
            }
        }
        data.put("ProviderPQSScores", pqsScores);
    }


    /**
     * Does nothing for a null itinerary, and after the legs it does nothing more when there are no
     * pricing options; otherwise the first pricing option feeds the booking partner and
     * cheapest-price keys.
     */
    public void addItineraryDetails(Map<String, Object> data, ItineraryV3 itinerary) {

        if (itinerary != null) {

            addLegs(data, itinerary.getLegs());
            if (!itinerary.getPricingOptions().isEmpty()) {

                addBookingPartner(data, itinerary.getPricingOptions().get(0));
                if (itinerary.getPricingOptions().size() > 0) {
                    // Raw__ProviderList lists every agent id, while ProviderList collapses each
                    // multi-booking option into one multipart_booking entry. For example, options
                    // {A} and multi {B,C} give [A,B,C] and [A,multipart_booking], so ProviderCount
                    // is 2.
                    data.put("Raw__ProviderList", getAgentIds(itinerary));
                    List<String> agentsIdsToAdd = getAgentIdsOrMultibook(itinerary);
                    data.put("ProviderList", agentsIdsToAdd);
                    data.put("ProviderCount", agentsIdsToAdd.size());
                    data.put("ProviderPrices", getPrices(itinerary));
                    addPqsScores(data, itinerary.getPricingOptions());
                    data.put("HasNPST", itinerary.getHasNonprotectedBookingOption() ? "Yes" : "No");
                    data.put("HasProtectedSelfTransferOption", itinerary.getHasProtectedSelfTransferBookingOption() ? "Yes" : "No");
                }

                addFabProviderInfo(data, itinerary);

                boolean isMultiTicket = itinerary.isMultiTicket();
                data.put("HasMultibook", isMultiTicket == false ? "No" : "Yes");
                // The multi-booking option is read only when the itinerary is multi-ticket;
                // otherwise just a zero count is written and MultibookingAgents stays unset.
                if (isMultiTicket) {
                    List<String> multiBookingAgents = itinerary.getMultiBookingOption().getAgentsIds();
                    data.put("MultibookingAgents", multiBookingAgents);
                    data.put("NumberOfMultiBookingAgents", multiBookingAgents.size());
                } else {
                    data.put("NumberOfMultiBookingAgents", 0);
                }
            }
        }
    }

    /**
     * Writes the legs under both the Outbound/Inbound keys and the indexed LegN keys.
     */
    public void addLegs(Map<String, Object> data, List<DetailedFlightLeg> legs) {
        addDeprecatedLegSegments(data, legs);
        addLegSegmentsInfo(data, legs);
    }

    /**
     * Ranks each option by its place in a sorted copy, leaving the caller's list order untouched.
     * Two single-agent options sort by rating, highest first; any other pair sorts by agent count,
     * fewest first. For example, A (one agent, 4.5), B (two agents) and C (one agent, 3.0) sort to
     * A, C, B, so the ranks in input order are [1, 3, 2].
     */
    public void addPqsStarRank(Map<String, Object> data, List<PricingOptionV3> pricingOptions){
        List<PricingOptionV3> pricingOptionsCopy = new ArrayList<>(pricingOptions);
        Collections.sort(pricingOptionsCopy, new Comparator<PricingOptionV3>() {
            @Override
            public int compare(PricingOptionV3 lho, PricingOptionV3 rho) {
                if(lho.getAgents().size() == 1 && rho.getAgents().size() == 1){
                    return Float.compare(rho.getAgents().get(0).getRating(), lho.getAgents().get(0).getRating());
                }
                return Integer.compare(lho.getAgents().size(), rho.getAgents().size());
            }
        });


        List<Integer> ranks = new ArrayList<>();
        for(PricingOptionV3 option : pricingOptions){
            // indexOf finds the first equal option in the sorted copy, so options equal to each
            // other share a rank.
            ranks.add(pricingOptionsCopy.indexOf(option) + 1);
        }

        data.put("PqsStarRank", ranks);
    }

    public void addBookingPartner(Map<String, Object> data, PricingOptionV3 pricingOptionV3) {
        if (pricingOptionV3 != null) {
            data.put("BookingPartner", pricingOptionV3.createAgentNamesString(commaProvider.getComma()));
            // BookingBestPrice is written only when formatting gives a value, whereas
            // ItineraryCheapestPrice is always written and may hold null.
            final String price = pqsProvider.formatPricingOption(pricingOptionV3);
            if (price != null){
                data.put("BookingBestPrice", price);
            }
            data.put("ItineraryCheapestPrice", price);
            data.put("CheapestPriceAmount", pricingOptionV3.getPrice());
            // A PQS rating is reported only for single-agent options.
            if(pricingOptionV3.getAgents().size() == 1){
                data.put("CheapestAgentPqs", pricingOptionV3.getAgents().get(0).getRating());
            }
        }
    }

    public List<String> getAgentIds(ItineraryV3 itinerary) {
        // Flattens the agent ids of all options in order; the capacity is only a starting size,
        // since one option may carry several ids.
        List<String> providerList = new ArrayList<>(itinerary.getPricingOptions().size());
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            providerList.addAll(pricingOption.getAgentsIds());
        }

        return providerList;
    }

    public List<String> getAgentIdsOrMultibook(ItineraryV3 itinerary) {
        List<String> providerList = new ArrayList<>(itinerary.getPricingOptions().size());
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            if (pricingOption.isMultiBooking()) {
                providerList.add("multipart_booking");
            } else {
                providerList.addAll(pricingOption.getAgentsIds());
            }
        }

        return providerList;
    }

    /**
     * One raw price per option, in option order; the list lines up with ProviderList only when
     * every non-multi-booking option has exactly one agent id.
     */
    public List<Double> getPrices(ItineraryV3 itinerary) {
        List<Double> prices = new ArrayList<>(itinerary.getPricingOptions().size());
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            prices.add(pricingOption.getPrice());
        }
        return prices;
    }

}
