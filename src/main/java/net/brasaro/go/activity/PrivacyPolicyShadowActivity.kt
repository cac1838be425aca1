package net.brasaro.go.activity

import android.app.Activity

/**
 * Shadow activity for privacy policy; finishes as soon as it starts
 */
class PrivacyPolicyShadowActivity : Activity() {
    override fun onStart() {
        super.onStart()

        // Finishing in onStart closes the activity right after it starts.
        finish()
    }
}
