/*
 * Hosts the explore widget screen. The view model is built by a custom factory that takes the
 * widget component from the app graph and returns that component as the view model. In onCreate
 * the fragment injects itself through that view model, which fills the navigation and tracker
 * fields, and then starts the load-time tracker. The view itself is only the inflated widget
 * layout.
 */
package net.brasaro.go.explorewidget.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.explorelegacy.R
import net.brasaro.explorelegacy.di.ExploreLegacyDependencies
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseFragment

class ExploreWidgetFragment : BaseFragment() {

    private val viewModel by viewModels<ExploreHomeViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val appComponent = ShellContract.fromFragment(this@ExploreWidgetFragment).appGraph
                val component = (appComponent as ExploreLegacyDependencies).getExploreWidgetComponent()
                // The component itself becomes the view model, so it must extend
                // ExploreHomeViewModel or the assignment made by viewModels fails at runtime.
                return component as T

            }
        }
    }

    @Inject
    lateinit var navigationHelper: NavigationRouter

    @Inject
    lateinit var timeToLoadLogger: FeatureTracker

    // Injection hook, called first in onCreate
    fun inject() {
        viewModel.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before timeToLoadLogger is touched, because that lateinit field is only
        // set by injection and reading it earlier throws.
        inject()

        timeToLoadLogger.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.view_home_explore_widget, container, false)
    }

    /**
     * This is the contract the injected component fulfils: it serves as the fragment's scoped view
     * model and also injects the fragment's fields.
     */
    abstract class ExploreHomeViewModel : ScopedViewModel() {
        abstract fun inject(featureExploreHome: ExploreWidgetFragment)
    }

    companion object {
        fun newInstance(): ExploreWidgetFragment {
            return ExploreWidgetFragment()
        }
    }

}
