/*
 * Connects the in-app message SDK to the app and builds the view for each immersive message. The
 * click actions and the view builder are constructor parameters, so they can be replaced. By
 * default they log secondary and primary clicks and build an ImmersiveMessageView that is wired to
 * those actions.
 */
package net.brasaro.shell.enummaps

import android.app.Activity
import android.app.Application
import android.view.View
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.IInAppMessageViewFactory
import net.brasaro.shell.brazeevents.BrazeActionLogger

/**
 * The default onCreate captures the onDismiss and onAccept values given at construction.
 * Reassigning them later does not change views built by the default builder.
 */
class BrazeInAppMessageDelegate(inAppMessageLogger: BrazeActionLogger,
  private var onDismiss: () -> Unit = { fireSecondaryClick(inAppMessageLogger) },
  private var onAccept: () -> Unit = { firePrimaryClick(inAppMessageLogger) }, private val onCreate: ((Activity, BpkInAppMessage) -> View) = { activity, bpkInAppMessage -> createMessageView(activity, bpkInAppMessage, onDismiss, onAccept, inAppMessageLogger) }) : InAppMessageDelegate {

  override fun initialize(application: Application, inAppMessageBlackList: HashSet<Class<*>>) {
    // The lifecycle listener gets the blacklist of activity classes as given, before the manager
    // subscribes to message events.
    application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener(inAppMessageBlackList))

    //setupInAppMessageManager
    AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(application)
  }

  override fun createView(activity: Activity, inAppMessage: BpkInAppMessage): View {
    return onCreate(activity, inAppMessage)
  }

  override fun setViewFactory(inAppMessageViewFactory: IInAppMessageViewFactory) {
    // Installs the factory on the shared manager, so it applies to every message shown after this
    // call.
    AppboyInAppMessageManager.getInstance().setCustomInAppMessageViewFactory(inAppMessageViewFactory)
  }
}
