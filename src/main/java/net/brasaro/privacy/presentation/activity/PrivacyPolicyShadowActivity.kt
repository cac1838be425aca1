/*
 * Provides an activity that finishes in onStart, right after it becomes visible, and a factory
 * that builds an explicit intent for it with transition animation suppressed.
 */
package net.brasaro.privacy.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

class PrivacyPolicyShadowActivity : Activity() {

    override fun onStart() {
        super.onStart()
        finish()
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, PrivacyPolicyShadowActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }
    }
}
