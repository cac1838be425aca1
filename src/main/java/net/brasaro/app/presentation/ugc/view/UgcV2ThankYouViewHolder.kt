/*
 * Inflates the thank-you layout and keeps the view model it is given. Its action stream is always
 * empty, so subscribers see completion without any events.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.brasaro.app.presentation.ugc.adapter.event.UgcV2ThankYouEvent
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2ThankYouViewModel
import net.brasaro.go.R
import rx.Observable

class UgcV2ThankYouViewHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var viewModel: UgcV2ThankYouViewModel? = null

    init {
        addView(ViewInflater.inflate(R.layout.view_ugc_v2_thank_you, context, false))

    }

    fun setViewModel(newViewModel: UgcV2ThankYouViewModel) {
        viewModel = newViewModel
    }

    /**
     * A new empty Observable is built on each read; it completes at once.
     */
    val actions: Observable<UgcV2ThankYouEvent>
        get() = Observable.empty()

}
