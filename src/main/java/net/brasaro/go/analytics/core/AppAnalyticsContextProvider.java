/*
 * Builds the app-level analytics context by filling a caller-supplied map with device, locale,
 * time zone, attribution, login, experiment and settings values. The constructor stores its
 * collaborators and then computes the values it treats as fixed: screen metrics, time zone
 * offsets, device and version names, experiment strings and the system locale. Later changes to
 * those sources are not seen. Each fillContext call reads the live values afresh: recent-search
 * count, location, market, campaign data, accessibility, orientation, notifications and current
 * page. It also chains event ids through lastId. The advertising id and foreground flag arrive
 * from outside, through obtainAdvertisingIdAsync and setForeground.
 */
package net.brasaro.go.analytics.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;

import com.jaredrummler.android.device.DeviceName;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.support.CWIHelper;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.LoginType;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.applaunch.appstart.ProcessStartHelper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.local.ConfigStrings;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.local.TypedValue2;
import net.brasaro.shell.coreanalytics.advertisingid.AdvertisingIdService;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.util.device.DeviceUtils;

/**
 * Acts as the root analytics node: it has no view and no parent, and reports the same id as both
 * its own id and its parent id.
 */
public class AppAnalyticsContextProvider implements AnalyticsDataProvider, RootAnalyticsDataProvider {
    private Context context;
    private LocationProvider locationProvider;
    private CulturePreferencesRepository culturePreferencesRepository;
    private ResourceLocaleProvider resourceLocaleProvider;
    private AuthStateProvider authStateProvider;
    private FlightsClient flightsClient;
    private AccessibilityManager accessibilityManager;
    private RememberMyFiltersProvider rememberMyFiltersProvider;
    private LocationManager locationManager;
    private RecentSearchesDataHandler recentSearchesDataHandler;
    private NavigationAnalyticsManager navigationAnalyticsManager;
    private ProcessStartHelper processStartHelper;
    private ACGConfigurationManager configurationManager;
    private CampaignRepository campaignRepository;
    private CWIHelper cwiHelper;
    private ContextHelper contextHelper;
    private FlightsContextHelper flightsContextHelper;
    private ExperimentAnalyticsCalculator experimentAnalyticsCalculator;
    private final NotificationManagerCompat notificationManager;
    private AppBuildInfo appBuildInfo;

    private String name;
    private DisplayMetrics displayMetrics;
    private int realDensity;
    private float screenInches;
    private String deviceScreenSizeCategory;
    private int daylightSavingOffset;
    private int timeZoneOffset;
    private boolean isTabletLayout;
    private String deviceName;
    private int flightsRecentsCount;
    private boolean foreground;
    /**
     * Id of the last event this instance produced; null until the first fillAppContext call, which
     * then reports it as PreviousEventId on the next call.
     */
    private String lastId;
    /**
     * Set in calculateValues to a "language-COUNTRY" string built from the constructor's Locale
     * argument.
     */
    private String systemLocale = null;
    private String versionName;
    /**
     * Volatile because the background thread in obtainAdvertisingIdAsync writes it while
     * fillAppContext reads it on another thread; it stays null until a fetch succeeds.
     */
    private volatile String advertisingId;
    private String experimentsString;
    private String versionLessExperimentString;

    /**
     * Both maps are put into event maps by reference under Raw__ keys, so any later change to them
     * would also show in maps already filled.
     */
    private Map<String, String> calculatedExperimentAnalyticsMap;
    private Map<String, String> calculatedExperimentAnalyticsVersionLessMap;


    public AppAnalyticsContextProvider(Context context,
                                       LocationProvider locationProvider,
                                       CulturePreferencesRepository culturePreferencesRepository,
                                       ResourceLocaleProvider resourceLocaleProvider,
                                       AuthStateProvider authStateProvider,
                                       FlightsClient flightsClient,
                                       AccessibilityManager accessibilityManager,
                                       RememberMyFiltersProvider rememberMyFiltersProvider,
                                       LocationManager locationManager,
                                       RecentSearchesDataHandler recentSearchesDataHandler,
                                       NavigationAnalyticsManager navigationAnalyticsManager,
                                       ProcessStartHelper processStartHelper,
                                       ACGConfigurationManager configurationManager,
                                       ExperimentAnalyticsCalculator experimentAnalyticsCalculator,
                                       CampaignRepository campaignRepository,
                                       CWIHelper cwiHelper,
                                       Locale systemLocale,
                                       NotificationManagerCompat notificationManager,
                                       AppBuildInfo appBuildInfo) {
        this.context = context;
        this.locationProvider = locationProvider;
        this.culturePreferencesRepository = culturePreferencesRepository;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.authStateProvider = authStateProvider;
        this.flightsClient = flightsClient;
        this.accessibilityManager = accessibilityManager;
        this.rememberMyFiltersProvider = rememberMyFiltersProvider;
        this.locationManager = locationManager;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.navigationAnalyticsManager = navigationAnalyticsManager;
        this.processStartHelper = processStartHelper;
        this.configurationManager = configurationManager;
        this.campaignRepository = campaignRepository;
        this.cwiHelper = cwiHelper;
        this.contextHelper = ContextHelper.getInstance();
        this.flightsContextHelper = FlightsContextHelper.getInstance();
        this.experimentAnalyticsCalculator = experimentAnalyticsCalculator;
        this.notificationManager = notificationManager;
        this.appBuildInfo = appBuildInfo;

        // Must run after every field is assigned, because calculateValues reads context,
        // configurationManager and experimentAnalyticsCalculator.
        calculateValues(systemLocale);
    }

    /**
     * The maps are replaced with new ones before filling. Any exception is swallowed, so the maps
     * can stay empty or partly filled. In that case the two strings keep their earlier values,
     * which are null when this runs from the constructor.
     */
    private void calculateExperimentStrings() {
        try {
            calculatedExperimentAnalyticsMap = new HashMap<>();
            calculatedExperimentAnalyticsVersionLessMap = new HashMap<>();
            List<TypedValue2<Boolean>> booleans = configurationManager.peekBooleans();

            experimentAnalyticsCalculator.fill(booleans, calculatedExperimentAnalyticsMap, calculatedExperimentAnalyticsVersionLessMap);
            // The same entries are joined twice with different separators. For example, {A=1, B=2}
            // gives "A_1&&B_2" here and "A-1&&B-2" below, in HashMap iteration order rather than
            // insertion order.
            experimentsString = joinExperiments(calculatedExperimentAnalyticsMap, '_');
            versionLessExperimentString = joinExperiments(calculatedExperimentAnalyticsVersionLessMap, '-');
        } catch (Exception e) {
        }
    }

    private void calculateValues(Locale systemLocale) {
        this.name = context.getString(R.string.analytics_name_app);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        // The geometric mean of horizontal and vertical dpi serves as one density figure. For
        // example, xdpi 400 and ydpi 400 give 400.
        double density = Math.sqrt(displayMetrics.xdpi * displayMetrics.ydpi);
        this.realDensity = (int) density;
        // Pixel sizes are turned into inches, and the diagonal is the hypotenuse. For example,
        // 1080x1920 at 400 dpi gives 2.7 and 4.8 inches, so sqrt(7.29 + 23.04) is about 5.51.
        this.screenInches = (float) Math.sqrt(Math.pow(displayMetrics.widthPixels / density, 2) + Math.pow(displayMetrics.heightPixels / density, 2));
        this.deviceScreenSizeCategory = getDeviceScreenSizeCategory();
        // The DST saving is converted from milliseconds to minutes, so 3 600 000 ms becomes 60.
        // The value is the zone's saving amount, whether or not DST is in force at construction.
        this.daylightSavingOffset = (int) (Calendar.getInstance().getTimeZone().getDSTSavings() / (1000.0 * 60.0));
        // The raw UTC offset is converted to minutes, so -18 000 000 ms becomes -300. It is taken
        // from the default zone once, so a later zone change is not reported.
        this.timeZoneOffset = (int) (Calendar.getInstance().getTimeZone().getRawOffset() / (1000.0 * 60.0));
        this.isTabletLayout = DeviceUtils.isTablet(context);
        this.deviceName = DeviceName.getDeviceName();
        this.versionName = getVersionName();
        calculateExperimentStrings();

        // Null checks only guard the format call. For example, language "en" and country "US" give
        // "en-US", and a locale with no country gives "en-".
        String langCode = systemLocale.getLanguage();
        String country = systemLocale.getCountry();
        this.systemLocale = String.format("%s-%s", (langCode == null) ? "" : langCode, (country == null) ? "" : country);
    }


    /**
     * Leaves flightsRecentsCount at its previous value, 0 before any successful read, while the
     * handler is not initialized.
     */
    private void determineRecentsCounts() {
        if (!recentSearchesDataHandler.isInitialized()) {
            return;
        }
        flightsRecentsCount = recentSearchesDataHandler.getSearches().getValue().size();
    }

    private void fillAppContext(Map<String, Object> map) {
        // CWI entries go in first, so any later put with the same key replaces them.
        cwiHelper.addCwiInfo(map);

        determineRecentsCounts();

        // Exactly one of the two mode keys is present, always with value true. This flag comes
        // from DeviceUtils.isTablet and is separate from the three-way DeviceType category.
        if (isTabletLayout) {
            map.put("DeviceModeTablet", true);
        } else {
            map.put("DeviceModePhone", true);
        }

        map.put("Foreground", foreground);
        map.put("OsName", "Android");
        map.put("OsVersion", Build.VERSION.RELEASE);
        map.put("DeviceModelName", Build.MODEL);
        map.put("DeviceMarketingName", deviceName);
        map.put("DeviceVendorName", Build.MANUFACTURER);
        // Converting 1 dip to pixels gives the pixels-per-dp factor, for example 2.625.
        map.put("DevicePixelRatio", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        map.put("WindowHeight", displayMetrics.heightPixels);
        map.put("WindowWidth", displayMetrics.widthPixels);
        map.put("DisplayDpi", realDensity);
        map.put("DiagonalScreenSize", screenInches);
        // The difference in milliseconds is truncated to whole seconds, so 95 400 ms becomes 95.
        map.put("ElapsedSecondsSinceAppStart", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - processStartHelper.getProcessStartTime()));

        if (locationProvider != null) {
            Location lastLocation = locationProvider.getLastLocation();
            if (lastLocation != null) {
                // The payload map is inserted before putLocation fills it; because the same
                // reference is held, the entries it gets afterwards still appear under
                // LastLocation.
                Map<String, Object> payload = new HashMap<>();
                map.put("LastLocation", payload);
                flightsContextHelper.putLocation(payload, lastLocation);
            }
        }

        contextHelper.fillContext(map, Calendar.getInstance().getTime(), "Current");
        // A second Calendar instance is used, so this timestamp can differ by a few milliseconds
        // from the time passed to fillContext above.
        map.put("Raw__CurrentDate", Calendar.getInstance().getTimeInMillis()); // Milliseconds since epoch

        Market market = culturePreferencesRepository.getMarket();
        Currency currency = culturePreferencesRepository.getCurrency();
        String resourceLocale = resourceLocaleProvider.getLocaleCode();

        // A null market or currency throws NullPointerException out of fillContext and leaves the
        // map partly filled.
        map.put("UserMarket", market.getCode());
        map.put("UserCurrency", currency.getCode());
        map.put("SystemLocale", systemLocale);
        map.put("ResourceLocale", resourceLocale);
        // The resource locale is reported under three keys, and DifferentLocaleSelected is always
        // false.
        map.put("DefaultLocale", resourceLocale);
        map.put("UserLocale", resourceLocale);
        map.put("DifferentLocaleSelected", false);
        // Each profile field is read in its own try, so a failure reading one still lets the other
        // be added. getUserProfile is called again inside each block.
        if (authStateProvider != null && authStateProvider.getUserProfile() != null) {
            try {
                String utid = authStateProvider.getUserProfile().getUtid();
                if (utid != null) {
                    map.put("TravellerUserId", utid);
                }
            } catch (Exception e) {
            }
            try {
                LoginType loginType = authStateProvider.getUserProfile().getLoginType();
                if (loginType != null) {
                    map.put("TravellerLoginType", loginType);
                }
            } catch (Exception e) {
            }
        }
        map.put("AppBuildKind", ConfigStrings.thirdString);

        // Omitted on the first call. After that each event names the one before it: if the first
        // event gets id X, the second carries PreviousEventId X and a new EventId.
        if (lastId != null && lastId.length() > 0) {
            map.put("PreviousEventId", lastId);
        }
        lastId = UUID.randomUUID().toString();
        map.put("EventId", lastId);
        if (versionName != null) {
            map.put("BuildVersion", versionName);
        }
        String utmSource = campaignRepository.getUtmSource();
        if (utmSource != null) {
            map.put("UtmSource", utmSource);
        }
        String utmMedium = campaignRepository.getUtmMedium();
        if (utmMedium != null) {
            map.put("UtmMedium", utmMedium);
        }
        String utmCampaign = campaignRepository.getUtmCampaign();
        if (utmCampaign != null) {
            map.put("UtmCampaign", utmCampaign);
        }
        String installMediaChannel = campaignRepository.getInstallChannel();
        if (installMediaChannel != null) {
            map.put("InstallMediaChannel", installMediaChannel);
        }
        String installMediaSource = campaignRepository.getInstallSource();
        if (installMediaSource != null) {
            map.put("InstallMediaSource", installMediaSource);
        }
        String installMediaCampaign = campaignRepository.getInstallCampaign();
        if (installMediaCampaign != null) {
            map.put("InstallMediaCampaign", installMediaCampaign);
        }
        String appOpenMediaChannel = campaignRepository.getAppOpenChannel();
        if (appOpenMediaChannel != null) {
            map.put("AppOpenMediaChannel", appOpenMediaChannel);
        }
        String appOpenMediaSource = campaignRepository.getAppOpenSource();
        if (appOpenMediaSource != null) {
            map.put("AppOpenMediaSource", appOpenMediaSource);
        }
        String appOpenMediaCampaign = campaignRepository.getAppOpenCampaign();
        if (appOpenMediaCampaign != null) {
            map.put("AppOpenMediaCampaign", appOpenMediaCampaign);
        }
        String deeplink = campaignRepository.getDeeplink();
        if (deeplink != null) {
            map.put("DeeplinkURL", deeplink);
        }
        // DeeplinkURL holds only a stored deeplink. Raw__DeeplinkURL holds that deeplink or, when
        // none is stored, a URL rebuilt from the utm values. If neither exists, both keys are
        // absent.
        if (deeplink == null) {
            deeplink = getUrlFromCampaigns();
        }
        if (deeplink != null) {
            map.put("Raw__DeeplinkURL", deeplink);
        }

        map.put("PricingServiceVersion", flightsClient.getFullVersion());
        map.put("BrowseServiceVersion", flightsClient.getVersion());
        // The debuggable flag alone chooses between the two AppBuildName values.
        if(appBuildInfo.isDebuggable()){
            map.put("AppBuildName", "Android_China_direct");
        } else {
            map.put("AppBuildName", "Android_Google");
        }
        map.put("AccessabilityEnabled", accessibilityManager.isEnabled());
        map.put("DeviceType", deviceScreenSizeCategory);
        map.put("IsAuthenticated", isLoggedIn());
        map.put("IsRememberFiltersOn", rememberMyFiltersProvider.isRememberMyFiltersEnabled());
        map.put("IsCurrentLocationOn", isLocationEnabled());
        // DrJekyllExperimentVariants and the first Raw__ map are added only when the calculated
        // map is non-empty. Raw__VersionLessExperimentString is always put, and is an empty string
        // when there were no experiments or null if calculation failed on first run.
        try {
            if (!calculatedExperimentAnalyticsMap.isEmpty()) {
                map.put("Raw__CalculatedExperimentAnalytics", calculatedExperimentAnalyticsMap);
                map.put("DrJekyllExperimentVariants", experimentsString);
            }
            if (!calculatedExperimentAnalyticsVersionLessMap.isEmpty()) {
                map.put("Raw__CalculatedExperimentAnalyticsVersionLess", calculatedExperimentAnalyticsVersionLessMap);
            }
            map.put("Raw__VersionLessExperimentString", versionLessExperimentString);
        } catch (Exception e) {
        }
        map.put("DaylightSavingOffset", daylightSavingOffset);
        map.put("TimeZoneOffset", timeZoneOffset);

        // The flight recents count is reported as both the total and the flight-specific number.
        map.put("TotalNumberOfRecentSearches", flightsRecentsCount);
        map.put("NumberOfFlightRecentSearches", flightsRecentsCount);

        map.put("Orientation", getOrientation());
        map.put("IsVoiceOverEnabled", accessibilityManager.isTouchExplorationEnabled());
        map.put("FontScalingSize", context.getResources().getConfiguration().fontScale);
        map.put("IsPushNotificationEnabled", notificationManager.areNotificationsEnabled());

        // Absent until the background fetch started by obtainAdvertisingIdAsync has stored a
        // value.
        if (advertisingId != null) {
            map.put("AdvertisementId", advertisingId);
        }

        String currentPage = navigationAnalyticsManager.getCurrentPage();
        if (currentPage != null) {
            map.put("CurrentPage", currentPage);
        }

        map.put("PreferredUserInterfaceStyle", getDarkModeSetting());
    }

    private String getDarkModeSetting() {
        // Masks uiMode down to its night bits before matching; any value outside the three known
        // constants also maps to "undefined".
        int mode = context.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        switch (mode) {
            case Configuration.UI_MODE_NIGHT_NO: return "light";
            case Configuration.UI_MODE_NIGHT_YES: return "dark";
            case Configuration.UI_MODE_NIGHT_UNDEFINED: return "undefined";
        }

        return "undefined";
    }

    private String getDeviceScreenSizeCategory() {
        if (DeviceUtils.isBigTablet(context)) {
            return "tablet-large";
        } else if (DeviceUtils.isRegularTablet(context)) {
            return "tablet-small";
        } else {
            return "phone";
        }
    }

    private String getOrientation() {
        int o = context.getResources().getConfiguration().orientation;
        // Every value other than landscape, including undefined or square, is reported as
        // "portrait".
        return o == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /**
     * Rebuilds a URL from a fixed base address when at least one utm value exists, adding
     * parameters in the order campaign, source, medium. The separator switches from "?" to "&"
     * after the first one added. For example, source "news" and medium "email" give base +
     * "?utm_source=news&utm_medium=email". Values are appended without encoding. Returns null when
     * all three are null.
     */
    private String getUrlFromCampaigns() {
        String utmMedium = campaignRepository.getUtmMedium();
        String utmCampaign = campaignRepository.getUtmCampaign();
        String utmSource = campaignRepository.getUtmSource();
        if (utmMedium != null || utmCampaign != null || utmSource != null) {
            String url = "https://travel.example";
            StringBuilder sb = new StringBuilder(url);
            String sep = "?";
            if (utmCampaign != null) {
                sb.append(sep);
                sb.append("utm_campaign=");
                sb.append(utmCampaign);
                sep = "&";
            }
            if (utmSource != null) {
                sb.append(sep);
                sb.append("utm_source=");
                sb.append(utmSource);
                sep = "&";
            }
            if (utmMedium != null) {
                sb.append(sep);
                sb.append("utm_medium=");
                sb.append(utmMedium);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Returns null when the package lookup throws NameNotFoundException, and fillAppContext then
     * omits BuildVersion.
     */
    private String getVersionName() {
        String result = null;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }

    /**
     * GPS is checked first, then the network provider. Each check is in its own try catching
     * Throwable, so a failure on one still lets the other be tried. Returns false when both are
     * off or both throw.
     */
    private boolean isLocationEnabled() {
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            }
        } catch (Throwable e) {
        }
        try {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    private boolean isLoggedIn() {
        // A null provider counts as logged out.
        return authStateProvider != null && authStateProvider.isLoggedIn();
    }

    /**
     * Returns "" for an empty map. Otherwise it writes key, separator and value for each entry,
     * with "&&" between entries, and leaves the endless loop by returning once the iterator is
     * exhausted.
     */
    private String joinExperiments(Map<String, String> map, char separator) {
        Iterator<Map.Entry<String, String>> i = map.entrySet().iterator();
        if (!i.hasNext())
            return "";

        StringBuilder sb = new StringBuilder();
        for (; ; ) {
            Map.Entry<String, String> e = i.next();
            sb.append(e.getKey());
            sb.append(separator);
            sb.append(e.getValue());
            if (!i.hasNext())
                return sb.toString();
            sb.append("&&");
        }
    }

    @Override
    public void fillContext(Map<String, Object> parentScope) {
        // Each call delegates to fillAppContext, which also advances lastId, so every call counts
        // as a new event.
        fillAppContext(parentScope);
    }

    @Override
    public View getRootView() {
        // Null because this root node is not tied to any view.
        return null;
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> contextStack) {
        // Null because the app node has no parent to resolve.
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getParentId() {
        // Returns the same id as getSelfId, marking this node as its own parent.
        return R.id.analytics_app;
    }

    @Override
    public Integer getSelfId() {
        return R.id.analytics_app;
    }

    /**
     * Reads the advertising id off the main thread (the read blocks); later events carry it as
     * AdvertisementId.
     */
    public void obtainAdvertisingIdAsync() {
        // Each call starts a new thread and fetch; if several finish, the last write wins.
        new Thread(() -> {
            try {
                advertisingId = new AdvertisingIdService(context).fetchAdvertisingId();
            } catch (Exception e) {
                // no id: events go on without AdvertisementId
            }
        }).start();
    }

    /**
     * Plain field, read at the next fillAppContext call as the Foreground value.
     */
    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
