/*
 * Shows the bottom call-to-action area of a composer page and turns taps on it into events. A
 * caller pushes a PanelViewModel through setViewModel, which uses its mode to choose which of the
 * primary button, the secondary link and the loading indicator are visible and enabled, and keeps
 * the model. getActions builds CtaClicked events from that stored model, so setViewModel must run
 * before any click can produce an event.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView

import kotlinx.android.synthetic.main.view_ugc_v2_bottom_panel.*

import net.brasaro.app.presentation.ugc.adapter.event.UgcV2CtaEvent
import net.brasaro.go.R
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Observable

class UgcV2BottomPanelView : FrameLayout {

    /**
     * Only PUBLISH and PUBLISH_DISABLED show the primary button, and only NEXT and NEXT_DISABLED
     * show the secondary link. PUBLISH_LOADING hides both and shows just the loading indicator.
     */
    enum class PanelButtonState {
        NEXT,
        NEXT_DISABLED,
        PUBLISH,
        PUBLISH_DISABLED,
        PUBLISH_LOADING
    }

    data class PanelViewModel(
        val containerId: String,
        val mode: PanelButtonState,
        val isLastPage: Boolean
    ) {
        override fun toString() = "ViewModel(containerId=$containerId, mode=$mode, isLastPage=$isLastPage)"
    }

    /**
     * Resolved on first use without synchronisation, so it must be read on the UI thread; only
     * setViewModel reads it.
     */
    private val enabledLinkTextColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.bpkBlue500)
    }

    private val disabledLinkTextColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.bpkGray100)
    }

    private val localizationManager: LocalizationManager = SystemServiceUtil.getLocalizationManager(context)
    private var viewModel : PanelViewModel? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_ugc_v2_bottom_panel, this, true)
    }

    fun setViewModel(newViewModel: PanelViewModel) {
        this.viewModel = newViewModel

        primaryActionButton.let {
            it.text = localizationManager.getLocalizedString(R.string.key_review_composer_newreview_cta)
            it.visibility = if (newViewModel.mode == PanelButtonState.PUBLISH || newViewModel.mode == PanelButtonState.PUBLISH_DISABLED) View.VISIBLE else View.GONE
            it.isEnabled = newViewModel.mode != PanelButtonState.PUBLISH_DISABLED
        }

        // The secondary link only shows when the primary button is hidden
        secondaryActionButton.let {
            // Relies on the primary block above having already set its visibility for this mode.
            // For NEXT_DISABLED the link stays visible but disabled and grey.
            it.visibility = if (primaryActionButton.visibility != View.VISIBLE && (newViewModel.mode == PanelButtonState.NEXT || newViewModel.mode == PanelButtonState.NEXT_DISABLED)) View.VISIBLE else View.GONE
            it.isEnabled = newViewModel.mode != PanelButtonState.NEXT_DISABLED
            it.setTextColor(if (newViewModel.mode != PanelButtonState.NEXT_DISABLED) enabledLinkTextColor else disabledLinkTextColor)
        }

        loadingIndicator.visibility = if (newViewModel.mode == PanelButtonState.PUBLISH_LOADING) View.VISIBLE else View.GONE
    }

    /**
     * A click passes only while the stored mode is PUBLISH or NEXT, so disabled or loading states,
     * and a view with no model, emit nothing. A click that passes becomes CtaClicked with the
     * model's containerId and isLastPage; for example, NEXT on a middle page gives isLastPage
     * false.
     */
    fun getActions(): Observable<UgcV2CtaEvent> = Observable.merge(
        RxView.clicks(primaryActionButton)
            .filter { viewModel?.run { mode == PanelButtonState.PUBLISH || mode == PanelButtonState.NEXT } ?: false }
            .map { UgcV2CtaEvent.CtaClicked(viewModel!!.containerId, viewModel!!.isLastPage) },
        RxView.clicks(secondaryActionButton)
            .filter { viewModel?.run { mode == PanelButtonState.PUBLISH || mode == PanelButtonState.NEXT } ?: false }
            .map { UgcV2CtaEvent.CtaClicked(viewModel!!.containerId, viewModel!!.isLastPage) }
    )
}
