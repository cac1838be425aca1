/*
 * Vertical footer whose "find out more" link logs an event and then opens the state's URL through
 * the custom tabs handler. Once attached to a window, it hands itself to the SelbeNoNavigation
 * view model of its enclosing fragment.
 */
package net.brasaro.flights.partners.presentation.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import app.flights.navigation.di.SelbeNoEventTracker
import selbeno.model.PartnerFooter
import partners.navigation.SelbeNoNavigation
import net.brasaro.flights.config.binding.SelbeNoClassicFooterBinding
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class SelbeNoClassicFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SelbeNoClassicFooterBinding =
        SelbeNoClassicFooterBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    /**
     * Read only inside the click handler, so a tap before it is set throws
     * UninitializedPropertyAccessException. The same holds for customTabsHandler.
     */
    lateinit var selbeNoLogger: SelbeNoEventTracker

    lateinit var customTabsHandler: CustomTabsHandler

    init {
        orientation = VERTICAL
    }

    fun bindState(state: PartnerFooter.ClassicFooter) {
        // Each call replaces the listener, so a tap always uses the URL of the most recent state.
        binding.footerFindOutMore.setOnClickListener {
            selbeNoLogger.logFindOutMore()
            customTabsHandler.openUrl(context, state.findOutMoreUrl)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews have no enclosing fragment, and findFragment would throw there.
        if (isInEditMode) return

        // The model is scoped to the enclosing fragment, so every footer in that fragment reaches
        // the same SelbeNoNavigation instance.
        ViewModelProvider(findFragment<Fragment>())
            .get(SelbeNoNavigation::class.java)
            .bindFooterView(this)
    }
}
