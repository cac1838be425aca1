/*
 * Reports car hire search outcomes as Facebook events through PushCampaignAnalyticsHandler. Each
 * callback fills a fresh map through addSearchAttributes, suffixing every key with the event name,
 * and sends nothing if that call returns false. onSuccess sends a go_to_site_car_hire event and a
 * booking purchase, while onError sends only a car_hire_search event.
 */
package net.brasaro.carhire.analytics2

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler
import org.threeten.bp.format.DateTimeFormatter

class CarHirePushCampaignAnalytics(private val handler: PushCampaignAnalyticsHandler) : SearchResultCallback {

    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * Returns false only for a null model, after logging an error. If a date fails to format, that
     * failure is logged, the place attributes are still added and the method returns true.
     */
    private fun addSearchAttributes(analyticsModel: CarHireSearchAnalyticsModel?, postFix: String, attributes: MutableMap<String, String>): Boolean {
        if (analyticsModel == null) {
            ErrorEvent.create(IllegalArgumentException("CarHire search configuration is null"), CoreErrorType.GeneralError, "CarHirePushCampaignAnalyticsHandler")
                .withSeverity(ErrorSeverity.Low)
                .withDescription("CarHire search configuration is null")
                .withSubCategory("Analytics")
                .log()
            return false
        }

        try {
            // Both dates share one try, so if the drop-off date throws, the pick-up date is not
            // added either.
            putAttribute(attributes, "dropoff_date_$postFix", analyticsModel.dropOffDate?.let { dateFormatter.format(it) })
            putAttribute(attributes, "pickup_date_$postFix", analyticsModel.pickUpDate?.let { dateFormatter.format(it) })
        } catch (e: Exception) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "CarHirePushCampaignAnalyticsHandler")
                .withSeverity(ErrorSeverity.Low)
                .withDescription("Cannot parse CarHire search configuration dates")
                .withSubCategory("Analytics")
                .log()
        }

        putAttribute(attributes, "dropoff_place_id_$postFix", analyticsModel.dropOffPlaceId)
        putAttribute(attributes, "pickup_place_id_$postFix", analyticsModel.pickUpPlaceId)
        putAttribute(attributes, "dropoff_place_name_$postFix", analyticsModel.dropOffPlaceName)
        putAttribute(attributes, "pickup_place_name_$postFix", analyticsModel.pickUpPlaceName)

        return true
    }

    private fun putAttribute(attributes: MutableMap<String, String>, key: String, value: String?) {
        handler.putIfNotNull(attributes, key, value)
    }

    override fun onSuccess(analyticsModel: CarHireSearchAnalyticsModel) {
        val map = HashMap<String, String>()
        // The parameter is non-null here, so the null branch of addSearchAttributes cannot be
        // reached from this callback.
        if (!addSearchAttributes(analyticsModel, "go_to_site_car_hire", map)) {
            return
        }
        handler.trackFacebookEvent("go_to_site_car_hire", map)
        handler.trackBookingWithFacebookPurchase("Carhire", map)
    }

    override fun onError(analyticsModel: CarHireSearchAnalyticsModel) {
        val map = HashMap<String, String>()
        if (!addSearchAttributes(analyticsModel, "car_hire_search", map)) {
            return
        }
        handler.trackFacebookEvent("car_hire_search", map)
    }
}
