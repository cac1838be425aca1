// Written by hand in place of the view properties the kotlin-android-extensions plugin generated
// for layout view_ugc_v2_name_input, read on its root view.
package kotlinx.android.synthetic.main.view_ugc_v2_name_input.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.brasaro.go.R

val View.firstNameInputText: EditText get() = findViewById(R.id.firstNameInputText)!!
val View.lastNameInputText: EditText get() = findViewById(R.id.lastNameInputText)!!
val View.termsOfServicePrivacyPolicyText: TextView get() = findViewById(R.id.termsOfServicePrivacyPolicyText)!!
