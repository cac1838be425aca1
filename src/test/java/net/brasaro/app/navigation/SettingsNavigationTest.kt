/*
 * Calls the intent factories that NavigationModule2 provides directly, outside any dependency
 * graph. It checks the target activity class of each returned intent, and the selector type extra
 * for the regional settings intent.
 */
package net.brasaro.app.navigation

import net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity
import net.brasaro.app.presentation.settings.activity.NotificationsActivity
import net.brasaro.shell.navigation.param.settings.SelectorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The settings navigation module's intent factories: the regional selector carries the selector
 * type it was asked for, and the notifications screen needs nothing but the context.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsNavigationTest {

    private val context = RuntimeEnvironment.getApplication()
    private val module = NavigationModule2()

    @Test
    fun regionalSelectorOpensWithTheSelectorType() {
        // The provider returns a function of context and payload; invoking it builds the intent
        // without starting any activity.
        val intent = module.provideRegionalSettingsIntentFactory()(context, SelectorType.COUNTRY_SELECTOR)

        assertEquals(RegionalSettingsSelectionActivity::class.java.name, intent.component!!.className)
        // The selector type goes in as a Serializable extra under selector_type, so it reads back
        // as the same enum constant.
        assertEquals(SelectorType.COUNTRY_SELECTOR, intent.getSerializableExtra("selector_type"))
    }

    @Test
    fun notificationsScreenIgnoresThePayload() {
        // Any payload is accepted; a plain string stands for whatever a caller passes.
        val intent = module.provideNotificationsIntentFactory()(context, "anything")

        assertEquals(NotificationsActivity::class.java.name, intent.component!!.className)
    }
}
