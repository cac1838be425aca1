package net.brasaro.shell.ui.base

import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * Activity base of full-screen pages that hide and show the system bars (the postcard gallery): the
 * base builds the screen's component from the app graph with buildComponent, and the screen injects
 * itself from activityComponent in performDependencyInjection, before the activity's onCreate goes on.
 */
abstract class StatusBarAware : GoActivityBase() {

    /** Set by the screen's component. */
    lateinit var localizationManager: LocalizationManager

    abstract fun getAnalyticsCategory(): String

    abstract fun performDependencyInjection()

    abstract fun <C, CApp : AppComponent> buildComponent(component: CApp): C

    abstract fun showSystemUI()

    abstract fun hideSystemUI()

    fun activityComponent(): Any = getComponent<Any>()

    override fun <C, CApp : AppComponent> createDaggerComponent(parentComponent: CApp): C = buildComponent(parentComponent)

    override fun getNavigationName(): String = name

    override fun initialize() {
        performDependencyInjection()
    }
}
