// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout activity_authenticated_web_view.
package kotlinx.android.synthetic.main.activity_authenticated_web_view

import android.app.Activity
import android.webkit.WebView
import net.brasaro.go.R

val Activity.webView: WebView
    get() = findViewById<WebView>(R.id.webView)!!
