/*
 * Supplies the privacy feature's objects as plain factory functions that take their dependencies
 * as parameters and keep no state. Several functions only return their argument so that a concrete
 * repository or storage class is handed out under the interface callers ask for. Others build
 * values: version numbers parsed from strings, shared-preference storages under fixed keys, the
 * analytics logger and the dialog factory. It also builds intent factories for the settings and
 * shadow activities, and two ConfigStep actions that call into PrivacyPolicyReset when executed.
 */
package net.brasaro.privacy.di

import android.content.Context
import android.content.Intent
import net.brasaro.privacy.R
import net.brasaro.privacy.contract.PrivacyAnalytics
import net.brasaro.privacy.contract.PrivacyDialogFactory
import net.brasaro.privacy.contract.PrivacyOptimizationStore
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.privacy.contract.PrivacySettingsStore
import net.brasaro.privacy.injection.PrivacyDialogFactoryImpl
import net.brasaro.privacy.navigation.PrivacyAnalyticsLogger
import net.brasaro.privacy.presentation.activity.PrivacyPolicyShadowActivity
import net.brasaro.privacy.presentation.activity.PrivacySettingsActivity
import net.brasaro.privacy.repository.PrivacyPolicyAcceptanceRepository
import net.brasaro.privacy.repository.PrivacyPolicyReset
import net.brasaro.privacy.repository.PrivacyRepositoryImpl
import net.brasaro.privacy.repository.PrivacySettingsRepository
import net.brasaro.privacy.settings.storage.PrivacySettingsStorage
import net.brasaro.privacy.settings.storage.SharedPreferencesPrivacyStorage
import net.brasaro.privacy.version.AppVersion
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage

/**
 * Dependency injection module for Privacy.
 */
object PrivacyModule {

    /**
     * Provides an instance of [AppVersion].
     */
    fun provideAppVersion(buildInfo: AppBuildInfo): AppVersion {
        // Parsing splits versionName on dots and needs numeric major and minor parts, so a debug
        // name such as 2.3.1-debug yields 2.3 with patch 0, while a name without a numeric minor
        // part throws IllegalArgumentException when this is provided.
        return AppVersion.parse(buildInfo.versionName)
    }

    /**
     * Provides an instance of [PrivacySettingsStore].
     */
    fun providePrivacySettingsRepository(repository: PrivacySettingsRepository): PrivacySettingsStore {
        // Only an upcast: the repository passed in is returned unchanged, typed as
        // PrivacySettingsStore.
        return repository
    }

    /**
     * Provides an instance of [SharedPreferencesPrivacyStorage].
     */
    fun providePrivacySettingsStorage(storage: SharedPreferencesPrivacyStorage): PrivacySettingsStorage {
        return storage
    }

    /**
     * Provides an instance of [Storage] for the latest consent version.
     */
    fun provideLatestConsentVersionStorage(
        sharedPreferencesProvider: SharedPreferencesProvider,
        context: Context
    ): Storage<String> {
        // This storage and the popup-shown storage both read the default shared preferences for
        // the given context and stay apart only by their keys.
        val sharedPref = sharedPreferencesProvider.getDefaultSharedPreferences(context)
        return StringStorage(sharedPref, "KEY_PRIVACY_POLICY_LATEST_CONSENT_VERSION")
    }

    /**
     * Provides an instance of [AppVersion].
     */
    fun provideConsentVersion(): AppVersion {
        // Fixed here rather than read from the build: parsing gives major 5, minor 71 and patch 0,
        // which prints back as 5.71 because toString drops a zero patch.
        return AppVersion.parse("5.71")
    }

    /**
     * Provides an instance of [Storage] for the privacy policy popup shown status.
     */
    fun providePopupShownStorage(
        sharedPreferencesProvider: SharedPreferencesProvider,
        context: Context
    ): Storage<Boolean> {
        val sharedPref = sharedPreferencesProvider.getDefaultSharedPreferences(context)
        return BooleanStorage(sharedPref, "PrivacyPolicyPopup")
    }

    /**
     * Provides an instance of [PrivacyDialogFactory].
     */
    fun provideConsentPresenter(): PrivacyDialogFactory {
        // A new dialog factory is built on every call and needs no dependencies.
        return PrivacyDialogFactoryImpl()
    }

    /**
     * Provides an instance of [PrivacyOptimizationStore]
     */
    fun providePrivacyPolicyRepository(repository: PrivacyPolicyAcceptanceRepository): PrivacyOptimizationStore {
        // PrivacyPolicyAcceptanceRepository is also returned below as PrivacyPolicyReset, so this
        // one class serves both interfaces.
        return repository
    }

    /**
     * Provides an instance of [PrivacyAnalytics].
     */
    fun provideAnalyticsLogger(miniEventsLogger: MiniEventsLogger): PrivacyAnalytics {
        return PrivacyAnalyticsLogger(miniEventsLogger)
    }

    /**
     * Provides the factory creating the intent of [PrivacySettingsActivity].
     */
    fun provideSettingsIntentFactory(): Function2<Context, Any?, Intent> = { context, param ->
        PrivacySettingsActivity.createIntent(context, param as PrivacySettingsNavigationParam)
    }

    /**
     * Provides the factory creating the intent of [PrivacyPolicyShadowActivity].
     */
    fun provideShadowActivityIntentFactory(): Function2<Context, Any?, Intent> = { context, _ ->
        PrivacyPolicyShadowActivity.createIntent(context)
    }

    /**
     * Provides an instance of [PrivacyRepository].
     */
    fun providePrivacyRepository(manager: PrivacyRepositoryImpl): PrivacyRepository {
        // Callers asking for PrivacyRepository get the PrivacyRepositoryImpl passed in, without
        // wrapping.
        return manager
    }

    /**
     * Provides an instance of [PrivacyPolicyReset].
     */
    fun providePrivacyPolicyAcceptanceRepository(repository: PrivacyPolicyAcceptanceRepository): PrivacyPolicyReset {
        return repository
    }

    /**
     * Action that revokes acceptance of the privacy policy.
     */
    fun provideResetPolicyAction(privacyPolicyAcceptanceRepository: PrivacyPolicyReset): ConfigStep {
        // Each call builds a new anonymous ConfigStep whose id is a string resource id; its
        // execute ignores the context and only revokes acceptance through the injected
        // PrivacyPolicyReset.
        return object : ConfigStep {
            private val resId = R.string.config_privacy_policy_reset
            override val id: Int
                get() = resId
            override fun execute(context: Context) {
                privacyPolicyAcceptanceRepository.revokeAcceptance()
            }
        }
    }

    /**
     * Action that resets consent version.
     */
    fun provideResetConsentVersionAction(privacyPolicyAcceptanceRepository: PrivacyPolicyReset): ConfigStep {
        // Same shape as the revoke step, but with its own string resource id, and execute calls
        // resetConsentVersion instead.
        return object : ConfigStep {
            private val resId = R.string.config_privacy_reset_consent_version
            override val id: Int
                get() = resId
            override fun execute(context: Context) {
                privacyPolicyAcceptanceRepository.resetConsentVersion()
            }
        }
    }
}
