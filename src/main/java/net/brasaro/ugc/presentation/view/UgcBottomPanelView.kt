/*
 * Bottom action panel that shows a primary button, a secondary link or a loading spinner, chosen
 * by the mode of the view model passed in. Construction injects the localization manager through
 * Dagger, inflates the layout, binds the child views and sets the button labels. The labels are
 * set again whenever the localization manager calls the registered listener. getActions turns
 * clicks on either button into ContinueClicked actions built from the current view model, so
 * nothing is emitted until setViewModel has been called.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import javax.inject.Inject

import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.go.R
import net.brasaro.app.application.component.ApplicationComponent as AppComponent2
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.ugc.di.component.DaggerUgcComponent
import net.brasaro.ugc.presentation.adapter.action.UgcAction
import net.brasaro.ugc.presentation.view.UgcBottomPanelView.ButtonState.*

class UgcBottomPanelView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Assigned by the inject call at the top of init, which must run before setText reads it.
    @Inject lateinit var localizationManager: LocalizationManager

    private lateinit var primaryActionButton: BpkButtonLink
    private lateinit var secondaryActionButton: BpkButtonLink
    private lateinit var loadingIndicator: BpkSpinner

    // Resolved without synchronization on first use, so it must be read on the UI thread.
    private val enabledLinkTextColor: Int by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.bpkPrimary) }
    private val disabledLinkTextColor: Int by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.bpkTextTertiary) }

    // Null until setViewModel is first called. getActions checks it before each click is mapped.
    private var viewModel: ViewModel? = null

    init {
        DaggerUgcComponent
                .builder()
                .appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent2)
                .build().inject(this)

        val rootView = LayoutInflater.from(context).inflate(R.layout.view_ugc_bottom_panel, this, true)

        bindViews(rootView)

        setText()

        // The listener calls setText again, so the labels stay in step with the manager's current
        // strings.
        localizationManager.registerListener { setText() }
    }

    // Clicks are only forwarded while a view model in NEXT or PUBLISH mode is set
    fun getActions(): Observable<UgcAction> = Observable.merge(
            RxView.clicks(primaryActionButton)
                    .filter { viewModel?.mode == PUBLISH || viewModel?.mode == NEXT }
                    .map { UgcAction.ContinueClicked(viewModel!!.containerId, viewModel!!.isLastPage) },
            RxView.clicks(secondaryActionButton)
                    .filter { viewModel?.mode == PUBLISH || viewModel?.mode == NEXT }
                    .map { UgcAction.ContinueClicked(viewModel!!.containerId, viewModel!!.isLastPage) }
    )

    // The primary button takes precedence. The secondary link is shown only when the primary
    // button is hidden and the mode is NEXT or NEXT_DISABLED. For example, PUBLISH_LOADING hides
    // both buttons and shows only the spinner.
    fun setViewModel(newViewModel: ViewModel) {
        this.viewModel = newViewModel

        primaryActionButton.visibility = when (newViewModel.mode) {
            PUBLISH, PUBLISH_DISABLED -> View.VISIBLE
            else -> View.GONE
        }

        // The button is enabled in every mode except PUBLISH_DISABLED, including modes where it is
        // hidden.
        primaryActionButton.isEnabled = newViewModel.mode != PUBLISH_DISABLED

        // Reads the primary button's visibility that was set just above, so this step must stay
        // after that assignment.
        secondaryActionButton.visibility = when (primaryActionButton.visibility == View.VISIBLE) {
            false -> when (newViewModel.mode) {
                NEXT, NEXT_DISABLED -> View.VISIBLE
                else -> View.GONE
            }
            true -> View.GONE
        }

        secondaryActionButton.isEnabled = newViewModel.mode != NEXT_DISABLED

        // The link colour is set explicitly here, so NEXT_DISABLED also looks greyed out as well
        // as being disabled.
        secondaryActionButton.setTextColor(
            when (newViewModel.mode == NEXT_DISABLED) {
                true -> disabledLinkTextColor
                false -> enabledLinkTextColor
            }
        )

        loadingIndicator.visibility = when (newViewModel.mode) {
            PUBLISH_LOADING -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun bindViews(rootView: View) {
        // The !! makes a missing view id fail during construction rather than at a later click.
        primaryActionButton = rootView.findViewById(R.id.primaryActionButton)!!
        secondaryActionButton = rootView.findViewById(R.id.secondaryActionButton)!!
        loadingIndicator = rootView.findViewById(R.id.loadingIndicator)!!
    }

    private fun setText() {
        primaryActionButton.text = localizationManager.getLocalizedString(R.string.key_review_composer_newreview_cta)
        secondaryActionButton.text = localizationManager.getLocalizedString(R.string.key_review_composer_v2_next)
    }

    data class ViewModel(
            val containerId: String,
            val mode: ButtonState,
            val isLastPage: Boolean
    )

    // In setViewModel, each state shows at most one control: NEXT states show the link, PUBLISH
    // and PUBLISH_DISABLED show the button, and PUBLISH_LOADING shows the spinner.
    enum class ButtonState {
        NEXT, NEXT_DISABLED, PUBLISH, PUBLISH_DISABLED, PUBLISH_LOADING
    }
}
