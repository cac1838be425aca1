/*
 * Builds a flight SearchConfig from deeplink query parameters and returns it as an RxJava Single.
 * buildSearchConfig is the entry point: it parses cabin class, passenger counts and
 * sponsored-preview fields and stores the counts in passengerConfig. It then branches on the
 * tracking medium, to buildMultiCityConfig for "multicity" or to buildSingleOrReturnConfig
 * otherwise. Both branches resolve place ids through lookupPlace and geoLookup and combine the
 * results with Single.zip. Date strings go through dateParser, and a failed parse returns
 * parameterConversionError instead of a config.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.datahandler.general.InstanceProvider;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

abstract class FlightSearchDeeplinkUseCase<T> extends PlaceLookupDeeplinkPageUseCase<T> {

    protected LegacyNavigationHelper appSettings;
    private DateFormatter dateParser;
    protected PassengerConfigurationProvider passengerConfig;
    protected GeoLookupDataHandler geoLookup;
    /**
     * Upper bound on multi-city leg indices: buildMultiCityConfig reads origin1 to origin6 and
     * ignores any higher index. The field is static and not final, so changing it affects every
     * instance.
     */
    private static int maxLegs = 6;

    FlightSearchDeeplinkUseCase(ParameterResolver parameterResolver,
                                LegacyNavigationHelper appSettings,
                                DateFormatter dateParser,
                                GeoLookupDataHandler geoLookup,
                                PassengerConfigurationProvider passengerConfig,
                                GlobalValidator parameterValidator,
                                MacroResolver macroResolver,
                                Scheduler scheduler,
                                DeeplinkAnalyticsLogger analyticsLogger) {
        super(parameterResolver, macroResolver, parameterValidator, scheduler, analyticsLogger);
        this.appSettings = appSettings;
        this.dateParser = dateParser;
        this.geoLookup = geoLookup;
        this.passengerConfig = passengerConfig;
    }

    /**
     * Sets the passenger counts on passengerConfig again, then copies each resolved place into the
     * config. An InstanceProvider holding null leaves that side unset, so a link with only a
     * destination still yields a config.
     */
    private SearchConfig applyPlaces(int adults, int children, int infants, SearchConfig searchConfig, InstanceProvider<Place> origin, InstanceProvider<Place> destination) throws Exception {
        passengerConfig.setCounts(adults, children, infants);
        if (origin.get() != null) {
            if (origin.get() != null) {
                searchConfig = searchConfig.withOrigin(origin.get());
            } else {
                return null;
            }
        }
        if (destination.get() != null) {
            if (destination.get() != null) {
                searchConfig = searchConfig.withDestination(destination.get());
            } else {
                return null;
            }
        }
        return searchConfig;
    }

    /**
     * Maps the lowercase deeplink value to a CabinClass by exact match, so "Economy" or "first"
     * fall to default, which logs and returns null for the caller to turn into an error. A null
     * name makes the String switch throw NullPointerException before any case is checked.
     */
    protected CabinClass parseCabinClass(String cabinClassName, DeeplinkAnalyticsContext analyticsContext) {
        CabinClass cabinClass;
        switch (cabinClassName) {
            case "economy":
                cabinClass = CabinClass.ECONOMY;
                break;
            case "premiumeconomy":
                cabinClass = CabinClass.PREMIUMECONOMY;
                break;
            case "business":
                cabinClass = CabinClass.BUSINESS;
                break;
            case "firstclass":
                cabinClass = CabinClass.FIRST;
                break;
            default:
                logMessage(analyticsContext, "Could not parse cabin class");
                return null;
        }
        return cabinClass;
    }

    /**
     * Collects legs keyed by a numeric suffix: for i from 1 to maxLegs it reads date{i}, origin{i}
     * and destination{i}. An index without origin{i} is skipped, so origin1 plus origin3 gives two
     * legs. The config starts with an empty leg list and is filled only after every lookup
     * succeeds.
     */
    Single<SearchConfig> buildMultiCityConfig(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext, int adults, int children, int infants, CabinClass cabinClass, AdsCreativePreview adsCreativePreview) {
        SearchConfig searchConfig = SearchConfig.ofLegsWithPreview(new ArrayList<>(), TripType.MULTI_CITY, adults, children, infants, cabinClass, adsCreativePreview);

        List<Single<SearchConfigLeg>> legSinglesList = new ArrayList<>();
        for (int i = 1; i <= maxLegs; i++) {
            final String dateRaw = queryParams.get("date" + i);
            final String originPlaceId = queryParams.get("origin" + i);
            // A missing origin is the only test for an absent leg. A leg with an origin but no
            // destination still goes on to lookup.
            if (originPlaceId == null) {
                continue;
            }
            final String destinationPlaceId = queryParams.get("destination" + i);

            // The first date that fails to parse stops the whole multi-city build, even if earlier
            // legs were valid. For example, a bad date2 returns "Multicity date2 parse failed".
            Date date = this.dateParser.parse(dateRaw);
            if (date == null) {
                return parameterConversionError(analyticsContext, "Multicity date" + i + " parse failed");
            }
            // Pairs the two place lookups of one leg into a single Single. The lambda captures
            // date, which is effectively final within each iteration, so each leg keeps its own
            // day.
            Single<SearchConfigLeg> legSingle = Single.zip(
                    lookupPlace(geoLookup, originPlaceId, analyticsContext),
                    lookupPlace(geoLookup, destinationPlaceId, analyticsContext),
                    (origin, destination) -> new SearchConfigLeg(
                            origin.get(),
                            destination.get(),
                            new SkyDate(date, SkyDateType.DAY)
                    )
            );

            legSinglesList.add(legSingle);
        }
        // With no legs there is nothing to zip. The list form of Single.zip signals
        // NoSuchElementException for an empty source list, so the config without legs is returned
        // directly.
        if (legSinglesList.isEmpty()) {
            return Single.just(searchConfig);

        }
        // Adds every resolved leg to the multi-city config once all lookups finished
        return Single.zip(legSinglesList, legs -> {
            // Single.zip hands over results in the order of legSinglesList, so legs are added in
            // ascending index order. One failed lookup fails the whole Single, and no legs are
            // added.
            addLegs(searchConfig, legs);
            return searchConfig;
        });
    }

    /**
     * Casts each zipped element back to SearchConfigLeg and appends it to the given config in
     * array order, changing that config in place.
     */
    static void addLegs(SearchConfig searchConfig, Object[] legs) {
        for (Object leg : legs) {
            searchConfig.addLeg((SearchConfigLeg) leg);
        }
    }

    Single<SearchConfig> buildSingleOrReturnConfig(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext, int adults, int children, int infants, CabinClass cabinClass, AdsCreativePreview adsCreativePreview) {
        // A round trip is chosen only when the tracking medium equals "return". Any other non-null
        // medium builds a one-way search, and a null medium throws NullPointerException here.
        final boolean isReturn = analyticsContext.getTrackingMedium().equals("return");
        // Fallback is switched off and the ads preview attached before any dates are applied. Each
        // with* result is reassigned so later steps build on it.
        SearchConfig searchConfig = SearchConfig.empty().withRoundTrip(isReturn).withCanFallback(false).withAdsCreativePreview(adsCreativePreview);

        final String outboundDateRaw = queryParams.get("outbounddate");
        if (outboundDateRaw != null) {
            Date outboundDate = this.dateParser.parse(outboundDateRaw);
            if (outboundDate == null) {
                return parameterConversionError(analyticsContext, "Outbound date parse failed");
            }
            searchConfig = searchConfig.withDepartureDate(new SkyDate(outboundDate, SkyDateType.DAY));
        }

        // inbounddate is read only for return trips, so a one-way link ignores it even when it is
        // present. Both dates are optional, but a value that is present and fails to parse returns
        // an error.
        if (isReturn) {
            final String inboundDateRaw = queryParams.get("inbounddate");
            if (inboundDateRaw != null) {
                Date inboundDate = this.dateParser.parse(inboundDateRaw);
                if (inboundDate == null) {
                    return parameterConversionError(analyticsContext, "Inbound date parse failed");
                }
                searchConfig = searchConfig.withReturnDate(new SkyDate(inboundDate, SkyDateType.DAY));
            }
        }

        // Kept in a final variable so the zip lambda below can capture it.
        final SearchConfig finalSearchConfig = searchConfig.withCabinClass(cabinClass);

        // A missing place id becomes an already-completed Single holding an empty
        // InstanceProvider. The zip below always gets two sources, and applyPlaces just skips that
        // side.
        Single<InstanceProvider<Place>> originPlaceSingle;
        final String originPlaceId = queryParams.get("origin");
        if (originPlaceId != null) {
            originPlaceSingle = lookupPlace(geoLookup, originPlaceId, analyticsContext);
        } else {
            originPlaceSingle = Single.just(new InstanceProvider<>(null));
        }

        Single<InstanceProvider<Place>> destinationPlaceSingle;
        final String destinationPlaceId = queryParams.get("destination");
        if (destinationPlaceId != null) {
            destinationPlaceSingle = lookupPlace(geoLookup, destinationPlaceId, analyticsContext);
        } else {
            destinationPlaceSingle = Single.just(new InstanceProvider<>(null));
        }

        // Completes once both lookups emit; an error from either lookup becomes the error of the
        // returned Single.
        return Single.zip(originPlaceSingle, destinationPlaceSingle, (origin, destination) -> applyPlaces(adults, children, infants, finalSearchConfig, origin, destination));
    }

    Single<SearchConfig> buildSearchConfig(Map<String, String> queryParams, DeeplinkAnalyticsContext analyticsContext) {
        // A null map throws here, outside any Single, rather than producing an error Single.
        if (queryParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        final CabinClass cabinClass;
        final int adults;
        final int children;
        final int infants;
        final AdsCreativePreview adsCreativePreview;
        {
            final String cabinClassName = queryParams.get("cabinclass");
            cabinClass = parseCabinClass(cabinClassName, analyticsContext);
            if (cabinClass == null) {
                return parameterConversionError(analyticsContext, "Cabin class parse failed");
            }

            // Integer.parseInt throws NumberFormatException for a missing or non-numeric count,
            // and the exception leaves this method directly rather than as an error Single. For
            // example, adults=2, children=0, infants=1 parse to those three ints.
            adults = Integer.parseInt(queryParams.get("adults"));
            children = Integer.parseInt(queryParams.get("children"));
            infants = Integer.parseInt(queryParams.get("infants"));

            // The four sponsored-preview values are passed through unparsed, and each may be null.
            String sponsoredPreviewId = queryParams.get("sponsoredpreviewid");
            String sponsoredPreviewHideAdTag = queryParams.get("sponsoredpreviewhideadtag");
            String sponsoredPreviewShowDBook = queryParams.get("sponsoredpreviewshowdbook");
            String sponsoredSearchCampaignPreview = queryParams.get("sponsoredsearchcampaignpreview");
            adsCreativePreview = new AdsCreativePreview(sponsoredPreviewId, sponsoredPreviewHideAdTag, sponsoredPreviewShowDBook, sponsoredSearchCampaignPreview);
        }
        // Counts are stored before branching so passengerConfig holds them whichever builder runs.
        // applyPlaces sets them again on the single/return path.
        passengerConfig.setCounts(adults, children, infants);

        // Only the exact medium "multicity" selects the leg-based builder. Everything else,
        // including "return", goes to the single-or-return builder, which decides round trip from
        // the same medium.
        if (analyticsContext.getTrackingMedium().equals("multicity")) {
            return buildMultiCityConfig(queryParams, analyticsContext, adults, children, infants, cabinClass, adsCreativePreview);
        } else {
            return buildSingleOrReturnConfig(queryParams, analyticsContext, adults, children, infants, cabinClass, adsCreativePreview);
        }
    }
}
