/*
 * Shows one place on a map drawn by a bundled HTML page inside a WebView. The name and coordinates
 * travel through the arguments built by newInstance and are read back in onCreate into properties
 * only this class can set. Once the page has loaded, they are handed to the page's initMap
 * function through a javascript: URL. Resume and pause are passed on to the WebView.
 */
package net.brasaro.app.presentation.topic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.util.JsStringEscaper
import java.util.Locale

class TopicMapFragment : GoFragmentBase() {

    interface TopicMapFragmentComponent : FragmentComponent<TopicMapFragment>

    companion object {

        /**
         * The keys written here are the ones onCreate reads back, so a fragment made without this
         * factory fails in onCreate.
         */
        fun newInstance(name: String, lat: Double, lng: Double): TopicMapFragment {
            val fragment = TopicMapFragment()
            val args = Bundle()
            args.putString("Name", name)
            args.putDouble("Lat", lat)
            args.putDouble("Lng", lng)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled in onCreate, which runs before onCreateView, so the page-load callback sees the
     * values from the arguments.
     */
    var placeName = ""
        private set
    var latitude = 0.0
        private set

    var longitude = 0.0
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.topic_mapview, container, false)
        val topicMapView = view.findViewById<WebView>(R.id.topicMapView)!!
        val webSettings = topicMapView.settings
        webSettings.javaScriptEnabled = true
        topicMapView.webViewClient = object : WebViewClient() {
            // Waiting for the page to finish means its script exists before initMap is called into
            // it.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                initMap(placeName, longitude, latitude)
            }
        }
        topicMapView.loadUrl("file:///android_asset/topic_location.html")
        return view
    }

    /**
     * The WebView is paused and resumed with the fragment, and the view must exist when these run.
     */
    override fun onResumeVirtual() {
        super.onResumeVirtual()
        view!!.findViewById<WebView>(R.id.topicMapView)!!.onResume()
    }

    override fun onPauseVirtual() {
        super.onPauseVirtual()
        view!!.findViewById<WebView>(R.id.topicMapView)!!.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = getViewScopedComponent<TopicMapFragmentComponent>()
        component.inject(this)

        if (arguments == null) {
            throw IllegalArgumentException("latitude and longitude must be provided")
        }

        // A missing Name throws here, while a missing Lat or Lng reads as 0.0.
        placeName = arguments!!.getString("Name")!!
        latitude = arguments!!.getDouble("Lat")
        longitude = arguments!!.getDouble("Lng")
    }

    override fun <C : Any, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity?): C {
        return DaggerTopicMapFragment_TopicMapFragmentComponent
                .builder()
                .appComponent(coreComponent)
                .build() as C

    }

    private fun initMap(placeName: String, longitude: Double, latitude: Double) {
        // The name goes into a single-quoted JS string literal
        val escapedName = JsStringEscaper.escape(placeName)
        // Numbers must use '.' as decimal separator to be valid JS
        val js = String.format(Locale.US, "initMap('%s', %f, %f)", escapedName, longitude, latitude)
        // For example, Bridge at longitude 13.4 and latitude 52.52 runs initMap('Bridge',
        // 13.400000, 52.520000), since %f prints six decimals.
        runJavaScript(js)
    }

    /**
     * The javascript: prefix makes loadUrl run the text as script in the loaded page, and post
     * queues the call on the WebView's thread.
     */
    private fun runJavaScript(js: String) {
        val fullJS = "javascript:$js"
        val topicMapView = view!!.findViewById<WebView>(R.id.topicMapView)!!
        topicMapView.post { view!!.findViewById<WebView>(R.id.topicMapView)!!.loadUrl(fullJS) }
    }
}
