/*
 * Callback by which a license row passes a clicked link URL to its host.
 */
package net.brasaro.profile.presentation.thirdparty

interface ThirdPartyLinkListener {
    fun onLinkClick(url: String)
}
