/*
 * Holds the trip description shared by every tracked price and decides whether two prices form a
 * comparable estimate/actual pair. Callers use comparePrice(TrackedPrice), which checks the
 * argument's runtime type and casts it so the matching abstract overload is chosen, letting the
 * subclass implementation run for the concrete pair. Subclasses call validatePrice before
 * computing anything. The fields declared here are final, so they stay fixed for the life of an
 * instance.
 */
package net.brasaro.go.platform.flights.util.pricetracking.trackedprice;

import net.brasaro.go.platform.flights.util.pricetracking.PriceSource;
import net.brasaro.go.platform.flights.util.pricetracking.trackresult.PriceTrackResult;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.utilities.SLOG;

public abstract class TrackedPrice {

    protected final Place originPlace;
    protected final Place destinationPlace;
    protected final SkyDate outboundDate;
    protected final SkyDate inboundDate;
    protected final boolean isRetour;
    protected final CabinClass cabinClass;
    final String billingCountryId;
    protected final String currencyId;
    /**
     * Decides the pair's role: validatePrice accepts only estimation sources on this side and
     * DayView on the argument's side.
     */
    final PriceSource priceSource;


    TrackedPrice(
        Place originPlace,
        Place destinationPlace,
        SkyDate outboundDate,
        SkyDate inboundDate,
        boolean isRetour,
        CabinClass cabinClass,
        String billingCountryId,
        String currencyId,
        PriceSource priceSource) {
        this.originPlace = originPlace;
        this.destinationPlace = destinationPlace;
        this.outboundDate = outboundDate;
        this.inboundDate = inboundDate;
        this.isRetour = isRetour;
        this.cabinClass = cabinClass;
        this.billingCountryId = billingCountryId;
        this.currencyId = currencyId;
        this.priceSource = priceSource;
    }
    /**
     * calculate the distance between estimation and actual
     */
    public PriceTrackResult comparePrice(TrackedPrice priceToCompareWith) {
        // Dispatches on the runtime type; the cast makes overload resolution pick
        // comparePrice(ScalarTrackedPrice) or comparePrice(RangeTrackedPrice), and a null argument
        // or any other subtype yields null.
        if (priceToCompareWith instanceof  ScalarTrackedPrice) {
            return comparePrice((ScalarTrackedPrice) priceToCompareWith);
        }
        if (priceToCompareWith instanceof  RangeTrackedPrice) {
            return comparePrice((RangeTrackedPrice) priceToCompareWith);
        }
        return null;

    }

    boolean validatePrice(TrackedPrice price) {
        // A null argument is rejected without logging.
        if (price == null) {
            return false;
        }

        try {

            // equals is called on this object's values, so a null field here throws and is caught
            // below, turning into false.
            if (!originPlace.equals(price.originPlace)) {
                return false;
            }
            if (!destinationPlace.equals(price.destinationPlace)) {
                return false;
            }

            if (this.isRetour != price.isRetour) {
                return false;
            }

            // Browse-city estimates are matched without dates; every other source, including
            // BrowseDestinationCountries, must share the outbound date and, for retours, the
            // inbound date.
            if (this.priceSource != PriceSource.BrowseOriginCities && this.priceSource != PriceSource.BrowseDestinationCities) {
                if (!outboundDate.equals(price.outboundDate)) {
                    return false;
                }

                // One-way trips ignore inboundDate.
                if (this.isRetour && !inboundDate.equals(price.inboundDate)) {
                    return false;
                }
            }

            // Only pairs with economy on both sides are compared.
            if (this.cabinClass != CabinClass.ECONOMY || price.cabinClass != CabinClass.ECONOMY) { // other cases unsupported
                return false;
            }

            // Here equals is called on the argument's value, so a null billing country or currency
            // on the argument throws and ends as false.
            if (!price.billingCountryId.equals(billingCountryId)) {
                return false;
            }

            if (!price.currencyId.equals(currencyId)) {
                return false;
            }

            // check that the priceSourceOfThis is estimation and priceSourceOfThat is actual

            if ((this.priceSource == PriceSource.BrowseOriginCities && price.priceSource == PriceSource.DayView)
                || (this.priceSource == PriceSource.BrowseDestinationCountries && price.priceSource == PriceSource.DayView)
                || (this.priceSource == PriceSource.BrowseDestinationCities && price.priceSource == PriceSource.DayView)
                || (this.priceSource == PriceSource.PriceAlert && price.priceSource == PriceSource.DayView)
                || (this.priceSource == PriceSource.BarChart && price.priceSource == PriceSource.DayView)
                || (this.priceSource == PriceSource.Calendar && price.priceSource == PriceSource.DayView)) {
                // Reached only for the six estimation sources paired with a DayView actual: a
                // Calendar estimate against a DayView price passes, while a DayView estimate
                // against a Calendar price does not.
                return true;
            }

            return false;

        } catch (Exception e) {
            // Any failure during validation counts as an invalid pair.
            SLOG.e("TrackedPrice", "Failed to validate other tracked price!", e);
            return false;
        }
    }

    /**
     * Doing comparison
     * @param thatPrice comparison price
     * @return price track result
     */
    protected abstract PriceTrackResult comparePrice(ScalarTrackedPrice thatPrice);

    /**
     * Subclasses decide whether a range argument can be compared; both shown implementations
     * return null.
     */
    protected abstract PriceTrackResult comparePrice(RangeTrackedPrice thatPrice);
}
