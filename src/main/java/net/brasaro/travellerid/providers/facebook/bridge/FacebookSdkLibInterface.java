/*
 * Abstraction whose single job is to hand out the ThirdPartyProvider used for Facebook login.
 */
package net.brasaro.travellerid.providers.facebook.bridge;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;

public interface FacebookSdkLibInterface {

    ThirdPartyProvider getProvider();

}
