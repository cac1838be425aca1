/*
 * Makes a full-screen activity see-through after the parent's onCreate has run, by giving both the
 * window and the activityContent view a transparent ColorDrawable background.
 */
package net.brasaro.shell.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import net.brasaro.shell.contract.R

/**
 * Full-screen activity whose window and content backgrounds are transparent.
 */
class FullScreenTransparentActivity : FullScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The ?. skips this step without error when the layout has no activityContent view.
        findViewById<View?>(R.id.activityContent)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    companion object {}
}
