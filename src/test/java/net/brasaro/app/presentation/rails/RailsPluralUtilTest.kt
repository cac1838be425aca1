package net.brasaro.app.presentation.rails

import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Which template the rail detail view's duration and change texts take: minutes only, whole hours,
 * or hours and minutes; one of the numbered change texts or the general one.
 */
class RailsPluralUtilTest {

    /** Answers each string look-up with the template id and its arguments. */
    private val localization = Proxy.newProxyInstance(
        LocalizationManager::class.java.classLoader, arrayOf(LocalizationManager::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getNativeLocale" -> Locale.UK
            "getLocalizedString" -> {
                val params = (args.getOrNull(1) as? Array<*>)?.joinToString(",") ?: ""
                "${args[0]}($params)"
            }
            else -> null
        }
    } as LocalizationManager

    @Test
    fun durationTakesMinutesHoursOrBoth() {
        assertEquals("${R.string.label_rails_changetime}(45)", RailsPluralUtil.getDurationText(localization, 45))
        assertEquals("${R.string.common_formatdurationhouronly}(2)", RailsPluralUtil.getDurationText(localization, 120))
        assertEquals("${R.string.label_rails_durationhm}(2,15)", RailsPluralUtil.getDurationText(localization, 135))
    }

    @Test
    fun tenOrMoreChangesUseTheGeneralTextWithTheCount() {
        assertEquals("${R.string.label_rails_detailview_changes_3}()", RailsPluralUtil.getChangesText(localization, 3))
        assertEquals("${R.string.label_rails_detailview_changes_10andplus}(12)", RailsPluralUtil.getChangesText(localization, 12))
    }

    @Test
    fun flightSegmentsOfAnHourOrMoreTakeTheFlightTexts() {
        assertEquals("${R.string.label_rails_segmenttypetext_flight_h}(2)", RailsPluralUtil.getSegmentTransferDuration(localization, 5, "", 120))
        assertEquals("${R.string.label_rails_segmenttypetext_flight_hm}(2,15)", RailsPluralUtil.getSegmentTransferDuration(localization, 5, "", 135))
    }
}
