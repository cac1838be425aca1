/*
 * The contract for a notification category, which is identified only by the string that name()
 * returns.
 */
package net.brasaro.app.entity.settings

interface NotificationCategory {
    fun name(): String
}
