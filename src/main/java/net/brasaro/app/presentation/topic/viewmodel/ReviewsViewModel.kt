/*
 * Turns a list of reviews into display rows once, at construction. Each review's user, badge,
 * description, locality and date are mapped to a ReviewRow, with text taken from the localization
 * manager. Dates go through the shared fuzzy timestamp helper, which gives today, yesterday or a
 * short month-day-year date. Callers read the finished rows through getReviewList.
 */
package net.brasaro.app.presentation.topic.viewmodel

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.brasaro.app.entity.topic.Review
import net.brasaro.app.presentation.common.util.UTC_TIMEZONE
import net.brasaro.app.presentation.common.util.getFirstName
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager

class ReviewsViewModel(private val reviews: List<Review>, private val localizationManager: LocalizationManager) {

    companion object {
        /**
         * Expects a UTC timestamp in the pattern below, with a literal Z. Input that cannot be
         * parsed gives an empty string instead of throwing.
         */
        fun returnFuzzyTimeStamp(dateString: String, localizationManager: LocalizationManager): String {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format.timeZone = UTC_TIMEZONE

            val previousDate: Date

            try {
                previousDate = format.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            val formattedString: String
            when {
                DateUtils.isToday(previousDate.time) -> formattedString = localizationManager.getLocalizedString(R.string.common_today)
                // A moment from yesterday, moved forward by one day, falls within today, so this
                // branch catches yesterday. Anything older gets a full date.
                DateUtils.isToday(previousDate.time + DateUtils.DAY_IN_MILLIS) -> formattedString = localizationManager.getLocalizedString(R.string.common_yesterday)
                else -> formattedString = localizationManager.getLocalizedDate(previousDate, "MMM d yyyy")
            }

            return formattedString
        }
    }

    private fun getDefaultDescription(userName: String): String {
        return localizationManager.getLocalizedString(R.string.topic_review_usersrating, getFirstName(userName))
    }

    /**
     * Computed once per instance: substring(2) keeps the last two digits of the current four-digit
     * year for the pro badge. It must stay above the init block, because initializers run in
     * source order and the mapping reads it.
     */
    private val proText = localizationManager.getLocalizedString(R.string.common_proshortyear, Calendar.getInstance().get(Calendar.YEAR).toString().substring(2))
    private val reviewList: MutableList<ReviewRow> = ArrayList()

    init {
        // An empty description is replaced by a default line built from the reviewer's first name.
        reviews.mapTo(reviewList) {
            ReviewRow(
                    userName = it.user.name,
                    userImageUrl = it.user.imageUrl,
                    proBadge = if (it.user.isPro) proText else null,
                    description = if (it.description.isNotEmpty()) it.description else getDefaultDescription(it.user.name),
                    localText = formatLocalText(it.isLocal, it.travelUnit),
                    rating = it.rating,
                    date = returnFuzzyTimeStamp(it.date, localizationManager),
                    tribes = it.tribes
            )
        }
    }

    fun getReviewList(): List<ReviewRow> = reviewList

    /**
     * Non-local reviews get a null localText; local ones get a localized line that includes the
     * travel unit.
     */
    private fun formatLocalText(isLocal: Boolean, travelUnit: String): String? {
        return if (isLocal) {
            localizationManager.getLocalizedString(R.string.topic_review_localintravelunit, travelUnit)
        } else {
            null
        }
    }
}
