/*
 * Turns the onboarding part of a configuration JSON into a view model and publishes it.
 * processOnboardingJson checks a remote configuration flag, reads the onboarding object with
 * Jackson into a CustomOnboardingDto, maps it, and pushes the result into a BehaviorSubject.
 * observeOnboarding hands out that subject delivered on the main scheduler, so a late subscriber
 * still gets the latest model. Unmatched types fall back to the default model, and an incomplete
 * image card is also reported to analytics.
 */
package net.brasaro.go.customonboarding

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.json.JSONObject
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class CustomOnboardingUseCase(
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val schedulerProvider: SchedulerProvider,
    private val objectMapper: ObjectMapper
) {

    private val onboardingSubject =
        BehaviorSubject.create<CustomOnboardingViewModel>()

    fun processOnboardingJson(jsonObject: JSONObject) {
        // With the flag off nothing is emitted, so observers keep the last model they saw, or get
        // none at all.
        if (!acgConfigurationRepository.getBoolean(R.string.custom_onboarding_platform)) {
            return
        }

        // getJSONObject throws when the key is missing, hence the has check first.
        if (jsonObject.has("onboarding")) {
            jsonObject.getJSONObject("onboarding")?.let {
                // The object is turned back into a string for Jackson, and malformed content makes
                // readValue throw out of this method.
                val customOnboardingDto: CustomOnboardingDto =
                    objectMapper.readValue(it.toString(), OnboardingDtoTypeReference())

                onboardingSubject.onNext(mapToViewModel(customOnboardingDto))
            }
        }
    }

    fun observeOnboarding(): Observable<CustomOnboardingViewModel> =
        onboardingSubject.observeOn(Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })

    private fun mapToViewModel(input: CustomOnboardingDto?): CustomOnboardingViewModel {
        if (input != null) {
            val fallback = DefaultOnboardingViewModel()
            // For example, showNothing returns NoOnboardingViewModel, while rails or any unknown
            // string falls through to the default model without logging.
            when (input.type) {
                OnboardingType.NO_ONBOARDING.rawValue -> return NoOnboardingViewModel()
                // A card is built only when all four keys hold non-blank values; a blank title
                // logs the type and returns the default, while a null contents map returns the
                // default without logging.
                OnboardingType.IMAGE_TITLE_DESCRIPTION_CTA.rawValue -> input.content?.let { contents ->
                    if (contents.containsKey(KEY_IMAGE_URL)
                        && contents.containsKey(KEY_TITLE)
                        && contents.containsKey(KEY_DESCRIPTION)
                        && contents.containsKey(KEY_CTA)
                    ) {
                        val imageUrl = contents[KEY_IMAGE_URL]
                        val title = contents[KEY_TITLE]
                        val description = contents[KEY_DESCRIPTION]
                        val cta = contents[KEY_CTA]

                        // isNullOrBlank also smart-casts each value to a non-null String for the
                        // constructor.
                        if (!imageUrl.isNullOrBlank()
                            && !title.isNullOrBlank()
                            && !description.isNullOrBlank()
                            && !cta.isNullOrBlank()
                        ) {
                            return ImageTitleDescriptionCtaOnboardingViewModel(
                                imageUrl,
                                title,
                                description,
                                cta
                            )
                        }
                    }

                    logBadConfiguration(input.type)
                }
            }
            return fallback
        }

        // A null input yields the same default as an unmatched type.
        return DefaultOnboardingViewModel()
    }

    private fun logBadConfiguration(type: String) {
        AnalyticsDispatcher.instance
            .logSpecial(
                CoreAnalyticsEvent.EVENT,
                EVENT_BAD_CONFIGURATION,
                BadConfigurationDataProvider(type)
            )
    }

    class OnboardingDtoTypeReference : TypeReference<CustomOnboardingDto>()

    /**
     * Adds the offending type string to the event's context under the key type.
     */
    private class BadConfigurationDataProvider(private val type: String) : ExtensionDataProvider {
        override fun fillContext(result: MutableMap<String, Any>) {
            result["type"] = type
        }
    }

    /**
     * Event name for an incomplete image card, and the keys expected in the contents map.
     */
    companion object {
        private const val EVENT_BAD_CONFIGURATION = "CustomOnboarding_BadConfiguration"
        private const val KEY_IMAGE_URL = "imageUrl"
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_CTA = "cta"
    }
}
