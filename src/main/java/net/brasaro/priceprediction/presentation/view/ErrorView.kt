/*
 * A vertical layout that shows a price-prediction error screen. It inflates its child views, fills
 * in localized header and button texts, and swaps the illustration, title and subtitle to match
 * the error model it is given. Its localization dependency is injected in init before any text is
 * set. Button clicks go to an optional callback and are dropped while that callback is null.
 */
package net.brasaro.priceprediction.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.priceprediction.R
import net.brasaro.priceprediction.di.PricePredictionAppComponent
import net.brasaro.priceprediction.presentation.model.ErrorViewModel
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.GoLinearLayout

class ErrorView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GoLinearLayout(context, attrs, defStyle) {

    /**
     * The component is built only when `component` is first read, which happens in init and only
     * outside edit mode, so layout previews never reach ComponentLocator.
     */
    private val componentLazy = lazy {
        (ComponentLocator.locate(context.applicationContext) as PricePredictionAppComponent)
            .pricePredictionComponentBuilder()
            .build()
    }
    private val component by componentLazy

    @Inject
    lateinit var localizationManager: LocalizationManager

    private val illustrationView: GoImageView
    private val headerTitleTextView: GoBpkTextView
    private val titleTextView: GoBpkTextView
    private val subtitleTextView: GoBpkTextView
    private val tryAgainButton: BpkButton
    private val goToDayViewButton: BpkButtonLink

    /**
     * The initializer sets the backing field without running this setter, so no network image or
     * text appears until viewModel is assigned. The setter reads localizationManager, so it fails
     * in edit mode, where injection is skipped. Any other subtype only stores the field and leaves
     * the views as they were.
     */
    var viewModel: ErrorViewModel = ErrorViewModel.NetworkErrorViewModel
        set(viewModel) {
            field = viewModel
            if (viewModel is ErrorViewModel.NetworkErrorViewModel) {
                illustrationView.setImageResource(R.drawable.ic_error_network)
                titleTextView.setText(localizationManager.localizeKey(R.string.key_actionableonboarding_error_network_title))
                subtitleTextView.setText(localizationManager.localizeKey(R.string.key_actionableonboarding_error_network_description_v2))
                // Only the server error offers the skip link, so each branch sets its visibility
                // to clear the other's state.
                goToDayViewButton.visibility = View.GONE
            } else if (viewModel is ErrorViewModel.ServerErrorViewModel) {
                illustrationView.setImageResource(R.drawable.ic_error_server)
                titleTextView.setText(localizationManager.localizeKey(R.string.key_actionableonboarding_error_server_title))
                subtitleTextView.setText(localizationManager.localizeKey(R.string.key_actionableonboarding_error_server_description))
                goToDayViewButton.visibility = View.VISIBLE
            }
        }

    /**
     * Sets the texts that do not depend on the error kind. Init calls it once and also passes it
     * to runIfEnabled.
     */
    private fun updateText() {
        headerTitleTextView.setText(localizationManager.localizeKey(R.string.key_priceprediction_errorheader))
        goToDayViewButton.setText(localizationManager.localizeKey(R.string.key_priceprediction_skiptodayviewcta))
        tryAgainButton.setText(localizationManager.localizeKey(R.string.key_common_tryagaincaps))
    }

    var onButtonClickCallback: ButtonClickCallback? = null

    init {
        if (!isInEditMode) {
            component.inject(this)
        }
        // Inflating into this layout must come before the findViewById calls below, which search
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_price_prediction_error, this)

        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inside with, `this` is the spacing in pixels, so all four paddings get the same value.
        with(resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)) {
            setPadding(this, this, this, this)
        }

        illustrationView = findViewById(R.id.illustrationView)

        headerTitleTextView = findViewById(R.id.headerTitleTextView)
        titleTextView = findViewById(R.id.titleTextView)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        tryAgainButton = findViewById(R.id.tryAgainButton)
        goToDayViewButton = findViewById(R.id.goToDayViewButton)

        headerTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary))
        subtitleTextView.setTextColor(ContextCompat.getColor(context, R.color.bpkTextQuaternary))

        // This skips text setup in edit mode, where localizationManager was never injected.
        if (!isInEditMode) {
            updateText()
            localizationManager.runIfEnabled { updateText() }
        }

        // The callback is read at click time, so a callback assigned after construction still
        // receives clicks.
        goToDayViewButton.setOnClickListener {
            onButtonClickCallback?.onGoToDayViewClick()
        }

        tryAgainButton.setOnClickListener {
            onButtonClickCallback?.onTryAgainClick()
        }
    }

    interface ButtonClickCallback {
        fun onTryAgainClick()
        fun onGoToDayViewClick()
    }

}
