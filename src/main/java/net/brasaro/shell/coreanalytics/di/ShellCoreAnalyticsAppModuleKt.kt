/*
 * Adapts a MinieventLogger to the MiniEventsLogger interface. Each protobuf message is passed to
 * it, and the returned string is turned into a GrapplerEvent.
 */
package net.brasaro.shell.coreanalytics.di

import com.google.protobuf.Message
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEvent

internal fun createNewSdkLogger(minieventsNewSdkLogger: MinieventLogger): MiniEventsLogger =
        object : MiniEventsLogger {
            override fun logMiniEvent(message: Message): GrapplerEvent =
                    minieventsNewSdkLogger.log(message).toGrapplerEvent(message)

            // The returned string becomes the event's first argument, followed by the fixed "mini"
            // and the message type's full protobuf name.
            private fun String.toGrapplerEvent(message: Message): GrapplerEvent =
                    object : GrapplerEvent(this, "mini", message.descriptorForType.fullName) {}
        }
