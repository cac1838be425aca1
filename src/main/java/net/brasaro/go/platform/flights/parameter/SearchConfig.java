/*
 * Holds the parameters of one flight search (trip type, an ordered list of legs, passenger counts,
 * cabin class and a fallback flag) and moves them between screens as an Android Parcelable. Most
 * change* methods return a new instance built through one of the private constructors, while the
 * deprecated set* methods rewrite legs in place. The leg list may hold more legs than the trip
 * type uses, so getLegs trims it to one for one-way and two for return, and the validity checks
 * compare dates after truncating them to the day in UTC. fillContext copies the same data into an
 * analytics map.
 */
package net.brasaro.go.platform.flights.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.platform.analytics.core.FlightsContextHelper;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextFiller;
import net.brasaro.shell.util.datetime.DateTruncator;
import net.brasaro.shell.util.datetime.DateUtils;

public class SearchConfig implements Parcelable, AnalyticsContextFiller {

    public static final String TAG = "SearchConfig";
    /**
     * Not final, so an assignment elsewhere changes every later default; nothing in this class
     * reads it.
     */
    public static int DEFAULT_TRIP_OFFSET = 5;
    /**
     * Read by createNewReturnDate when it builds a return date from a day-type outbound date;
     * because it is not final, changing it affects every later trip type change.
     */
    public static int DEFAULT_TRIP_DURATION = 7;
    public static final int DEFAULT_ADULTS = 1;
    public static final int DEFAULT_CHILDREN = 0;
    public static final int DEFAULT_INFANTS = 0;

    public static final CabinClass DEFAULT_CABIN_CLASS = CabinClass.ECONOMY;

    public static final String BUNDLE_KEY = "bundle_key_searchconfig";

    /**
     * Decides how many legs getLegs exposes and which date checks apply; a null value is written
     * to a parcel as -1 and read back as RETURN.
     */
    private TripType tripType;
    /**
     * May hold more legs than the trip type needs, for example a second leg that stays after
     * switching to one-way, so use getLegs unless the hidden legs matter.
     */
    private List<SearchConfigLeg> legs;

    /**
     * The three deprecated counts are still carried into every new instance, the parcel, equals,
     * hashCode and the analytics map.
     */
    @Deprecated
    private int adults;
    @Deprecated
    private int children;
    @Deprecated
    private int infants;
    private CabinClass cabinClass;
    /**
     * Every factory sets this to true; among the shown methods only changeCanFallBack sets another
     * value, and deepCopy and every change* method carry it over.
     */
    private boolean isCanFallback;

    /**
     * Builds the leg list from a single origin-destination pair: the outbound leg always comes
     * first, and the second leg runs the opposite way.
     */
    private SearchConfig(Place originPlace,
                         Place destinationPlace,
                         boolean isReturn,
                         SkyDate outboundDate,
                         SkyDate inboundDate,
                         int adults,
                         int children,
                         int infants,
                         CabinClass cabinClass,
                         boolean isCanFallback) {
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.cabinClass = cabinClass;
        this.isCanFallback = isCanFallback;
        this.tripType = isReturn ? TripType.RETURN : TripType.ONE_WAY;
        List<SearchConfigLeg> legs = new ArrayList<>();
        legs.add(new SearchConfigLeg(originPlace, destinationPlace, outboundDate));
        // A second leg is added when the trip is a return trip or when an inbound date is given
        // even for one-way, so a one-way config can keep a hidden return date that comes back if
        // the trip is switched to return.
        if (isReturn || inboundDate != null) {
            legs.add(new SearchConfigLeg(destinationPlace, originPlace, inboundDate));
        }
        this.legs = legs;
    }

    private SearchConfig(List<SearchConfigLeg> legs, TripType tripType, int adults, int children, int infants, CabinClass cabinClass, boolean isCanFallback) {
        // Copies the list, so later changes to the caller's list do not reach this instance, but
        // the leg objects are shared.
        this.legs = new ArrayList<>(legs);
        this.tripType = tripType;
        this.adults = adults;
        this.children = children;
        this.infants = infants;
        this.cabinClass = cabinClass;
        this.isCanFallback = isCanFallback;
    }

    /**
     * Starts as a return trip with null places and anytime dates in both directions, one adult and
     * economy cabin.
     */
    private SearchConfig() {
        this(null, null, true, SkyDate.getAnytime(), SkyDate.getAnytime(), DEFAULT_ADULTS, DEFAULT_CHILDREN,
                DEFAULT_INFANTS, DEFAULT_CABIN_CLASS, true);
    }

    public static SearchConfig newInstance() {
        return new SearchConfig();
    }

    public static SearchConfig newInstance(Place originPlace,
                                           Place destinationPlace,
                                           boolean isReturn,
                                           SkyDate outboundDate,
                                           SkyDate inboundDate,
                                           int adults,
                                           int children,
                                           int infants,
                                           CabinClass cabinClass) {
        return new SearchConfig(originPlace, destinationPlace, isReturn, outboundDate, inboundDate,
                adults, children, infants, cabinClass, true);
    }

    public static SearchConfig newInstance(List<SearchConfigLeg> legs, TripType tripType, int adults, int children, int infants, CabinClass cabinClass) {
        return new SearchConfig(legs, tripType, adults, children, infants, cabinClass, true);
    }

    /**
     * Both places have UNKNOWN type, so isPlacesFilledOut and isOriginFilledOut report false; the
     * outbound is today in UTC and the inbound is seven days later, both at day granularity.
     */
    public static SearchConfig newInstanceForPlacelessDayView() {
        SkyDate skyDate = new SkyDate(getToday(), SkyDateType.DAY);
        return new SearchConfig(
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                true,
                skyDate,
                new SkyDate(addDefaultOffset(skyDate.getDate()), SkyDateType.DAY),
                DEFAULT_ADULTS,
                DEFAULT_CHILDREN,
                DEFAULT_INFANTS,
                DEFAULT_CABIN_CLASS,
                true);
    }

    /**
     * Replicates a SearchConfig. This is useful when making modifications to a copy of the original SC. (as dates etc.)
     */
    public static SearchConfig newInstance(SearchConfig searchConfig) {
        // Rebuilds the copy from the first leg alone through the place-based constructor, so legs
        // after the second one are dropped and isCanFallback is reset to true; deepCopy keeps all
        // legs and the flag.
        return newInstance(searchConfig.getOriginPlace(),
                searchConfig.getDestinationPlace(),
                searchConfig.isReturn(),
                searchConfig.getOutboundDate(),
                searchConfig.getInboundDate(),
                searchConfig.getAdults(),
                searchConfig.getChildren(),
                searchConfig.getInfants(),
                searchConfig.getCabinClass());
    }


    /**
     * Returns the current date in the UTC timezone
     */
    public static Date getToday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        // Truncating after reading the UTC calendar gives midnight UTC of the current UTC day.
        DateTruncator.truncateToDay(calendar);

        return calendar.getTime();
    }

    /**
     * Returns the default initial date, 30 days from today in UTC
     */
    public static Date getDefaultInitDate() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        DateTruncator.truncateToDay(calendar);
        // Adds 30 calendar days to today's UTC midnight, so the result is also a UTC midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 30);

        return calendar.getTime();
    }

    /**
     * Adds 7 days worth of time to a given date
     */
    public static Date addDefaultOffset(Date currentDate) {
        // A null date gives null instead of failing, which callers use when the outbound has no
        // date.
        if (currentDate != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTime(currentDate);

            DateTruncator.truncateToDay(calendar);
            // Adds a fixed 7 days rather than DEFAULT_TRIP_DURATION, after truncating to the UTC
            // day, so a date late in the evening UTC becomes midnight seven days later.
            calendar.add(Calendar.DAY_OF_MONTH, 7);

            return calendar.getTime();
        } else {
            return null;
        }
    }

    public List<SearchConfigLeg> getLegs() {
        // When changing the trip type the number of legs is not automatically updated and thus some old
        // legs might be carried on forever.
        if (tripType == TripType.ONE_WAY && legs.size() >= 1) {
            return legs.subList(0, 1);
        } else if (tripType == TripType.RETURN && legs.size() >= 2) {
            return legs.subList(0, 2);
        } else {
            return legs;
        }
    }

    /**
     * @return A deeper copy of the SearchConfig object, although the internal elements might be the same references.
     */
    public SearchConfig deepCopy() {
        // Each leg is rebuilt from its origin, destination and date, so the list and the leg
        // objects are new, while the places and dates inside are shared with the original.
        ArrayList<SearchConfigLeg> list = new ArrayList<>();
        for (SearchConfigLeg leg : legs) {
            list.add(new SearchConfigLeg(leg.getOrigin(), leg.getDestination(), leg.getDate()));
        }
        return new SearchConfig(list, tripType, adults, children, infants, cabinClass, isCanFallback);
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    /**
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public void setCabinClass(CabinClass cabinClass) {
        this.cabinClass = cabinClass;
    }

    /**
     * Reads the first leg only, so for multi-city this is the origin of the first flight.
     */
    public Place getOriginPlace() {
        if (legs.size() > 0 && legs.get(0) != null) {
            return legs.get(0).getOrigin();
        } else {
            return null;
        }
    }

    /**
     * Sets the origin place, it ensures that the inbound also changes if it exists.
     *
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public void setOriginPlace(Place originPlace) {
        // Replaces the leg with the one returned by changeOrigin, and on a return trip also moves
        // the second leg's destination so the trip still ends where it started; this requires at
        // least two legs when isReturn is true.
        legs.set(0, legs.get(0).changeOrigin(originPlace));
        if (isReturn()) {
            legs.set(1, legs.get(1).changeDestination(originPlace));
        }
    }

    public Place getDestinationPlace() {
        if (legs.size() > 0 && legs.get(0) != null) {
            return legs.get(0).getDestination();
        } else {
            return null;
        }
    }

    /**
     * Sets the destination place, it ensures that the inbound also changes if it exists.
     *
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public void setDestinationPlace(Place destinationPlace) {
        // Mirrors setOriginPlace: the second leg of a return trip gets the new place as its
        // origin.
        legs.set(0, legs.get(0).changeDestination(destinationPlace));
        if (isReturn()) {
            legs.set(1, legs.get(1).changeOrigin(destinationPlace));
        }
    }

    /**
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public void setIsReturn(boolean isReturn) {
        // Only the trip type changes; legs are neither added nor removed, which is why getLegs
        // trims the list.
        this.tripType = isReturn ? TripType.RETURN : TripType.ONE_WAY;
    }


    /**
     * @return outbound SkyDate
     */
    public SkyDate getOutboundDate() {
        // Assumes at least one leg exists; an empty list makes this throw.
        return legs.get(0).getDate();
    }

    /**
     * Sets the outbound date
     *
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public void setOutboundDate(SkyDate outboundDate) {
        legs.set(0, legs.get(0).changeDate(outboundDate));
    }

    /**
     * @return inbound SkyDate
     */
    public SkyDate getInboundDate() {
        // A one-way trip reports no inbound date even if a second leg is still stored.
        if (!isReturn()) {
            return null;
        }
        return getInternalInboundDate();
    }

    /**
     * @return inbound SkyDate, regardless if the current search is one-way or returns
     */
    private SkyDate getInternalInboundDate() {
        // Used where a hidden second leg must survive rebuilding, for example in
        // changeOutboundDate and changeOriginPlace.
        if (legs.size() < 2) {
            return null;
        }
        return legs.get(1).getDate();
    }

    /**
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public int getAdults() {
        return adults;
    }

    /**
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public int getChildren() {
        return children;
    }

    /**
     * @deprecated use change* methods instead.
     */
    @Deprecated
    public int getInfants() {
        return infants;
    }

    public boolean isCanFallback() {
        return isCanFallback;
    }

    public SearchConfig changeCabinClass(CabinClass cc) {
        // Every change* method that rebuilds from the leg list passes the same leg objects, so
        // only the list is new.
        return new SearchConfig(legs, tripType, adults, children, infants, cc, isCanFallback);
    }

    /**
     * Only the adult count is replaced; children, infants, legs and the flag come from this
     * instance.
     */
    public SearchConfig changeAdults(int adults) {
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeChildren(int children) {
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeInfants(int infants) {
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    /**
     * Updates the adult, infant and children numbers in one go.
     */
    public SearchConfig changePassengerInfo(int adults, int children, int infants) {
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    /**
     * @deprecated use {@link #changeTripType(TripType)} instead.
     */
    @Deprecated
    public SearchConfig changeTripToReturn(boolean isReturnTrip) {
        // true maps to RETURN and false to ONE_WAY, so this cannot produce a multi-city config.
        return changeTripType(isReturnTrip ? TripType.RETURN : TripType.ONE_WAY);
    }

    public SearchConfig changeLegs(List<SearchConfigLeg> legs) {
        // The given list is copied by the constructor, so the caller may keep changing its own
        // list afterwards; the trip type is not adjusted to the number of legs.
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeTripType(TripType tripType) {
        // updateLegs runs with the new trip type but still reads this instance's legs, so a second
        // leg is derived from the current first leg.
        return new SearchConfig(updateLegs(tripType), tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    private List<SearchConfigLeg> updateLegs(TripType tripType) {
        // For a return trip the first leg is kept and the second leg is rebuilt as its exact
        // reverse, which drops any legs beyond two and any places a former second leg had.
        if (tripType == TripType.RETURN && legs.size() > 0) {
            ArrayList<SearchConfigLeg> list = new ArrayList<>();
            SearchConfigLeg leg = legs.get(0);
            list.add(leg);
            list.add(new SearchConfigLeg(leg.getDestination(), leg.getOrigin(), createNewReturnDate()));
            return list;
        } else {
            // For one-way and multi-city the list is kept unchanged; getLegs then shows only what
            // the type needs.
            return new ArrayList<>(legs);
        }
    }

    /**
     * Tries in multiple ways to get a sensible return skydate.
     */
    private SkyDate createNewReturnDate() {
        // An existing second leg's date wins, so switching one-way to return restores the previous
        // return date.
        SkyDate skyDate = (legs.size() > 1) ? legs.get(1).getDate() : null;
        if (skyDate != null) return skyDate;
        skyDate = (legs.size() > 0) ? legs.get(0).getDate() : null;
        if (skyDate == null) return null;
        // A day-type outbound on day N gives a return on day N plus DEFAULT_TRIP_DURATION, N+7
        // with the default; month or anytime dates are copied with the same type and no offset;
        // with no outbound date the result is null.
        if (skyDate.getType() == SkyDateType.DAY) {
            return new SkyDate(DateUtils.addDays(skyDate.getDate(), DEFAULT_TRIP_DURATION), SkyDateType.DAY);
        } else {
            return new SkyDate(skyDate.getDate(), skyDate.getType());
        }
    }

    public SearchConfig changeOutboundDate(SkyDate date) {
        // Rebuilds through the place-based constructor from the first leg, so multi-city legs
        // after the second are dropped; the inbound date is not revalidated here, even if the new
        // outbound is later than it.
        return new SearchConfig(getOriginPlace(), getDestinationPlace(), isReturn(), date, getInternalInboundDate(), adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeInboundDate(SkyDate date) {
        // On a one-way trip validatedInBoundDate keeps the date as given, because
        // isInBoundDateValid treats every one-way inbound as valid.
        return new SearchConfig(getOriginPlace(), getDestinationPlace(), isReturn(), getOutboundDate(), validatedInBoundDate(date), adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeInboundDateAndSetReturn(SkyDate inBoundDate, boolean isReturn) {
        // The date is validated against this config's current trip type, not the new isReturn
        // value, so turning a one-way trip into a return trip keeps the given inbound date
        // unchecked.
        return new SearchConfig(getOriginPlace(), getDestinationPlace(), isReturn, getOutboundDate(), validatedInBoundDate(inBoundDate), adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig changeOriginPlace(Place place) {

        if (place == null) {
            throw new IllegalArgumentException("Origin cannot be set to null");
        }

        // When the new origin is in the destination's city, the destination is replaced: the old
        // origin moves there, or Everywhere if there was none. For example, choosing an airport in
        // the destination city turns that city's search into one from the new airport back to the
        // previous origin.
        boolean isSameId = areInTheSameCity(place, getDestinationPlace());
        return new SearchConfig(place, getNewDestinationAfterChangingOriginPlace(isSameId), isReturn(), getOutboundDate(), getInternalInboundDate(), adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    /**
     * Adds a leg to a search
     * <p/>
     * Prerequisites:
     * - newLeg can not be same object reference as the last leg.
     * - the date of the last leg can not be later than the new leg
     * - there can be at most 6 legs
     *
     * @param newLeg The new search leg
     * @return The new search config
     */
    public SearchConfig addNewSearchLeg(SearchConfigLeg newLeg) {
        // Preconditions are checked in order: non-null leg, fewer than 6 legs, a leg object that
        // is not the current last one, and a date no earlier than the last leg's; each failure
        // throws instead of returning a config.
        if (newLeg == null) {
            throw new IllegalArgumentException("New leg cannot be set to null");
        }
        if (legs.size() == 6) {
            throw new IllegalStateException("You cannot have more than 6 legs");
        }
        if (legs.size() > 0) {
            final SearchConfigLeg lastLeg = legs.get(legs.size() - 1);
            if (lastLeg == newLeg) {
                throw new IllegalArgumentException("The new leg cannot be the same as the last one");
            }
            // Compares the underlying dates, so a leg on the same day as the last one is accepted;
            // a null date on either leg makes this throw.
            if (lastLeg != null && newLeg.getDate().getDate().before(lastLeg.getDate().getDate())) {
                throw new IllegalArgumentException("The new leg's date cannot be later than the last leg");
            }
        }
        // The leg is appended to this instance's own list as well, and the returned config holds
        // its own copy of the lengthened list.
        legs.add(newLeg);
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }

    public SearchConfig removeSearchLeg(SearchConfigLeg leg) {
        // Multi-city needs at least three legs before one can be removed so that two remain; other
        // trip types need at least two.
        if (legs.size() < 3 && tripType == TripType.MULTI_CITY) {
            throw new IllegalStateException("You cannot have less than two legs in multicity");
        }
        if (legs.size() < 2) {
            throw new IllegalStateException("You cannot have less than one leg");
        }
        // Removal uses equals on the leg, and like addNewSearchLeg it changes this instance's list
        // before copying it.
        if (!legs.remove(leg)) {
            throw new IllegalArgumentException("Cannot find this leg");
        }
        return new SearchConfig(legs, tripType, adults, children, infants, this.getCabinClass(), isCanFallback);
    }


    public SearchConfig changeDestinationPlace(Place place) {

        // The order of the arguments matters: only the first place is required to be a city, an
        // airport or of null type together with having an id, and both places are checked that
        // way.
        boolean isSameId = areInTheSameCity(place, getOriginPlace());

        // The new destination is in the origin's city and the destination is already everywhere, so leave it as is
        if (isSameId && Place.getEverywhere().equals(getDestinationPlace())) {
            return this;
        }

        // When the new destination is in the origin's city, the previous destination becomes the
        // origin, or the new place if there was none, and the destination becomes the new place,
        // or Everywhere when the old destination was null; otherwise only the destination changes.
        return new SearchConfig(getNewOriginAfterChangingDestinationPlace(place, isSameId),
                isSameId && (getDestinationPlace() == null) ? Place.getEverywhere() : place,
                isReturn(),
                getOutboundDate(),
                getInternalInboundDate(),
                adults,
                children,
                infants,
                this.getCabinClass(),
                isCanFallback);
    }

    private Place getNewDestinationAfterChangingOriginPlace(boolean isSameId) {
        if (isSameId) {
            // Called only with the result of areInTheSameCity for the new origin, so true means
            // the old origin should take the destination's place.
            return getOriginPlace() == null ? Place.getEverywhere() : getOriginPlace();
        }
        return getDestinationPlace();
    }

    private Place getNewOriginAfterChangingDestinationPlace(Place place, boolean isSameId) {
        return isSameId ? getDestinationPlace() != null ? getDestinationPlace() : place : getOriginPlace();
    }

    private boolean areInTheSameCity(Place origin, Place destination) {
        // Both places need an id and must be a city, an airport or have no type before PlaceUtil
        // is asked whether they are the same place; a null place or a country always gives false.
        return Place.getId(origin) != null && (Place.isCityOrAirport(origin) || origin.getType() == null)
                && Place.getId(destination) != null && (Place.isCityOrAirport(destination) || destination.getType() == null)
                && new PlaceUtil().isSamePlace(origin, destination);
    }

    public SearchConfig changeCanFallBack(boolean canFallBack) {
        // Goes through deepCopy so every leg is kept, including legs the trip type does not use.
        SearchConfig searchConfig = this.deepCopy();
        searchConfig.isCanFallback = canFallBack;
        return searchConfig;
    }

    public Date getRawInboundDate() {
        // Gives null for one-way trips and for anytime dates, so callers get a plain Date only
        // when a concrete day or month is set.
        return (getInboundDate() != null) && (getInboundDate().getType() != SkyDateType.ANYTIME) ? getInboundDate().getDate() : null;
    }

    public Date getRawOutboundDate() {
        return (getOutboundDate() != null) && (getOutboundDate().getType() != SkyDateType.ANYTIME) ? getOutboundDate().getDate() : null;
    }

    /**
     * Returns the current config trip. However, the returned searchconfig will have all their dates validated.
     */
    public SearchConfig createValidatedDatesForCalendar() {

        SearchConfig searchConfig;
        //Making sure the outbound and inbound dates are valid
        if ((getOutboundDate() != null) && (getOutboundDate().getDate() != null)) {
            // An outbound date that fails validation is replaced by the current instant,
            // untruncated but with the old date type; a missing outbound date becomes 30 days from
            // today at day granularity.
            searchConfig = isOutBoundDateValid(getOutboundDate()) ? this : changeOutboundDate(new SkyDate(new Date(), getOutboundDate().getType()));
        } else {
            searchConfig = changeOutboundDate(new SkyDate(getDefaultInitDate(), SkyDateType.DAY));
        }

        if (isReturn()) {
            // The inbound date is validated against this config's outbound date and then validated
            // again by changeInboundDate against the possibly replaced outbound date.
            if ((getInboundDate() != null) && (getInboundDate().getDate() != null)) {
                searchConfig = searchConfig.changeInboundDate(validatedInBoundDate(getInboundDate()));
            } else {
                // When no usable inbound date exists, the return date is outbound plus 7 days; its
                // type comes from the inbound date or else the outbound date, with anytime turned
                // into day so the calendar has a concrete date.
                SkyDate calculatedSkydate = getInboundDate() != null ? getInboundDate() : getOutboundDate();
                searchConfig = searchConfig.changeInboundDate(new SkyDate(addDefaultOffset(getOutboundDate().getDate()),
                        calculatedSkydate.getType() == SkyDateType.ANYTIME ? SkyDateType.DAY : calculatedSkydate.getType()
                ));
            }
        }

        return searchConfig;
    }

    public boolean isDestinationSearch() {
        // True for Everywhere and country destinations, which name an area instead of a single
        // place.
        return getDestinationPlace() != null && (getDestinationPlace().getType() == PlaceType.ANYWHERE || getDestinationPlace().getType() == PlaceType.COUNTRY);
    }

    public boolean isCityOrAirportConfig() {
        // A missing place counts as ANYWHERE, so a config with either place unset is never a city
        // or airport config.
        PlaceType destinationType = getDestinationPlace() != null ? getDestinationPlace().getType() : PlaceType.ANYWHERE;
        PlaceType OriginType = getOriginPlace() != null ? getOriginPlace().getType() : PlaceType.ANYWHERE;
        return (OriginType == PlaceType.AIRPORT || OriginType == PlaceType.CITY) && (destinationType == PlaceType.AIRPORT || destinationType == PlaceType.CITY);
    }

    public boolean isExactDate() {
        // One-way trips need only an outbound day; return trips need both dates to be day-typed
        // with a date set.
        return getOutboundDate() != null
                && getOutboundDate().getType() == SkyDateType.DAY
                && getOutboundDate().getDate() != null
                && (!isReturn() || (getInboundDate() != null
                && getInboundDate().getType() == SkyDateType.DAY
                && getInboundDate().getDate() != null));
    }

    public boolean isHaveValidDates() {
        // For one-way trips the inbound check passes without reading the inbound date, so only the
        // outbound date matters.
        return isOutBoundDateValid(getOutboundDate()) && isInBoundDateValid(getInboundDate());
    }

    /**
     * Checks that both places are filled out and the destination is not everywhere.
     */
    public boolean isPlacesFilledOutExcludingEverywhere() {
        // isPlacesFilledOut has already checked that the destination is non-null, so reading its
        // type cannot fail here.
        return isPlacesFilledOut() && (getDestinationPlace().getType() != PlaceType.ANYWHERE);
    }

    /**
     * Checks that both the origin and the destination are filled out.
     */
    public boolean isPlacesFilledOut() {
        return isOriginFilledOut() && isDestinationFilledOut();
    }

    /**
     * Checks that every leg has both places set, neither being everywhere nor of unknown type.
     */
    public boolean isMulticityPlacesFilledOut() {
        // Iterates the raw leg list rather than getLegs, so hidden legs left by a trip type change
        // are checked too.
        for (SearchConfigLeg leg : legs) {
            if (!isLegPlacesFilledOut(leg)) {
                return false;
            }
        }
        return true;
    }

    private boolean isLegPlacesFilledOut(SearchConfigLeg leg) {
        return isPlaceFilledOut(leg.getOrigin()) && isPlaceFilledOut(leg.getDestination());
    }

    private boolean isPlaceFilledOut(Place place) {
        // Rejects ANYWHERE and UNKNOWN at both ends, which is stricter than isDestinationFilledOut
        // where Everywhere is allowed.
        return place != null && place.getType() != PlaceType.ANYWHERE && place.getType() != PlaceType.UNKNOWN;
    }

    /**
     * Checks ONLY the origin place: it must be set, not everywhere and of a known type.
     */
    public boolean isOriginFilledOut() {
        return getOriginPlace() != null && getOriginPlace().getType() != PlaceType.ANYWHERE && getOriginPlace().getType() != PlaceType.UNKNOWN;
    }

    /**
     * Checks ONLY the destination place: it must be set and of a known type.
     */
    public boolean isDestinationFilledOut() {
        // Unlike the origin check, Everywhere is accepted as a destination.
        return getDestinationPlace() != null && getDestinationPlace().getType() != PlaceType.UNKNOWN;
    }

    private boolean isOriginPlaceFilledOut(Place place) {
        return place != null && place.getType() != PlaceType.ANYWHERE && place.getType() != PlaceType.UNKNOWN;
    }


    private boolean isDestinationPlaceFilledOut(Place place) {
        return place != null && place.getType() != PlaceType.UNKNOWN;
    }

    /**
     * Verifies if the current search config could run a valid multicity search
     * <p/>
     * It will fail in the following cases:
     * <p/>
     * 1. The trip is not multicity
     * 2. At least one of the leg's places are empty
     * 3. At least one of the leg's origin and destination places are the same
     * 4. At least one of the leg's dates are null (they must be at day granularity and they should exist)
     * 5. The dates of the legs are not incremental (each leg's date should be greater or equal to the previous one's)
     *
     * @return true if it passes all the above checks.
     */
    public boolean isValidMulticitySearchConfig() {
        // Walks the legs in order; the first leg that fails any check ends the loop with false.
        if (!isMulticity()) {
            return false;
        }

        SkyDate prevDate = null;
        for (SearchConfigLeg leg : this.legs) {
            // The destination may be Everywhere while the origin may not, matching
            // isOriginFilledOut and isDestinationFilledOut.
            boolean isOriginFilledOut = isOriginPlaceFilledOut(leg.getOrigin());
            boolean isDestinationFilledOut = isDestinationPlaceFilledOut(leg.getDestination());
            if (isOriginFilledOut && isDestinationFilledOut) {
                if (leg.getOrigin().equals(leg.getDestination())) {
                    return false;
                }
                if (leg.getDate() == null) {
                    return false;
                }
                if (leg.getDate().getType() != SkyDateType.DAY) {
                    return false;
                }
                // Equal dates pass, so two legs on the same day are allowed; only a date earlier
                // than the previous leg's fails.
                if (prevDate != null && prevDate.getDate().after(leg.getDate().getDate())) {
                    return false;
                }
                prevDate = leg.getDate();
            } else {
                return false;
            }
        }
        return true;
    }


    @Override
    public void fillContext(Map<String, Object> map) {
        // Passenger counts go in first under fixed keys, and place and date entries are added only
        // when the value exists.
        map.put("NumberOfAdults", this.getAdults());
        map.put("NumberOfInfants", this.getInfants());
        map.put("NumberOfChildren", this.getChildren());

        FlightsContextHelper helper = FlightsContextHelper.getInstance();
        if (getOutboundDate() != null) {
            helper.addSkyDate(map, getOutboundDate(), "Departure");
        }

        if (getOriginPlace() != null) {
            helper.addPlace(map, getOriginPlace(), "From");
        }

        if (getDestinationPlace() != null) {
            helper.addPlace(map, getDestinationPlace(), "To");
        }

        // The return date is reported only for return trips, so a hidden inbound date on a one-way
        // trip is left out.
        if (isReturn() && getInboundDate() != null) {
            helper.addSkyDate(map, getInboundDate(), "Return");
        }

        if (getCabinClass() != null) {
            // A cabin class with no mapping gives null, and then no CabinClass entry is written.
            String cabinClass = getCoreAnalyticsCabinClass(getCabinClass());
            if (cabinClass != null) {
                map.put("CabinClass", cabinClass);
            }
        }

        if (tripType != null) {
            map.put("TripType", tripType.getAnalyticsName());
        }
        // Counts legs after getLegs trims them, so a one-way trip with a stored second leg reports
        // 1.
        map.put("LegCount", this.getLegs().size());
    }

    private String getCoreAnalyticsCabinClass(CabinClass cabinClass) {
        // Maps each known cabin class to the name used in analytics; any other constant falls
        // through to null.
        switch (cabinClass) {
            case ECONOMY:
                return "Economy";
            case PREMIUMECONOMY:
                return "Premiumeconomy";
            case BUSINESS:
                return "Business";
            case FIRST:
                return "First";
        }

        return null;
    }

    /**
     * Returns the given inbound date if valid, otherwise the outbound date plus the default offset,
     * keeping the date type (Day or Month) of the given inbound date
     *
     * @return the inbound SkyDate
     */
    private SkyDate validatedInBoundDate(SkyDate inBoundSkyDate) {
        // An invalid inbound date is replaced by the outbound date truncated to the UTC day plus 7
        // days, keeping the given inbound type, so a month inbound stays month-typed.
        if (!isInBoundDateValid(inBoundSkyDate)) {
            SkyDate outBoundSkyDate = trimDate(getOutboundDate());
            return new SkyDate(addDefaultOffset(outBoundSkyDate.getDate()), inBoundSkyDate.getType());
        } else {
            return inBoundSkyDate;
        }
    }

    /**
     * Checks that the outbound date is within one year and is not in the past
     *
     * @return The validity of the outbound date
     */
    private boolean isOutBoundDateValid(SkyDate skyDate) {
        SkyDate outboundSkyDate = trimDate(skyDate);
        // Today starts as the UTC calendar and is then handed to DateUtils.copyDate with a
        // calendar in the origin's timezone when the origin has one other than UTC, before it is
        // truncated to the day.
        Calendar todayDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        TimeZone originTimeZone;
        if (getOriginPlace() != null && getOriginPlace().getTimezone() != null) {
            originTimeZone = getOriginPlace().getTimezone();
        } else {
            originTimeZone = TimeZone.getTimeZone("UTC");
        }

        if (originTimeZone != null && !originTimeZone.getID().equals("UTC")) {
            DateUtils.copyDate(todayDate, Calendar.getInstance(originTimeZone));
        }

        DateTruncator.truncateToDay(todayDate);

        Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        currentDate.setTime(trimDate(outboundSkyDate).getDate());

        if (outboundSkyDate.getType() == SkyDateType.DAY) {
            // The day difference is whole days, truncated by integer division; an outbound 364
            // days ahead passes and one 365 days ahead fails, as does any day before today.
            long diff = ((currentDate.getTime().getTime() - todayDate.getTime().getTime()) / TimeUnit.DAYS.toMillis(1));
            return (!outboundSkyDate.getDate().before(todayDate.getTime()) || outboundSkyDate.getDate() == todayDate.getTime()) && diff < 365;
        } else if (outboundSkyDate.getType() == SkyDateType.MONTH) {
            // Month dates are compared by calendar month: in the same year the month must not be
            // earlier than today's, and in the next year it must be earlier than today's month, so
            // with today in March, January of next year passes and March of next year fails.
            if (currentDate.get(Calendar.YEAR) - todayDate.get(Calendar.YEAR) == 0) {
                return currentDate.get(Calendar.MONTH) >= todayDate.get(Calendar.MONTH);
            } else {
                return (currentDate.get(Calendar.YEAR) - todayDate.get(Calendar.YEAR) == 1) && currentDate.get(Calendar.MONTH) < todayDate.get(Calendar.MONTH);
            }
        } else {
            // Anytime and other date types are always accepted.
            return true;
        }
    }

    /**
     * @param skyDate Checks if the inbound date is within a year after the outbound date
     * @return The validity of the inbound date
     */
    private boolean isInBoundDateValid(SkyDate skyDate) {
        // One-way trips accept any inbound date, even null; for return trips a missing date is
        // invalid.
        if (!isReturn()) {
            return true;
        } else if (skyDate.getDate() == null) {
            return false;
        }

        SkyDate inboundSkyDate = trimDate(skyDate);

        Calendar outboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        outboundDate.setTime(trimDate(getOutboundDate()).getDate());
        Calendar inboundDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        inboundDate.setTime(inboundSkyDate.getDate());

        if (inboundSkyDate.getType() == SkyDateType.DAY) {
            // The inbound must be on or after the outbound day and fewer than 365 whole days after
            // it.
            long diff = ((inboundDate.getTime().getTime() - outboundDate.getTime().getTime()) / TimeUnit.DAYS.toMillis(1));
            return (!inboundSkyDate.getDate().before(outboundDate.getTime()) || inboundSkyDate.getDate() == outboundDate.getTime()) && diff < 365;
        } else if (inboundSkyDate.getType() == SkyDateType.MONTH) {
            // Month inbounds follow the same rule relative to the outbound's month as
            // isOutBoundDateValid does relative to today; any gap of two or more years fails.
            if (inboundDate.get(Calendar.YEAR) - outboundDate.get(Calendar.YEAR) == 0) {
                return inboundDate.get(Calendar.MONTH) >= outboundDate.get(Calendar.MONTH);
            } else if (inboundDate.get(Calendar.YEAR) - outboundDate.get(Calendar.YEAR) == 1) {
                return inboundDate.get(Calendar.MONTH) < outboundDate.get(Calendar.MONTH);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Trims hour minutes and seconds from a given SkyDate
     */
    private SkyDate trimDate(SkyDate skyDate) {

        // A null SkyDate or one without a date is returned as it is, so callers still need their
        // own null checks.
        if ((skyDate != null) && (skyDate.getDate() != null)) {
            return new SkyDate(trimDate(skyDate.getDate()), skyDate.getType());
        }
        return skyDate;
    }

    /**
     * trim the hours minutes and seconds from the given date
     */
    private Date trimDate(Date date) {
        // Truncation is done in UTC, which keeps it consistent with getToday and addDefaultOffset
        // whatever the device's timezone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        DateTruncator.truncateToDay(calendar);

        return calendar.getTime();
    }

    @Override
    public String toString() {
        return "SearchConfig{" +
                "tripType=" + tripType +
                ", legs=" + legs +
                ", adults=" + adults +
                ", children=" + children +
                ", infants=" + infants +
                ", cabinClass=" + cabinClass +
                ", isCanFallback=" + isCanFallback +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Compares the raw leg list, so two configs whose getLegs results match can still differ
        // when one holds a hidden extra leg.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchConfig that = (SearchConfig) o;

        if (adults != that.adults) {
            return false;
        }
        if (children != that.children) {
            return false;
        }
        if (infants != that.infants) {
            return false;
        }
        if (isCanFallback != that.isCanFallback) {
            return false;
        }
        if (tripType != that.tripType) {
            return false;
        }
        if (legs != null ? !legs.equals(that.legs) : that.legs != null) {
            return false;
        }
        return cabinClass == that.cabinClass;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, including the raw leg list, so equal configs get equal
        // hash codes.
        int result = tripType != null ? tripType.hashCode() : 0;
        result = 31 * result + (legs != null ? legs.hashCode() : 0);
        result = 31 * result + adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + (isCanFallback ? 1 : 0);
        return result;
    }

    public boolean isReturn() {
        return tripType == TripType.RETURN;
    }

    public boolean isOneWay() {
        return tripType == TripType.ONE_WAY;
    }

    public boolean isMulticity() {
        return tripType == TripType.MULTI_CITY;
    }

    public TripType getTripType() {
        return tripType;
    }

    /**
     * Implement parcelable.
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Enums are written by ordinal with -1 for null, so reordering TripType or CabinClass
        // constants changes the meaning of parcels already written.
        parcel.writeInt(tripType == null ? -1 : tripType.ordinal());
        // The write order must match the read order in the Parcel constructor exactly: trip type,
        // legs, adults, children, infants, cabin class, fallback flag.
        parcel.writeTypedList(legs);
        parcel.writeInt(adults);
        parcel.writeInt(children);
        parcel.writeInt(infants);
        parcel.writeInt(cabinClass == null ? -1 : cabinClass.ordinal());
        parcel.writeByte(isCanFallback ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<SearchConfig> CREATOR = new Parcelable.Creator<SearchConfig>() {
        @Override
        public SearchConfig createFromParcel(Parcel parcel) {
            return new SearchConfig(parcel);
        }

        @Override
        public SearchConfig[] newArray(int size) {
            return new SearchConfig[size];
        }
    };

    private SearchConfig(Parcel parcel) {
        int tt = parcel.readInt();
        // A stored -1 becomes RETURN rather than null, so a config whose trip type was null comes
        // back as a return trip.
        this.tripType = tt == -1 ? TripType.RETURN : TripType.values()[tt];
        this.legs = parcel.createTypedArrayList(SearchConfigLeg.CREATOR);
        this.adults = parcel.readInt();
        this.children = parcel.readInt();
        this.infants = parcel.readInt();
        int ordinal = parcel.readInt();
        // Unlike the trip type, a null cabin class stays null after reading back.
        this.cabinClass = ordinal == -1 ? null : CabinClass.values()[ordinal];
        // The flag is stored as one byte, and any non-zero value reads as true.
        this.isCanFallback = parcel.readByte() != 0;
    }
}
