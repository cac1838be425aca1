/*
 * Adapts the callback-based TID price alert API to the RxJava 2 repository interface. Each method
 * wraps one TID call in Single.create or Completable.create. In each callback the connection and
 * login errors go through excMapper; an error is emitted unless the mapped code is
 * NIDErrorCodes.None, otherwise the result is emitted. Alerts are moved between the mapper's
 * models and the TID pojos with Jackson convertValue.
 */
package net.brasaro.pricealerts

import net.brasaro.nid.core.NIDExceptionMapper
import net.brasaro.nid.entity.NIDErrorCodes
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.pricealerts.dto.PriceAlertsMapper
import net.brasaro.travellerid.core.TidPriceAlerts
import net.brasaro.travellerid.core.errors.AuthenticationLoginError
import net.brasaro.travellerid.core.errors.ServiceConnectionError
import net.brasaro.travellerid.core.pricealert.pojo.PriceAlerts
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import io.reactivex.Completable
import io.reactivex.Single
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.PriceAlerts as PriceAlertsModel

class PriceAlertsTidWrapper(private val tidPriceAlerts: TidPriceAlerts,
                            private val priceAlertsMapper: PriceAlertsMapper,
                            private val excMapper: NIDExceptionMapper) : PriceAlertsRepository {

    // The mapper's alert models and the TID API's pojos are two versions of the same TID JSON.
    private val json = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    override fun createPriceAlert(dto: PriceAlertDto): Single<String> {
        // This conversion runs when the method is called, before any subscription, so a conversion
        // failure is thrown to the caller rather than emitted through the Single.
        val alert = json.convertValue(priceAlertsMapper.mapPriceAlertDto(dto), net.brasaro.travellerid.core.pricealert.pojo.Alert::class.java)
        return Single.create { emitter ->
            tidPriceAlerts.createPriceAlert({ err: ServiceConnectionError, authErr: AuthenticationLoginError, alertId: String? ->
                val exc = excMapper.mapFrom(err, authErr)
                // Success is recognised by the mapped code being None, not by the exception being
                // absent.
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    // The !! relies on TID supplying an id whenever no error code is set.
                    emitter.onSuccess(alertId!!)
                }
            }, alert)
        }
    }

    override fun deletePriceAlert(alertId: String): Completable {
        // Deletion is done by setting the alert's subscription state to false through
        // changePriceAlertSubscriptionState.
        return Completable.create { emitter ->
            tidPriceAlerts.changePriceAlertSubscriptionState({ err: ServiceConnectionError, authErr: AuthenticationLoginError, subscriptionId: String? ->
                val exc = excMapper.mapFrom(err, authErr)
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    emitter.onComplete()
                }
            }, alertId, false)
        }
    }

    override fun getPriceAlerts(): Single<PriceAlertsDto> {
        return Single.create { emitter ->
            tidPriceAlerts.getPriceAlerts { err: ServiceConnectionError, authErr: AuthenticationLoginError, alerts: PriceAlerts ->
                val exc = excMapper.mapFrom(err, authErr)
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    // The TID pojos are converted to the model classes first, then mapped to the
                    // dto.
                    val dto = priceAlertsMapper.mapPriceAlerts(json.convertValue(alerts, PriceAlertsModel::class.java))
                    emitter.onSuccess(dto)
                }
            }
        }
    }

}
