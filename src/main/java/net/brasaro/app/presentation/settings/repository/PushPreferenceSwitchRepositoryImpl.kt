/*
 * Builds and updates the switch rows for the notification settings screen. Push rows come either
 * from a consent subscription service or from Kahuna user attributes, chosen by a configuration
 * flag on each call. The plural methods zip those rows with a flight status row from the MyTravel
 * client. Every method returns a Single of row lists for the presenter, with push rows placed
 * before flight status rows.
 */
package net.brasaro.app.presentation.settings.repository

import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository
import net.brasaro.app.entity.settings.NotificationCategory
import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapper
import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import rx.Single

class PushPreferenceSwitchRepositoryImpl(private val kahunaUserAttributeRepository: KahunaUserAttributeRepository,
                                         private val switchCellModelMapper: SwitchCellModelMapper,
                                         private val acgConfigurationRepository: ACGConfigurationRepository,
                                         private val subscriptionClient: SubscriptionClient,
                                         private val myTravelSettingsClient: MyTravelSettingsClient)
    : PushPreferenceSwitchRepository {

    override fun getPushPreferenceViewModel(): Single<List<SwitchCellModel<*>>> {
        // With the opt-in flag on, a single consent value is fetched asynchronously and turned
        // into rows by convertGDPR.
        return if (acgConfigurationRepository.getBoolean(R.string.config_gdpr_optin_popup)) {
            subscriptionClient.isPushConsentEnabled().map { enabled -> switchCellModelMapper.convertGDPR(enabled) }
        } else {
            // The attributes are read when this method is called, not when the Single is
            // subscribed, because Single.just takes an already computed value.
            val kahunaUserAttributes = kahunaUserAttributeRepository.getActiveKahunaUserAttributes()
            Single.just(switchCellModelMapper.convertKahunaAttributes(kahunaUserAttributes))
        }
    }

    override fun setPushPreference(category: NotificationCategory, preferenceValue: Boolean): Single<List<SwitchCellModel<Any>>> {
        return if (acgConfigurationRepository.getBoolean(R.string.config_gdpr_optin_popup)) {
            // The consent carries the new value, the literal "settings" and null; category is not
            // used in this branch, so any category toggles the one push consent.
            val subscriptionsConsent = SubscriptionsConsent(preferenceValue, "settings", null)
            subscriptionClient.updatePushSubscription(subscriptionsConsent)
                    .map { subscriptionResponse -> switchCellModelMapper.convertGDPR(subscriptionResponse.enabled) }
        } else {
            // Writes at call time, keyed by the category name: toggling a category off stores the
            // string "false" under its name. All active attributes are then read back, so the rows
            // show the stored state.
            kahunaUserAttributeRepository.setKahunaUserAttribute(category.name(), if (preferenceValue) "true" else "false")
            val kahunaUserAttributes = kahunaUserAttributeRepository.getActiveKahunaUserAttributes()
            Single.just(switchCellModelMapper.convertKahunaAttributes(kahunaUserAttributes))
        }
    }

    override fun getPushPreferencesViewModel(): Single<List<SwitchCellModel<*>>> {
        // zip emits only after both sources succeed; if either one fails, the combined Single
        // fails.
        return Single.zip(
                getPushPreferenceViewModel(),
                myTravelSettingsClient.isFlightStatusEnabled().map { switchCellModelMapper.convertFlightStatus(it) },
                { gdprSwitches, myTravelSwitches ->
                    (gdprSwitches as MutableList<SwitchCellModel<*>>).apply { addAll(myTravelSwitches) }
                })
    }

    override fun setPushPreferences(category: NotificationCategory, preferenceValue: Boolean): Single<List<SwitchCellModel<*>>> {
        val gdprSingle: Single<List<SwitchCellModel<Any>>>
        val flightStatusSingle: Single<List<SwitchCellModel<Any>>>

        // The category name picks which of the two services gets written; the other service is
        // only queried.
        when (category.name()) {
            // The flight status switch updates the MyTravel subscription; the push consent is only re-read
            "mytravel" -> {
                gdprSingle = subscriptionClient.isPushConsentEnabled().map { switchCellModelMapper.convertGDPR(it) }
                flightStatusSingle = myTravelSettingsClient.updateFlightStatusSubscription(preferenceValue)
                        .map { switchCellModelMapper.convertFlightStatus(it.enabled) }
            }
            else -> {
                // In the Kahuna mode this call writes the attribute right away, before the
                // returned Single is subscribed.
                gdprSingle = setPushPreference(category, preferenceValue)
                flightStatusSingle = myTravelSettingsClient.isFlightStatusEnabled().map { switchCellModelMapper.convertFlightStatus(it) }
            }
        }

        // Same order as getPushPreferencesViewModel: the flight status rows are added to the first
        // list, after the push rows.
        return Single.zip(
                gdprSingle,
                flightStatusSingle,
                { gdprSwitches, flightStatusSwitches ->
                    (gdprSwitches as MutableList<SwitchCellModel<Any>>).apply { addAll(flightStatusSwitches) }
                })
    }
}
