// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout view_ugc_v2_discard.
package kotlinx.android.synthetic.main.view_ugc_v2_discard

import android.view.View
import android.widget.Button
import net.brasaro.go.R

val View.discardButton: Button
    get() = findViewById<Button>(R.id.discardButton)!!

val View.continueButton: Button
    get() = findViewById<Button>(R.id.continueButton)!!
