/*
 * Inflates and binds one quote card through QuoteAdapter inside a themed context, then reads the
 * visibility of two addition rows. The LocalizationManager is a reflective proxy, so the adapter
 * gets its texts without real translations.
 */
package net.brasaro.go.attachments.carhire.quote.userinterface.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import java.lang.reflect.Proxy
import java.util.Locale
import net.brasaro.go.R
import net.brasaro.go.sdk.carhiresdk.model.quotes.Additions
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote
import net.brasaro.shell.localization.manager.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A car hire group's quote card as the list makes and binds it: each addition row shows by its own
 * flag, so free cancellation and free breakdown assistance show apart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuoteAdapterTest {

    /**
     * Wrapping the application in the GlobalNav theme lets the views the adapter inflates resolve
     * themed attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GlobalNav)

    /** Answers each text look-up with its key. */
    private val localization = Proxy.newProxyInstance(
        LocalizationManager::class.java.classLoader, arrayOf(LocalizationManager::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getNativeLocale" -> Locale.UK
            "getLocalizedString", "getLocalizedCurrency" -> args[0].toString()
            else -> null
        }
    } as LocalizationManager

    /** The card of the only quote of a group, with the given additions. */
    private fun card(additions: Additions): View {
        // Only the additions vary between tests; every other quote and group field is fixed.
        val quote = Quote(additions, 2, "", 0, "", "", "g1", "", 30.0, "p1", "", 0, 8.0, "ECMR", "", "", null)
        val group = Group("g1", false, "car", emptySet<String>(), "manual", "petrol", "economy", 4, 8.0, 10, 30.0, 5, "Fiat 500", listOf(quote))
        val adapter = QuoteAdapter(group, context, localization)
        // Position 1 is used for both the view type and the bind, so the holder matches the row
        // being bound.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        return holder.itemView
    }

    /**
     * Throws a NullPointerException if the card has no view with that id, rather than reporting a
     * wrong visibility.
     */
    private fun View.rowVisibility(id: Int) = findViewById<View>(id)!!.visibility

    @Test
    fun freeBreakdownAssistanceAloneShowsNoFreeCancellation() {
        // Only the first addition flag is set, and only the breakdown assistance row shows.
        val card = card(Additions(true, false, false, false, false, 0, 0f, false, false, false))

        assertEquals(View.GONE, card.rowVisibility(R.id.freeCancelationHolder))
        assertEquals(View.VISIBLE, card.rowVisibility(R.id.freeBreakdownAssistHolder))
    }

    @Test
    fun freeCancellationAloneShowsItsRow() {
        // Only the second flag is set: the cancellation row shows and the breakdown row is GONE.
        val card = card(Additions(false, true, false, false, false, 0, 0f, false, false, false))

        assertEquals(View.VISIBLE, card.rowVisibility(R.id.freeCancelationHolder))
        assertEquals(View.GONE, card.rowVisibility(R.id.freeBreakdownAssistHolder))
    }
}
