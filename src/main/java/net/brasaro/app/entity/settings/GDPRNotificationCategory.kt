/*
 * A notification category whose name() always returns the fixed key "GDPR".
 */
package net.brasaro.app.entity.settings

class GDPRNotificationCategory : NotificationCategory {
    override fun name(): String {
        return "GDPR"
    }
}
