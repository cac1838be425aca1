/*
 * A notification category named "mytravel". Its companion object declares nothing.
 */
package net.brasaro.app.entity.settings

class MyTravelNotificationCategory : NotificationCategory {
    override fun name(): String {
        return "mytravel"
    }

    companion object
}
