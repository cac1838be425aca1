/*
 * Extends RemoteUser with a setter for an unauthenticated traveller id and with subscribe hooks
 * for login, logout and authentication-failure observers, plus logout unsubscription.
 */
package net.brasaro.nid.migration

import net.brasaro.travellerid.core.AuthenticationFailureObserver
import net.brasaro.travellerid.core.LoginObserver
import net.brasaro.travellerid.core.LogoutObserver
import net.brasaro.travellerid.core.RemoteUser

interface ExtendedRemoteUser : RemoteUser {
    fun setUnauthenticatedTravellerId(utid: String)
    fun subscribeLogin(observer: LoginObserver)
    fun subscribeLogout(observer: LogoutObserver)
    fun unsubscribeLogout(observer: LogoutObserver)
    fun subscribeAuthenticationFailure(observer: AuthenticationFailureObserver)
}
