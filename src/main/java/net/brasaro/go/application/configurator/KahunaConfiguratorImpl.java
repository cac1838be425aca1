/*
 * Connects the app's lifecycle and the traveller's identity to the Kahuna analytics SDK, and each
 * public entry point first returns early unless the remote configuration flag R.string.kahuna is
 * on. init sends app version, selected currency, language and market, and default push opt-ins as
 * user attributes, re-sends them on every localization change, then tries a login for an already
 * logged-in user. Activity start and stop are forwarded to the SDK's start and stop. Logout is
 * forwarded directly, and login builds credentials from the user id with its dashes removed.
 */
package net.brasaro.go.application.configurator;

import android.content.Context;
import android.text.TextUtils;

import com.kahuna.sdk.IKahuna;
import com.kahuna.sdk.IKahunaUserCredentials;
import com.kahuna.sdk.Kahuna;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.entity.settings.PushPreferenceCategory;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationChangedListener;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.SLOG;

/**
 * This is GO's implementation of {@link KahunaConfigurator}
 */
public class KahunaConfiguratorImpl implements KahunaConfigurator {

    /**
     * The attribute keys are the enum constant names, so renaming those PushPreferenceCategory
     * constants changes the keys read from and written to the SDK.
     */
    private static final String PUSH_OPT_IN_DEALS = PushPreferenceCategory.opt_in_deals_and_offers.name();
    private static final String PUSH_OPT_IN_TRAVEL_INSPIRATION = PushPreferenceCategory.opt_in_travel_inspiration.name();
    private final TravellerIdentityHandler travellerIdentity;



    private final LocalizationManager localizationManager;
    private final String versionName;
    private final int versionCode;
    private ACGConfigurationRepository acgconfigurationRepository;

    /**
     * The single SDK handle is taken from Kahuna.getInstance() in the constructor, and every SDK
     * call in this class goes through it.
     */
    private final IKahuna kahunaAnalytics;

    public KahunaConfiguratorImpl(TravellerIdentityHandler travellerIdentity,
                                  LocalizationManager localizationManager,
                                  String versionName, int versionCode,
                                  ACGConfigurationRepository acgconfigurationRepository) {
        this.travellerIdentity = travellerIdentity;
        this.localizationManager = localizationManager;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.acgconfigurationRepository = acgconfigurationRepository;
        kahunaAnalytics = Kahuna.getInstance();


    }

    @Override
    public void init(Context applicationContext) {
        // With the flag off, init registers no listener and sends nothing, so later localization
        // changes never reach the SDK even if the flag is turned on afterwards.
        if(!acgconfigurationRepository.getBoolean(R.string.kahuna)){
            return;
        }
            setUserAttributes();

        // The listener does not check the flag again; it re-sends the attributes so currency,
        // language and market stay in step with the user's current selection.
        localizationManager.addLocalizationChangedListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                setUserAttributes();
            }
        });




        // A user who is already logged in when init runs is identified to the SDK here without
        // waiting for a login event.
        onLogin();
    }

    @Override
    public void onActivityStarted(GoActivityBase activity) {
        if(!acgconfigurationRepository.getBoolean(R.string.kahuna)){
            return;
        }
        kahunaAnalytics.start();
    }

    @Override
    public void onActivityStopped(GoActivityBase activity) {
        if(!acgconfigurationRepository.getBoolean(R.string.kahuna)){
            return;
        }
        kahunaAnalytics.stop();

    }

    @Override
    public void onLogout() {
        if(!acgconfigurationRepository.getBoolean(R.string.kahuna)){
            return;
        }
        kahunaAnalytics.logout();
    }

    @Override
    public void onLogin() {
        if(!acgconfigurationRepository.getBoolean(R.string.kahuna)){
            return;
        }
        // Nothing is sent unless a user object exists and reports being logged in.
        if (travellerIdentity.user() != null && travellerIdentity.user().isLoggedIn()) {
            try {



                IKahunaUserCredentials credentials = kahunaAnalytics.createUserCredentials();

                final String userId = travellerIdentity.user().userId();
                // For a null or empty id, no keys are added, but login is still called with the
                // empty credentials.
                if (!TextUtils.isEmpty(userId)) {
                    // The dashless id is used for both user_id and username; for example
                    // "ab-12-cd" is sent as "ab12cd".
                    String userIdWithoutDash = userId.replace("-", "");
                    credentials.add("user_id", userIdWithoutDash);
                    credentials.add("username", userIdWithoutDash);

                    // The log keeps the original id, dashes included.
                    SLOG.d("KahunaConfiguratorImpl", "Kahuna user=" + userId);
                }

                kahunaAnalytics.login(credentials);
            }
            catch (Exception e) {
                SLOG.e("KahunaConfiguratorImpl", "Failed to log in with Kahuna!", e);
            }
        }
    }

    private void setUserAttributes() {
        try {
            final Map<String, String> attributes = new HashMap<>();
            attributes.put("app_version", versionName);
            attributes.put("app_version_code", String.valueOf(versionCode));
            attributes.put("last_setting_currency", localizationManager.getSelectedCurrency().getCode());
            attributes.put("last_setting_language", localizationManager.getSelectedLanguage().getDefaultLocaleCode());
            attributes.put("last_setting_country", localizationManager.getSelectedMarket().getCode());

            // The SDK's existing attributes are read first, so an opt-in the user has already set
            // keeps its value; only missing opt-in keys are set to "true".
            Map<String, String> userAttributes = kahunaAnalytics.getUserAttributes();
            // Push opt-ins default to enabled when not yet set
            if (!userAttributes.containsKey(PUSH_OPT_IN_DEALS)) {
                attributes.put(PUSH_OPT_IN_DEALS, "true");
            }
            if (!userAttributes.containsKey(PUSH_OPT_IN_TRAVEL_INSPIRATION)) {
                attributes.put(PUSH_OPT_IN_TRAVEL_INSPIRATION, "true");
            }

            kahunaAnalytics.setUserAttributes(attributes);
        }
        catch (Exception e) {

        }
    }
}
