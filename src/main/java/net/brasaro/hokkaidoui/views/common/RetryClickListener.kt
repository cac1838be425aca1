/*
 * Adapts a Kotlin lambda to a click listener, which ErrorView uses for its button.
 */
package net.brasaro.hokkaidoui.views.common

import android.view.View

internal class RetryClickListener
internal constructor(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }

}
