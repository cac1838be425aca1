/*
 * Opens the search filter screen. createIntent stores the navigation param's analytics id as an
 * extra, and onCreate reads it back, inflates the filter layout and hands the activity to the
 * injected presenter as its view. The presenter comes from a Dagger component built from the topic
 * app component, so injection must happen before onCreate reaches the presenter.
 */
package net.brasaro.app.presentation.searchfilter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.app.feature.searchfilter.presenter.SearchFilterPresenter
import net.brasaro.go.R
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.di.component.DaggerActivityComponent
import net.brasaro.shell.navigation.param.destination.SearchFilterNavigationParam
import net.brasaro.shell.ui.activity.StatusBarAware

class SearchFilterActivity : StatusBarAware(), SearchFilterView {

    companion object {
        fun createIntent(context: Context, navigationParam: SearchFilterNavigationParam): Intent {
            val intent = Intent(context, SearchFilterActivity::class.java)
            intent.putExtra("analytics_id", navigationParam.analyticsId)
            return intent
        }
    }

    @Inject
    lateinit var presenter: SearchFilterPresenter
    override val pageName: String get() = ""

    interface SearchFilterComponent : DaggerActivityComponent<SearchFilterActivity>

    override fun <C, CApp : AppComponent> createComponent(component: CApp): C {
        /**
         * The unchecked casts fail with a ClassCastException if the app component is not a
         * TopicAppComponent.
         */
        return DaggerSearchFilterActivity_SearchFilterComponent.builder().topicAppComponent(component as TopicAppComponent).build() as C
    }

    override fun injectComponent() {
        (componentToInject as SearchFilterComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The int extra is treated as a string resource id and is resolved before super.onCreate
        // runs.
        val analyticsId = getString(intent.getIntExtra("analytics_id", 0))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filter)
        presenter.takeView(this)
    }
}
