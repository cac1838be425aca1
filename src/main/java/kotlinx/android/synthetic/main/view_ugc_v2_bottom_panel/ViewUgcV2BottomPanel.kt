// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout view_ugc_v2_bottom_panel.
package kotlinx.android.synthetic.main.view_ugc_v2_bottom_panel

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import net.brasaro.go.R

val View.primaryActionButton: Button
    get() = findViewById<Button>(R.id.primaryActionButton)!!

val View.secondaryActionButton: TextView
    get() = findViewById<TextView>(R.id.secondaryActionButton)!!

val View.loadingIndicator: ProgressBar
    get() = findViewById<ProgressBar>(R.id.loadingIndicator)!!
