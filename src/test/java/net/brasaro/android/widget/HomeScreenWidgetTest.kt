package net.brasaro.android.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import net.brasaro.app.application.AppProcess
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.R
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.go.widget.WidgetConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-screen widget (job #101): added to the launcher once the app has started, it asks for a
 * new search until one is saved for it; saved as the configurator saves it (a return trip from
 * Edinburgh to everywhere on any dates), its refresh button shows that route and loads its prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class HomeScreenWidgetTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the widget added to the launcher shows the route saved for it`() {
        val main = app.launchMainScreen()
        val launcher = shadowOf(AppWidgetManager.getInstance(main))
        val id = launcher.createWidget(SkyscannerAppWidgetProvider::class.java, R.layout.widget_browse)
        app.idle()
        fun shown(view: Int) = launcher.getViewFor(id).findViewById<TextView>(view)!!.let { text ->
            if (generateSequence<View>(text) { it.parent as? View }.all { it.visibility == View.VISIBLE }) text.text.toString() else "" }
        println("widget before: " + listOf(R.id.widget_places, R.id.widget_dates, R.id.widget_error_text).map(::shown))
        assertEquals(main.getString(R.string.widget_error_migration), shown(R.id.widget_error_text))

        val edinburgh = Place("EDI", "Edinburgh", "Edinburgh", PlaceType.AIRPORT)
        val route = SearchConfig.newInstance(edinburgh, Place.getEverywhere(), true, SkyDate.getAnytime(), SkyDate.getAnytime(), 1, 0, 0, CabinClass.ECONOMY)
        (main.applicationContext.getSystemService("WidgetComponent") as WidgetComponent).widgetDataManager.putConfig(id, WidgetConfiguration(route))
        // The widget's refresh button, as the launcher sends it.
        main.sendBroadcast(Intent(main, SkyscannerAppWidgetProvider::class.java).setAction("widget_refresh_event").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        app.idle()
        val shown = listOf(R.id.widget_places, R.id.widget_dates, R.id.widget_error_text).map(::shown)
        val loading = launcher.getViewFor(id).findViewById<View>(R.id.widget_loader)!!.visibility == View.VISIBLE
        println("widget after: $shown loading $loading")
        assertTrue(shown.toString(), shown[0].startsWith("Edinburgh") && shown[2].isEmpty() && loading)
    }
}
