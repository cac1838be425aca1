/*
 * Inflates the thank-you layout into this frame and exposes an inert interface: no actions and no
 * view model handling.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.reactivex.Observable
import net.brasaro.go.R
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2ThankYouViewModel as UgcThankYouViewModel
import net.brasaro.app.presentation.ugc.view.ViewInflater

class UgcThankYouViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val viewInflater = ViewInflater
        val view = viewInflater.inflate(
                layoutRes = R.layout.view_ugc_thank_you,
                context = context,
                attachToRoot = false
        )

        this.addView(view)
    }

    /**
     * Completes immediately without emitting, so subscribers receive no actions.
     */
    val actions: Observable<Any>
    get() = Observable.empty()

    /**
     * Accepts a view model and ignores it; what the view shows comes from the inflated layout.
     */
    fun setViewModel(newViewModel: UgcThankYouViewModel) {
        // NO-OP
    }
}
