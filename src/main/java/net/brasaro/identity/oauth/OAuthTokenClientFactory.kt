/*
 * Creates OAuthTokenClient instances from a context and the three configurations. The class and
 * its method are open, so a subclass can return a different client.
 */
package net.brasaro.identity.oauth

import android.content.Context

open class OAuthTokenClientFactory {
    open fun create(context: Context,
               serviceConfiguration: OAuthServiceConfiguration,
               tokenRequestConfiguration: OAuthTokenRequestConfiguration,
               clientConfiguration: OAuthClientConfiguration
    ): OAuthTokenClient {
        return OAuthTokenClient(context, serviceConfiguration, tokenRequestConfiguration, clientConfiguration)
    }
}
