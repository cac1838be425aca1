/*
 * Reports itself valid only when AppAuth's BrowserSelector finds an installed browser that matches
 * the configuration's browser matcher.
 */
package net.brasaro.identity.mapping

import android.content.Context
import net.openid.appauth.AppAuthConfiguration
import net.brasaro.identity.Validatable

class AuthStateChecker(
        private val context: Context,
        private val appAuthConfiguration: AppAuthConfiguration) : Validatable {

    override val isValid: Boolean
        get() = net.openid.appauth.browser.BrowserSelector.select(context, appAuthConfiguration.getBrowserMatcher()) != null
}
