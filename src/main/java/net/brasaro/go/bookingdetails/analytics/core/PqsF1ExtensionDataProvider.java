/*
 * Derives ranking facts for one booking item against the other offers in the same market and
 * writes them into an analytics extension map. One of the two static factories on the nested input
 * class scans either the full pricing options or the flat booking item list once, tracking the
 * highest positive agent rating and the lowest non-null price, then compares the given item
 * against both. The resulting input, whose fields are all final, is handed to the provider, and
 * fillContext copies it under fixed keys.
 */
package net.brasaro.go.bookingdetails.analytics.core;

import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

/**
 * Fills in the extension data for F1 from the partner's booking item and all the pricing options
 */
public class PqsF1ExtensionDataProvider implements ExtensionDataProvider {
    /**
     * Held for the provider's lifetime, so repeated fillContext calls write the same values.
     */
    private final PqsF1ExtensionDataProviderInput input;

    public PqsF1ExtensionDataProvider(PqsF1ExtensionDataProviderInput input) {
        this.input = input;
    }

    @Override
    public void fillContext(Map<String, Object> extensionsData) {
        // The two flags are always written and stay false when the factory had nothing to compare
        // against. The delta and position below are written only when known, so a missing key
        // rather than a null value marks missing data.
        extensionsData.put("IsCheapest", input.isCheapestPricingOption);
        extensionsData.put("IsBestPqs", input.isBestPqsPricingOption);
        if (input.priceDeltaPercentVsCheapest != null) {
            extensionsData.put("PriceDeltaPercentVsCheapest", input.priceDeltaPercentVsCheapest);
        }

        if (input.itemPosition != null) {
            extensionsData.put("PartnerPosition", input.itemPosition);
        }
    }

    /**
     * This class is meant to hold all the input required to fill F1.
     */
    public static class PqsF1ExtensionDataProviderInput {
        final boolean isCheapestPricingOption;
        final boolean isBestPqsPricingOption;
        /**
         * Rounded percentage by which the item's price exceeds the market minimum, for example 0
         * for the cheapest. It is null when the item has no price or when no option in the market
         * has one.
         */
        final Integer priceDeltaPercentVsCheapest;
        /**
         * One-based position of the item in the market list. ofPricingOptions leaves it null when
         * nothing matches, while ofBookingItems yields 0.
         */
        final Integer itemPosition;

        PqsF1ExtensionDataProviderInput(boolean isCheapestPricingOption, boolean isBestPqsPricingOption, Integer priceDeltaPercentVsCheapest, Integer itemPosition) {
            this.isCheapestPricingOption = isCheapestPricingOption;
            this.isBestPqsPricingOption = isBestPqsPricingOption;
            this.priceDeltaPercentVsCheapest = priceDeltaPercentVsCheapest;
            this.itemPosition = itemPosition;
        }

        /**
         * bookingItem must not be null, since its price is read unconditionally below. A null
         * market list leaves every derived value at its default.
         */
        public static PqsF1ExtensionDataProviderInput ofPricingOptions(BookingItemV3 bookingItem, List<PricingOptionV3> pricingOptionsInMarket) {
            Integer itemPosition = null;
            float highestPqs = 0;
            double minPrice = Double.MAX_VALUE;

            // Counts every option, including multi-part ones that can never match, so the position
            // is the option's place in the full list, starting at 1.
            int position = 1;
            if (pricingOptionsInMarket != null) {
                for (PricingOptionV3 pricingOption : pricingOptionsInMarket) {

                    // We don't use pqs on split tickets on the UI
                    if (pricingOption.getAgents().size() == 1 && pricingOption.getAgents().get(0).getRating() > highestPqs) {
                        highestPqs = pricingOption.getAgents().get(0).getRating();
                    }

                    Double itemSetPrice = pricingOption.getPrice();
                    if (itemSetPrice != null && itemSetPrice < minPrice) {
                        minPrice = itemSetPrice;
                    }

                    // We don't want to include multi part options (always single for pqs)
                    if(pricingOption.getBookingItems().size() == 1) {
                        // If several single-item options hold an equal booking item, the last
                        // one's position wins, because the loop does not stop at a match.
                        if (pricingOption.getBookingItems().get(0).equals(bookingItem)) {
                            itemPosition = position;
                        }
                    }

                    position++;
                }
            }

            boolean isCheapest = false;
            Integer priceDeltaPercent = null;
            // minPrice still at MAX_VALUE means no option had a price. For example, an item price
            // of 120 against a minimum of 100 gives (20 / 100) * 100 = 20, and 100.4 against 100
            // rounds to 0.
            if (bookingItem.getPrice() != null && minPrice != Double.MAX_VALUE) {
                priceDeltaPercent = (int) Math.round(((bookingItem.getPrice() - minPrice) / minPrice) * 100);
                // An item counts as cheapest only when the difference is below Float.MIN_VALUE. A
                // price of 100.4 against 100 therefore has a delta of 0 but is not cheapest.
                if (Math.abs(bookingItem.getPrice() - minPrice) < Float.MIN_VALUE) {
                    isCheapest = true;
                }
            }

            boolean isBestPqs = false;
            // highestPqs stays 0 when no positive rating was seen, and then no item counts as
            // best, even one whose rating is also 0.
            if (highestPqs != 0 && bookingItem.getAgent() != null && Math.abs(bookingItem.getAgent().getRating() - highestPqs) < Float.MIN_VALUE) {
                isBestPqs = true;
            }

            return new PqsF1ExtensionDataProviderInput(isCheapest, isBestPqs, priceDeltaPercent, itemPosition);
        }

        /**
         * If we work with booking items, we know the position by indexOf call (as booking items list does not contain multi part options)
         */
        public static PqsF1ExtensionDataProviderInput ofBookingItems(BookingItemV3 bookingItem, List<BookingItemV3> bookingItemsInMarket) {
            float highestPqs = 0;
            double minPrice = Double.MAX_VALUE;

            if (bookingItemsInMarket != null) {
                for (BookingItemV3 itemInMarket : bookingItemsInMarket) {
                    // We don't use pqs on split tickets on the UI
                    if (itemInMarket.getAgent() != null && itemInMarket.getAgent().getRating() > highestPqs) {
                        highestPqs = itemInMarket.getAgent().getRating();
                    }

                    Double itemSetPrice = itemInMarket.getPrice();
                    if (itemSetPrice != null && itemSetPrice < minPrice) {
                        minPrice = itemSetPrice;
                    }
                }
            }

            boolean isCheapest = false;
            Integer priceDeltaPercent = null;
            if (bookingItem.getPrice() != null && minPrice != Double.MAX_VALUE) {
                priceDeltaPercent = (int) Math.round(((bookingItem.getPrice() - minPrice) / minPrice) * 100);
                if (Math.abs(bookingItem.getPrice() - minPrice) < Float.MIN_VALUE) {
                    isCheapest = true;
                }
            }

            boolean isBestPqs = false;
            // Here every item with an agent counts toward the best rating, whereas the
            // pricing-option path considers only single-agent options.
            if (highestPqs != 0 && bookingItem.getAgent() != null && Math.abs(bookingItem.getAgent().getRating() - highestPqs) < Float.MIN_VALUE) {
                isBestPqs = true;
            }

            // indexOf relies on BookingItemV3 equality. An item missing from the list gives -1 + 1
            // = 0, not null.
            Integer itemPosition = bookingItemsInMarket != null ? bookingItemsInMarket.indexOf(bookingItem) + 1 : null;
            return new PqsF1ExtensionDataProviderInput(isCheapest, isBestPqs, priceDeltaPercent, itemPosition);
        }
    }
}
