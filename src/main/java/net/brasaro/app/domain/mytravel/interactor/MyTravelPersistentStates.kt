/*
 * Contract for flags kept between sessions, including per-user first-time flags and the flight
 * segment ids recorded from the last timeline load.
 */
package net.brasaro.app.domain.mytravel.interactor

interface MyTravelPersistentStates {

    var isPushNotificationsConfigurationEnabled: Boolean

    var isFlightStatusNotificationsSettingsConfigurationEnabled: Boolean

    var isFlightStatusNotificationsEnabled: Boolean

    var isTabBadgeShown: Boolean

    fun isFirstTime(utid: String?): Boolean

    fun unsetFirstTime(utid: String?)

    fun resetFirstTime()

    var segmentIds: Set<String>
}
