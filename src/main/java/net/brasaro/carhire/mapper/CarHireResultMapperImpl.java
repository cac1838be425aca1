/*
 * Converts a car hire search response into domain objects in a fixed pipeline. Providers are built
 * into a map keyed by provider id, then quotes are built and linked to those providers. Next, each
 * valid car group collects the quotes whose group id matches its key, and finally the query block
 * is parsed. Each DTO is checked for required non-null fields before mapping; invalid providers
 * and quotes are skipped with a debug log, while invalid groups are dropped silently. The injected
 * DateTimeFormatter parses the pick-up and drop-off date strings.
 */
package net.brasaro.carhire.mapper;

import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.carhire.model.CarDetails;
import net.brasaro.carhire.model.CarGroups;
import net.brasaro.carhire.model.CarHireExtras;
import net.brasaro.carhire.model.CarHireSearchResponse;
import net.brasaro.carhire.model.ProviderDetails;
import net.brasaro.carhire.model.ProvidersMap;
import net.brasaro.carhire.model.Quote2;
import net.brasaro.carhire.model.SearchQuery;
import net.brasaro.carhire.domain.model.Additions;
import net.brasaro.carhire.domain.model.CarHireQueryResult;
import net.brasaro.carhire.domain.model.CarType;
import net.brasaro.carhire.domain.model.Group;
import net.brasaro.carhire.domain.model.Provider;
import net.brasaro.carhire.domain.model.Query;
import net.brasaro.carhire.domain.model.Quote;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CarHireResultMapperImpl implements CarHireResultMapper {
    private String logTag = "CarHireQuotesClientMode";
    /**
     * Used for both query dates, so the pick-up and drop-off strings in the response must match
     * its pattern.
     */
    private final DateTimeFormatter dateTimeFormatter;

    public CarHireResultMapperImpl(DateTimeFormatter format) {
        this.dateTimeFormatter = format;
    }

    @Override
    public CarHireQueryResult convert(CarHireSearchResponse carHireSearchResponse) throws ParseException {
        // Providers are built first because buildQuotes looks up each quote's provider in this
        // map. Quotes are built before groups because groups only partition quotes that already
        // exist.
        Map<String, Provider> providers = buildProviders(carHireSearchResponse.getProviders());
        ArrayList<Quote> quotes = buildQuotes(carHireSearchResponse.getQuotes(), providers);
        List<Group> groups = buildGroups(carHireSearchResponse.getGroups(), quotes);
        // The query is parsed after the other parts, so a missing query field throws
        // ParseException and discards the work above. A malformed date string instead throws
        // threeten's unchecked DateTimeParseException.
        Query query = buildQuery(carHireSearchResponse.getQuery());
        // Passed through unchecked, so it may be null.
        Integer quotesCount = carHireSearchResponse.getQuotesCount();
        // Reads the raw provider map, so a provider that buildProviders rejected still counts here
        // if it is marked in progress.
        boolean isUnrestricted = isUnrestricted(carHireSearchResponse.getProviders());

        return new CarHireQueryResult(groups, query, quotesCount, isUnrestricted);
    }

    /**
     * A quote joins a group when its group id equals the group key. Group keys are
     * unique, so a quote lands in at most one group, and quotes matching no valid group appear in
     * no group.
     */
    private ArrayList<Quote> quotesForGroup(List<Quote> quotes, Map.Entry<String, CarDetails> groupDto) {
        ArrayList<Quote> result = new ArrayList<Quote>();

        for (Quote quote : quotes) {
            if (quote.getGroupId().equals(groupDto.getKey())) {
                result.add(quote);
            }
        }

        return result;
    }

    // Vans map to a single type; SUVs also get a size class from the car class.
    private Set<String> toCarClasses(String carClass, String numberOfDoors) {
        Set<String> carClasses = new HashSet<String>();

        // Both strings must be non-null, because a switch on null throws NullPointerException;
        // isGroupValid guarantees this for the only caller. Values unknown to both switches add
        // nothing, so for example class "special" with doors "4" yields an empty set.
        switch (numberOfDoors) {
            case "commercial_van/truck":
                carClasses.add(CarType.VAN.name());

                return carClasses;
            case "passenger_van":
                carClasses.add(CarType.PEOPLE_CARRIER.name());

                return carClasses;
            case "suv":
                carClasses.add(CarType.SUV.name());
                break;
            default:
                break;
        }

        switch (carClass) {
            case "mini":
            case "economy":
                carClasses.add(CarType.SMALL.name());
                break;
            case "compact":
            case "intermediate":
                carClasses.add(CarType.MEDIUM.name());
                break;
            case "fullsize":
                carClasses.add(CarType.LARGE.name());
                break;
            case "premium":
                carClasses.add(CarType.LUXURY.name());
                break;
            default:
                break;
        }

        return carClasses;
    }

    /**
     * A missing rating becomes the sentinel -1. Other ratings are clamped to 1..5, so 0.4 becomes
     * 1.0 and 7.2 becomes 5.0. NaN passes through both Math calls unchanged.
     */
    private double normaliseRating(Double rating) {
        if (rating == null) {
            return -1;
        }

        return Math.min(5.0, Math.max(1.0, rating));
    }

    private List<Group> buildGroups(CarGroups carGroups, List<Quote> quotes) {
        List<Group> groups = new ArrayList<>();
        // A null group block yields an empty list, and every quote then belongs to no group.
        if (carGroups == null) {
            return groups;
        }

        for (Map.Entry<String, CarDetails> entry : carGroups.getRoot().entrySet()) {
            if (isGroupValid(entry)) {
                ArrayList<Quote> quoteDtos = quotesForGroup(quotes, entry);
                // Quotes within a group, and later the groups themselves, are ordered by their own
                // Comparable implementations.
                Collections.sort(quoteDtos);
                groups.add(buildGroup(entry, quoteDtos));
            }
        }

        Collections.sort(groups);

        return groups;
    }

    private Map<String, Provider> buildProviders(
            ProvidersMap carHireProviders) {
        Map<String, Provider> providers = new HashMap<String, Provider>();

        // Only valid providers enter the map. A quote that points at a skipped or unknown provider
        // id gets null from the lookup in buildQuotes.
        if (carHireProviders == null) {
            return providers;
        }

        for (Map.Entry<String, ProviderDetails> providerEntry : carHireProviders.getRoot().entrySet()) {
            if (isProviderValid(providerEntry)) {
                final Provider provider = buildProvider(providerEntry);
                providers.put(providerEntry.getKey(), provider);
            } else {
                Log.d(logTag, "INVALID PROVIDER DTO");
            }
        }

        return providers;
    }

    private Query buildQuery(SearchQuery query) throws ParseException {
        if (!isQueryValid(query)) {
            throw new ParseException("QueryDto is null, so it cannot be parsed", 0);
        }

        // Unboxing the driver's age relies on isQueryValid having rejected a null value.
        int age = query.getDriversAge();
        String currency = query.getCurrency();
        String furl = query.getChannel();
        LocalDateTime dropOffDate = LocalDateTime.parse(query.getDropOffDate(), dateTimeFormatter);
        LocalDateTime pickUpDate = LocalDateTime.parse(query.getPickUpDate(), dateTimeFormatter);
        String locale = query.getLanguage();
        String market = query.getCountry();

        return new Query(age, currency, furl, dropOffDate, locale, pickUpDate, market);
    }

    private ArrayList<Quote> buildQuotes(List<Quote2> quoteDtos, Map<String, Provider>
            providers) {
        if (quoteDtos == null) {
            return new ArrayList<>();
        }

        ArrayList<Quote> quotes = new ArrayList<Quote>();
        for (Quote2 quoteDto : quoteDtos) {
            if (isQuoteValid(quoteDto)) {
                // HashMap.get returns null for a missing id, so such a quote is still built, with
                // a null provider, rather than dropped.
                Provider provider = providers.get(quoteDto.getProviderIdentifier());
                Quote quote = buildQuote(quoteDto, provider);
                quotes.add(quote);
            } else {
                Log.d(logTag, "!!! INVALID QUOTE");
            }

        }

        if (quotes.isEmpty()) {
            return new ArrayList<>();
        }

        return quotes;
    }

    private Additions buildAdditions(CarHireExtras additions) {
        // Each optional Boolean reads as false when null and each optional number as 0, so a
        // partly filled extras block does not throw.
        boolean cancellation = additions.getFreeCancellation() != null && additions.getFreeCancellation();
        boolean damageWaiver = additions.getFreeCollisionDamageWaiver() != null && additions.getFreeCollisionDamageWaiver();
        boolean protection = additions.getTheftProtection() != null && additions.getTheftProtection();
        boolean cover = additions.getThirdPartyCover() != null && additions.getThirdPartyCover();
        boolean mileage = additions.getUnlimitedMileage() != null && additions.getUnlimitedMileage();
        int drivers = additions.getAdditionalDrivers() != null ? additions.getAdditionalDrivers() : 0;
        float insurance = additions.getExcessInsurance() != null ? additions.getExcessInsurance() : 0;
        boolean breakdownAssist = additions.getFreeBreakdownAssist() != null && additions.getFreeBreakdownAssist();
        boolean surcharge = additions.getOneWaySurcharge() != null && additions.getOneWaySurcharge();
        boolean driverSurcharge = additions.getYoungDriverSurcharge() != null && additions.getYoungDriverSurcharge();

        // In this call the young-driver surcharge argument comes before the one-way surcharge
        // argument, which is the reverse of the order of the locals above. Keep this order in mind
        // when editing the call.
        return new Additions((cancellation), (damageWaiver), ((protection)),
                                    (cover), ((mileage)), ((drivers)), ((insurance)),
                                    ((breakdownAssist)), ((driverSurcharge)), ((surcharge)));
    }

    private Group buildGroup(Map.Entry<String, CarDetails> entry, ArrayList<Quote> quoteDtos) {
        String groupIdentifier = entry.getKey();
        // Unboxing these wrapper values relies on isGroupValid having rejected nulls. Calling
        // buildGroup on an unchecked entry can throw NullPointerException.
        boolean airConditioning = entry.getValue().getAirConditioning();
        String carName = entry.getValue().getCarName();
        Set<String> carClasses = toCarClasses(entry.getValue().getCarClass(), entry.getValue().getNumberOfDoors());
        String carClassOriginal = entry.getValue().getCarClass();
        String doorCountOriginal = entry.getValue().getNumberOfDoors();
        String imageUrl = entry.getValue().getImageUrl();
        String secureImageUrl = imageUrl != null ? imageUrl.replaceFirst("http://", "https://") : null;
        int maximumBags = entry.getValue().getMaxBags();
        double maximumScore = entry.getValue().getMaxScore();
        int maximumSeats = entry.getValue().getMaxSeats();
        double meanPrice = entry.getValue().getMeanPrice();
        int quoteCount = entry.getValue().getQuotesCount();
        String transmission = entry.getValue().getTransmission();

        return new Group((groupIdentifier), (airConditioning), (carName),
                                (carClasses), (carClassOriginal), (doorCountOriginal), (secureImageUrl), (maximumBags),
                                (maximumScore), (maximumSeats), (meanPrice), (quoteCount), (transmission), quoteDtos);
    }

    private Provider buildProvider(Map.Entry<String, ProviderDetails> providerEntry) {
        String  fid = providerEntry.getKey();
        ProviderDetails dto = providerEntry.getValue();
        // The three Booleans are unboxed safely only because isProviderValid checked them; rating
        // and review count are optional.
        boolean facBookEn = dto.getFacilitatedBookingEnabled();
        boolean inProgress = dto.getInProgress();
        String logoUrl = dto.getLogoUrl();
        String secureLogoUrl = logoUrl != null ? logoUrl.replaceFirst("http://", "https://") : null;
        boolean mobile = dto.getOptimisedForMobile();
        String name = dto.getProviderName();
        double rating = normaliseRating(dto.getRating());
        // -1 marks an unknown review count, matching the sentinel used for a missing rating.
        int reviews = dto.getNumberOfReviews() == null ? -1 : dto.getNumberOfReviews();

        return new Provider((fid), ((facBookEn)), ((inProgress)),
                                   (secureLogoUrl), ((mobile)), (name), (rating), (reviews));
    }

    private Quote buildQuote(Quote2 quoteDto, Provider provider) {
        // A missing extras block becomes a default Additions instance instead of null.
        Additions additions = quoteDto.getAdditions() != null ? buildAdditions(quoteDto.getAdditions()) : new Additions();

        // These primitive reads unbox values that isQuoteValid requires to be non-null.
        int numberOfBags = quoteDto.getNumberOfBags();
        String dropOffLocation = quoteDto.getDropOff();
        int dropOffLocationId = quoteDto.getDropOffRnId();
        String deepLinkUrl = quoteDto.getDeeplinkUrl();
        String fuelPolicy = (quoteDto.getFuelPolicy() != null ? quoteDto.getFuelPolicy() : Quote.defaultFuelPolicy);
        String groupIdentifier = quoteDto.getGroupIdentifier();
        String pickUpType = (quoteDto.getPickupType() != null ? quoteDto.getPickupType() : Quote.defaultPickUpType);
        double price = quoteDto.getPrice();
        String providerIdentifier = quoteDto.getProviderIdentifier();
        String pickUpLocation = quoteDto.getPickUp();
        int pickUpLocationId = quoteDto.getPickUpRnId();
        String guid = quoteDto.getGuid();
        String strategyToken = quoteDto.getBookingPanelOptionGuid();

        // Clamp the score to 0..10; NaN falls to the upper bound.
        double score = quoteDto.getScore();
        // For example, -2.0 becomes 0.0, 12.5 becomes 10.0, and 7.3 is kept as is.
        if (score < 0.0) {
            score = 0.0;
        } else if (!(score <= 10.0)) {
            score = 10.0;
        }

        String sippCode = quoteDto.getSippCode();

        String vendor = (quoteDto.getVendor() != null ? quoteDto.getVendor() : Quote.defaultVendor);
        String vendorImageUrl = quoteDto.getVendorImageUrl();
        // Both vendor image fields fall back to the same default URL when absent.
        String vendorImageUrlSecure = (vendorImageUrl != null ? vendorImageUrl.replaceFirst("http://", "https://") : Quote.defaultVendorImageUrl);
        String vendorImageRoundedUrl = quoteDto.getVendorImageRoundedUrl();
        String vendorImageRoundedUrlSecure = (vendorImageRoundedUrl != null ?
                vendorImageRoundedUrl.replaceFirst("http://", "https://") : Quote.defaultVendorImageUrl);

        // Passed through as given, so it may be null.
        Map<String, String> partnerQuoteReference = quoteDto.getPartnerQuoteReference();
        return new Quote((additions),
                (numberOfBags), (dropOffLocation), (dropOffLocationId), (deepLinkUrl), (fuelPolicy), (groupIdentifier),
                (pickUpType), (price), (providerIdentifier),
                (pickUpLocation), (pickUpLocationId), (score), (sippCode), (vendor),
                (vendorImageUrlSecure), (vendorImageRoundedUrlSecure),
                provider, partnerQuoteReference, (guid), (strategyToken));
    }

    private boolean isGroupValid(Map.Entry<String, CarDetails> groupDto) {
        // Rejects a group unless its key, its body and every listed field are present. Min price
        // is also required.
        return groupDto.getKey() != null && groupDto.getValue() != null
                && groupDto.getValue().getAirConditioning() != null
                && groupDto.getValue().getCarName() != null
                && groupDto.getValue().getCarClass() != null
                && groupDto.getValue().getNumberOfDoors() != null
                && groupDto.getValue().getImageUrl() != null
                && groupDto.getValue().getMaxBags() != null
                && groupDto.getValue().getMaxScore() != null
                && groupDto.getValue().getMaxSeats() != null
                && groupDto.getValue().getMeanPrice() != null
                && groupDto.getValue().getMinPrice() != null
                && groupDto.getValue().getQuotesCount() != null
                && groupDto.getValue().getTransmission() != null;
    }

    private boolean isProviderValid(Map.Entry<String, ProviderDetails> providerEntry) {
        ProviderDetails provider = providerEntry.getValue();
        // Rating and review count are not required here because buildProvider maps their absence
        // to -1.
        return providerEntry.getKey() != null && provider != null
                && provider.getFacilitatedBookingEnabled() != null
                && provider.getInProgress() != null && provider.getLogoUrl() != null
                && provider.getOptimisedForMobile() != null
                && provider.getProviderName() != null;
    }

    private boolean isUnrestricted(ProvidersMap carHireProviders) {
        // A missing provider block counts as unrestricted. Otherwise, a single provider marked in
        // progress makes the whole result restricted.
        if (carHireProviders == null) {
            return true;
        }

        for (ProviderDetails providerDto : carHireProviders.getRoot().values()) {
            if (providerDto != null && Boolean.TRUE.equals(providerDto.getInProgress())) {
                return false;
            }
        }

        return true;
    }

    private boolean isQueryValid(SearchQuery queryDto) {
        // Only presence is checked here; the date strings are not validated against the formatter
        // until buildQuery parses them.
        return queryDto != null
                && queryDto.getDriversAge() != null
                && queryDto.getCurrency() != null
                && queryDto.getChannel() != null
                && queryDto.getDropOffDate() != null
                && queryDto.getLanguage() != null
                && queryDto.getPickUpDate() != null
                && queryDto.getCountry() != null;
    }

    private boolean isQuoteValid(Quote2 quoteDto) {
        // Fuel policy, pick-up type, vendor, the image URLs, additions, guid, booking token and
        // partner reference are optional, because buildQuote either defaults them or passes them
        // through.
        return quoteDto != null
                && quoteDto.getNumberOfBags() != null
                && quoteDto.getDropOff() != null
                && quoteDto.getDropOffRnId() != null
                && quoteDto.getDeeplinkUrl() != null
                && quoteDto.getGroupIdentifier() != null
                && quoteDto.getPrice() != null
                && quoteDto.getProviderIdentifier() != null
                && quoteDto.getPickUp() != null
                && quoteDto.getPickUpRnId() != null
                && quoteDto.getScore() != null
                && quoteDto.getSippCode() != null;

    }
}
