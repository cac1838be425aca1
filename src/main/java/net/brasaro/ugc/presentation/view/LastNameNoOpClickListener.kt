/*
 * Click listener that accepts a possibly null view and does nothing.
 */
package net.brasaro.ugc.presentation.view

import android.view.View

internal object LastNameNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // NO-OP
    }

}
