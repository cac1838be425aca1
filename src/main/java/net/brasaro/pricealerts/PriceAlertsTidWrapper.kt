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
import rx.Completable
import rx.Single

/**
 * Adapts the callback-based TID API to Rx. Any mapped error code other than None ends the stream
 * with that error.
 */
class PriceAlertsTidWrapper(private val tidPriceAlerts: TidPriceAlerts,
                            private val priceAlertsMapper: PriceAlertsMapper,
                            private val excMapper: NIDExceptionMapper) : PriceAlertsRepository {

    override fun create(dto: PriceAlertDto): Single<String> {
        val alert = priceAlertsMapper.mapPriceAlertDto(dto)
        return Single.fromEmitter { emitter ->
            tidPriceAlerts.createPriceAlert({ err: ServiceConnectionError, authErr: AuthenticationLoginError, alertId: String? ->
                val exc = excMapper.mapFrom(err, authErr)
                // Success is decided by the mapped error code alone, not by checking the callback
                // values.
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    emitter.onSuccess(alertId!!)
                }
            }, alert)
        }
    }

    /**
     * Deletion turns the alert's subscription off through the same API. The returned
     * subscriptionId is ignored.
     */
    override fun delete(alertId: String): Completable {
        return Completable.fromEmitter { emitter ->
            tidPriceAlerts.changePriceAlertSubscriptionState({ err: ServiceConnectionError, authErr: AuthenticationLoginError, subscriptionId: String? ->
                val exc = excMapper.mapFrom(err, authErr)
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    emitter.onCompleted()
                }
            }, alertId, false)
        }
    }

    override fun getPriceAlerts(): Single<PriceAlertsDto> {
        return Single.fromEmitter { emitter ->
            tidPriceAlerts.getPriceAlerts { err: ServiceConnectionError, authErr: AuthenticationLoginError, alerts: PriceAlerts ->
                val exc = excMapper.mapFrom(err, authErr)
                if (exc.code != NIDErrorCodes.None) {
                    emitter.onError(exc)
                } else {
                    // Mapping to the DTO happens only on success, so failed responses are never
                    // mapped.
                    val dto = priceAlertsMapper.mapPriceAlerts(alerts)
                    emitter.onSuccess(dto)
                }
            }
        }
    }

}
