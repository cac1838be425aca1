package net.brasaro.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.go.dagger.AppComponent
import net.brasaro.onboarding.R
import net.brasaro.shell.ui.base.BaseActivity
import net.brasaro.shell.ui.base.GoFragmentBase

/**
 * The onboarding's push notification consent page, laid over the current page. "Yes please" sends
 * the consent (from "onboarding") without waiting for the answer; either answer takes the page
 * away, uncovering the page below.
 */
class GdprFragment : GoFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_gdpr_opt_in, container, false)
        root.findViewById<View>(R.id.gdpr_yes_please_button)!!.setOnClickListener {
            (requireActivity() as BaseActivity).getRootComponent<AppComponent>().subscriptionClient
                    .updatePushSubscription(SubscriptionsConsent(true, "onboarding"))
                    .subscribe({}, {})
            close()
        }
        root.findViewById<View>(R.id.gdpr_no_thanks_button)!!.setOnClickListener { close() }
        return root
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun getName(): String = "Gdpr"

    companion object {
        @JvmStatic
        fun newInstance(): GdprFragment = GdprFragment()
    }
}
