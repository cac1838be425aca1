/*
 * Chooses the View for each in-app message the SDK is about to show. Modal and full messages that
 * are immersive are mapped to a BpkInAppMessage and built through the delegate. Every other
 * message gets the SDK's default view.
 */
package net.brasaro.shell.enummaps

import android.app.Activity
import android.view.View
import com.appboy.enums.inappmessage.MessageType
import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageImmersiveBase
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.IInAppMessageViewFactory

/**
 * Install it with InAppMessageDelegate.setViewFactory.
 */
class InAppMessageViewFactory(private val wrapper: InAppMessageDelegate) : IInAppMessageViewFactory {

    private fun createDefaultView(inAppMessage: IInAppMessage, activity: Activity): View {
        // Asks the manager for the default factory for this message's type.
        val defaultFactory = AppboyInAppMessageManager.getInstance().getDefaultInAppMessageViewFactory(inAppMessage)
        return defaultFactory.createInAppMessageView(activity, inAppMessage)
    }

    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View {
        val message = when (inAppMessage.messageType) {
            MessageType.MODAL, MessageType.FULL -> {
                // The type check guards the constructor, which needs the immersive base class.
                if (inAppMessage is InAppMessageImmersiveBase) {
                    wrapper.createView(activity, BpkInAppMessage(inAppMessage))
                } else {
                    createDefaultView(inAppMessage, activity)
                }
            }
            else -> {
                // For example, slide-up messages take this branch.
                createDefaultView(inAppMessage, activity)
            }
        }

        return message
    }
}
