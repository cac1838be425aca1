/*
 * Shows a profile-completion widget whose content follows the state published by
 * CompletionViewModel. Dependencies are injected in onAttach and the layout is inflated in
 * onCreateView. In onViewCreated the fragment observes the view model's state and retry event,
 * then wires up its click listeners. Each state switches the loading, success and error panels
 * inside the profileWidget container, or hides the container entirely. Progress is reloaded on
 * every analytics-page resume and on each refresh tap, and a tap on the container reaches
 * navigation only through the view model's retry event.
 */
package net.brasaro.profile.widget

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.backpack.text.BpkText
import net.brasaro.profile.R
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.completion3.CompletionViewModel
import net.brasaro.profile.completion3.CompletionViewState
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView

class ProfileWidgetFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * Being lazy, this reads the lateinit viewModelFactory only on first use, which must come
     * after injectDependencies has run in onAttach.
     */
    private val viewModel: CompletionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CompletionViewModel::class.java)
    }

    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        // Runs on every resume, so coming back from the account screen refetches the remaining
        // step count.
        viewModel.loadCompletionProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile_widget, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // applyViewState never touches a discarded hierarchy.
        viewModel.retryEvent.observe(viewLifecycleOwner,
            Observer {
                shellNavigationHelper.navigateToMyAccount(requireContext())
            }
        )
        viewModel.stateLiveData.observe(viewLifecycleOwner,
            Observer { viewState ->
                applyViewState(viewState, view)
            }
        )
        view.findViewById<GoBpkButton>(R.id.refreshButton)!!.setOnClickListener {
            viewModel.loadCompletionProgress()
        }
        // The container does not navigate directly; the view model decides, and navigation happens
        // only when retryEvent emits.
        view.findViewById<LinearLayout>(R.id.profileWidget)!!.setOnClickListener {
            viewModel.onRetryClicked()
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun animateProgress(view: View, progress: Int) {
        // The "progress" property is animated by name through setProgress. The animation runs from
        // the bar's current value to the target over 800 ms.
        ObjectAnimator.ofInt(view.findViewById<ProgressBar>(R.id.progressBar), "progress", percentToProgress(progress)).apply {
            duration = 800
            start()
        }
    }

    private fun injectDependencies() {
        (ShellContract.fromFragment(this).appGraph as ProfileComponentFactory)
            .getProfileFeatureBuilder()
            .build()
            .accept(this)
    }

    private fun applyViewState(viewState: CompletionViewState, view: View) {
        // Idle is shown with the error panel. That panel leaves the container clickable, so a tap
        // goes to onRetryClicked.
        when (viewState) {
            is CompletionViewState.Success -> {
                showSuccessState(view, viewState.itemsLeft)
                // showSuccessState sets max to 1000 first, so the target fits the bar's range; for
                // example, 45 percent animates to 450 of 1000.
                animateProgress(view, viewState.percentageProgress)
            }
            is CompletionViewState.Loading -> showLoadingState(view)
            is CompletionViewState.Idle -> showErrorState(view)
            is CompletionViewState.LoggedOut -> hideWidget(view)
        }
    }

    // The progress bar's max is 1000, so a percentage is scaled by 10.
    private fun percentToProgress(percentage: Int) =
        (percentage * 10)

    /**
     * The container stays clickable here so the user can tap to retry.
     */
    private fun showErrorState(widgetView: View) {
        widgetView.findViewById<LinearLayout>(R.id.profileWidget)!!.apply {
            isClickable = true
            visibility = VISIBLE
        }
        widgetView.findViewById<LinearLayout>(R.id.loadingWidget)!!.visibility = GONE
        widgetView.findViewById<LinearLayout>(R.id.successWidget)!!.visibility = GONE
        widgetView.findViewById<LinearLayout>(R.id.errorWidget)!!.visibility = VISIBLE
    }

    private fun showSuccessState(widgetView: View, itemsLeft: Int) {
        val currentString: String
        widgetView.findViewById<LinearLayout>(R.id.profileWidget)!!.apply {
            isClickable = true
            visibility = VISIBLE
        }
        widgetView.findViewById<LinearLayout>(R.id.successWidget)!!.visibility = VISIBLE
        widgetView.findViewById<LinearLayout>(R.id.errorWidget)!!.visibility = GONE
        widgetView.findViewById<LinearLayout>(R.id.loadingWidget)!!.visibility = GONE
        widgetView.findViewById<ProgressBar>(R.id.progressBar)!!.max = 1000

        // With 0 left the title says setup is completed. With 1 left the single-step title is
        // used. Any other value, including negatives, goes to the multi-step title.
        when (itemsLeft) {
            0 -> {
                currentString = getString(R.string.key_pns_home_set_up_completed_title)
                // This overrides the clickable flag set above, so a completed profile ignores
                // taps.
                widgetView.findViewById<LinearLayout>(R.id.profileWidget)!!.isClickable = false
                widgetView.findViewById<BpkText>(R.id.getStartedCTA)!!.visibility = GONE
                widgetView.findViewById<BpkText>(R.id.successWidgetDescription)!!
                    .visibility = GONE
            }
            1 -> {
                currentString = getString(R.string.key_pns_home_set_up_one_step_title)
                // This sets the fragment root clickable; the container is already clickable from
                // the apply block above.
                widgetView.isClickable = true
                widgetView.findViewById<BpkText>(R.id.getStartedCTA)!!.visibility = VISIBLE
                widgetView.findViewById<BpkText>(R.id.successWidgetDescription)!!
                    .visibility = VISIBLE
            }
            else -> {
                // The placeholder is replaced literally rather than by format arguments; with
                // itemsLeft 3 the title shows "3".
                currentString = getString(R.string.key_pns_home_set_up_steps_title)
                    .replace("{number}", itemsLeft.toString())
                widgetView.isClickable = true
                widgetView.findViewById<BpkText>(R.id.getStartedCTA)!!.visibility = VISIBLE
                widgetView.findViewById<BpkText>(R.id.successWidgetDescription)!!
                    .visibility = VISIBLE
            }
        }
        widgetView.findViewById<GoBpkTextView>(R.id.actionsLeftCounter)!!.text = currentString
    }

    private fun showLoadingState(widgetView: View) {
        widgetView.findViewById<LinearLayout>(R.id.profileWidget)!!.apply {
            // Taps are disabled while loading, so no retry can start during a fetch.
            isClickable = false
            visibility = VISIBLE
        }
        widgetView.findViewById<LinearLayout>(R.id.successWidget)!!.visibility = GONE
        widgetView.findViewById<LinearLayout>(R.id.errorWidget)!!.visibility = GONE
        widgetView.findViewById<LinearLayout>(R.id.loadingWidget)!!.visibility = VISIBLE
    }

    private fun hideWidget(widgetView: View) {
        // Only the container is hidden; the inner panels keep their visibility until the next
        // state sets them again.
        widgetView.findViewById<LinearLayout>(R.id.profileWidget)!!.visibility = GONE
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so it needs no Bundle to restore.
         */
        fun newInstance(): ProfileWidgetFragment =
            ProfileWidgetFragment()
    }
}
