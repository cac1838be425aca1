/*
 * Carries the details of one chosen itinerary, with its search config, optional day-view sort
 * tags, route type, trip id and three navigation flags, between Android components as a
 * Parcelable. It also fills an analytics context map with the search config, the outbound and
 * inbound legs that have both dates, the itinerary's minimum price and the route type. One
 * constructor takes a trip id and leaves tags null and route type "Unknown", while the other takes
 * tags, route type and the baggage and fare-policy flags and reads the sponsored flag from the
 * itinerary. Parcelling writes and reads the fields in one fixed order.
 */
package net.brasaro.go.platform.flights.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.platform.flights.enums.DayViewSortType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextFiller;

public class BookingDetailsParameters implements Parcelable, AnalyticsContextFiller {

    private final SearchConfig searchConfig;
    private final ItineraryV3 itinerary;
    /**
     * May be null; writeToParcel records whether tags are present so null survives the round trip
     * as null rather than an empty set.
     */
    private final EnumSet<DayViewSortType> tags;
    private final String routeType;

    private final String tripId;

    /**
     * These three flags are not final only so the Parcel constructor can assign them through the
     * private setters; no public method changes them.
     */
    private boolean navigatedFromBaggage;
    private boolean navigatedFromFarepolicy;
    private boolean navigatedFromSponsoredItinerary;

    /**
     * A leg is reported only when both its departure and arrival dates are set.
     */
    private boolean isValidLegForAnalytics(DetailedFlightLeg leg) {
        return leg.getDepartureDate() != null && leg.getArrivalDate() != null;
    }

    private void setNavigatedFromBaggage(boolean navigatedFromBaggage) {
        this.navigatedFromBaggage = navigatedFromBaggage;
    }

    private void setNavigatedFromFarepolicy(boolean navigatedFromFarepolicy) {
        this.navigatedFromFarepolicy = navigatedFromFarepolicy;
    }

    private void setNavigatedFromSponsoredItinerary(boolean navigatedFromSponsoredItinerary) {
        this.navigatedFromSponsoredItinerary = navigatedFromSponsoredItinerary;
    }

    /**
     * For an itinerary with two legs where only the first has both dates, the map gets the search
     * config entries, an OutboundLeg entry, the minimum price if present, and RouteType, but no
     * InboundLeg.
     */
    @Override
    public void fillContext(Map<String, Object> context) {
        searchConfig.fillContext(context);
        List<DetailedFlightLeg> legList = itinerary.getLegs();

        // The leg at index 1 is reported as inbound and index 0 as outbound; the size checks keep
        // a one-leg or empty list from being indexed past its end.
        if (legList.size() > 1 && isValidLegForAnalytics(legList.get(1))) {
            FlightsContextHelper.getInstance().putLeg(context, legList.get(1), "InboundLeg");
        }
        if (legList.size() > 0 && isValidLegForAnalytics(legList.get(0))) {
            FlightsContextHelper.getInstance().putLeg(context, legList.get(0), "OutboundLeg");
        }

        if (itinerary.getMinPrice() != null) {
            context.put("ItineraryCheapestPrice", itinerary.getMinPrice());
        }
        // Written on every call, even when routeType holds null.
        context.put("RouteType", this.routeType);
    }

    public EnumSet<DayViewSortType> getDayViewTags() {
        return tags;
    }

    public ItineraryV3 getItinerary() {
        return itinerary;
    }

    public String getRouteType() {
        return routeType;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public String getTripId() {
        return tripId;
    }

    public boolean isNavigatedFromBaggage() {
        return navigatedFromBaggage;
    }

    public boolean isNavigatedFromFarepolicy() {
        return navigatedFromFarepolicy;
    }

    public boolean isNavigatedFromSponsoredItinerary() {
        return navigatedFromSponsoredItinerary;
    }

    @Override
    public String toString() {
        return "BookingDetailsParameters{" +
            "searchConfig=" + searchConfig +
            ", itinerary=" + itinerary +
            ", routeType='" + routeType + '\'' +
            ", tripId='" + tripId + '\'' +
            ", tags=" + tags +
            ", navigatedFromBaggage=" + navigatedFromBaggage +
            ", navigatedFromFarepolicy=" + navigatedFromFarepolicy +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; any change to one side needs the
     * same change on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchConfig, flags);
        dest.writeParcelable(itinerary, flags);
        // A presence byte precedes the tags so the reader knows whether an ordinal array follows
        // at all.
        dest.writeByte(tags != null ? (byte) 1 : (byte) 0);
        if (tags != null) {
            // Tags are stored as ordinals, e.g. a set holding the first and fourth constants
            // becomes the array 0 and 3.
            int[] tagOrdinalArray = new int[tags.size()];
            int index = 0;
            for (DayViewSortType tag : tags) {
                tagOrdinalArray[index++] = tag.ordinal();
            }
            dest.writeIntArray(tagOrdinalArray);
        }
        dest.writeString(routeType);
        dest.writeString(tripId);
        // The sponsored flag is written last, matching the third setter call in the Parcel
        // constructor.
        dest.writeByte(isNavigatedFromBaggage() ? (byte) 1 : 0);
        dest.writeByte(isNavigatedFromFarepolicy() ? (byte) 1 : 0);
        dest.writeByte(isNavigatedFromSponsoredItinerary() ? (byte) 1 : 0);
    }

    /**
     * Stores the result of searchConfig.copy(), not the argument itself; route type defaults to
     * "Unknown", tags to null, and the baggage and fare-policy flags stay false.
     */
    public BookingDetailsParameters(SearchConfig searchConfig, ItineraryV3 itinerary, String tripId, boolean isNavigatedFromSponsoredItinerary) {
        this.searchConfig = searchConfig.copy();
        this.itinerary = itinerary;
        this.routeType = "Unknown";
        this.tags = null;
        this.tripId = tripId;
        this.navigatedFromSponsoredItinerary = isNavigatedFromSponsoredItinerary;
    }

    /**
     * Trip id is always null on this path, and the sponsored flag comes from the itinerary rather
     * than from the caller.
     */
    public BookingDetailsParameters(SearchConfig searchConfig, ItineraryV3 itinerary, EnumSet<DayViewSortType> tags, String routeType, boolean navigatedFromBaggage, boolean navigatedFromFarepolicy) {
        this.searchConfig = searchConfig.copy();
        this.itinerary = itinerary;
        this.routeType = routeType;
        this.tripId = null;
        this.navigatedFromBaggage = navigatedFromBaggage;
        this.navigatedFromFarepolicy = navigatedFromFarepolicy;
        this.navigatedFromSponsoredItinerary = itinerary.isSponsored();
        this.tags = tags;
    }

    /**
     * Rebuilds the fields in the order writeToParcel wrote them.
     */
    private BookingDetailsParameters(Parcel parcel) {
        searchConfig = parcel.readParcelable(SearchConfig.class.getClassLoader());
        itinerary = parcel.readParcelable(ItineraryV3.class.getClassLoader());

        if (parcel.readByte() != 0) {
            // Each ordinal is looked up in the current DayViewSortType order, so the values only
            // match if that order is the same when the parcel is read as when it was written; a
            // null array yields an empty set.
            int[] tagsOrdinalArray = parcel.createIntArray();
            EnumSet<DayViewSortType> enumSet = EnumSet.noneOf(DayViewSortType.class);
            if (tagsOrdinalArray != null) {
                for (int ordinal : tagsOrdinalArray) {
                    enumSet.add(DayViewSortType.values()[ordinal]);
                }
            }
            tags = enumSet;
        } else {
            tags = null;
        }

        routeType = parcel.readString();
        tripId = parcel.readString();

        setNavigatedFromBaggage(parcel.readByte() != 0);
        setNavigatedFromFarepolicy(parcel.readByte() != 0);
        setNavigatedFromSponsoredItinerary(parcel.readByte() != 0);
    }

    /**
     * Required by Parcelable so the platform can rebuild instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BookingDetailsParameters> CREATOR = new Parcelable.Creator<BookingDetailsParameters>() {
        public BookingDetailsParameters createFromParcel(Parcel in) {
            return new BookingDetailsParameters(in);
        }

        public BookingDetailsParameters[] newArray(int size) {
            return new BookingDetailsParameters[size];
        }
    };
}
