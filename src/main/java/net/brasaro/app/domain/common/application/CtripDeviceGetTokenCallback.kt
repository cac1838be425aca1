/*
 * Receives the progress of CtripDeviceProfileManager.getToken: start, success with the token, or
 * failure on timeout.
 */
package net.brasaro.app.domain.common.application

interface CtripDeviceGetTokenCallback {
    fun onGetTokenStart()

    fun onGetTokenSucess(token: String)

    fun onGetTokenFailure()
}
