package net.brasaro.shell.coreanalytics.contextbuilding.properties

/**
 * Key names for device and user context properties. The string value is the emitted key, so a
 * value should change only together with whatever reads it.
 */
object DeviceAnalyticsProperties {

    /**
     * The user's tenant id
     */
    const val AnonymousId = "AnonymousId"

    /**
     * The user's login id
     */
    const val LoginId = "TravellerUserId"

    /**
     * The user's current marketing currency
     */
    const val CurrencyCode = "UserCurrency"

    /**
     * The user's current Skyscanner market code eg. US
     */
    const val MarketCode = "UserMarket"

    /**
     * The device's identifier for advertising on Android eg an arbitrary string of letters and digits
     */
    const val AdvertisingId = "AdvertisementId"

    /**
     * A comma separated list of the user's selected experiments and their variations, eg. HotelsD2B•C,EntsD2B•A,FooBar•A
     */
    const val Experiment = "DrJekyllExperimentVariants"

    /**
     * The user's current true marketing locale eg. en-US
     */
    const val LanguageCode = "UserLocale"

    /**
     * The app's presently selected locale string, eg en-US.
     */
    const val ResourceLocale = "ResourceLocale"

    /**
     * The system's current default locale string.
     */
    const val SystemLocale = "SystemLocale"

    /**
     * A boolean describing if the system's default locale is different to the app's selected locale
     */
    const val DifferentLocaleSelected = "DifferentLocaleSelected"

    /**
     * A boolean describing if the user has push notifications enabled.
     */
    const val PushNotificationEnabled = "IsPushNotificationEnabled"

    /**
     * A boolean describing if the user has accessibility enabled.
     */
    const val AccessibilityEnabled = "AccessabilityEnabled"

    /**
     * A string representing the device vendor name
     */
    const val DeviceVendorName = "DeviceVendorName"

    /**
     * A string representing the device model name
     */
    const val DeviceModelName = "DeviceModelName"

    /**
     * A boolean describing if the device is a tablet or a phone
     */
    const val DeviceModePhone = "DeviceModePhone"

    /**
     * A boolean describing if the device is a tablet or a phone
     */
    const val DeviceModeTablet = "DeviceModeTablet"

    /**
     * An integer representing the display width
     */
    const val DisplayWidth = "WindowWidth"

    /**
     * An integer representing the display height
     */
    const val DisplayHeight = "WindowHeight"

    /**
     * A double representing the number displayed dots per inch in x and y.
     */
    const val DisplayDpi = "DisplayDpi"

    /**
     * A double representing how many pixels there are in one logical pixel on this device. eg 2.0, 3.0
     */
    const val DevicePixelRatio = "DevicePixelRatio"

    /**
     * A string representing the name of the browser used eg "Chrome".
     */
    const val BrowserName = "BrowserName"

    /**
     * A string representing the operating system name eg "Android"
     */
    const val OsName = "OsName"

    /**
     * A string representing the operating system version eg "8.1.0"
     */
    const val OsVersion = "OsVersion"

    /**
     * A string representing the installed app version eg "10.7.0"
     */
    const val AppVersion = "BuildVersion"
    /**
     * For several constants from here on, the name differs from the emitted key. For example,
     * AppMarket sends "AppBuildKind" and Authenticated sends "IsAuthenticated".
     */
    const val LoginProvider = "TravellerLoginType"
    const val CurrentPage = "CurrentPage"
    const val DefaultLocale = "DefaultLocale"
    /**
     * Emitted as "DeviceType", not as a screen category name.
     */
    const val DeviceScreenCategory = "DeviceType"
    const val DeviceMarketingName = "DeviceMarketingName"
    const val DiagonalScreenSize = "DiagonalScreenSize"
    const val PreferredUserInterfaceStyle = "PreferredUserInterfaceStyle"
    const val AppBuildName = "AppBuildName"
    const val AppMarket = "AppBuildKind"
    const val Authenticated = "IsAuthenticated"
    const val BrowseServiceVersion = "BrowseServiceVersion"
    const val DaylightSavingOffset = "DaylightSavingOffset"
    const val EventId = "EventId"
    const val HasFabProvider = "HasFabProvider"
    const val LastLocation = "LastLocation"
    /**
     * Emitted as "IsCurrentLocationOn". RememberFilters follows the same "Is...On" form.
     */
    const val LocationEnabled = "IsCurrentLocationOn"
    const val PricingServiceVersion = "PricingServiceVersion"
    const val RememberFilters = "IsRememberFiltersOn"
    const val TemporaryMultiTicket = "TemporaryMultiTicket"
    const val TimeZoneOffset = "TimeZoneOffset"
    const val UtmCampaign = "UtmCampaign"
    const val UtmMedium = "UtmMedium"
    const val UtmSource = "UtmSource"
}
