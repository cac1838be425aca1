/*
 * Hosts a React Native screen in portrait. It takes the component name, the initial properties and
 * the analytics name from a ReactNativeNavigationParam, which createIntent parcels into the
 * launching intent. navigationParam is lateinit, so onCreate assigns it before calling
 * super.onCreate and before anything reads the overrides built on it. While the activity is
 * resumed it keeps the custom tabs service bound. It passes state bundles both ways under the
 * "prevState" extra: setResult returns one to the caller, and onActivityResult feeds one from a
 * finished child back into the React root view.
 */
package net.brasaro.app.presentation.dbook.hotels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import dagger.Component
import javax.inject.Inject
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam
import net.brasaro.app.presentation.reactnative.activity.ReactPortraitActivity
import net.brasaro.go.R
import net.brasaro.go.core.dagger.ActivityComponent
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.platform.customtabs.CustomTabsHandler

/*
 * Activity displaying a hotels page inside a React Native.
 */
class HotelsDbookReactActivity : ReactPortraitActivity() {
    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    /**
     * Assigned at the start of onCreate; reading it any earlier throws because it is lateinit.
     */
    private lateinit var navigationParam: ReactNativeNavigationParam

    override fun inject() {
        getViewScopedComponent<HotelsDbookReactActivityComponent>().inject(this)
    }

    /**
     * A factory rather than a stored value, so the bundle is read from navigationParam only when
     * called, after onCreate has assigned it.
     */
    override val initialPropertiesFactory: () -> Bundle = { navigationParam.initialParams }

    /**
     * lazy resolves the name on first access and keeps it for the rest of the activity's life.
     */
    override val mainComponentName: String by lazy { navigationParam.mainComponentName }

    override fun getNavigationName() = navigationParam.analyticsName

    /**
     * The cast to AppComponent throws ClassCastException if any other CoreComponent is passed in.
     */
    override fun <C, CApp : CoreComponent> createViewScopedComponent(appComponent: CApp): C {
        return DaggerHotelsDbookReactActivity_HotelsDbookReactActivityComponent.builder()
            .appComponent(appComponent as AppComponent).build()
            as C
    }

    /**
     * Returns RESULT_OK with the state under "prevState"; a null state is stored as a null extra
     * but still reports RESULT_OK.
     */
    fun setResult(state: Bundle?) {
        val navResult = Intent()
        navResult.putExtra("prevState", state)
        setResult(Activity.RESULT_OK, navResult)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException when the activity is started without the
        // "rnNavigationParams" extra, so launch it through createIntent.
        navigationParam = intent.getParcelableExtra<ReactNativeNavigationParam>("rnNavigationParams")!!
        super.onCreate(savedInstanceState)

        configureStatusBar()
        setWhiteBackground()
    }

    private fun setWhiteBackground() {
        window.decorView.setBackgroundColor(Color.WHITE)
    }

    private fun configureStatusBar() {
        val decor = window.decorView
        // lay the content out behind the status bar
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // statusBarColor exists only from Lollipop, so older versions keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding here and unbinding in onPause keeps the two calls paired for each foreground
        // period.
        customTabsHandler.bindCustomTabsService(this)
    }

    override fun onPause() {
        customTabsHandler.unbindCustomTabsService(this)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 22136 that came back OK with data are handled; all others
        // go to the superclass only.
        if ((requestCode == 22136) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // hand the returned state back to the React root view
            data.getBundleExtra("prevState")?.let {
                // The properties are dropped when the root view is null.
                reactDelegate.rootView?.setAppProperties(it)
            }
        }
    }

    @Component(dependencies = [(AppComponent::class)])
    interface HotelsDbookReactActivityComponent : ActivityComponent<HotelsDbookReactActivity>

    companion object {
        /**
         * Parcels the parameter under the same key that onCreate reads.
         */
        fun createIntent(context: Context, navigationParams: ReactNativeNavigationParam): Intent {
            val intent = Intent(context, HotelsDbookReactActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("rnNavigationParams", navigationParams)
            intent.putExtras(bundle)
            return intent
        }
    }
}
