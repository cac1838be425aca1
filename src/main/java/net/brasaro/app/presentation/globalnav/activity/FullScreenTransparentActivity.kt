/*
 * Shows a full-screen page whose window background and content container are both transparent, so
 * whatever lies beneath stays visible. newIntent builds the intent through
 * FullScreenActivity.createIntent with this class as the target. onCreate clears both backgrounds
 * after the superclass has finished its setup.
 */
package net.brasaro.app.presentation.globalnav.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import net.brasaro.go.R
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.ui.activity.FullScreenActivity

class FullScreenTransparentActivity : FullScreenActivity() {
    companion object {
        fun newIntent(context: Context, navigationParam: Parcelable, fragmentPageId: FragmentPageId): Intent {
            return FullScreenActivity.createIntent(context, navigationParam, fragmentPageId, FullScreenTransparentActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The safe call skips this step when the layout has no view with this id, so only the
        // window is cleared.
        findViewById<View>(R.id.activityContent)?.background = ColorDrawable(Color.TRANSPARENT)
    }
}
