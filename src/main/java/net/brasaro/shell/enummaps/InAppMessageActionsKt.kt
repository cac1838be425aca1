/*
 * Builds the immersive message view and provides the click-logging actions that the delegate uses
 * by default. The public entry points forward to private helpers. Each helper logs one action
 * type.
 */
package net.brasaro.shell.enummaps

import android.app.Activity
import android.view.View
import net.brasaro.schemas.BrazeInappMessage
import net.brasaro.shell.brazeevents.BrazeActionLogger

private fun sendPrimaryClick(logger: BrazeActionLogger) {
    logger.logAction(BrazeInappMessage.ActionType.PRIMARY_BUTTON_CLICK)
}

private fun sendSecondaryClick(logger: BrazeActionLogger) {
    logger.logAction(BrazeInappMessage.ActionType.SECONDARY_BUTTON_CLICK)
}

/**
 * Builds the view and binds it right away, so the overlay exists before the SDK attaches the view.
 */
internal fun createMessageView(activity: Activity, bpkInAppMessage: BpkInAppMessage, onDismiss: () -> Unit, onAccept: () -> Unit, inAppMessageLogger: BrazeActionLogger): View {
  val view = ImmersiveMessageView(activity)
  view.bindMessage(bpkInAppMessage, onDismiss, onAccept, inAppMessageLogger)
  return view
}

/**
 * Logs a primary-button click.
 */
internal fun firePrimaryClick(logger: BrazeActionLogger){
  sendPrimaryClick(logger)
}

/**
 * Logs a secondary-button click.
 */
internal fun fireSecondaryClick(logger: BrazeActionLogger){
  sendSecondaryClick(logger)
}
