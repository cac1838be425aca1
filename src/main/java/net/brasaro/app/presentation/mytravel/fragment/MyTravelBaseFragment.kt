/*
 * Ties a lateinit presenter to the fragment lifecycle and shows an offline banner. Each lifecycle
 * hook calls super first and then the matching presenter method. The presenter must be assigned
 * before the first hook runs, and it must be a MyTravelFragmentPresenter or the casts throw.
 * Offline state uses one cached indefinite snackbar that cannot be swiped away and is discarded
 * when cleared.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import java.util.Date

import net.brasaro.app.presentation.mytravel.presenter.MyTravelFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelBaseView
import net.brasaro.go.R
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

abstract class MyTravelBaseFragment<T : Any> : GoFragmentBase(), MyTravelBaseView {

    private var snackbar: Snackbar? = null
    private var lastUpdated: Date? = null
    abstract val rootLayout: View

    lateinit var presenter: T

    override fun onResumeVirtual() {
        super.onResumeVirtual()
        (presenter as MyTravelFragmentPresenter<*>).onResume()
    }

    override fun onStartVirtual() {
        super.onStartVirtual()
        (presenter as MyTravelFragmentPresenter<*>).onStart()
    }

    override fun onPauseVirtual() {
        super.onPauseVirtual()
        (presenter as MyTravelFragmentPresenter<*>).onPause()
    }

    override fun onStopVirtual() {
        super.onStopVirtual()
        (presenter as MyTravelFragmentPresenter<*>).onStop()
    }

    /**
     * takeView runs before the presenter's onViewCreated, so the presenter already holds this view
     * when its setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (presenter as MyTravelFragmentPresenter<MyTravelBaseView>).takeView(this)
        (presenter as MyTravelFragmentPresenter<MyTravelBaseView>).onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as MyTravelFragmentPresenter<MyTravelBaseView>).dropView(this)
    }

    fun logTapEvent(name: Int) {
        // The resource id is resolved to its string, which becomes the label of the tap event.
        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.TAPPED, selfParentPicker, getString(name))
    }

    override fun showOfflineState() {
        // Without a coordinator layout in the root there is nothing to build the snackbar on, so
        // the call quietly does nothing.
        val coordinatorLayout = rootLayout.findViewById<CoordinatorLayout>(R.id.coordinator_layout) ?: return
        setSnackbarText(coordinatorLayout)
        snackbar?.let {
            it.show()
        }
    }

    private fun setSnackbarText(view: View) {
        // Reusing the existing snackbar means repeated offline calls update one banner instead of
        // stacking new ones.
        snackbar = if (snackbar == null) createSnackbar(view) else snackbar

        // Only when a last-updated time is known does the action button get the localized
        // last-updated text; otherwise it keeps its blank label.
        if (lastUpdated != null) {
            val message = localizationManager.getLocalizedString(R.string.trips_label_last_updated_mm, "16")
            snackbar?.let {
                it.view
                        ?.findViewById<Button>(R.id.snackbar_action)
                        ?.let { actionTextView ->
                            actionTextView.text = message
                        }
            }
        }
    }

    override fun hideOfflineState() {
        clearOfflineState()
    }

    override fun clearOfflineState() {
        snackbar?.dismiss()
        // Dropping the reference makes the next showOfflineState build a fresh snackbar.
        snackbar = null
    }

    private fun createSnackbar(view:View): Snackbar {
        val snackbar = Snackbar.make(view, localizationManager.getLocalizedString(R.string.trips_label_status_offline), Snackbar.LENGTH_INDEFINITE)
                .setAction(" ") {}

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val snackbarTextView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)!!
        val snackbarActionButton = snackbarLayout.findViewById<Button>(R.id.snackbar_action)!!
        snackbarActionButton.isEnabled = false
        snackbarActionButton.typeface = snackbarTextView.typeface
        snackbarActionButton.setTextColor(snackbarTextView.currentTextColor)
        snackbarActionButton.isAllCaps = false
        // The layout params are checked once layout has run. Swapping their behavior for
        // DisableSwipeBehavior turns off swipe-to-dismiss inside a CoordinatorLayout.
        snackbarLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("ObsoleteSdkInt")
            override fun onGlobalLayout() {
                val layoutParams = snackbarLayout.getLayoutParams()
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    layoutParams.behavior = DisableSwipeBehavior()
                    snackbarLayout.setLayoutParams(layoutParams)
                }
                // The listener removes itself after its first run, so the behavior is set once;
                // the older removal method serves SDKs below Jelly Bean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    snackbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    snackbarLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
        return snackbar
    }
}
