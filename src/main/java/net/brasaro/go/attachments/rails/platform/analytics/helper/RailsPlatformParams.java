/*
 * A mutable bean for rail search, fare and booking values: forty-three strings, one boolean and an
 * optional list of rail cards. It starts empty and is filled through setters. It crosses component
 * boundaries as a Parcelable. The Parcel constructor reads the strings, the flag byte, a presence
 * byte and then the list, in the same order writeToParcel writes them. A field added to the class
 * must go in at the same position on both sides. The presence byte lets a null list come back as
 * null, not as an empty list.
 */
package net.brasaro.go.attachments.rails.platform.analytics.helper;

import java.util.ArrayList;
import java.util.List;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.rails.dayview.RailCardEntity;

/**
 * The search, fare and booking values attached to rail analytics events. RailsPlatformParamsHelper
 * fills it; RailsPlatformAnalyticsHelper reads it into event property maps.
 */
public class RailsPlatformParams implements Parcelable {

    /**
     * Counts, prices, dates, durations and indexes are all held as text. The class never parses or
     * formats them, so whatever string a setter gets is what the getter and the parcel give back.
     */
    private String cabinClass;
    private String cheapestPriceAmount;
    private String cheapestPriceFareType;
    private String currency;
    private String destinationPlaceId;
    private String destinationPlaceName;
    private String destinationPlaceType;
    private String elapsedSecondsSinceSearch;
    private String inBoundTime;
    private String inboundDate;
    private String inboundLegArrivalDate;
    private String inboundLegCheapestTicketType;
    private String inboundLegDepartureDate;
    private String inboundLegDuration;
    private String inboundLegFromPlace;
    private String inboundLegNumberOfStops;
    private String inboundLegNumberOfTicketType;
    private String inboundLegToPlace;
    private String inboundValidityLength;
    private String numberOfAdults;
    private String numberOfChildren;
    private String originPlaceId;
    private String originPlaceName;
    private String originPlaceType;
    private String outBoundTime;
    private String outboundDate;
    private String outboundLegArrivalDate;
    private String outboundLegCheapestTicketType;
    private String outboundLegDepartureDate;
    private String outboundLegDuration;
    private String outboundLegFromPlace;
    private String outboundLegNumberOfStops;
    private String outboundLegNumberOfTicketType;
    private String outboundLegToPlace;
    private String outboundValidityLength;
    private String priceAmount;
    private String priceFareType;
    private String searchDate;
    private String ticketCollectionOptions;
    private String trainsCardInboundIndex;
    private String trainsCardOutboundIndex;
    private String travelTogether;
    private String tripType;
    /**
     * False until setGroupsaveApplied is called. It travels through the parcel as a single byte.
     */
    private boolean groupsaveApplied;
    /**
     * Null until setRailCardList is called. The parcel keeps null and empty apart.
     */
    private List<RailCardEntity> railCardList;

    /**
     * Leaves every string null, the flag false and the list null. writeString accepts null, so an
     * instance that was never filled can still be parceled.
     */
    public RailsPlatformParams() {
    }

    /**
     * Every string is read with readString, so a mismatch in order against writeToParcel raises no
     * error. Values just land in the wrong fields, for example a price in the currency field.
     */
    protected RailsPlatformParams(Parcel in) {
        cabinClass = in.readString();
        cheapestPriceAmount = in.readString();
        cheapestPriceFareType = in.readString();
        currency = in.readString();
        destinationPlaceId = in.readString();
        destinationPlaceName = in.readString();
        destinationPlaceType = in.readString();
        elapsedSecondsSinceSearch = in.readString();
        inBoundTime = in.readString();
        inboundDate = in.readString();
        inboundLegArrivalDate = in.readString();
        inboundLegCheapestTicketType = in.readString();
        inboundLegDepartureDate = in.readString();
        inboundLegDuration = in.readString();
        inboundLegFromPlace = in.readString();
        inboundLegNumberOfStops = in.readString();
        inboundLegNumberOfTicketType = in.readString();
        inboundLegToPlace = in.readString();
        inboundValidityLength = in.readString();
        numberOfAdults = in.readString();
        numberOfChildren = in.readString();
        originPlaceId = in.readString();
        originPlaceName = in.readString();
        originPlaceType = in.readString();
        outBoundTime = in.readString();
        outboundDate = in.readString();
        outboundLegArrivalDate = in.readString();
        outboundLegCheapestTicketType = in.readString();
        outboundLegDepartureDate = in.readString();
        outboundLegDuration = in.readString();
        outboundLegFromPlace = in.readString();
        outboundLegNumberOfStops = in.readString();
        outboundLegNumberOfTicketType = in.readString();
        outboundLegToPlace = in.readString();
        outboundValidityLength = in.readString();
        priceAmount = in.readString();
        priceFareType = in.readString();
        searchDate = in.readString();
        ticketCollectionOptions = in.readString();
        trainsCardInboundIndex = in.readString();
        trainsCardOutboundIndex = in.readString();
        travelTogether = in.readString();
        tripType = in.readString();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        groupsaveApplied = in.readByte() != 0;
        // This is the presence byte written before the list. A 0 means no list follows, and
        // railCardList stays null.
        if (in.readByte() != 0) {
            // readList appends into a list it is given, so a fresh list has to exist before the
            // read.
            railCardList = new ArrayList<>();
            // The RailCardEntity class loader lets the list elements be rebuilt from the parcel.
            in.readList(railCardList, RailCardEntity.class.getClassLoader());
        }
    }

    /**
     * The write order here is the contract the Parcel constructor reads back: 43 strings, then the
     * flag byte, then the list's presence byte and the list itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cabinClass);
        dest.writeString(cheapestPriceAmount);
        dest.writeString(cheapestPriceFareType);
        dest.writeString(currency);
        dest.writeString(destinationPlaceId);
        dest.writeString(destinationPlaceName);
        dest.writeString(destinationPlaceType);
        dest.writeString(elapsedSecondsSinceSearch);
        dest.writeString(inBoundTime);
        dest.writeString(inboundDate);
        dest.writeString(inboundLegArrivalDate);
        dest.writeString(inboundLegCheapestTicketType);
        dest.writeString(inboundLegDepartureDate);
        dest.writeString(inboundLegDuration);
        dest.writeString(inboundLegFromPlace);
        dest.writeString(inboundLegNumberOfStops);
        dest.writeString(inboundLegNumberOfTicketType);
        dest.writeString(inboundLegToPlace);
        dest.writeString(inboundValidityLength);
        dest.writeString(numberOfAdults);
        dest.writeString(numberOfChildren);
        dest.writeString(originPlaceId);
        dest.writeString(originPlaceName);
        dest.writeString(originPlaceType);
        dest.writeString(outBoundTime);
        dest.writeString(outboundDate);
        dest.writeString(outboundLegArrivalDate);
        dest.writeString(outboundLegCheapestTicketType);
        dest.writeString(outboundLegDepartureDate);
        dest.writeString(outboundLegDuration);
        dest.writeString(outboundLegFromPlace);
        dest.writeString(outboundLegNumberOfStops);
        dest.writeString(outboundLegNumberOfTicketType);
        dest.writeString(outboundLegToPlace);
        dest.writeString(outboundValidityLength);
        dest.writeString(priceAmount);
        dest.writeString(priceFareType);
        dest.writeString(searchDate);
        dest.writeString(ticketCollectionOptions);
        dest.writeString(trainsCardInboundIndex);
        dest.writeString(trainsCardOutboundIndex);
        dest.writeString(travelTogether);
        dest.writeString(tripType);
        // Encodes the flag as one byte: true becomes 1, false becomes 0.
        dest.writeByte((byte) (groupsaveApplied ? 1 : 0));
        // Presence marker for the list. A null list writes only a 0 byte. A list of two cards
        // writes a 1, then writeList's size of 2 and each card.
        dest.writeByte((byte) (railCardList != null ? 1 : 0));
        if (railCardList != null) {
            // writeList writes the size and then passes each element to writeValue, so an element
            // type that writeValue cannot handle throws at this point.
            dest.writeList(railCardList);
        }
    }

    @Override
    public int describeContents() {
        // Zero because nothing parceled here is a file descriptor.
        return 0;
    }

    /**
     * Android finds this instance by the field name CREATOR, so the name and the static modifier
     * must stay.
     */
    public static final Creator<RailsPlatformParams> CREATOR = new Creator<RailsPlatformParams>() {
        @Override
        public RailsPlatformParams createFromParcel(Parcel in) {
            return new RailsPlatformParams(in);
        }

        @Override
        public RailsPlatformParams[] newArray(int size) {
            // The array comes back filled with nulls, for the parcel machinery to populate.
            return new RailsPlatformParams[size];
        }
    };

    /**
     * Getters return the stored value with no default, so a field that was never set reads as
     * null.
     */
    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Setters store the value with no check. Passing null clears the field, and it then travels
     * through the parcel as null.
     */
    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getCheapestPriceAmount() {
        return cheapestPriceAmount;
    }

    public void setCheapestPriceAmount(String cheapestPriceAmount) {
        this.cheapestPriceAmount = cheapestPriceAmount;
    }

    public String getCheapestPriceFareType() {
        return cheapestPriceFareType;
    }

    public void setCheapestPriceFareType(String cheapestPriceFareType) {
        this.cheapestPriceFareType = cheapestPriceFareType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public void setDestinationPlaceId(String destinationPlaceId) {
        this.destinationPlaceId = destinationPlaceId;
    }

    public String getDestinationPlaceName() {
        return destinationPlaceName;
    }

    public void setDestinationPlaceName(String destinationPlaceName) {
        this.destinationPlaceName = destinationPlaceName;
    }

    public String getDestinationPlaceType() {
        return destinationPlaceType;
    }

    public void setDestinationPlaceType(String destinationPlaceType) {
        this.destinationPlaceType = destinationPlaceType;
    }

    /**
     * Held as text, so no unit conversion or rounding happens in this class.
     */
    public String getElapsedSecondsSinceSearch() {
        return elapsedSecondsSinceSearch;
    }

    public void setElapsedSecondsSinceSearch(String elapsedSecondsSinceSearch) {
        this.elapsedSecondsSinceSearch = elapsedSecondsSinceSearch;
    }

    /**
     * inBoundTime and inboundDate are separate fields, each with its own accessors and its own
     * slot in the parcel.
     */
    public String getInBoundTime() {
        return inBoundTime;
    }

    public void setInBoundTime(String inBoundTime) {
        this.inBoundTime = inBoundTime;
    }

    public String getInboundDate() {
        return inboundDate;
    }

    public void setInboundDate(String inboundDate) {
        this.inboundDate = inboundDate;
    }

    public String getInboundLegArrivalDate() {
        return inboundLegArrivalDate;
    }

    public void setInboundLegArrivalDate(String inboundLegArrivalDate) {
        this.inboundLegArrivalDate = inboundLegArrivalDate;
    }

    public String getInboundLegCheapestTicketType() {
        return inboundLegCheapestTicketType;
    }

    public void setInboundLegCheapestTicketType(String inboundLegCheapestTicketType) {
        this.inboundLegCheapestTicketType = inboundLegCheapestTicketType;
    }

    public String getInboundLegDepartureDate() {
        return inboundLegDepartureDate;
    }

    public void setInboundLegDepartureDate(String inboundLegDepartureDate) {
        this.inboundLegDepartureDate = inboundLegDepartureDate;
    }

    public String getInboundLegDuration() {
        return inboundLegDuration;
    }

    public void setInboundLegDuration(String inboundLegDuration) {
        this.inboundLegDuration = inboundLegDuration;
    }

    public String getInboundLegFromPlace() {
        return inboundLegFromPlace;
    }

    public void setInboundLegFromPlace(String inboundLegFromPlace) {
        this.inboundLegFromPlace = inboundLegFromPlace;
    }

    /**
     * A stop count held as a string. Callers have to parse it themselves if they need a number.
     */
    public String getInboundLegNumberOfStops() {
        return inboundLegNumberOfStops;
    }

    public void setInboundLegNumberOfStops(String inboundLegNumberOfStops) {
        this.inboundLegNumberOfStops = inboundLegNumberOfStops;
    }

    public String getInboundLegNumberOfTicketType() {
        return inboundLegNumberOfTicketType;
    }

    public void setInboundLegNumberOfTicketType(String inboundLegNumberOfTicketType) {
        this.inboundLegNumberOfTicketType = inboundLegNumberOfTicketType;
    }

    public String getInboundLegToPlace() {
        return inboundLegToPlace;
    }

    public void setInboundLegToPlace(String inboundLegToPlace) {
        this.inboundLegToPlace = inboundLegToPlace;
    }

    public String getInboundValidityLength() {
        return inboundValidityLength;
    }

    public void setInboundValidityLength(String inboundValidityLength) {
        this.inboundValidityLength = inboundValidityLength;
    }

    /**
     * A passenger count held as a string, for example "2" for two adults. An unset count reads as
     * null, not as zero.
     */
    public String getNumberOfAdults() {
        return numberOfAdults;
    }

    public void setNumberOfAdults(String numberOfAdults) {
        this.numberOfAdults = numberOfAdults;
    }

    public String getNumberOfChildren() {
        return numberOfChildren;
    }

    public void setNumberOfChildren(String numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    public String getOriginPlaceId() {
        return originPlaceId;
    }

    public void setOriginPlaceId(String originPlaceId) {
        this.originPlaceId = originPlaceId;
    }

    public String getOriginPlaceName() {
        return originPlaceName;
    }

    public void setOriginPlaceName(String originPlaceName) {
        this.originPlaceName = originPlaceName;
    }

    public String getOriginPlaceType() {
        return originPlaceType;
    }

    public void setOriginPlaceType(String originPlaceType) {
        this.originPlaceType = originPlaceType;
    }

    /**
     * outBoundTime and outboundDate are separate fields, each with its own accessors and its own
     * slot in the parcel.
     */
    public String getOutBoundTime() {
        return outBoundTime;
    }

    public void setOutBoundTime(String outBoundTime) {
        this.outBoundTime = outBoundTime;
    }

    public String getOutboundDate() {
        return outboundDate;
    }

    public void setOutboundDate(String outboundDate) {
        this.outboundDate = outboundDate;
    }

    public String getOutboundLegArrivalDate() {
        return outboundLegArrivalDate;
    }

    public void setOutboundLegArrivalDate(String outboundLegArrivalDate) {
        this.outboundLegArrivalDate = outboundLegArrivalDate;
    }

    public String getOutboundLegCheapestTicketType() {
        return outboundLegCheapestTicketType;
    }

    public void setOutboundLegCheapestTicketType(String outboundLegCheapestTicketType) {
        this.outboundLegCheapestTicketType = outboundLegCheapestTicketType;
    }

    public String getOutboundLegDepartureDate() {
        return outboundLegDepartureDate;
    }

    public void setOutboundLegDepartureDate(String outboundLegDepartureDate) {
        this.outboundLegDepartureDate = outboundLegDepartureDate;
    }

    public String getOutboundLegDuration() {
        return outboundLegDuration;
    }

    public void setOutboundLegDuration(String outboundLegDuration) {
        this.outboundLegDuration = outboundLegDuration;
    }

    public String getOutboundLegFromPlace() {
        return outboundLegFromPlace;
    }

    public void setOutboundLegFromPlace(String outboundLegFromPlace) {
        this.outboundLegFromPlace = outboundLegFromPlace;
    }

    public String getOutboundLegNumberOfStops() {
        return outboundLegNumberOfStops;
    }

    public void setOutboundLegNumberOfStops(String outboundLegNumberOfStops) {
        this.outboundLegNumberOfStops = outboundLegNumberOfStops;
    }

    public String getOutboundLegNumberOfTicketType() {
        return outboundLegNumberOfTicketType;
    }

    public void setOutboundLegNumberOfTicketType(String outboundLegNumberOfTicketType) {
        this.outboundLegNumberOfTicketType = outboundLegNumberOfTicketType;
    }

    public String getOutboundLegToPlace() {
        return outboundLegToPlace;
    }

    public void setOutboundLegToPlace(String outboundLegToPlace) {
        this.outboundLegToPlace = outboundLegToPlace;
    }

    public String getOutboundValidityLength() {
        return outboundValidityLength;
    }

    public void setOutboundValidityLength(String outboundValidityLength) {
        this.outboundValidityLength = outboundValidityLength;
    }

    public String getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(String priceAmount) {
        this.priceAmount = priceAmount;
    }

    public String getPriceFareType() {
        return priceFareType;
    }

    public void setPriceFareType(String priceFareType) {
        this.priceFareType = priceFareType;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public String getTicketCollectionOptions() {
        return ticketCollectionOptions;
    }

    public void setTicketCollectionOptions(String ticketCollectionOptions) {
        this.ticketCollectionOptions = ticketCollectionOptions;
    }

    /**
     * The inbound and outbound indexes are held as strings, with no range check against any list.
     */
    public String getTrainsCardInboundIndex() {
        return trainsCardInboundIndex;
    }

    public void setTrainsCardInboundIndex(String trainsCardInboundIndex) {
        this.trainsCardInboundIndex = trainsCardInboundIndex;
    }

    public String getTrainsCardOutboundIndex() {
        return trainsCardOutboundIndex;
    }

    public void setTrainsCardOutboundIndex(String trainsCardOutboundIndex) {
        this.trainsCardOutboundIndex = trainsCardOutboundIndex;
    }

    /**
     * Held as a string, unlike groupsaveApplied, which is a boolean. The two are parceled
     * differently.
     */
    public String getTravelTogether() {
        return travelTogether;
    }

    public void setTravelTogether(String travelTogether) {
        this.travelTogether = travelTogether;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public boolean isGroupsaveApplied() {
        return groupsaveApplied;
    }

    public void setGroupsaveApplied(boolean groupsaveApplied) {
        this.groupsaveApplied = groupsaveApplied;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's changes reach this instance and any
     * later parcel.
     */
    public List<RailCardEntity> getRailCardList() {
        return railCardList;
    }

    /**
     * Keeps the caller's list object as it is. Passing null brings back the null presence marker
     * when parceled.
     */
    public void setRailCardList(List<RailCardEntity> railCardList) {
        this.railCardList = railCardList;
    }
}
