/*
 * Maps the contract's ErrorType onto the schema's common ErrorType by name, covering polling
 * timeouts, unexpected error codes and request timeouts.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.ErrorType
import net.brasaro.schemas.Hokkaido

class ErrorTypeMapper : (ErrorType) -> Hokkaido.HokkaidoCommon.ErrorType {

    override fun invoke(from: ErrorType): Hokkaido.HokkaidoCommon.ErrorType {
        // There is no else branch, so a new ErrorType fails to compile until it gets a mapping
        // here.
        return when (from) {
            ErrorType.POLLING_TIMEOUT -> Hokkaido.HokkaidoCommon.ErrorType.POLLING_TIMEOUT
            ErrorType.UNEXPECTED_ERROR_CODE -> Hokkaido.HokkaidoCommon.ErrorType.UNEXPECTED_ERROR_CODE
            ErrorType.REQUEST_TIMEOUT -> Hokkaido.HokkaidoCommon.ErrorType.REQUEST_TIMEOUT
        }
    }

}
