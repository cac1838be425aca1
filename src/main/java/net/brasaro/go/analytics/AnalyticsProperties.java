/*
 * Defines the string keys used for analytics properties, extending the base logging property class
 * so that its members, such as the Raw prefix, can be used here without qualification. Every
 * member is a static final String. Most are literals grouped under comment headings, and a block
 * near the end builds Raw-prefixed keys by joining the inherited Raw prefix to an existing key or
 * literal. The class has no methods and no mutable state, so there is no call order to keep; the
 * only ordering that matters is static initialization, which the language handles.
 */
package net.brasaro.go.analytics;

/**
 * The base class has the same simple name, AnalyticsProperties, so it must be written fully
 * qualified. Java does not allow a class to import a type whose simple name matches its own.
 */
public class AnalyticsProperties extends net.brasaro.shell.coreanalytics.logging.AnalyticsProperties {

    //region Common properties names for all loggers
    public static final String MixpanelId = "MixpanelId";
    /**
     * The value of each constant, not its field name, is the key text. Here the two match, but
     * several fields further down, starting with AppMarket, hold a different string.
     */
    public static final String DefaultLocale = "DefaultLocale";
    public static final String SystemLocale = "SystemLocale";
    public static final String DifferentLocaleSelected = "DifferentLocaleSelected";
    /**
     * AppMarket holds the text AppBuildKind, so the stored key does not contain the word Market.
     */
    public static final String AppMarket = "AppBuildKind";
    //endregion

    public static final String AverageTimeBetweenProcessStartsInDays = "AverageTimeBetweenProcessStartsInDays";
    /**
     * DAY, SECOND and MILLI hold their own names in upper case, unlike the mixed-case keys around
     * them. String comparison is case-sensitive, so any match against them must use that exact
     * case.
     */
    public static final String DAY = "DAY";
    public static final String SECOND = "SECOND";
    public static final String MILLI = "MILLI";
    /**
     * Experiment holds DrJekyllExperimentVariants. RawExperiment further down appends this same
     * field to the Raw prefix, so editing this text changes both keys.
     */
    public static final String Experiment = "DrJekyllExperimentVariants";
    /**
     * These two are private, and their only use in this class is as suffixes for the public
     * RawCalculatedExperimentAnalytics and RawCalculatedExperimentAnalyticsVersionLess keys.
     * Callers therefore see only the Raw-prefixed forms.
     */
    private static final String CalculatedExperimentAnalytics = "CalculatedExperimentAnalytics";
    private static final String CalculatedExperimentAnalyticsVersionLess = "CalculatedExperimentAnalyticsVersionLess";
    /**
     * Each of these also feeds a Raw-prefixed twin near the end by concatenation, so editing the
     * text here changes that twin too.
     */
    public static final String VersionLessExperiment = "VersionLessExperiment";
    public static final String VersionLessExperimentString = "VersionLessExperimentString";
    public static final String AnonymousId = "AnonymousId";
    public static final String ElapsedSecondsSinceAppStart = "ElapsedSecondsSinceAppStart";
    public static final String ProcessStartCount = "ProcessStartCount";
    public static final String TimeZoneOffset = "TimeZoneOffset";
    public static final String DaylightSavingOffset = "DaylightSavingOffset";

    // Widget
    public static final String NpsSmileyValue = "NpsSmileyValue";
    /**
     * The value drops the Widget prefix and is just FromMigration, so the field name carries more
     * context than the stored key.
     */
    public static final String WidgetFromMigration = "FromMigration";
    public static final String WidgetCount = "WidgetCount";
    public static final String IsModal = "IsModal";

    //currency selected
    public static final String CurrencyCode = "UserCurrency";

    //Language selected
    public static final String LanguageCode = "UserLocale";

    //Market selected
    public static final String MarketCode = "UserMarket";

    //setting states
    public static final String PushNotificationEnabled = "IsPushNotificationEnabled";
    /**
     * These two keep matching field names and values, whereas PushNotificationEnabled above and
     * RememberFilters below store Is-prefixed texts.
     */
    public static final String DealsAndOffersNotifications = "DealsAndOffersNotifications";
    public static final String TravelInspirationNotifications = "TravelInspirationNotifications";
    public static final String RememberFilters = "IsRememberFiltersOn";

    //search
    public static final String Orientation = "Orientation";
    /**
     * The three AppOpenMedia keys parallel the InstallMedia and Utm groups further down. Each
     * group splits source, channel or medium, and campaign into separate keys.
     */
    public static final String AppOpenMediaCampaign = "AppOpenMediaCampaign";
    public static final String AppOpenMediaChannel = "AppOpenMediaChannel";
    public static final String AppOpenMediaSource = "AppOpenMediaSource";
    /**
     * Inbound and outbound legs get separate keys for departure airport, arrival airport and
     * airlines, six keys in all, one for each leg and field.
     */
    public static final String InboundDepartureAirport = "InboundDepartureAirport";
    public static final String OutboundDepartureAirport = "OutboundDepartureAirport";
    public static final String InboundArrivalAirport = "InboundArrivalAirport";
    public static final String OutboundArrivalAirport = "OutboundArrivalAirport";
    public static final String InboundAirlines = "InboundAirlines";
    public static final String OutboundAirlines = "OutboundAirlines";
    public static final String DepartureDate = "DepartureDate";
    public static final String ReturnDate = "ReturnDate";
    /**
     * The word order is reversed in the values: ChildrenNumber holds NumberOfChildren and
     * InfantsNumber holds NumberOfInfants. AdultsNumber, much further down, follows the same
     * pattern and holds NumberOfAdults.
     */
    public static final String ChildrenNumber = "NumberOfChildren";
    public static final String InfantsNumber = "NumberOfInfants";
    public static final String TripType = "TripType";
    public static final String PreviousTripType = "PreviousTripType";
    public static final String DestinationPlace = "DestinationPlace";
    public static final String PlaceId = "PlaceId";
    public static final String OriginPlace = "OriginPlace";
    public static final String Currency = "Currency";
    public static final String PlaceType = "PlaceType";
    public static final String PlaceName = "PlaceName";
    public static final String Precision = "Precision";
    public static final String QuoteAgeMins = "QuoteAgeMins";
    public static final String PollDuration = "PollDuration";
    public static final String PollMethod = "PollMethod";
    public static final String ProviderPQSScores = "ProviderPQSScores";
    public static final String ProviderPrices = "ProviderPrices";
    public static final String BookingPartner = "BookingPartner";
    public static final String PqsBundleSize = "PqsBundleSize";
    /**
     * FilteredCount stores FilteredResultsCount, while AllResultCount and BrowseResultsCount store
     * their field names unchanged.
     */
    public static final String FilteredCount = "FilteredResultsCount";
    public static final String AllResultCount = "AllResultCount";
    public static final String BrowseResultsCount = "BrowseResultsCount";
    public static final String CheckIn = "CheckIn";
    public static final String CheckOut = "CheckOut";
    public static final String PickUp = "PickUp";
    public static final String DropOff = "DropOff";
    public static final String CarrierGroupPosition = "CarrierGroupPosition";
    public static final String CarrierHasSelectedTimes = "CarrierHasSelectedTimes";
    public static final String BookingParamsBundleSize = "BookingParamsBundleSize";
    public static final String DBookHighestPosition = "DBookHighestPosition";
    public static final String LegCount = "LegCount";
    public static final String LegIndex = "LegIndex";
    public static final String LayoutType = "LayoutType";
    public static final String CabinClass = "CabinClass";
    public static final String PricingServiceVersion = "PricingServiceVersion";
    public static final String IsFromCache = "IsFromCache";
    public static final String IsDirectOnly = "IsDirectOnly";
    public static final String SearchTimeMillis = "SearchTimeMillis";
    public static final String ItineraryCheapestPrice = "ItineraryCheapestPrice";
    public static final String HasProtectedSelfTransferOption = "HasProtectedSelfTransferOption";
    public static final String HasNPST = "HasNPST";
    /**
     * Each segment list has a matching Size key. The list keys also get Raw-prefixed versions,
     * RawInboundSegments and RawOutboundSegments, but the Size keys do not.
     */
    public static final String InboundSegments = "InboundSegments";
    public static final String InboundSegmentsSize = "InboundSegmentsSize";
    public static final String OutboundSegments = "OutboundSegments";
    public static final String OutboundSegmentsSize = "OutboundSegmentsSize";
    public static final String TimetableCarrierName = "TimetableCarrierName";
    public static final String IsCheapest = "IsCheapest";
    public static final String IsCWI = "IsCWI";
    public static final String PriceDeltaPercentVsCheapest = "PriceDeltaPercentVsCheapest";
    public static final String IsDeal = "IsDeal";

    //cheapest means price amount.
    public static final String CheapestAgentPqs = "CheapestAgentPqs";
    public static final String CheapestPriceAmount = "CheapestPriceAmount";

    public static final String PriceAlertOn = "PriceAlertOn";
    public static final String RootType = "RootType";

    //Autosuggest
    public static final String AutosuggestCellName_Autosuggest = "Autosuggest";
    /**
     * In the Autosuggest group the field names carry a prefix and underscore that the values drop.
     * For example, AutosuggestCellName_CurrentLocation holds just CurrentLocation.
     */
    public static final String AutosuggestCellName_CurrentLocation = "CurrentLocation";
    public static final String AutosuggestCellName_RecentSearch = "RecentSearch";
    public static final String AutosuggestCellName_NearbyPlaces = "NearbyPlaces";

    //results
    public static final String SelectedPrice = "SelectedPrice";

    //region Farequote properties
    public static final String PartnerPosition = "PartnerPosition";
    //endregion

    //MISC
    public static final String Sort = "Sort";
    public static final String NumberOfWatchedFlights = "NumberOfWatchedFlights";
    public static final String IsWatching = "IsWatching";
    /**
     * These two values are patterns containing a {0} placeholder, not finished keys. The {0} form
     * is MessageFormat placeholder syntax, so formatting one with a leg index of 1 would give
     * FilterLeg1ArrivalMaximumtime. The casing inside each pattern is part of the resulting key.
     */
    public static final String FilterLegXArrivalMaximumTime = "FilterLeg{0}ArrivalMaximumtime";
    public static final String FilterLegXDepartureMinimumTime = "FilterLeg{0}DepartureMinimumTime";
    /**
     * MultiBookingAgents holds MultibookingAgents with a lower-case b, while
     * NumberOfMultiBookingAgents keeps the upper-case B. String keys compare case-sensitively, so
     * these are distinct texts.
     */
    public static final String MultiBookingAgents = "MultibookingAgents";
    public static final String NumberOfMultiBookingAgents = "NumberOfMultiBookingAgents";
    public static final String State = "State";
    public static final String StateOfTicket = "StateOfTicket";
    public static final String IsVoiceOverEnabled = "IsVoiceOverEnabled";
    public static final String FontScalingSize = "FontScalingSize";
    /**
     * AccessibilityEnabled holds the text AccessabilityEnabled. Code refers to the field by its
     * name, and the stored key is the value exactly as spelled.
     */
    public static final String AccessibilityEnabled = "AccessabilityEnabled";
    public static final String NumberOfTimesShown = "NumberOfTimesShown";

    //Outbound
    public static final String FilterOutboundArrivalMaximumTime = "FilterOutboundArrivalMaximumTime";
    /**
     * Outbound and inbound each have fixed filter keys, unlike the indexed FilterLeg patterns
     * above. Each side also has counts of shown and disabled shown times, plus a leg key.
     */
    public static final String FilterOutboundDepartureMinimumTime = "FilterOutboundDepartureMinimumTime";
    public static final String NumberOfOutboundTimesShown = "NumberOfOutboundTimesShown";
    public static final String NumberOfDisabledOutboundTimesShown = "NumberOfDisabledOutboundTimesShown";
    public static final String OutboundLeg = "OutboundLeg";

    //Inbound
    public static final String FilterInboundArrivalMaximumTime = "FilterInboundArrivalMaximumTime";
    public static final String FilterInboundDepartureMinimumTime = "FilterInboundDepartureMinimumTime";
    public static final String NumberOfInboundTimesShown = "NumberOfInboundTimesShown";
    public static final String NumberOfDisabledInboundTimesShown = "NumberOfDisabledInboundTimesShown";
    public static final String InboundLeg = "InboundLeg";

    //Filters
    public static final String FiltersEnabled = "FiltersEnabled";
    /**
     * Stop filters are split into separate DirectOnly, Direct1Stop and Direct2OrMoreStops flags
     * rather than one multi-valued key.
     */
    public static final String FilterDirectOnlyOn = "FilterDirectOnlyOn";
    public static final String FilterMobileFriendlyOnly = "FilterMobileFriendlyOnly";
    public static final String FilterDirect2OrMoreStopsOn = "FilterDirect2OrMoreStopsOn";
    public static final String FilterDirect1StopOn = "FilterDirect1StopOn";
    public static final String FilterAirlines = "FilterAirlines";
    public static final String FilterAirports = "FilterAirports";
    public static final String FilterMaxDuration = "FilterMaxDuration";

    //PQS
    public static final String Pqs = "Pqs";
    /**
     * All these PQS keys share the Pqs prefix in both field name and value, as does PqsBundleSize
     * in the search block.
     */
    public static final String PqsOtherProblems = "PqsOtherProblems";
    public static final String PqsStarRank = "PqsStarRank";
    public static final String PqsExperience = "PqsExperience";
    public static final String PqsOutcome = "PqsOutcome";
    public static final String PqsSessionId = "PqsSessionId";

    public static final String NumberOfHotelRecentSearches = "NumberOfHotelRecentSearches";
    public static final String NumberOfFlightRecentSearches = "NumberOfFlightRecentSearches";
    public static final String NumberOfCarHireRecentSearches = "NumberOfCarHireRecentSearches";
    public static final String TotalNumberOfRecentSearches = "TotalNumberOfRecentSearches";

    //results page.
    public static final String Selected = "Selected";
    /**
     * The SelectedItem keys mirror OriginPlace, DestinationPlace, DepartureDate and ReturnDate
     * from the search block. The field and the value both spell Depature this way, so references
     * must match that spelling.
     */
    public static final String SelectedItemOriginPlace = "SelectedItemOriginPlace";
    public static final String SelectedItemDestinationPlace = "SelectedItemDestinationPlace";
    public static final String SelectedItemDepatureDate = "SelectedItemDepatureDate";
    public static final String SelectedItemReturnDate = "SelectedItemReturnDate";

    //deep links
    public static final String BillingCountry = "BillingCountry";
    /**
     * Most deep link keys begin with DeepLink, but DeeplinkURL, RawDeeplinkURL and
     * DeeplinkQueryParameters use a lower-case l. ShareVia and BillingCountry carry no prefix at
     * all.
     */
    public static final String DeepLinkSource = "DeepLinkSource";
    public static final String DeepLinkCreator = "DeepLinkCreator";
    public static final String DeeplinkURL = "DeeplinkURL";
    /**
     * This is built from the literal DeeplinkURL rather than the DeeplinkURL field. The text is
     * the same, so the result equals Raw + DeeplinkURL, but editing only one of the two literals
     * would make them differ.
     */
    public static final String RawDeeplinkURL = Raw + "DeeplinkURL";
    public static final String ShareVia = "ShareVia";
    public static final String DeeplinkQueryParameters = "DeeplinkQueryParameters";
    public static final String DeepLinkReceivedUrl = "DeepLinkReceivedUrl";
    public static final String DeepLinkErrorMessage = "DeepLinkErrorMessage";
    public static final String DeepLinkConvertedUrl = "DeepLinkConvertedUrl";
    public static final String DeepLinkProvider = "DeepLinkProvider";
    public static final String DeepLinkIsDeferred = "DeepLinkIsDeferred";
    /**
     * Extraction and Receival each have a Duration key, Navigation has a Success key, and
     * Resolution has both.
     */
    public static final String DeepLinkExtractedUrl = "DeepLinkExtractedUrl";
    public static final String DeepLinkExtractedBaseUrl = "DeepLinkExtractedBaseUrl";
    public static final String DeepLinkExtractionDuration = "DeepLinkExtractionDuration";
    public static final String DeepLinkNavigationSuccess = "DeepLinkNavigationSuccess";
    public static final String DeepLinkNavigatedPageName = "DeepLinkNavigatedPageName";
    public static final String DeepLinkNavigatedUrl = "DeepLinkNavigatedUrl";
    public static final String DeepLinkResolutionSuccess = "DeepLinkResolutionSuccess";
    public static final String DeepLinkResolvedUrl = "DeepLinkResolvedUrl";
    public static final String DeepLinkResolvedPageName = "DeepLinkResolvedPageName";
    public static final String DeepLinkResolutionDuration = "DeepLinkResolutionDuration";
    public static final String DeepLinkReceivalDuration = "DeepLinkReceivalDuration";
    public static final String DeepLinkEventId = "DeepLinkEventId";

    //searching
    public static final String IsFab = "isFab";
    /**
     * IsFab stores isFab, starting with a lower-case i, unlike the capitalised keys around it.
     * Comparisons on the key text are case-sensitive.
     */
    public static final String HasFabProvider = "HasFabProvider";
    //booking
    public static final String OriginalValue = "OriginalValue";
    public static final String NewValue = "NewValue";

    public static final String ItemId = "ItemId";
    public static final String ItemKey = "ItemKey";
    /**
     * HasMultiBook holds HasMultibook with a lower-case b. This matches the MultibookingAgents
     * value rather than its own field name.
     */
    public static final String HasMultiBook = "HasMultibook";
    public static final String TemporaryMultiTicket = "TemporaryMultiTicket";

    //events
    public static final String IsBestPqs = "IsBestPqs";

    public static final String Price = "Price";
    public static final String BookingBestPrice = "BookingBestPrice";
    public static final String BookingOptionPrice = "BookingOptionPrice";
    public static final String BookingOptionAgentName = "BookingOptionAgentName";
    public static final String FPSRequestId = "FPSRequestId";
    /**
     * The unit is part of the key text. TimeSpentOnBookingSiteInSec and TimeSinceRedirectSecs both
     * name seconds but abbreviate the unit differently.
     */
    public static final String TimeSpentOnBookingSiteInSec = "TimeSpentOnBookingSiteInSec";
    public static final String TimeSinceRedirectSecs = "TimeSinceRedirectSecs";
    public static final String BrowseServiceVersion = "BrowseServiceVersion";

    /**
     * Several device and app keys store a different word than their field name.
     * DeviceScreenCategory holds DeviceType, AppVersion holds BuildVersion, and DisplayWidth and
     * DisplayHeight hold WindowWidth and WindowHeight.
     */
    public static final String DeviceScreenCategory = "DeviceType";
    public static final String OsName = "OsName";
    public static final String Architecture = "Architecture";
    public static final String OsVersion = "OsVersion";
    public static final String AppVersion = "BuildVersion";
    public static final String AppBuildName = "AppBuildName";
    public static final String AppName = "AppName";
    public static final String DeviceVendorName = "DeviceVendorName";
    public static final String DeviceModelName = "DeviceModelName";
    public static final String DeviceMarketingName = "DeviceMarketingName";
    public static final String DisplayWidth = "WindowWidth";
    public static final String DisplayHeight = "WindowHeight";
    public static final String DevicePixelRatio = "DevicePixelRatio";
    public static final String DiagonalScreenSize = "DiagonalScreenSize";
    public static final String Code = "Code";
    public static final String Name = "Name";
    public static final String Type = "Type";
    public static final String Enabled = "Enabled";
    public static final String StopsCount = "NumberOfStops";
    public static final String NumberOfPqsReviews = "NumberOfPqsReviews";
    public static final String InstallMediaSource = "InstallMediaSource";
    public static final String InstallMediaChannel = "InstallMediaChannel";
    public static final String InstallMediaCampaign = "InstallMediaCampaign";
    public static final String UtmSource = "UtmSource";
    public static final String UtmMedium = "UtmMedium";
    public static final String UtmCampaign = "UtmCampaign";
    public static final String ErrorCode = "ErrorCode";
    public static final String ErrorType = "ErrorType";
    /**
     * AdvertisingId stores AdvertisementId, and DurationInMinutes carries its unit in the key
     * text.
     */
    public static final String AdvertisingId = "AdvertisementId";
    public static final String DurationInMinutes = "DurationInMinutes";
    public static final String Label = "Label";
    public static final String Action = "Action";
    public static final String DeviceModePhone = "DeviceModePhone";
    public static final String DeviceModeTablet = "DeviceModeTablet";
    public static final String Language = "Language";
    /**
     * NextPage and PreviousPage store ToPage and FromPage, while From and To at the end of this
     * block store their field names unchanged.
     */
    public static final String NextPage = "ToPage";
    public static final String PreviousPage = "FromPage";
    public static final String IsBack = "IsBack";
    public static final String HotelName = "HotelName";
    public static final String SelectedIndex = "SelectedIndex";
    public static final String CurrentPage = "CurrentPage";
    public static final String ReferralId = "ReferralId";
    /**
     * ColdStart and FirstStart gain an Is prefix in their values, as do LocationEnabled and
     * Authenticated below.
     */
    public static final String ColdStart = "IsColdStart";
    public static final String FirstStart = "IsFirstStart";
    public static final String AgentId = "AgentId";
    public static final String AgentName = "AgentName";
    public static final String AgentType = "AgentType";
    /**
     * LoginProvider and LoginId store TravellerLoginType and TravellerUserId, so the second key
     * text does not contain Login.
     */
    public static final String LoginProvider = "TravellerLoginType";
    public static final String LoginId = "TravellerUserId";
    public static final String Latitude = "Latitude";
    public static final String Longitude = "Longitude";
    public static final String Current = "Current";
    public static final String Date = "Date";
    public static final String LocationEnabled = "IsCurrentLocationOn";
    public static final String LastLocation = "LastLocation";
    /**
     * ExraInformation holds ExtraInformation. The field is referenced as spelled here, while the
     * key text is the value.
     */
    public static final String ExraInformation = "ExtraInformation";
    public static final String Body = "Body";
    public static final String Colour = "Colour";
    public static final String Duration = "Duration";
    public static final String View = "View";
    public static final String FirstSearchVertical = "FirstSearchVertical";
    public static final String Authenticated = "IsAuthenticated";
    public static final String Departure = "Departure";
    public static final String Arrival = "Arrival";
    public static final String AdultsNumber = "NumberOfAdults";
    public static final String DisplayDpi = "DisplayDpi";
    public static final String BrowserName = "BrowserName";
    public static final String TopicName = "TopicName";
    public static final String From = "From";
    public static final String To = "To";

    /**
     * AnnotationScore and AnnotationActions store ActionScore and Actions, so neither key text
     * contains Annotation.
     */
    public static final String AnnotationScore = "ActionScore";
    public static final String ProviderCount = "ProviderCount";
    public static final String AnnotationActions = "Actions";
    public static final String ProviderList = "ProviderList";
    /**
     * DBProviderList has no Raw twin, whereas ProviderList gets RawProviderList in the block
     * below.
     */
    public static final String DBProviderList = "DBProviderList";
    public static final String DistanceUnit = "DistanceUnit";

    public static final String Foreground = "Foreground";
    public static final String Return = "Return";

    // Event names
    public static final String EventCategory = "EventCategory";
    public static final String NewState = "NewState";
    public static final String PreviousEventName = "PreviousEventName";
    public static final String PreviousEventId = "PreviousEventId";
    public static final String EventId = "EventId";
    /**
     * From here on, each Raw key is the inherited Raw prefix joined to another key or literal.
     * Java initializes the base class before this one, so Raw already holds its value when these
     * fields are set. For example, RawMixpanelId is Raw followed by the MixpanelId text.
     */
    public static final String RawMixpanelId = Raw + MixpanelId;
    /**
     * RawCurrentDate, like RawForceFlush below, is built from a literal that has no plain
     * counterpart constant in this class.
     */
    public static final String RawCurrentDate = Raw + "CurrentDate";

    /**
     * These reuse the field rather than copying its text. As a result RawExperiment ends in
     * DrJekyllExperimentVariants and follows any edit to Experiment.
     */
    public static final String RawExperiment = Raw + Experiment;
    public static final String RawVersionLessExperiment = Raw + VersionLessExperiment;
    public static final String RawVersionLessExperimentString = Raw + VersionLessExperimentString;

    /**
     * Raw versions exist only for the keys listed individually, plus RawDeeplinkURL outside this
     * block. For example, Label has RawLabel, but ErrorCode has no Raw form.
     */
    public static final String RawInboundSegments = Raw + InboundSegments;
    public static final String RawOutboundSegments = Raw + OutboundSegments;
    public static final String RawAction = Raw + Action;
    public static final String RawLabel = Raw + Label;
    public static final String RawView = Raw + View;
    public static final String RawProviderList = Raw + ProviderList;
    /**
     * These two are the only public keys built from the private CalculatedExperimentAnalytics
     * texts, each joined to the Raw prefix.
     */
    public static final String RawCalculatedExperimentAnalytics = Raw + CalculatedExperimentAnalytics;
    public static final String RawCalculatedExperimentAnalyticsVersionLess = Raw + CalculatedExperimentAnalyticsVersionLess;
    public static final String RawForceFlush = Raw + "ForceFlush";

    //Mytravel properties
    public static final String MyTravel_Trips_Timeline_TotalItemsCount = "ItemsCount";
    /**
     * The long MyTravel field names group these keys, but the values drop that grouping and are
     * short words such as ItemsCount, with no MyTravel prefix.
     */
    public static final String MyTravel_Trips_Timeline_Item_type = "ItemType";
    public static final String MyTravel_Trips_Timeline_NumberOfDaysDuration = "NumberOfDaysDuration";
    public static final String MyTravel_Trips_Timeline_DirectBookingCount = "DirectBookingCount";
    public static final String MyTravel_Trips_Timeline_F2Count = "F2Count";
    public static final String MyTravel_Trips_Timeline_FlightsSegmentCount = "FlightSegmentsCount";
    public static final String MyTravel_Trips_Timeline_ManuallyAddedCount = "ManuallyAddedCount";
    public static final String MyTravel_Trips_Timeline_LayoversCount = "LayoversCount";
    public static final String MyTravel_Trips_Overview_TripsCount = "TripsCount";
    /**
     * This stores FlightSegmentID, while MyTravel_Trips_AddFlight_Confirmation_SegmentID stores
     * SegmentID, so the two segment keys have different text.
     */
    public static final String MyTravel_Trips_Timeline_Flight_SegmentID = "FlightSegmentID";
    public static final String MyTravel_Trips_Timeline_IsRoundTrip = "IsRoundTrip";
    public static final String MyTravel_Trips_Timeline_MaxLayoverDuration = "MaxLayoverDuration";
    public static final String MyTravel_Trips_Timeline_MinLayoverDuration = "MinLayoverDuration";
    /**
     * The three AddFlight input keys share an InputFlight prefix in their values, unlike the other
     * MyTravel keys.
     */
    public static final String MyTravel_Trips_AddFlight_Input_Flight_CurrentPage = "InputFlightCurrentPage";
    public static final String MyTravel_Trips_AddFlight_Input_Flight_Date = "InputFlightDate";
    public static final String MyTravel_Trips_AddFlight_Input_Flight_Code = "InputFlightCode";
    public static final String MyTravel_Trips_AddFlight_Confirmation_SegmentID = "SegmentID";
}
