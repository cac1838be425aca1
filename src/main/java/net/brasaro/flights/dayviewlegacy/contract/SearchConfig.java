/*
 * Holds the state of a flight search form (legs, trip type, passenger counts, cabin class, a
 * fallback flag and an optional ads preview) and derives validity checks, default dates and
 * analytics fields from it. Leg 0 is the outbound leg and, for return trips, leg 1 is the return
 * leg, so most getters read those two positions. Most withX methods build a new instance through
 * one of the private constructors, but setOrigin, setDestination, setCabinClass and addLeg change
 * this instance's own state. Instances cross Android process and component boundaries through
 * writeToParcel and the Parcel constructor, which must read fields in exactly the order they are
 * written.
 */
package net.brasaro.flights.dayviewlegacy.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextFiller;
import net.brasaro.shell.util.datetime.DateTruncator;
import net.brasaro.shell.util.datetime.DateUtils;

/**
 * SearchConfig class is used to hold the values set in the search UI.
 * In case you need to change the value after creating an instance, use one of the
 * withX() methods. These return a new SearchConfig, either adjusted to a valid value,
 * or throw an exception when the change is not allowed.
 */
public class SearchConfig implements AnalyticsContextFiller, Parcelable {

    /**
     * Rebuilds instances from a Parcel by delegating to the private Parcel constructor, which
     * reads fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SearchConfig> CREATOR = new Parcelable.Creator<SearchConfig>() {
        @Override
        public SearchConfig createFromParcel(Parcel source) {
            return new SearchConfig(source);
        }

        @Override
        public SearchConfig[] newArray(int size) {
            return new SearchConfig[size];
        }
    };

    /**
     * Public and non-final, so any assignment changes the value for every caller in the process.
     */
    public static int defaultTripLength = 5;

    // Days added to a day-search departure date when a return date has to be derived
    public static int returnOffsetDays = 7;
    public static final CabinClass defaultCabinClass = CabinClass.ECONOMY;
    /**
     * Ordered legs: index 0 is the outbound leg, index 1 the return leg for return trips, and
     * further entries are used for multi-city searches.
     */
    private List<SearchConfigLeg> legs;

    /**
     * Chooses how many legs getActiveLegs exposes; a ONE_WAY config may still hold a second leg.
     */
    private TripType tripType;

    @Deprecated
    private int adults;
    @Deprecated
    private int infants;
    @Deprecated
    private int children;
    private CabinClass cabinClass;
    private boolean canFallback;
    private AdsCreativePreview adsCreativePreview;


    /**
     * Departure is today's UTC date from currentDate and return is seven days later through
     * plusOneWeek, both day-typed, with unknown-type places and one adult.
     */
    public static SearchConfig defaultSearch() {
        SkyDate departure = new SkyDate(currentDate(), SkyDateType.DAY);
        return new SearchConfig(
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                new Place.Builder().setType(PlaceType.UNKNOWN).build(),
                true,
                departure,
                new SkyDate(plusOneWeek(departure.getDate()), SkyDateType.DAY),
                1, // Adults
                0, // Infants
                0, // Children
                defaultCabinClass,
                true,// canFallback
                null // adsCreativePreview
        );
    }

    /**
     * Produces a return-trip config with null places and anytime dates on both legs, through the
     * no-argument constructor.
     */
    public static SearchConfig empty() {
        return new SearchConfig();
    }

    /**
     * Fallback is always enabled and no ads preview is set when building from legs this way.
     */
    public static SearchConfig ofLegs(List<SearchConfigLeg> legs, TripType tripType, int adults, int infants, int children, CabinClass cabinClass) {
        return new SearchConfig(legs, tripType, adults, infants, children, cabinClass, true);
    }

    public static SearchConfig ofLegsWithPreview(List<SearchConfigLeg> legs, TripType tripType, int adults, int infants, int children, CabinClass cabinClass, AdsCreativePreview adsCreativePreview) {
        return new SearchConfig(legs, tripType, adults, infants, children, cabinClass, true, adsCreativePreview);
    }

    public static SearchConfig ofPlaces(Place origin, Place destination, boolean returnTrip, SkyDate departureDate, SkyDate returnDate, int adults, int infants, int children, CabinClass cabinClass) {
        return new SearchConfig(origin, destination, returnTrip, departureDate, returnDate, adults, infants, children, cabinClass, true, null);
    }

    /**
     * The incoming list is copied into a new ArrayList, so later changes to the caller's list do
     * not reach this config.
     */
    private SearchConfig(List<SearchConfigLeg> legs, TripType tripType, int adults, int infants, int children, CabinClass cabinClass, boolean canFallback) {
        this.legs = new ArrayList<>(legs);
        this.tripType = tripType;
        this.adults = adults;
        this.infants = infants;
        this.children = children;
        this.cabinClass = cabinClass;
        this.canFallback = canFallback;
    }

    /**
     * Same as the previous constructor but also keeps the ads preview, which the withX methods
     * rely on to carry it forward.
     */
    private SearchConfig(List<SearchConfigLeg> legs, TripType tripType, int adults, int infants, int children, CabinClass cabinClass, boolean canFallback, AdsCreativePreview adsCreativePreview) {
        this.legs = new ArrayList<>(legs);
        this.tripType = tripType;
        this.adults = adults;
        this.infants = infants;
        this.children = children;
        this.cabinClass = cabinClass;
        this.canFallback = canFallback;
        this.adsCreativePreview = adsCreativePreview;
    }

    /**
     * Always produces at least one leg, and the trip type comes only from the boolean, so this
     * path never yields MULTI_CITY.
     */
    private SearchConfig(Place origin, Place destination, boolean isReturnTrip, SkyDate departureDate, SkyDate returnDate, int adults, int infants, int children, CabinClass cabinClass, boolean canFallback, AdsCreativePreview adsCreativePreview) {
        this.adults = adults;
        this.infants = infants;
        this.children = children;
        this.cabinClass = cabinClass;
        this.canFallback = canFallback;

        this.tripType = isReturnTrip ? TripType.RETURN : TripType.ONE_WAY;

        List<SearchConfigLeg> legs = new ArrayList<>();
        legs.add(new SearchConfigLeg(origin, destination, departureDate));
        // For a ONE_WAY config holding this second leg, getActiveLegs still hides it, so it only
        // becomes visible if the trip type changes to RETURN.
        if (isReturnTrip || (returnDate != null)) { // the return leg is kept even for a one-way search when a return date is set
            legs.add(new SearchConfigLeg(destination, origin, returnDate));
        }

        this.legs = legs;

        this.adsCreativePreview = adsCreativePreview;
    }

    /**
     * Null places are accepted here; the place checks and getters below treat a null place as
     * unusable rather than failing.
     */
    private SearchConfig() {
        this(null, null, true, SkyDate.getAnytime(), SkyDate.getAnytime(), 1, 0, 0, defaultCabinClass, true, null);
    }

    private SearchConfig(Parcel source) {
        // A trip type written as -1 (null) is read back as RETURN, so a null trip type does not
        // survive a parcel round trip.
        int tripType = source.readInt();
        // Ordinals index into the enum's values(), so the enum order must match between the
        // writing and the reading side.
        this.tripType = tripType == -1 ? TripType.RETURN : TripType.values()[tripType];
        this.legs = source.createTypedArrayList(SearchConfigLeg.CREATOR);
        this.adults = source.readInt();
        this.infants = source.readInt();
        this.children = source.readInt();
        int cabinClass = source.readInt();
        // Unlike the trip type, a -1 cabin class is restored as null.
        this.cabinClass = cabinClass == -1 ? null : CabinClass.values()[cabinClass];
        this.canFallback = source.readByte() != 0;
        this.adsCreativePreview = (AdsCreativePreview) source.readValue(AdsCreativePreview.class.getClassLoader());
    }

    /**
     * Both ends must be a non-null place whose type is neither ANYWHERE nor UNKNOWN.
     */
    private boolean isLegValid(SearchConfigLeg leg) {
        return isPlaceUsable(leg.getOrigin()) && isPlaceUsable(leg.getDestination());
    }

    /**
     * Rejects null, ANYWHERE and UNKNOWN places; used for multi-city origins.
     */
    private boolean isSearchablePlace(Place place) {
        return place != null && ((place.getType() != PlaceType.ANYWHERE) && (place.getType() != PlaceType.UNKNOWN));
    }

    private boolean isPlaceUsable(Place place) {
        return place != null && (place.getType() != PlaceType.ANYWHERE) && (place.getType() != PlaceType.UNKNOWN);
    }

    /**
     * Accepts ANYWHERE, so a multi-city destination may be open-ended while its origin must be
     * specific.
     */
    private boolean isKnownPlace(Place place) {
        return place != null && place.getType() != PlaceType.UNKNOWN;
    }

    /**
     * Only DAY and MONTH dates are range-checked; any other type, such as ANYTIME, falls through
     * both branches and counts as bookable.
     */
    private boolean isDateBookable(SkyDate date) {
        date = normalizeSkyDate(date);

        // The lower bound starts from the current instant in UTC and is truncated by DateTruncator
        // below.
        Calendar minimumDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        // Uses the origin's own timezone when the origin and its zone are present, and UTC
        // otherwise; only a non-UTC zone triggers the DateUtils.copyDate step.
        TimeZone originTimezone;
        if (this.getOriginPlace() != null && this.getOriginPlace().getTimezone() != null) {
            originTimezone = this.getOriginPlace().getTimezone();
        } else {
            originTimezone = TimeZone.getTimeZone("UTC");
        }

        if (originTimezone != null && !originTimezone.getID().equals("UTC")) {
            Calendar originCal = Calendar.getInstance(originTimezone);
            DateUtils.copyDate(minimumDate, originCal);
        }

        DateTruncator.truncate(minimumDate);

        Calendar dateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        dateCal.setTime(normalizeSkyDate(date).getDate());


        if (date.getType() == SkyDateType.DAY) {
            //Day Search
            long diff = dateCal.getTime().getTime() - minimumDate.getTime().getTime();  //not counting the time, as we only display dates
            // A day date is rejected when it lies before the lower bound or 365 or more whole days
            // after it; for example a date 364 days ahead gives 364 and passes, while 365 days
            // ahead gives 365 and fails.
            if (date.getDate().before(minimumDate.getTime()) && date.getDate() != minimumDate.getTime() || diff / TimeUnit.DAYS.toMillis(1L) >= 365) {
                return false;
            }

        } else if (date.getType() == SkyDateType.MONTH) {
            //Month Search
            if (dateCal.get(Calendar.YEAR) - minimumDate.get(Calendar.YEAR) == 0) {
                if (dateCal.get(Calendar.MONTH) < minimumDate.get(Calendar.MONTH)) {
                    return false;
                }
            } else if (dateCal.get(Calendar.YEAR) - minimumDate.get(Calendar.YEAR) == 1) {
                if (dateCal.get(Calendar.MONTH) >= minimumDate.get(Calendar.MONTH)) {
                    return false;
                }
            } else {
                // Any year difference other than 0 or 1, including earlier years, is not bookable.
                return false;
            }
        }

        return true;
    }

    public boolean isOneWay() {
        return tripType == TripType.ONE_WAY;
    }

    public boolean isReturnTrip() {
        return tripType == TripType.RETURN;
    }

    public boolean isMultiCity() {
        return tripType == TripType.MULTI_CITY;
    }

    /**
     * One-way and multi-city configs always pass; for return trips the argument must be non-null,
     * or calling getDate on it throws a NullPointerException.
     */
    private boolean isReturnDateValid(SkyDate date) {
        if (!isReturnTrip()) {
            return true;
        }

        // A return SkyDate without a concrete date is invalid, which makes validOrDefaultDate
        // replace it.
        if (date.getDate() == null) {
            return false;
        }

        date = normalizeSkyDate(date);

        Calendar departureDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Both dates are compared after normalizeSkyDate, in UTC, so the time of day does not
        // affect the result.
        final SkyDate departureDate = normalizeSkyDate(getDepartureDate());
        departureDateCal.setTime(departureDate.getDate());

        Calendar returnDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        returnDateCal.setTime(date.getDate());

        if (date.getType() == SkyDateType.DAY) {
            //Day Search
            if (date.getDate().before(departureDateCal.getTime()) && date.getDate() != departureDateCal.getTime()) {
                return false;
            }

        } else if (date.getType() == SkyDateType.MONTH) {
            //Month Search
            if (returnDateCal.get(Calendar.YEAR) - departureDateCal.get(Calendar.YEAR) == 0) {
                if (returnDateCal.get(Calendar.MONTH) < departureDateCal.get(Calendar.MONTH)) {
                    return false;
                }
            } else if (returnDateCal.get(Calendar.YEAR) - departureDateCal.get(Calendar.YEAR) == 1) {
                if (returnDateCal.get(Calendar.MONTH) >= departureDateCal.get(Calendar.MONTH)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Useful to check whether the the SearchConfig can be used to perform a search of a specific set
     * of flights with the returned Config.
     *
     * @return true if every leg has a specific origin and destination
     */
    public boolean allLegsValid() {
        // An empty leg list passes, because the loop never runs.
        for (SearchConfigLeg leg : this.legs) {
            if (!isLegValid(leg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A non-multi-city config is never multi-city valid, whatever its legs contain.
     */
    public boolean isMultiCityValid() {
        if (!isMultiCity()) {
            return false;
        }
        SkyDate previousLegDate = null;
        for (SearchConfigLeg leg : this.legs) {
            // Each leg needs a specific origin, a known destination (ANYWHERE allowed), different
            // origin and destination, and a DAY-typed date.
            if (isSearchablePlace(leg.getOrigin()) && isKnownPlace(leg.getDestination())
                    && !leg.getOrigin().equals(leg.getDestination())
                    && leg.getDate() != null && leg.getDate().getType() == SkyDateType.DAY) {
                // Dates must not go backwards; two legs on the same day pass because after is
                // strict.
                if (previousLegDate != null && previousLegDate.getDate().after(leg.getDate().getDate())) {
                    return false;
                }
                previousLegDate = leg.getDate();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * See if we have enough information to perform a search. It does not mean
     * that the route is valid, for example from and to locations could be equals
     *
     * @return true if a specific origin and a known destination are set
     */
    public boolean isRouteComplete() {
        return hasSpecifiedOrigin() && hasDestination();
    }

    /**
     * See if the route is complete and also the destination is not everywhere
     *
     * @return true if the route is complete and the destination is not everywhere
     */
    public boolean isSpecificRoute() {
        // Calls getDestinationPlace only after isRouteComplete has ensured it is non-null.
        return isRouteComplete() && getDestinationPlace().getType() != PlaceType.ANYWHERE;
    }

    public boolean isAirportOrCityRoute() {
        // A missing place is treated as ANYWHERE, so a config with either end unset is never an
        // airport-or-city route.
        PlaceType destType = getDestinationPlace() != null ? getDestinationPlace().getType() : PlaceType.ANYWHERE;
        PlaceType originType = getOriginPlace() != null ? getOriginPlace().getType() : PlaceType.ANYWHERE;

        return (originType == PlaceType.AIRPORT || originType == PlaceType.CITY)
                && ((destType == PlaceType.AIRPORT || destType == PlaceType.CITY));
    }

    public SearchConfig withOrigin(Place origin) {
        if (origin == null) {
            throw new IllegalArgumentException("Origin cannot be set to null");
        }

        // True only when the new origin and the current destination are the same city or airport,
        // as decided by PlaceUtil.isSamePlace.
        boolean isValidRoute = isValidRoute(origin, getDestinationPlace());
        // On a same-place route the destination becomes the old origin (or everywhere when there
        // was none); otherwise the destination is kept, and dates, passengers and cabin carry
        // over.
        return new SearchConfig(
                origin,
                resolveOriginPlace(isValidRoute),
                isReturnTrip(),
                getDepartureDate(),
                secondLegDate(),
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * A null destination is not rejected here; isValidRoute then returns false because Place.getId
     * of it is checked first.
     */
    public SearchConfig withDestination(Place destination) {
        boolean isValidRoute = isValidRoute(destination, getOriginPlace());

        // When the new destination matches the origin and the destination is already everywhere,
        // the unchanged instance is returned instead of a copy.
        boolean isAlreadyEverywhere = isValidRoute && Place.getEverywhere().equals((getDestinationPlace()));

        return isAlreadyEverywhere
                ? this
                : new SearchConfig(
                resolveDestinationPlace(destination, isValidRoute),
                isValidRoute && getDestinationPlace() == null ? Place.getEverywhere() : destination,
                isReturnTrip(),
                getDepartureDate(),
                secondLegDate(),
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * Passes legs from legsForType, so switching to RETURN always yields exactly two legs built
     * from the first one.
     */
    public SearchConfig withTripType(TripType tripType) {
        return new SearchConfig(
                legsForType(tripType),
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * The given list is copied by the constructor; the trip type is kept, so getActiveLegs may
     * still expose only part of it.
     */
    public SearchConfig withLegs(List<SearchConfigLeg> legs) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * Rebuilds the legs from origin, destination and dates, so any legs beyond the second are
     * dropped and the return date is not revalidated against the new departure.
     */
    public SearchConfig withDepartureDate(SkyDate departureDate) {
        return new SearchConfig(
                getOriginPlace(),
                getDestinationPlace(),
                isReturnTrip(),
                departureDate,
                secondLegDate(),
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * An invalid return date is replaced by departure plus one week with the same date type,
     * through validOrDefaultDate.
     */
    public SearchConfig withReturnDate(SkyDate returnDate) {
        return new SearchConfig(
                getOriginPlace(),
                getDestinationPlace(),
                isReturnTrip(),
                getDepartureDate(),
                validOrDefaultDate(returnDate),
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    public SearchConfig withTripDates(SkyDate departure, boolean isReturnTrip) {
        return new SearchConfig(
                getOriginPlace(),
                getDestinationPlace(),
                isReturnTrip,
                getDepartureDate(),
                validOrDefaultDate(departure),
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * Each step reads this instance's dates but applies changes to the accumulating searchConfig,
     * so the departure fix is in place before the return date is derived from it.
     */
    public SearchConfig withDefaultDates() {
        SearchConfig searchConfig = this;
        if (getDepartureDate() == null || getDepartureDate().getDate() == null) {
            // A missing departure becomes a day date thirty days ahead in UTC.
            searchConfig = withDepartureDate(new SkyDate(thirtyDaysFromNow(), SkyDateType.DAY));
        } else if (!isDateBookable(getDepartureDate())) {
            // An unbookable departure is moved to now while keeping its date type.
            searchConfig = withDepartureDate(new SkyDate(new Date(), getDepartureDate().getType()));
        }

        if (isReturnTrip()) {
            if (getReturnDate() == null || getReturnDate().getDate() == null) {
                // Example: with a missing return SkyDate and a MONTH departure, the return is a
                // MONTH date one week after departure; an ANYTIME type is turned into DAY so the
                // computed date is used.
                SkyDateType type = (getReturnDate() == null ? searchConfig.getDepartureDate() : getReturnDate()).getType();
                searchConfig = searchConfig.withReturnDate(
                        new SkyDate(plusOneWeek(searchConfig.getDepartureDate().getDate()), type == SkyDateType.ANYTIME ? SkyDateType.DAY : type));
            } else {
                // Validation runs on searchConfig so that it checks against the possibly corrected
                // departure date.
                searchConfig = searchConfig.withReturnDate(searchConfig.validOrDefaultDate(getReturnDate()));
            }
        }

        return searchConfig;
    }

    // Destination to use after the origin changed: on a same-place route the current origin (or everywhere)
    private Place resolveOriginPlace(boolean isValidRoute) {
        if (isValidRoute) {
            return getOriginPlace() == null ? Place.getEverywhere() : getOriginPlace();
        }
        return getDestinationPlace();
    }

    // Origin to use after the destination changed: on a same-place route the current destination (or the new one)
    private Place resolveDestinationPlace(Place destination, boolean isValidRoute) {
        if (isValidRoute) {
            return getDestinationPlace() != null ? getDestinationPlace() : destination;
        }
        return getOriginPlace();
    }

    /**
     * Returns null for single-leg configs; used both for the return date and to carry leg 1
     * through the place-based constructor.
     */
    private SkyDate secondLegDate() {
        if (this.legs.size() < 2) {
            return null;
        }
        return this.legs.get(1).getDate();
    }

    /**
     * Example: for a return trip departing on day D, a day-typed return before D becomes D plus
     * seven days as a DAY date; a valid date is returned unchanged.
     */
    private SkyDate validOrDefaultDate(SkyDate originalSkyDate) {
        if (!isReturnDateValid(originalSkyDate)) {
            final SkyDate departureDate = normalizeSkyDate(getDepartureDate());
            // Requires a non-null argument and a departure with a date, since both are
            // dereferenced here.
            originalSkyDate = new SkyDate(plusOneWeek(departureDate.getDate()), originalSkyDate.getType());
        }
        return originalSkyDate;
    }

    public SearchConfig withAdults(int adults) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback, adsCreativePreview);
    }

    public SearchConfig withAdsCreativePreview(AdsCreativePreview adsCreativePreview) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback, adsCreativePreview);
    }

    public SearchConfig withInfants(int infants) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback, adsCreativePreview);
    }

    public SearchConfig withChildren(int children) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback, adsCreativePreview);
    }

    /**
     * Parameters come in adults, children, infants order, while the constructor takes adults,
     * infants, children.
     */
    public SearchConfig withPassengers(int adults, int children, int infants) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback, adsCreativePreview);
    }

    public SearchConfig withCabinClass(CabinClass cabinClass) {
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                cabinClass,
                canFallback, adsCreativePreview);
    }

    /**
     * Only the copy is changed, so this instance keeps its own flag.
     */
    public SearchConfig withCanFallback(boolean isCanFallback) {
        SearchConfig copy = copy();
        copy.canFallback = isCanFallback;
        return copy;
    }

    /**
     * Today at the start used by DateTruncator, computed in UTC rather than the device timezone.
     */
    public static Date currentDate() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DateTruncator.truncate(cal);
        return cal.getTime();
    }

    @Deprecated
    public SearchConfig withRoundTrip(boolean returnTrip) {
        return withTripType(returnTrip ? TripType.RETURN : TripType.ONE_WAY);
    }

    /**
     * Null in gives null out; otherwise the date is truncated in UTC and seven calendar days are
     * added.
     */
    public static Date plusOneWeek(Date from) {
        Date out = null;
        if (from != null) {
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.setTime(from);
            DateTruncator.truncate(cal);
            cal.add(Calendar.DAY_OF_MONTH, 7);
            out = cal.getTime();
        }
        return out;
    }


    public static Date thirtyDaysFromNow() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DateTruncator.truncate(cal);
        cal.add(Calendar.DAY_OF_MONTH, 30);
        return cal.getTime();
    }


    /**
     * Only RETURN with at least one leg rebuilds the legs; every other case returns a copy of all
     * legs, so a later switch back can still use them.
     */
    private List<SearchConfigLeg> legsForType(TripType tripType) {
        if (tripType == TripType.RETURN && legs.size() > 0) {
            List<SearchConfigLeg> newLegs = new ArrayList<>();

            SearchConfigLeg mainLeg = legs.get(0);
            newLegs.add(mainLeg);
            // The return leg reverses the first leg's origin and destination and gets its date
            // from computeReturnDate.
            newLegs.add(new SearchConfigLeg(mainLeg.getDestination(), mainLeg.getOrigin(), computeReturnDate()));

            return newLegs;
        }
        return new ArrayList<>(legs);
    }

    /**
     * Prefers the existing second leg's date, so switching one-way then back to return keeps the
     * earlier return date.
     */
    private SkyDate computeReturnDate() {
        SkyDate returnDate = null;
        if (legs.size() > 1) {
            returnDate = legs.get(1).getDate();
        }

        if (returnDate != null) {
            return returnDate;
        }

        SkyDate departureDate = null;
        if (legs.size() > 0) {
            departureDate = legs.get(0).getDate();
        }

        if (departureDate == null) {
            return null;
        }
        // If return same as departure, if it is a day-search add days to return date
        if (departureDate.getType() == SkyDateType.DAY) {
            return new SkyDate(DateUtils.addDays(departureDate.getDate(), returnOffsetDays), SkyDateType.DAY);
            // If it is a month-search use as is
        } else {
            // Non-day departures, such as a month, are reused as the return with the same date and
            // type.
            return new SkyDate(departureDate.getDate(), departureDate.getType());
        }
    }

    private Date normalizeDate(Date in) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(in);
        DateTruncator.truncate(cal);
        return cal.getTime();
    }

    /**
     * A null SkyDate or one without a date is returned unchanged; otherwise a new SkyDate with the
     * truncated UTC date and the same type is built.
     */
    private SkyDate normalizeSkyDate(SkyDate in) {
        if (in != null && in.getDate() != null) {
            return new SkyDate(normalizeDate(in.getDate()), in.getType());
        }
        return in;
    }

    /**
     * Create a new copy of this SearchConfig object.
     *
     * @return a copy
     */
    public SearchConfig copy() {
        // Each leg is rebuilt from its origin, destination and date, so the copy's list and leg
        // objects are separate while places and dates are shared.
        List<SearchConfigLeg> legsArray = new ArrayList<>();
        for (SearchConfigLeg leg : legs) {
            legsArray.add(new SearchConfigLeg(leg.getOrigin(), leg.getDestination(), leg.getDate()));
        }
        return new SearchConfig(
                legsArray,
                tripType,
                adults,
                infants,
                children,
                cabinClass,
                canFallback, adsCreativePreview);
    }

    /**
     * @param other Other object to check
     * @return true if the objects are equals
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SearchConfig config = (SearchConfig) other;

        if (adults != config.adults) {
            return false;
        }
        if (infants != config.infants) {
            return false;
        }
        if (children != config.children) {
            return false;
        }
        if (canFallback != config.canFallback) {
            return false;
        }
        if (tripType != config.tripType) {
            return false;
        }
        // The ads preview is not compared, so two configs that differ only in it are equal.
        if (legs != null ? !legs.equals(config.legs) : config.legs != null) {
            return false;
        }
        return cabinClass == config.cabinClass;
    }

    /**
     * @return Hashcode of the current object
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals and leaves out the ads preview, keeping equal objects'
        // hash codes equal.
        int result = tripType != null ? tripType.hashCode() : 0;
        result = 31 * result + (legs != null ? legs.hashCode() : 0);
        result = 31 * result + adults;
        result = 31 * result + infants;
        result = 31 * result + children;
        result = 31 * result + (cabinClass != null ? cabinClass.hashCode() : 0);
        result = 31 * result + (canFallback ? 1 : 0);
        return result;
    }

    /**
     * Return a string representation that can be used for logging or debugging
     *
     * @return String representation of the current object
     */
    @Override
    public String toString() {
        return "SearchConfig{" +
                "tripType=" + tripType +
                ", legs=" + legs +
                ", adults=" + adults +
                ", children=" + children +
                ", infants=" + infants +
                ", cabinClass=" + cabinClass +
                ", isCanFallback=" + canFallback +
                ", adsCreativePreview=" + adsCreativePreview +
                '}';
    }

    /**
     * @return analytics name of the cabin class, or null if no cabin class is valid
     */
    private String cabinClassName(CabinClass cabinClass) {
        // Switching on a null enum throws a NullPointerException, so fillContext checks the cabin
        // class for null first; any constant not listed gives null.
        switch (cabinClass) {
            case ECONOMY:
                return "Economy";
            case PREMIUMECONOMY:
                return "Premiumeconomy";
            case BUSINESS:
                return "Business";
            case FIRST:
                return "First";
            default:
                return null;
        }
    }

    /**
     * Returns the trip-type-filtered view, not the full stored list.
     */
    public List<SearchConfigLeg> getLegs() {
        return getActiveLegs();
    }

    public List<SearchConfigLeg> getActiveLegs() {
        // The subList results are views backed by the stored list, so later in-place changes to it
        // such as setOrigin show through them.
        if (tripType == TripType.ONE_WAY && legs.size() >= 1) {
            return legs.subList(0, 1);
        } else if (tripType == TripType.RETURN && legs.size() >= 2) {
            return legs.subList(0, 2);
        }
        // Multi-city configs, and configs with fewer legs than their trip type expects, get the
        // whole list.
        return legs;
    }

    @Override
    public void fillContext(Map<String, Object> contextMap) {
        contextMap.put("NumberOfAdults", getAdults());
        contextMap.put("NumberOfInfants", getInfants());
        contextMap.put("NumberOfChildren", getChildren());

        FlightsContextHelper agentHelper = FlightsContextHelper.getInstance();

        if (getDepartureDate() != null) {
            agentHelper.putSkyDate(contextMap, getDepartureDate(), "Departure");
        }

        if (getOriginPlace() != null) {
            agentHelper.putPlace(contextMap, getOriginPlace(), "From");
        }

        if (getDestinationPlace() != null) {
            agentHelper.putPlace(contextMap, getDestinationPlace(), "To");
        }

        // The return date is added only for RETURN trips, even when a one-way config holds a
        // second leg.
        if (isReturnTrip() && getReturnDate() != null) {
            agentHelper.putSkyDate(contextMap, getReturnDate(), "Return");
        }

        if (getCabinClass() != null) {
            final String cabinclassName = cabinClassName(getCabinClass());
            if (cabinclassName != null) {
                contextMap.put("CabinClass", cabinclassName);
            }
        }

        if (tripType != null) {
            contextMap.put("TripType", tripType.getAnalyticsName());
        }
        // Counts active legs, so a one-way config with a hidden return leg reports 1.
        contextMap.put("LegCount", getActiveLegs().size());
    }

    /**
     * True only when both places have an id, are a city or airport or have no type, and
     * PlaceUtil.isSamePlace says they match; dest is checked first, so a null dest short-circuits
     * before its type is read.
     */
    private boolean isValidRoute(Place dest, Place orig) {
        return Place.getId(dest) != null
                && (Place.isCityOrAirport(dest) || dest.getType() == null)
                && Place.getId(orig) != null
                && (Place.isCityOrAirport(orig) || orig.getType() == null)
                && new PlaceUtil().isSamePlace(dest, orig);
    }

    public SkyDate getDepartureDate() {
        // Throws IndexOutOfBoundsException when there are no legs, unlike getOriginPlace and
        // getDestinationPlace, which return null.
        return legs.get(0).getDate();
    }

    public Place getOriginPlace() {
        // Returns null for an empty list or a null first leg instead of throwing.
        if (legs.size() > 0 && legs.get(0) != null) {
            return legs.get(0).getOrigin();
        }
        return null;
    }

    public Place getDestinationPlace() {
        if (legs.size() > 0 && legs.get(0) != null) {
            return legs.get(0).getDestination();
        }
        return null;
    }

    /**
     * One-way configs report no return date even if a second leg is stored.
     */
    public SkyDate getReturnDate() {
        if (!isReturnTrip()) {
            return null;
        }
        return secondLegDate();
    }


    /**
     * @return Return the Date object representing the return date, or NULL if it's an anytime
     * search.
     */
    public Date getReturnDateTime() {
        // Null for one-way trips and for ANYTIME return dates.
        return (getReturnDate() == null || getReturnDate().getType() == SkyDateType.ANYTIME) ? null : getReturnDate().getDate();
    }

    /**
     * @return Return the Date object representing the departure date, or NULL if it's an anytime
     * search.
     */
    public Date getDepartureDateTime() {
        return (getDepartureDate() == null || getDepartureDate().getType() == SkyDateType.ANYTIME) ? null : getDepartureDate().getDate();
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written by writeToParcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null enums are written as -1 and all others as their ordinal; the Parcel constructor
        // reads these fields in this same order.
        parcel.writeInt(tripType == null ? -1 : tripType.ordinal());
        parcel.writeTypedList(legs);
        parcel.writeInt(adults);
        parcel.writeInt(infants);
        parcel.writeInt(children);
        parcel.writeInt(cabinClass == null ? -1 : cabinClass.ordinal());
        parcel.writeByte((byte) (canFallback ? 1 : 0));
        // writeValue lets the preview be null; it is read back with the preview class's class
        // loader.
        parcel.writeValue(adsCreativePreview);

    }

    /**
     * Changes the origin of the first leg and, for a return trip, the destination of the return leg.
     *
     * @param place to be used
     */
    @Deprecated
    public void setOrigin(final Place place) {
        // Changes this instance in place and needs at least one leg, plus a second one for return
        // trips, or the list access throws an IndexOutOfBoundsException.
        legs.set(0, legs.get(0).changeOrigin(place));
        if (isReturnTrip()) {
            legs.set(1, legs.get(1).changeDestination(place));
        }

    }

    /**
     * Changes the destination of the first leg and, for a return trip, the origin of the return leg.
     *
     * @param place to be used
     */
    @Deprecated
    public void setDestination(final Place place) {
        // Mirrors setOrigin: the same leg-count requirement applies and the change is made in
        // place.
        legs.set(0, legs.get(0).changeDestination(place));
        if (isReturnTrip()) {
            legs.set(1, legs.get(1).changeOrigin(place));
        }
    }

    @Deprecated
    public void setCabinClass(CabinClass cabinClass) {
        // Mutates this instance, unlike withCabinClass, which returns a new one.
        this.cabinClass = cabinClass;
    }

    @Deprecated
    public int getAdults() {
        return this.adults;
    }

    @Deprecated
    public int getInfants() {
        return this.infants;
    }

    @Deprecated
    public int getChildren() {
        return this.children;
    }

    public SearchConfig addLeg(SearchConfigLeg leg) {
        if (leg == null) {
            throw new IllegalArgumentException("New leg cannot be set to null");
        }

        // The limit is checked before adding, so at most six legs can be held.
        if (legs.size() == 6) {
            throw new IllegalStateException("You cannot have more than 6 legs");
        }

        if (legs.size() > 0) {
            SearchConfigLeg previousLeg = legs.get(legs.size() - 1);

            // Only the identical object is refused; an equal but distinct leg is accepted.
            if (previousLeg == leg) {
                throw new IllegalArgumentException("The new leg cannot be the same as the last one");
            }

            if (previousLeg != null) {
                // Both dates must have a non-null Date or this line throws; a leg on the same day
                // as the previous one is accepted.
                if (leg.getDate().getDate().before(previousLeg.getDate().getDate())) {
                    throw new IllegalArgumentException("The new leg's date cannot be later than the last leg");
                }
            }
        }

        // The leg is added to this config's own legs too: FlightSearchDeeplinkUseCase.addLegs
        // ignores the returned copy and relies on that.
        legs.add(leg);
        // The constructor copies the list, so the returned config and this one no longer share
        // legs after this call.
        return new SearchConfig(
                legs,
                tripType,
                adults,
                infants,
                children,
                getCabinClass(),
                canFallback,
                adsCreativePreview);
    }

    /**
     * Checks to see whether the SearchConfig is specifying an origin place.
     *
     * @return true if there is an origin place, false otherwise.
     */
    public boolean hasSpecifiedOrigin() {
        // Same rule as isPlaceUsable, applied to the first leg's origin.
        return getOriginPlace() != null && getOriginPlace().getType() != PlaceType.ANYWHERE && getOriginPlace().getType() != PlaceType.UNKNOWN;
    }

    public boolean hasDestination() {
        // ANYWHERE counts as a destination here; only null and UNKNOWN do not.
        return getDestinationPlace() != null && getDestinationPlace().getType() != PlaceType.UNKNOWN;
    }

    public TripType getTripType() {
        return tripType;
    }

    public AdsCreativePreview getAdsCreativePreview() {
        return adsCreativePreview;
    }

    public boolean hasExactDates() {
        // Example: a return trip with a DAY departure and a MONTH return is not exact; a one-way
        // trip only needs a DAY departure with a date.
        return getDepartureDate() != null &&
                (getDepartureDate().getType() == SkyDateType.DAY &&
                        getDepartureDate().getDate() != null) &&
                (!isReturnTrip() || (getReturnDate() != null &&
                        (getReturnDate().getType() == SkyDateType.DAY &&
                                getReturnDate().getDate() != null)));
    }

    public boolean isCanFallback() {
        return canFallback;
    }


}
