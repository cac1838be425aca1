/*
 * Wraps an error view's type, converted by the injected ErrorTypeMapper, in an analytics Error
 * message; that type is the only field set.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.ErrorAnalyticsView
import net.brasaro.hokkaido.analytics.mapping.ErrorTypeMapper
import net.brasaro.schemas.Hokkaido.HokkaidoView

class ErrorMapper(
    private val mapErrorTypeToAnalyticsErrorType: ErrorTypeMapper
) : (ErrorAnalyticsView) -> HokkaidoView.Error {
    override fun invoke(from: ErrorAnalyticsView): HokkaidoView.Error = with(HokkaidoView.Error.newBuilder()) {
        errorType = mapErrorTypeToAnalyticsErrorType(from.type)
        build()
    }
}
