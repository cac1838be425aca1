/*
 * Portrait-locked base for React screens; orientation is set after the base onCreate has wired the
 * delegate.
 */
package net.brasaro.app.presentation.reactnative.activity

import android.content.pm.ActivityInfo
import android.os.Bundle

abstract class ReactPortraitActivity : ReactActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
