/*
 * Sets up the inspiration feed screen for a search to one destination or to everywhere, and adds
 * that search to the analytics context. init gets the SearchConfig and the view from viewProvider
 * once. It then sets the title, the destination and dates selectors, and the one-way/return tab,
 * and hides the footer disclaimer when the destination is everywhere. The selector callbacks look
 * the view up again when fired, so they do nothing once it is gone, but they reuse the config
 * captured during init. fillContext reads the provider's config again at call time and writes the
 * feed type, destination, dates and return flag into the map.
 */
package net.brasaro.go.inspiration.presenter.feedtypes

import net.brasaro.app.domain.explorehome.repository.ExploreExperiments
import net.brasaro.go.R
import net.brasaro.go.inspiration.fragment.InspirationFeedFragment
import net.brasaro.go.platform.flights.enums.AutoSuggestType
import net.brasaro.go.platform.flights.enums.CalendarMode
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.util.PlaceFormatter
import net.brasaro.go.platform.util.GoSubscriber
import net.brasaro.go.platform.util.LocalisationAttributor
import net.brasaro.go.platform.util.LocalisationAttributorFactory
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Feed type presenter representing all trips that user can take - from his current place to
 * a specific destination or 'Everywhere'
 */
class GeneralInspirationFeedTypePresenter(
        private val localizationManager: LocalizationManager,
        private val attributor: LocalisationAttributorFactory,
        private val exploreExperiments: ExploreExperiments
) : InspirationFeedTypePresenter() {

    /**
     * Does nothing when viewProvider or its view is null.
     */
    override fun init() {
        viewProvider?.let { provider ->
            val config = provider.provideConfig()
            provider.provideView()?.let { view ->
                setTitle(view, config)
                initDestinationField(view, config)
                initDatesField(view, config)
                initOneWayReturnTab(view, config)

                if (shouldHideLegalDisclaimerInFooter(config)) {
                    view.hideLegalDisclaimerInFooter()
                }
            }
        }
    }

    private fun shouldHideLegalDisclaimerInFooter(config: SearchConfig): Boolean {
        // Uses equality with Place.getEverywhere(), while the analytics code checks the place type
        // for ANYWHERE instead.
        return config.destinationPlace == Place.getEverywhere()
    }

    private fun initOneWayReturnTab(view: InspirationFeedFragment, config: SearchConfig) {
        // Tab index 0 selects return and index 1 selects one-way.
        view.selectTab(if (config.isOneWay) 1 else 0)
    }

    private fun initDatesField(view: InspirationFeedFragment, config: SearchConfig) {
        // The dates text built by initDatesString is placed into the localized dates-of-travel
        // template. A style named style0, coloured blue_500, is then applied, and the resulting
        // spannable becomes the selector label.
        val tripDatesText = localizationManager.getLocalizedString(R.string.key_place_detail_datesoftravel,
                *arrayOf(initDatesString(config)))
        val formatter: LocalisationAttributor = attributor.create(tripDatesText)
                .applyStyle(attributor.attributor("style0").setColor(view.context, R.color.blue_500))

        // Tapping the dates selector opens the calendar in CALENDAR mode with the config from
        // init, not a fresh one.
        view.initDatesSelector(formatter.spannable, object : GoSubscriber<Void>() {

            override fun onNext(aVoid: Void?) {
                viewProvider?.provideView()?.let {
                    it.showCalendar(CalendarMode.CALENDAR, config)
                }
            }
        })
    }

    private fun initDatesString(config: SearchConfig): String {
        var datesString = ""

        // Shows a single date when the search is one-way or both dates are equal. Otherwise the
        // two dates are joined with common_separator, so two DAY dates give
        // "<day1><separator><day2>".
        if (config.isOneWay || config.outboundDate == config.inboundDate) {
            datesString = formatDate(config.outboundDate)
        } else {
            datesString = localizationManager.getComplexString(R.string.common_separator,
                    *arrayOf(formatDate(config.outboundDate), formatDate(config.inboundDate)))
        }
        return datesString
    }

    /**
     * Returns an empty string for a null date, a null type, or any type other than ANYTIME, MONTH
     * or DAY, such as YEAR. In those cases that part of the dates label is blank.
     */
    private fun formatDate(date: SkyDate?): String {
        val dateType = date?.type
        if (date != null && dateType != null) {
            when (dateType) {
                SkyDateType.ANYTIME -> return localizationManager.getLocalizedString(R.string.common_anytime)
                SkyDateType.MONTH -> return localizationManager.getLocalizedDate(date.date, R.string.flex_date_month_format)
                SkyDateType.DAY -> return localizationManager.getLocalizedDate(date.date, R.string.trends_day_and_month_format)
                else -> {}
            }
        }
        return ""
    }

    private fun initDestinationField(view: InspirationFeedFragment, config: SearchConfig) {
        // The label shows only the place name. Tapping it opens autosuggest as a destination
        // chooser with the current destination passed in.
        view.initDestinationSelector(PlaceFormatter.formatNameOnly(config.destinationPlace, localizationManager),
                object : GoSubscriber<Void>() {
                    override fun onNext(aVoid: Void?) {
                        viewProvider?.provideView()?.let {
                            it.showAutosuggest(config, AutoSuggestType.DESTINATION_CHOOSER, config.destinationPlace)
                        }
                    }
                })
    }

    private fun setTitle(view: InspirationFeedFragment, config: SearchConfig) {
        // Everywhere gets a fixed title; any other destination has its name inserted into the
        // explore-destination template.
        val title =
                if (config.destinationPlace == Place.getEverywhere())
                    localizationManager.getLocalizedString(R.string.place_detail_exploreeverywhere)
                else
                    localizationManager.getLocalizedString(R.string.key_place_detail_exploredestination, Place.getName(config.destinationPlace))

        view.setTitle(title)
    }

    override fun fillContext(context: MutableMap<String, Any>) {
        viewProvider?.let {
            // Adds nothing when the provider or its config is null.
            it.provideConfig()?.let { config ->
                fillAnalyticsForFeedType(config, context)
                fillAnalyticsForDestinationPlace(config, context)
                fillAnalyticsForOutboundDate(config, context)
                fillAnalyticsForReturnStatus(config, context)
                fillAnalyticsForReturnDate(config, context)
                fillAnalyticsForDateType(config, context)
            }
        }

    }

    private fun fillAnalyticsForReturnStatus(config: SearchConfig, context: MutableMap<String, Any>) {
        // Stored as a Boolean, not a string.
        context["Return"] = config.isReturn
    }

    private fun fillAnalyticsForOutboundDate(config: SearchConfig, context: MutableMap<String, Any>) {
        context["DepartureDate"] = config.outboundDate.toString()
    }

    private fun fillAnalyticsForReturnDate(config: SearchConfig, context: MutableMap<String, Any>) {
        // ReturnDate is added only when inboundDate is non-null.
        config.inboundDate?.let {
            context["ReturnDate"] = it.toString()
        }
    }

    private fun fillAnalyticsForDestinationPlace(config: SearchConfig, context: MutableMap<String, Any>) {
        // A place of type ANYWHERE is reported as "Everywhere"; any other place is reported by its
        // id.
        val destinationPlace = if (Place.getType(config.destinationPlace) == PlaceType.ANYWHERE) "Everywhere" else Place.getId(config.destinationPlace)
        context["DestinationPlace"] = destinationPlace
    }

    private fun fillAnalyticsForDateType(config: SearchConfig, context: MutableMap<String, Any>) {
        // YEAR is reported as "year" here, although formatDate shows no text for it. Any other
        // type is reported as "unknown".
        val dateType = when (config.outboundDate.type) {
            SkyDateType.ANYTIME -> "anytime"
            SkyDateType.MONTH -> "month"
            SkyDateType.DAY -> "specificdates"
            SkyDateType.YEAR -> "year"
            else -> "unknown"
        }
        context["DateType"] = dateType
    }

    private fun fillAnalyticsForFeedType(config: SearchConfig, context: MutableMap<String, Any>) {
        // A null destination is also reported as "Everywhere". For any other type the PlaceType
        // value itself goes into the map, not a string.
        val feedType = config.destinationPlace?.let {
            when (it.type) {
                PlaceType.ANYWHERE -> "Everywhere"
                else -> it.type
            }
        } ?: "Everywhere"

        context["FeedType"] = feedType
    }
}
