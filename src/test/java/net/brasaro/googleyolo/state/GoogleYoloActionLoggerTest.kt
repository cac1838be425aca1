/*
 * Checks that opening the One Tap login logs exactly one audit message whose user context comes
 * from the entry point given to the logger. A proxied MiniEventsLogger records each message it
 * receives, so the test can read back what the logger sent.
 */
package net.brasaro.googleyolo.state

import com.google.protobuf.Message
import java.lang.reflect.Proxy
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.schemas.Identity.AppsAuditMessage
import net.brasaro.schemas.Identity.AppsAuditMessage.ActionUserContext
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The One Tap audit messages carry the user context of the entry point the prompt was opened from.
 */
class GoogleYoloActionLoggerTest {

    @Test
    fun `a prompt opened from the profile is logged with the profile context`() {
        // Filled by the proxy below, in call order.
        val logged = mutableListOf<Message>()
        // Each call on the proxy, whatever the method, appends its first argument cast to Message,
        // so a call without arguments or with a non-Message first argument would throw.
        val miniEvents = Proxy.newProxyInstance(MiniEventsLogger::class.java.classLoader, arrayOf(MiniEventsLogger::class.java)) { _, _, args ->
            logged += args[0] as Message
            // Null is the result of every proxied call.
            null
        } as MiniEventsLogger

        // ActionUserContextMapper is the real mapper, so the PROFILE entry point reaches the audit
        // message through it.
        GoogleYoloActionLogger(miniEvents, ActionUserContextMapper(), LoginEntryPoint.PROFILE).logLoginOpened()

        // single() fails if the logger sent no message or more than one, so this also pins the
        // message count at one.
        assertEquals(ActionUserContext.PROFILE, (logged.single() as AppsAuditMessage).actionUserContext)
    }
}
