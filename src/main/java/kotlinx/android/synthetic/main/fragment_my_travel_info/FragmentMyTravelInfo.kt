// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout fragment_my_travel_info, read on a fragment's view.
package kotlinx.android.synthetic.main.fragment_my_travel_info

import androidx.fragment.app.Fragment
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView

val Fragment.value_proposition_title: GoTextView
    get() = view!!.findViewById(R.id.value_proposition_title)!!
val Fragment.value_proposition: GoTextView
    get() = view!!.findViewById(R.id.value_proposition)!!
val Fragment.cta_button: GoButton
    get() = view!!.findViewById(R.id.cta_button)!!
