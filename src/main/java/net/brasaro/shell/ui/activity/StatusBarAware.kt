package net.brasaro.shell.ui.activity

import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent

/**
 * Activity base of the topic screens (search map, search filter): the base creates the screen's
 * component from the app graph with createComponent, keeps it in componentToInject and has the
 * screen inject itself from it in injectComponent, before the activity's onCreate goes on.
 */
abstract class StatusBarAware : GoActivityBase() {

    protected var componentToInject: Any? = null
        private set

    abstract val pageName: String

    abstract fun <C, CApp : AppComponent> createComponent(component: CApp): C

    abstract fun injectComponent()

    override fun <C, CApp : AppComponent> createDaggerComponent(parentComponent: CApp): C = createComponent(parentComponent)

    override fun getNavigationName(): String = pageName

    override fun initialize() {
        componentToInject = getComponent<Any>()
        injectComponent()
    }
}
