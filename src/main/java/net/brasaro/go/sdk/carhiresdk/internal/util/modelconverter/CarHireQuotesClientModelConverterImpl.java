/*
 * Converts a parsed car-hire poll DTO into the client model. Providers are mapped by key first,
 * then quotes are converted and each is linked to its provider, then quotes are gathered into
 * groups. Quotes inside each group are sorted, and the groups are sorted too. Entries missing
 * required fields are dropped. Http image URLs are moved to https, and each quote's deeplink is
 * built from the config's base URL and app name plus the quote's price and currency. A query
 * missing required fields fails the whole conversion with a ParseException.
 */
package net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter;

import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.AdditionsDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.GroupDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.GroupsDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.ProviderDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.ProvidersDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.QueryDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.QuoteDto;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Additions;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Provider;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Query;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;
import net.brasaro.shell.util.daterange.DateConversions;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class CarHireQuotesClientModelConverterImpl implements CarHireQuotesClientModelConverter {

    private String TAG = "CarHireQuotesClientMode";
    /**
     * These names are appended as query parameters to every quote deeplink.
     */
    private static String DEEPLINK_PRICE_PARAMETER = "ticket_price";
    private static String DEEPLINK_CURRENCY_PARAMETER = "ticket_currency_id";

    private CarHireServiceConfig carHireConfig;

    public CarHireQuotesClientModelConverterImpl(CarHireServiceConfig carHireConfig) {
        this.carHireConfig = carHireConfig;
    }

    @Override
    public CarHireQueryResult convertToCarHireQueryResultModel(CarHireQueryResultDto queryResultDto) throws ParseException {
        // The order matters: quotes need the provider map, and groups need the converted quotes.
        // Only groups reach the result, so quotes reach it only through a valid group.
        Map<String, Provider> providers = convertToProviderMapResultModel(queryResultDto.getProviders());
        ArrayList<Quote> quotes = convertToQuoteListResultModel(queryResultDto.getQuotes(),
                providers);
        List<Group> groups = convertToGroupMapResultModel(queryResultDto.getGroups(), quotes);
        // The query is converted last. Its ParseException therefore discards all the work already
        // done on providers, quotes and groups.
        return new CarHireQueryResult(groups,
                convertToQueryModel(queryResultDto.getQuery()), queryResultDto.getQuotesCount());
    }

    private Map<String, Provider> convertToProviderMapResultModel(ProvidersDto providersDto) {
        Map<String, Provider> providers = new HashMap<>();
        // With no providers every quote later gets a null provider, and conversion still succeeds.
        if (providersDto == null) return providers;
        for (Map.Entry<String, ProviderDto> providerDto : providersDto.getRoot().entrySet()) {
            // A skipped provider leaves its key absent from the map, so quotes naming it receive a
            // null provider.
            if (!isProviderDtoValid(providerDto)) {
                Log.d(TAG, "INVALID PROVIDER DTO");
                continue;
            }
            Provider provider = createProviderFromProviderDto(providerDto);
            providers.put(providerDto.getKey(), provider);
        }
        return providers;
    }

    /**
     * Checks if all mandatory fields of the Provider json are not null.
     *
     * @param providerDto Parameter to be validated
     * @return True if all mandatory fields are ok, false otherwise.
     */
    private boolean isProviderDtoValid(Map.Entry<String, ProviderDto> providerDto) {
        ProviderDto providerParams = providerDto.getValue();
        // The rating and review count are not required here; they get sentinel values later.
        return (providerDto.getKey()!=null)
                && (providerParams!=null)
                && (providerParams.isFacilitatedBookingEnabled()!=null)
                && (providerParams.isInProgress()!=null)
                && (providerParams.getLogoUrl()!=null)
                && (providerParams.isOptimisedForMobile()!=null)
                && (providerParams.getProviderName()!=null);
    }

    private Provider createProviderFromProviderDto(Map.Entry<String, ProviderDto> entry) {
        String identifier = entry.getKey();
        ProviderDto providerParams = entry.getValue();
        // Unboxing these Booleans is only safe because isProviderDtoValid rejected nulls first.
        boolean isFacilitatedBookingEnabled = providerParams.isFacilitatedBookingEnabled();
        boolean isInProgress = providerParams.isInProgress();
        String logoUrl = providerParams.getLogoUrl();
        if (logoUrl!=null){
            logoUrl = logoUrl.replaceFirst("^http:","https:");
        }
        boolean isOptimisedForMobile = providerParams.isOptimisedForMobile();
        String providerName = providerParams.getProviderName();
        double rating = convertRating(providerParams.getRating());
        int numberOfReviews;
        if(providerParams.getNumberOfReviews() == null){
            // -1 marks a missing review count, keeping it distinct from a real count of zero.
            numberOfReviews = -1;//no review count available
        }else {
            numberOfReviews = providerParams.getNumberOfReviews();
        }
        Provider provider = new Provider(identifier,
                isFacilitatedBookingEnabled,
                isInProgress,
                logoUrl,
                isOptimisedForMobile,
                providerName,
                rating,
                numberOfReviews);
        return provider;
    }

    private double convertRating(Double rating) {
        if (rating == null) {
            //mapped to unknown value
            return -1;
        } else {
            // Known ratings are clamped to 1–5: 0.4 becomes 1.0, 7 becomes 5.0 and 3.2 is kept. A
            // missing rating is -1, outside that range.
            return Math.min(5.0, Math.max(1.0, rating));
        }
    }

    private List<Group> convertToGroupMapResultModel(GroupsDto groupsDto, List<Quote> quotes) {
        List<Group> groups = new ArrayList<>();
        if (groupsDto == null) return groups;
        for (Map.Entry<String, GroupDto> entryDto : groupsDto.getRoot().entrySet()) {
            // Invalid groups are skipped without logging, and the quotes that belong to them are
            // lost.
            if (!isGroupDtoValid(entryDto)) {
                continue;
            }
            // Every quote list is scanned once per group, so the cost grows with groups times
            // quotes.
            ArrayList<Quote> groupQuotes = collectGroupQuotes(quotes, entryDto);
            // Sorting uses Quote's own ordering, and the group sort below uses Group's.
            Collections.sort(groupQuotes);
            Group group = createGroupFromGroupDtoAndGroupQuotes(entryDto, groupQuotes);
            groups.add(group);
        }
        Collections.sort(groups);
        return groups;
    }

    private ArrayList<Quote> collectGroupQuotes(List<Quote> quotes, Map.Entry<String, GroupDto> entryDto) {
        ArrayList<Quote> groupQuotes = new ArrayList<>();
        for (Quote quote : quotes) {
            String groupId = quote.getGroupId();
            // Matching is exact string equality between the quote's group id and the group key.
            // The quote's id comes from its group identifier, which was validated as non-null.
            if (groupId.equals(entryDto.getKey())) {
                groupQuotes.add(quote);
            }
        }
        return groupQuotes;
    }

    /**
     * Checks if all mandatory fields of the Group json are not null
     *
     * @param entryDto Parameter to be validated
     * @return True if all mandatory fields are ok, false otherwise.
     */
    private boolean isGroupDtoValid(Map.Entry<String, GroupDto> entryDto) {
        // Every field listed here is unboxed or read in createGroupFromGroupDtoAndGroupQuotes, so
        // all of them must be present.
        return (entryDto.getKey()!=null)
                && (entryDto.getValue()!=null)
                && (entryDto.getValue().isAirConditioning()!=null)
                && (entryDto.getValue().getCarName()!=null)
                && (entryDto.getValue().getCarClass()!=null)
                && (entryDto.getValue().getNumberOfDoors()!=null)
                && (entryDto.getValue().getImageUrl()!=null)
                && (entryDto.getValue().getMaxBags()!=null)
                && (entryDto.getValue().getMaxScore()!=null)
                && (entryDto.getValue().getMaxSeats()!=null)
                && (entryDto.getValue().getMeanPrice()!=null)
                && (entryDto.getValue().getMinPrice()!=null)
                && (entryDto.getValue().getQuotesCount()!=null)
                && (entryDto.getValue().getTransmission()!=null);
    }

    private Group createGroupFromGroupDtoAndGroupQuotes(Map.Entry<String, GroupDto> entryDto,
                                                        ArrayList<Quote> groupQuotes) {
        String id = entryDto.getKey();
        boolean isAirConditioning = entryDto.getValue().isAirConditioning();
        String carName = entryDto.getValue().getCarName();
        String carClass = entryDto.getValue().getCarClass();
        String numberOfDoors = entryDto.getValue().getNumberOfDoors();
        String imageUrl = entryDto.getValue().getImageUrl();
        if (imageUrl != null){
            imageUrl = imageUrl.replaceFirst("^http:","https:");
        }
        // These unboxings rely on isGroupDtoValid having rejected nulls.
        int maxBags = entryDto.getValue().getMaxBags();
        double score = entryDto.getValue().getMaxScore();
        int maxSeats = entryDto.getValue().getMaxSeats();
        double meanPrice = entryDto.getValue().getMeanPrice();
        double minPrice = entryDto.getValue().getMinPrice();
        int quotesCount = entryDto.getValue().getQuotesCount();
        String transmission = entryDto.getValue().getTransmission();
        // The door text ("4-5_door", "suv") is the car's body type; bags, min price and quote count
        // the group takes from its quotes.
        Group group = new Group(id, false, numberOfDoors, Collections.<String>emptySet(), transmission, null,
                carClass, 0, score, 0, meanPrice, maxSeats, carName, groupQuotes).withCar(imageUrl, isAirConditioning);
        return group;
    }


    private ArrayList<Quote> convertToQuoteListResultModel(List<QuoteDto> quotesDtoList,
                                                           Map<String, Provider> providers) {
        // A missing quote list yields an empty list, so every group ends up with no quotes.
        if (quotesDtoList == null) {
            return new ArrayList<>();
        }
        ArrayList<Quote> quotes = new ArrayList<>();
        for (QuoteDto quoteDto : quotesDtoList) {
            if (!isQuoteDtoValid(quoteDto)) {
                Log.d(TAG, "!!! INVALID QUOTE");
                continue;
            }
            Quote quote = createQuoteFromQuoteDtoAndProvider(quoteDto,
                    providers.get(quoteDto.getProviderIdentifier()));
            quotes.add(quote);
        }
        if (quotes.isEmpty()) return new ArrayList<>();
        return quotes;
    }

    /**
     * Checks if all mandatory fields of the Quote json are not null
     *
     * @param quoteDto Parameter to be validated
     * @return True if all mandatory fields are ok, false otherwise.
     */
    private boolean isQuoteDtoValid(QuoteDto quoteDto) {
        QuoteDto nonNullableFields = quoteDto;
        // Additions, fuel policy, pickup type, vendor and vendor image are optional and get
        // defaults in createQuoteFromQuoteDtoAndProvider.
        return (nonNullableFields != null)
                && (nonNullableFields.getNumberOfBags() != null)
                && (nonNullableFields.getDropOff() != null)
                && (nonNullableFields.getDropOffRnId() != null)
                && (nonNullableFields.getDeeplinkUrl() != null)
                && (nonNullableFields.getGroupIdentifier() != null)
                && (nonNullableFields.getPrice() != null)
                && (nonNullableFields.getProviderIdentifier() != null)
                && (nonNullableFields.getPickUp() != null)
                && (nonNullableFields.getPickUpRnId() != null)
                && (nonNullableFields.getScore() != null)
                && (nonNullableFields.getSippCode() != null);
    }

    private Quote createQuoteFromQuoteDtoAndProvider(QuoteDto quoteDto, Provider provider) {
        Additions additions;
        if(quoteDto.getAdditions()==null){
            // Missing additions become a default-constructed Additions rather than null.
            additions = new Additions();
        }else {
            additions = createAdditionsFromAdditions(quoteDto.getAdditions());
        }
        int numberOfBags = quoteDto.getNumberOfBags();
        String dropOff = quoteDto.getDropOff();
        int dropOffRnId = quoteDto.getDropOffRnId();
        String deeplinkUrl = getDeeplinkFrom(carHireConfig, quoteDto);
        String fuelPolicy;
        if (quoteDto.getFuelPolicy() != null) {
            fuelPolicy = quoteDto.getFuelPolicy();
        } else {
            fuelPolicy = Quote.UNKNOWN_FUEL_POLICY_VALUE;
        }
        String groupId = quoteDto.getGroupIdentifier();
        String pickupType;
        if (quoteDto.getPickupType() != null) {
            pickupType = quoteDto.getPickupType();
        } else {
            pickupType = Quote.UNKNOWN_PICK_UP_TYPE;
        }
        double price = quoteDto.getPrice();
        String providerId = quoteDto.getProviderIdentifier();
        String pickUp = quoteDto.getPickUp();
        int pickUpRnId = quoteDto.getPickUpRnId();
        double score;
        // The score is clamped to 0–10: -2 gives 0 and 12.5 gives 10. The negated test also sends
        // NaN to 10, since NaN fails every comparison.
        if (quoteDto.getScore() < 0) score = 0;
        else if (!(quoteDto.getScore() <= 10)) score = 10;
        else {
            score = quoteDto.getScore();
        }
        String sippCode = quoteDto.getSippCode();
        String vendor;
        if (quoteDto.getVendor() != null) {
            vendor = quoteDto.getVendor();
        } else {
            vendor = Quote.UNKNOWN_VENDOR_VALUE;
        }
        String vendorImageUrl;
        if (quoteDto.getVendorImageUrl() != null){
            // The https upgrade is applied only to a present URL; the unknown placeholder is used
            // unchanged.
            vendorImageUrl = quoteDto.getVendorImageUrl().replaceFirst("^http:","https:");
        }else{
            vendorImageUrl = Quote.UNKNOWN_VENDOR_IMAGE_URL_VALUE;
        }

        Quote quote = new Quote(additions, numberOfBags, dropOff, dropOffRnId, deeplinkUrl,
                fuelPolicy,
                groupId,
                pickupType,
                price,
                providerId,
                pickUp,
                pickUpRnId,
                score,
                sippCode,
                vendor,
                vendorImageUrl,
                provider);
        return quote;
    }

    public boolean isQueryDtoValid(QueryDto queryDto) {
        // These are exactly the fields convertToQueryModel reads or parses, so any one being null
        // makes it throw.
        return queryDto != null
                && queryDto.getDriversAge() != null
                && queryDto.getCurrency() != null
                && queryDto.getChannel() != null
                && queryDto.getDropOffDate() != null
                && queryDto.getLanguage() != null
                && queryDto.getPickUpDate() != null
                && queryDto.getCountry() != null;
    }

    private String getDeeplinkFrom(CarHireServiceConfig carHireServiceConfig, QuoteDto quote) {
        String baseDeeplink = carHireConfig.getDeeplinkBaseUrl() + quote.getDeeplinkUrl() +
                "&appName=" + carHireConfig.getAppName();
        // The price is written with Double.toString, so 42 becomes "42.0".
        String deeplinkWithPrice = baseDeeplink + "&" + DEEPLINK_PRICE_PARAMETER +
                "=" + Double
                .toString(quote.getPrice());

        // The currency is searched for across the whole link, including the base URL and the app
        // name.
        String currencyFromDeeplink = getCurrencyFromDeeplink(deeplinkWithPrice);
        if (currencyFromDeeplink != null) {
            return deeplinkWithPrice + "&" + DEEPLINK_CURRENCY_PARAMETER + "=" +
                    currencyFromDeeplink;
        }

        return deeplinkWithPrice;
    }

    private String getCurrencyFromDeeplink(String deeplink) {
        // The greedy leading ".*" makes the match use the last comma that is followed only by
        // letters and then a '/'. In the example above it captures "GBP".
        Pattern p = Pattern.compile(".*,([a-zA-Z]*)/.*");
        Matcher matcher = p.matcher(deeplink);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }

    private Additions createAdditionsFromAdditions(AdditionsDto additionsDto) {
        // A missing flag counts as false, and missing counts or amounts count as 0.
        boolean isFreeCancellation = additionsDto.isFreeCancellation() != null && additionsDto.isFreeCancellation();
        boolean isFreeCollisionDamageWaiver = additionsDto.isFreeCollisionDamageWaiver() != null && additionsDto.isFreeCollisionDamageWaiver();
        boolean isTheftProtection = additionsDto.isTheftProtection() != null && additionsDto.isTheftProtection();
        boolean isThirdPartyCover = additionsDto.isThirdPartyCover() != null && additionsDto.isThirdPartyCover();
        boolean isUnlimitedMileage = additionsDto.getUnlimitedMileage() != null && additionsDto.getUnlimitedMileage();
        int additionalDrivers = additionsDto.getAdditionalDrivers() != null ? additionsDto.getAdditionalDrivers() : 0;
        float excessInsurance = additionsDto.getExcessInsurance() != null ? additionsDto.getExcessInsurance().floatValue() : 0;
        boolean isFreeBreakdownAssist = additionsDto.isFreeBreakdownAssist() != null && additionsDto.isFreeBreakdownAssist();
        boolean isOneWaySurcharge = additionsDto.getOneWaySurcharge() != null &&  additionsDto.getOneWaySurcharge();
        boolean isYoungDriverSurcharge = additionsDto.getYoungDriverSurcharge() != null && additionsDto.getYoungDriverSurcharge();
        // The constructor's argument order differs from the order the values are read in:
        // breakdown assist comes first, and the young-driver flag comes before one-way. Keep to
        // the constructor's order when editing.
        return new Additions(isFreeBreakdownAssist,
                isFreeCancellation,
                isFreeCollisionDamageWaiver,
                isTheftProtection,
                isThirdPartyCover,
                additionalDrivers,
                excessInsurance,
                isUnlimitedMileage,
                isYoungDriverSurcharge,
                isOneWaySurcharge);
    }

    private Query convertToQueryModel(QueryDto queryDto) throws ParseException {
        if(!isQueryDtoValid(queryDto)) {
            // The message mentions null, but the same exception is thrown when any required query
            // field is missing. The error offset is always 0.
            throw new ParseException("QueryDto is null, so it cannot be parsed", 0);
        }
        // Unboxing the age relies on isQueryDtoValid having rejected a null value.
        int driversAge = queryDto.getDriversAge();
        String currency = queryDto.getCurrency();
        String channel = queryDto.getChannel();

        // Both dates are parsed with the config's shared static format and converted in the
        // device's default time zone. A string the format cannot parse makes this method throw.
        LocalDateTime dropOffDate = DateConversions.toLocalDateTime(CarHireServiceConfig.sCarHireDateFormat.parse(queryDto.getDropOffDate()), ZoneId.systemDefault());
        LocalDateTime pickUpDate = DateConversions.toLocalDateTime(CarHireServiceConfig.sCarHireDateFormat.parse(queryDto.getPickUpDate()), ZoneId.systemDefault());

        String language = queryDto.getLanguage();
        String country = queryDto.getCountry();
        return new Query(driversAge, currency, channel, dropOffDate, language, pickUpDate,
            country);
    }

}
