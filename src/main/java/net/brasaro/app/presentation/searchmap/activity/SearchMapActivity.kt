/*
 * Builds the intent for the search map screen, storing the navigation param's module under the
 * "module" extra. It also supplies a Dagger component, built from the topic app component, that
 * injects the activity.
 */
package net.brasaro.app.presentation.searchmap.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.app.entity.searchmap.SearchMapNavigationParam
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.di.component.DaggerActivityComponent
import net.brasaro.shell.ui.activity.StatusBarAware

class SearchMapActivity : StatusBarAware() {

    interface SearchMapComponent : DaggerActivityComponent<SearchMapActivity>

    companion object {
        fun createIntent(context: Context, navigationParam: SearchMapNavigationParam): Intent {
            val intent = Intent(context, SearchMapActivity::class.java)
            intent.putExtra("module", navigationParam.module)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows an empty layout and closes the screen right away
        setContentView(FrameLayout(this))
        finish()
    }

    override fun <C, CApp : AppComponent> createComponent(component: CApp): C {
        // The app component is cast to TopicAppComponent and the built component to C without
        // checks, so a mismatched type surfaces as a ClassCastException.
        return DaggerSearchMapActivity_SearchMapComponent.builder().topicAppComponent(component as TopicAppComponent).build() as C
    }

    override fun injectComponent() {
        (componentToInject as SearchMapComponent).inject(this)
    }

    override val pageName: String get() = ""
}
