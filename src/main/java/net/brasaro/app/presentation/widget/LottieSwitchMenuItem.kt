/*
 * Shows a menu item's icon as a Lottie animation that plays forward when checked and backward when
 * unchecked. attach loads the composition in the background, and the loaded icon starts at the end
 * that matches the current state.
 */
package net.brasaro.app.presentation.widget

import android.content.Context
import android.view.MenuItem

import com.airbnb.lottie.Cancellable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.OnCompositionLoadedListener

class LottieSwitchMenuItem(private val context: Context) {

    var checked = false
        set(isChecked) {
            // Ignoring an unchanged value keeps a repeated assignment from restarting the
            // animation.
            if (field == isChecked) return
            toggleAnimation(isChecked)
            field = isChecked
        }

    private var menuItem: MenuItem? = null
    private var loader: Cancellable? = null
    private var lottieIcon: LottieDrawable? = null

    fun attach(menuItem: MenuItem, lottieAssetPath: String) {
        this.menuItem = menuItem
        // Cancels any load still pending from an earlier attach so it cannot deliver its
        // composition later.
        loader?.cancel()
        loader = null

        loader = LottieComposition.Factory.fromAssetFileName(context, lottieAssetPath, OnCompositionLoadedListener { composition ->
            lottieIcon = LottieDrawable().also { lottieDrawable ->
                lottieDrawable.setComposition(composition)
                // When checked the icon starts at progress 1, otherwise at 0, so nothing plays on
                // load.
                lottieDrawable.progress = if (checked) 1f else 0f
            }
            menuItem.icon = lottieIcon
            loader = null
        })
    }

    private fun toggleAnimation(isChecked: Boolean) {
        lottieIcon?.let {
            it.speed = if (isChecked) 1f else -1f
            // While it is running only the direction flips, so a half-played toggle reverses from
            // where it is.
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }
}
