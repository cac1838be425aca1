/*
 * Contract that the delegate and the view factory use to set up and show in-app messages.
 */
package net.brasaro.shell.enummaps

import android.app.Activity
import android.app.Application
import android.view.View
import com.appboy.ui.inappmessage.IInAppMessageViewFactory

/**
 * Wraps the static method calls for in-app messages.
 */
interface InAppMessageDelegate {
    /**
     * Classes in inAppMessageBlackList are handed to the lifecycle listener.
     */
    fun initialize(application: Application, inAppMessageBlackList: HashSet<Class<*>>)
    /**
     * Turns the mapped model into the View the SDK will display.
     */
    fun createView(activity: Activity, inAppMessage: BpkInAppMessage): View
    fun setViewFactory(inAppMessageViewFactory: IInAppMessageViewFactory)
}
