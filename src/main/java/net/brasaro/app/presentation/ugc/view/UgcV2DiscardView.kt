/*
 * Wraps the discard prompt's layout and turns taps on its two buttons into discard events tagged
 * with the stored view model's id.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.jakewharton.rxbinding.view.RxView

import kotlinx.android.synthetic.main.view_ugc_v2_discard.*

import net.brasaro.app.presentation.ugc.adapter.event.UgcV2DiscardEvent
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2DiscardViewModel
import net.brasaro.go.R

import rx.Observable

class UgcV2DiscardView : FrameLayout {

    private var viewModel: UgcV2DiscardViewModel? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        addView(ViewInflater.inflate(R.layout.view_ugc_v2_discard, context, false))
    }

    fun setViewModel(newViewModel: UgcV2DiscardViewModel) {
        this.viewModel = newViewModel
    }

    /**
     * The discard button maps to ExitButtonTapped and the continue button maps to
     * CancelButtonTapped. setViewModel must be called before any tap, because the id is read with
     * a non-null assertion.
     */
    fun getActions(): Observable<UgcV2DiscardEvent> = Observable.merge(
        RxView.clicks(discardButton)
            .map { UgcV2DiscardEvent.ExitButtonTapped(viewModel!!.id) },
        RxView.clicks(continueButton)
            .map { UgcV2DiscardEvent.CancelButtonTapped(viewModel!!.id) }
    )
}
