/*
 * Sends an accessibility event from a view only while the system accessibility service is turned
 * on.
 */
package net.brasaro.carhire.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

fun View.sendAccessibilityEvent(event: AccessibilityEvent) {
    val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    // A missing service also yields false here, so nothing is sent.
    if (accessibilityManager?.isEnabled == true) {
        sendAccessibilityEventUnchecked(event)
    }
}
