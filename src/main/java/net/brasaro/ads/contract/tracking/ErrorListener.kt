/*
 * Receives classified ad errors, either with a Throwable or a text message.
 */
package net.brasaro.ads.contract.tracking

interface ErrorListener {

	fun onError(errorType: AdErrorType, throwable: Throwable)

	fun onErrorMessage(errorType: AdErrorType, message: String)

}
