/*
 * Footer layout that shows loading, price and fare details from a FooterState and forwards
 * legal-info and booking clicks to FlightsConfigViewModel. Construction inflates the layout and
 * sets padding. viewModel is lateinit, so it must be assigned before any click. Each bindState
 * call rebinds every text and listener. The booking button is swapped only when the state's button
 * kind changes.
 */
package net.brasaro.flights.config.presentation.footer

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.button.BpkButton
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.FlightConfigFooterBinding
import net.brasaro.flights.config.fragment.FlightsConfigViewModel
import net.brasaro.flights.config.fares.ui.FooterState
import net.brasaro.flights.config.presentation.ui.expansion.showText
import net.brasaro.shell.util.ui.DebouncedClickListener

class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the binding is created only after init has inflated the layout into this view.
     */
    private val bind by lazy { FlightConfigFooterBinding.bind(this) }

    lateinit var viewModel: FlightsConfigViewModel

    init {
        View.inflate(context, R.layout.flights_config_footer, this)

        // Base spacing goes on the start, top and end, and larger spacing goes on the bottom.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        setPaddingRelative(horizontalPadding, horizontalPadding, horizontalPadding, resources
            .getDimensionPixelSize(R.dimen.bpkSpacingLg))

        // Animates child changes, such as the progress indicator appearing or disappearing.
        layoutTransition = LayoutTransition()
    }

    fun bindState(footerState: FooterState) {
        bind.readBeforeBooking.setOnClickListener {
            viewModel.onLegalInfoClicked()
        }

        bind.progress.visibility = if (footerState.loading) View.VISIBLE else View.GONE
        bind.priceTitle.showText(footerState.priceTitleText, View.INVISIBLE)
        bind.fare.showText(footerState.fareNameText, View.INVISIBLE)
        bind.providers.showText(footerState.providersText, View.INVISIBLE)
        bind.price.showText(footerState.priceText, View.INVISIBLE)

        val continueButton = bind.continueButton

        // The tag records which button state is currently inflated. A matching tag reuses the
        // existing child. Otherwise the container is cleared and the new state's layout is
        // inflated, so the button is recreated only when the state name changes.
        val bookingButton = if (continueButton.tag == footerState.buttonState.name) {
            continueButton.getChildAt(0) as BpkButton
        } else {
            continueButton.tag = footerState.buttonState.name
            // Inflated with a null root, then added by hand at index 0 after the old button is
            // removed.
            val view = View.inflate(continueButton.context, footerState.buttonState.buttonLayout, null)
            with(continueButton) {
                removeAllViews()
                addView(view, 0)
            }
            view
        }

        // The listener is set again on every call, replacing the previous one, and clicks pass
        // through DebouncedClickListener before reaching onBookClicked.
        bookingButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                viewModel.onBookClicked()
            }
        })
    }
}
