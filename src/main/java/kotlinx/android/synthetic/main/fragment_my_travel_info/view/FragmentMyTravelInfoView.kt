// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout fragment_my_travel_info, read on its root view.
package kotlinx.android.synthetic.main.fragment_my_travel_info.view

import android.view.View
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView

val View.trips_header: GoTextView
    get() = findViewById(R.id.trips_header)!!
val View.subtitle: GoTextView
    get() = findViewById(R.id.subtitle)!!
val View.value_proposition_title: GoTextView
    get() = findViewById(R.id.value_proposition_title)!!
val View.value_proposition: GoTextView
    get() = findViewById(R.id.value_proposition)!!
val View.cta_button: GoButton
    get() = findViewById(R.id.cta_button)!!
