/*
 * Renders the bottom strip of a flight itinerary card: the per-passenger and total price, the
 * last-updated time, a self-transfer warning, a save-flight heart, and an optional
 * baggage/fare-policy or COVID flexible-ticket section. The constructor takes formatters from the
 * shell and day-view dependency graphs and then inflates the layout; the layout's child views are
 * looked up lazily the first time they are used. Each bind call fills the fixed texts, resets the
 * optional views to GONE, and then reveals only the section chosen by flexibilityOption. Click
 * handling is supplied from outside through the setter methods, and the heart's tap area is
 * enlarged on the parent through TouchDelegateRunnable.
 */
package net.brasaro.go.platform.flights.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.app.flights.component.DayViewDependencies
import net.brasaro.go.platform.flights.model.dayview.ItineraryBottomPlateViewModel
import net.brasaro.go.platform.flights.util.ItineraryFormatter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.ServiceLocator
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.shell.util.ui.DrawableUtils
import net.brasaro.shell.appbar.hidingText
import net.brasaro.shell.appbar.setVisible

class ItineraryBottomPlateView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoRelativeLayout(context, attrs, defStyleAttr) {
    // These four are assigned only outside edit mode, so calling bind in the layout editor would
    // throw an uninitialized-property error.
    private lateinit var resourceLocaleProvider: ResourceLocaleProvider
    private lateinit var stringResources: StringResources
    private lateinit var currencyFormatter: CurrencyFormatter
    private lateinit var itineraryFormatter: ItineraryFormatter

    // Each lookup runs on first access, which must come after the inflate in init; the !! throws
    // if the layout lacks the id.
    private val baggageText by lazy { findViewById<GoBpkTextView>(R.id.bottomPlateBaggageText)!! }
    private val priceText by lazy { findViewById<GoBpkTextView>(R.id.bottomPlatePriceText)!! }
    private val totalPriceText by lazy { findViewById<GoBpkTextView>(R.id.bottomPlateTotalPriceText)!! }
    private val lastUpdatedText: GoBpkTextView
            by lazy { findViewById<GoBpkTextView>(R.id.bottomPlateLastUpdatedText)!! }
    private val selfTransferWarningIcon: AppCompatImageView
            by lazy { findViewById<AppCompatImageView>(R.id.selfTransferWarningIcon)!! }
    private val selfTransferWarningText: GoBpkTextView
            by lazy { findViewById<GoBpkTextView>(R.id.selfTransferWarningText)!! }
    private val baggageIcon: GoImageView by lazy { findViewById<GoImageView>(R.id.bottomPlateBaggageIcon)!! }
    private val cancellationText by lazy { findViewById<GoBpkTextView>(R.id.bottomPlateCancellationText)!! }
    private val baggageSeparator by lazy { findViewById<View>(R.id.bottomPlateBaggageSeparator)!! }
    private val cancellationIcon by lazy { findViewById<GoImageView>(R.id.bottomPlateFarePolicyIcon)!! }
    private val saveFlightIcon by lazy { findViewById<GoImageView>(R.id.saveFlightIcon)!! }
    private val covidFlexibleTicketPanel by lazy { findViewById<ViewGroup>(R.id.bottomPlateFlexibleTicket)!! }

    init {
        if (!this.isInEditMode) {
            // The application's service locator must return a DayViewDependencies, or this cast
            // throws while the view is being built.
            val dayViewComponent = ServiceLocator.lookup(context.applicationContext) as DayViewDependencies
            val shellComponent = ShellContract.fromView(this)

            resourceLocaleProvider = shellComponent.appGraph.localeProvider
            stringResources = shellComponent.appGraph.stringResources
            currencyFormatter = shellComponent.appGraph.currencyFormatter
            itineraryFormatter = dayViewComponent.getItineraryFormatter()
            setAnalyticsName(context.getString(R.string.analytics_name_itinerary_view))
        }

        // The layout is inflated in edit mode as well, so the editor preview still shows the
        // children even though no services were looked up.
        RelativeLayout.inflate(context, R.layout.view_itinerary_bottom_plate, this)
    }

    private fun updateSaveFlightIcon(isFlightSaved: Boolean, showSaveFlightIcon: Boolean) {
        if (isFlightSaved) {
            saveFlightIcon.setImageResource(R.drawable.bpk_heart)
        } else {
            saveFlightIcon.setImageResource(R.drawable.bpk_heart__outline)
        }
        saveFlightIcon.setVisible(showSaveFlightIcon)
        // The parent is read at bind time, so the view must already be attached to a ViewGroup; a
        // null parent makes the cast throw.
        attachTouchDelegate(saveFlightIcon, bottomPlateView = this, containerView = parent as ViewGroup)
    }

    // Enlarges the touch area of the given view on the container once it has been laid out.
    private fun attachTouchDelegate(view: View, bottomPlateView: View, containerView: ViewGroup) {
        view.post(TouchDelegateRunnable(view, containerView, bottomPlateView))
    }

    private fun formatPrice(currency: Currency, price: Double?, passengerCount: Int): String? {
        // The price is split per passenger and rounded up before formatting. For example, 301.0
        // for 2 passengers gives 150.5, which becomes 151. A null price returns null.
        return price?.let { currency.formatAmountSimple(ceil(it / passengerCount), true, 0, resourceLocaleProvider.locale) }
    }

    private fun formatTotalPrice(passengerCount: Int, currency: Currency, price: Double?): String? {
        var prefix: String? = null
        // A single passenger or a missing price returns null, so there is no separate total line.
        // Counts 2 to 4 use their own strings, and any other count uses the 5plus string with the
        // count as its argument.
        if (passengerCount != 1 && price != null) {
            prefix = when (passengerCount) {
                2 -> context.getString(R.string.key_common_people_2)
                3 -> context.getString(R.string.key_common_people_3)
                4 -> context.getString(R.string.key_common_people_4)
                else -> context.getString(R.string.key_common_people_5plus, passengerCount.toString())
            }
            // The total is the whole price rounded up, not divided by passengers. For example, 3
            // passengers and 450.2 give the people_3 text followed by the amount formatted from
            // 451.
            prefix += " ${currency.formatAmountSimple(ceil(price), true, 0, resourceLocaleProvider.locale)}"
        }
        return prefix
    }

    private fun hideOptionalViews() {
        baggageText.visibility = GONE
        baggageSeparator.visibility = GONE
        cancellationText.visibility = GONE
        cancellationIcon.visibility = GONE
        baggageIcon.visibility = GONE
        covidFlexibleTicketPanel.visibility = GONE
    }

    private fun setUpBaggageAndFlexibleFareViews(viewModel: ItineraryBottomPlateViewModel) {
        // The section appears only when both policies are present; if either is null, the views
        // hidden by hideOptionalViews stay GONE. The !! below depend on this check.
        if (viewModel.baggagePolicy != null && viewModel.farePolicy != null) {
            viewModel.baggagePolicy!!.let { baggagePolicy ->
                val iconSpec = baggagePolicy.iconSpec
                baggageIcon.setImageDrawable(
                    DrawableUtils.getTintedDrawable(
                        context,
                        iconSpec.drawable, iconSpec.colorRes
                    ).mutate()
                )
                baggageText.setText(
                    baggagePolicy.getText(currencyFormatter, stringResources)
                )
            }
            viewModel.farePolicy!!.let { farePolicy -> cancellationText.setText(farePolicy.getShortText(stringResources)) }
            baggageText.visibility = VISIBLE
            baggageSeparator.visibility = VISIBLE
            cancellationText.visibility = VISIBLE
            cancellationIcon.visibility = VISIBLE
            baggageIcon.visibility = VISIBLE
        }
    }

    @SuppressLint("NoDateUsage")
    fun bind(viewModel: ItineraryBottomPlateViewModel) {
        priceText.hidingText(formatPrice(viewModel.currency, viewModel.price, viewModel.passengerCount))
        totalPriceText.hidingText(formatTotalPrice(viewModel.passengerCount, viewModel.currency, viewModel.price))
        lastUpdatedText.hidingText(viewModel.lastUpdatedAt?.let { itineraryFormatter.formatLastUpdated(it) })
        selfTransferWarningIcon.setVisible(viewModel.showSelfTransferWarning)
        selfTransferWarningText.setVisible(viewModel.showSelfTransferWarning)
        updateSaveFlightIcon(viewModel.isFlightSaved, viewModel.showSaveFlightIcon)

        // Every bind first hides all optional views, so a view bound again with a different
        // flexibilityOption does not keep showing the section from its previous data.
        hideOptionalViews()

        // Any option other than these two leaves every optional view hidden.
        when (viewModel.flexibilityOption) {
            ItineraryBottomPlateViewModel.FlexibilityOption.BAGGAGE_AND_FARE_POLICY -> setUpBaggageAndFlexibleFareViews(viewModel)
            ItineraryBottomPlateViewModel.FlexibilityOption.COVID_FLEXIBLE_TICKET -> setUpCovidFlexibleTicketViews(viewModel)
            else -> {
                // Do nothing
            }
        }
    }

    // The listener is attached to the cancellation text only; the fare-policy icon beside it gets
    // no click handler here.
    fun setAgentFarePolicyClickListener(listener: View.OnClickListener) {
        cancellationText.setOnClickListener(listener)
    }

    fun setBaggageOnClickListener(listener: View.OnClickListener) {
        baggageText.setOnClickListener(listener)
    }

    fun setSaveFlightIconClickListener(listener: OnClickListener) {
        saveFlightIcon.setOnClickListener(listener)
    }

    // This method only ever shows the panel. When there are no flexible ticket options, the panel
    // stays in whatever state it had before, which is GONE when the call comes from bind.
    fun setUpCovidFlexibleTicketViews(viewModel: ItineraryBottomPlateViewModel) {
        if (viewModel.hasFlexibleTicketOptions) {
            covidFlexibleTicketPanel.visibility = VISIBLE
        }
    }
}
