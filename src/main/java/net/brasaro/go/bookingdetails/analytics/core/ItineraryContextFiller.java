/*
 * Writes analytics properties about a flight itinerary into a caller-supplied context map.
 * fillContext is the main entry: for a non-null itinerary it records the outbound and inbound
 * legs, then, only when there is at least one pricing option, the first option's partner and
 * price, provider ids, prices and PQS scores, facilitated-booking positions and multi-booking
 * agents. The other public methods fill booking-item and star-rank properties separately, and
 * several write the same keys (CheapestPriceAmount, CheapestAgentPqs, PqsStarRank,
 * ProviderPQSScores), so a later call overwrites an earlier one.
 */
package net.brasaro.go.bookingdetails.analytics.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public class ItineraryContextFiller {
    private final PricingOptionUtil pricingOptionUtil;
    private final CommaProvider commaProvider;

    public ItineraryContextFiller(PricingOptionUtil pricingOptionUtil, CommaProvider commaProvider) {
        this.pricingOptionUtil = pricingOptionUtil;
        this.commaProvider = commaProvider;

    }

    public void fillContext(Map<String, Object> context, ItineraryV3 itinerary) {
        // A null itinerary leaves the map untouched; legs are written even when the itinerary has
        // no pricing options.
        if (itinerary != null) {
            fillLegsContext(context, itinerary.getLegs());
            if (!itinerary.getPricingOptions().isEmpty()) {
                // Only the first pricing option supplies the BookingPartner and cheapest-price
                // properties; the rest contribute only to the list properties below.
                fillPricingOptionContext(context, itinerary.getPricingOptions().get(0));
                if (itinerary.getPricingOptions().size() > 0) {
                    // RawProviderList keeps every agent id of every option, while ProviderList
                    // replaces each multi-booking option with one "multipart_booking" entry; for
                    // example options [A] and multi-booking [B, C] give raw [A, B, C] but
                    // ProviderList [A, multipart_booking] and ProviderCount 2.
                    context.put(AnalyticsProperties.RawProviderList, getAllProviderAgentIds(itinerary));

                    List<String> providerList = getAllProviderAgentIdsForAnalytics(itinerary);
                    context.put("ProviderList", providerList);
                    context.put("ProviderCount", providerList.size());

                    context.put("ProviderPrices", getAllProviderPrices(itinerary));

                    // PQS scores
                    fillPqsScoreForPricingOptions(context, itinerary.getPricingOptions());
                    context.put("HasNPST", itinerary.getHasNonprotectedBookingOption() ? "Yes" : "No");
                    context.put("HasProtectedSelfTransferOption", itinerary.getHasProtectedSelfTransferBookingOption() ? "Yes" : "No");
                }

                fillFacilitatedBookingInfos(context, itinerary);

                boolean multiTicket = itinerary.isMultiTicket();

                context.put("HasMultibook", multiTicket ? "Yes" : "No");
                // When multi-ticket, getMultiBookingOption() must be non-null; otherwise only the
                // count 0 is written and MultibookingAgents stays absent.
                if (multiTicket) {
                    List<String> agents = itinerary.getMultiBookingOption().getAgentsIds();
                    context.put("MultibookingAgents", agents);
                    context.put("NumberOfMultiBookingAgents", agents.size());
                } else {
                    context.put("NumberOfMultiBookingAgents", 0);
                }
            }
        }
    }

    /**
     * Records the 1-based position of the first facilitated option: a facilitated option at index
     * 2 gives DBookHighestPosition 3 and HasFabProvider "True"; with none, only HasFabProvider
     * "False" is written. These flags use "True"/"False", unlike the "Yes"/"No" used in
     * fillContext.
     */
    private void fillFacilitatedBookingInfos(Map<String, Object> context, ItineraryV3 itinerary) {
        fillDirectBookingProviderList(context, itinerary);
        int indexOfFirstFacilitatedPO = -1;
        for (int i = 0, j = itinerary.getPricingOptions().size(); i < j; i++) {
            if (itinerary.getPricingOptions().get(i).isFacilitated()) {
                indexOfFirstFacilitatedPO = i;
                break;
            }
        }
        if (indexOfFirstFacilitatedPO >= 0) {
            context.put("DBookHighestPosition", indexOfFirstFacilitatedPO + 1);
            context.put("HasFabProvider", "True");
        } else {
            context.put("HasFabProvider", "False");
        }
    }

    /**
     * Concatenates the agent ids of facilitated options in option order; duplicates across options
     * are kept and an empty list is still written.
     */
    private void fillDirectBookingProviderList(Map<String, Object> context, ItineraryV3 itinerary) {
        List<String> list = new ArrayList<>();
        for (PricingOptionV3 po : itinerary.getPricingOptions()) {
            if (po.isFacilitated()) {
                list.addAll(po.getAgentsIds());
            }
        }
        context.put("DBProviderList", list);
    }


    /**
     * Index 0 is treated as outbound and index 1 as inbound; further legs are ignored and null
     * entries are skipped, so a one-leg list yields only the Outbound keys.
     */
    public void fillLegsContext(Map<String, Object> context, List<DetailedFlightLeg> legsWrapper) {
        if (legsWrapper != null) {
            if (legsWrapper.size() > 0 && legsWrapper.get(0) != null) {
                context.put("OutboundSegmentsSize", legsWrapper.get(0).getSegments().size());
                context.put(AnalyticsProperties.RawOutboundSegments, legsWrapper.get(0).getSegments());
                FlightsContextHelper.getInstance().putLeg(context, legsWrapper.get(0), "OutboundLeg");
            }
            if (legsWrapper.size() > 1 && legsWrapper.get(1) != null) {
                context.put("InboundSegmentsSize", legsWrapper.get(1).getSegments().size());
                context.put(AnalyticsProperties.RawInboundSegments, legsWrapper.get(1).getSegments());
                FlightsContextHelper.getInstance().putLeg(context, legsWrapper.get(1), "InboundLeg");
            }
        }
    }


    public void fillPricingOptionContext(Map<String, Object> context, PricingOptionV3 pricingOption) {
        if (pricingOption != null) {
            context.put("BookingPartner", pricingOption.createAgentNamesString(commaProvider.getCommaWithSpace()));
            String price = pricingOptionUtil.getPriceString(pricingOption);
            // BookingBestPrice is written only for a non-null price, but ItineraryCheapestPrice is
            // put even when the price string is null.
            if (price != null) {
                context.put("BookingBestPrice", price);
            }
            context.put("ItineraryCheapestPrice", price);
            if (pricingOption.getPrice() != null) {
                context.put("CheapestPriceAmount", pricingOption.getPrice());
            }
            if (pricingOption.getAgents().size() == 1) { // Only send the PQS when it belongs to a single agent
                context.put("CheapestAgentPqs", pricingOption.getAgents().get(0).getRating());
            }
        }
    }

    public void fillBookingItemsContext(Map<String, Object> context, List<BookingItemV3> bookingItems) {
        // An empty list writes nothing; a null list throws NullPointerException here.
        if (!bookingItems.isEmpty()) {
            // Get cheapest item
            BookingItemV3 cheapestBookingItem = Collections.min(bookingItems, new Comparator<BookingItemV3>() {
                @Override
                public int compare(BookingItemV3 o1, BookingItemV3 o2) {
                    // Items without a price sort after priced ones, so Collections.min picks the
                    // lowest real price: prices [null, 120.0, 95.5] select the 95.5 item.
                    if(o1.getPrice() == null || o2.getPrice() == null) {
                        return (o1.getPrice() == null) ? 1 : -1;
                    }
                    return Double.compare(o1.getPrice(), o2.getPrice());
                }
            });
            // If every item lacks a price, min returns a price-less item and nothing is written.
            if (cheapestBookingItem != null && cheapestBookingItem.getPrice() != null) {
                context.put("CheapestPriceAmount", cheapestBookingItem.getPrice());
                Agent agent = cheapestBookingItem.getAgent();
                if (agent != null) {
                    context.put("CheapestAgentPqs", agent.getRating());
                }
            }
        }
    }

    /**
     * Ranks each option by sorting a copy and taking its 1-based position, reported in the
     * original order: single-agent options compare by rating, highest first, and other pairs by
     * agent count, fewest first. For single-agent ratings A 3.5 and B 4.8 the sorted copy is [B,
     * A], giving PqsStarRank [2, 1].
     */
    public void fillPqsStarRankForPricingOptions(Map<String, Object> context, List<PricingOptionV3> originalPricingOptions) {
        List<PricingOptionV3> originalPoListCopy = new ArrayList<>();
        originalPoListCopy.addAll(originalPricingOptions);

        Collections.sort(originalPoListCopy, new Comparator<PricingOptionV3>() {
            @Override
            public int compare(PricingOptionV3 o1, PricingOptionV3 o2) {
                if (o1.getAgents().size() == 1 && o2.getAgents().size() == 1) {
                    return Float.compare(o2.getAgents().get(0).getRating(), o1.getAgents().get(0).getRating());
                } else {
                    return Integer.compare(o1.getAgents().size(), o2.getAgents().size());
                }
            }
        });

        List<Integer> listOfRanks = new ArrayList<>();
        for (PricingOptionV3 po : originalPricingOptions) {
            // indexOf matches by equals, so two equal options both receive the rank of the first
            // match.
            int rank = originalPoListCopy.indexOf(po) + 1;
            listOfRanks.add(rank);
        }
        context.put("PqsStarRank", listOfRanks);
    }

    private void fillPqsScoreForPricingOptions(Map<String, Object> context, List<PricingOptionV3> pricingOptions) {
        List<String> listOfScores = new ArrayList<>();
        for (PricingOptionV3 po : pricingOptions) {
            // Multi-booking options get the literal string "null"; any other option must have at
            // least one agent, whose first rating is used.
            if (po.isMultiBooking()) {
                listOfScores.add("null");
            } else {
                listOfScores.add(String.valueOf(po.getAgents().get(0).getRating()));
            }
        }
        context.put("ProviderPQSScores", listOfScores);
    }

    /**
     * Works like the pricing-option ranking but per item: higher agent rating ranks first and
     * items without an agent sort last.
     */
    public void fillPqsStarRankForBookingItems(Map<String, Object> context, List<BookingItemV3> originalPricingOptions) {
        List<BookingItemV3> bookingItemListCopy = new ArrayList<>();
        bookingItemListCopy.addAll(originalPricingOptions);

        Collections.sort(bookingItemListCopy, new Comparator<BookingItemV3>() {
            @Override
            public int compare(BookingItemV3 o1, BookingItemV3 o2) {
                if (o1.getAgent() != null && o2.getAgent() != null) {
                    return Float.compare(o2.getAgent().getRating(), o1.getAgent().getRating());
                } else {
                    return o1.getAgent() == null ? 1 : -1;
                }
            }
        });

        List<Integer> listOfRanks = new ArrayList<>();
        for (BookingItemV3 po : originalPricingOptions) {
            int rank = bookingItemListCopy.indexOf(po) + 1;
            listOfRanks.add(rank);
        }
        context.put("PqsStarRank", listOfRanks);
    }

    public void fillPqsScoreForBookingItems(Map<String, Object> context, List<BookingItemV3> originalBookingItems) {
        List<String> listOfScores = new ArrayList<>();

        // Every item must have an agent; scores stay in list order as strings.
        for (BookingItemV3 bookingItem : originalBookingItems) {
            listOfScores.add(String.valueOf(bookingItem.getAgent().getRating()));
        }
        context.put("ProviderPQSScores", listOfScores);
    }

    public List<String> getAllProviderAgentIds(ItineraryV3 itinerary) {
        // The capacity is only the option count; the list grows when options carry several agents.
        List<String> listOfAgents = new ArrayList<>(itinerary.getPricingOptions().size());
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            listOfAgents.addAll(pricingOption.getAgentsIds());
        }
        return listOfAgents;
    }

    public List<String> getAllProviderAgentIdsForAnalytics(ItineraryV3 itinerary) {
        List<String> listOfAgents = new ArrayList<>(itinerary.getPricingOptions().size());
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            if (pricingOption.isMultiBooking()) {
                listOfAgents.add("multipart_booking");
            } else {
                listOfAgents.addAll(pricingOption.getAgentsIds());
            }
        }
        return listOfAgents;
    }

    public List<Double> getAllProviderPrices(ItineraryV3 itinerary) {
        List<Double> listOfPrices = new ArrayList<>(itinerary.getPricingOptions().size());
        // One entry per option in option order; null prices are kept as null elements.
        for (PricingOptionV3 pricingOption : itinerary.getPricingOptions()) {
            listOfPrices.add(pricingOption.getPrice());
        }
        return listOfPrices;
    }

}
