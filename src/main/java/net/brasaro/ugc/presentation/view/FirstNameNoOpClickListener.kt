/*
 * Click listener that accepts a click and does nothing with it.
 */
package net.brasaro.ugc.presentation.view

import android.view.View

internal object FirstNameNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // NO-OP
    }

}
