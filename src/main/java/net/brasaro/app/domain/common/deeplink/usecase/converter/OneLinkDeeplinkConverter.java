/*
 * Unwraps a link that starts with the short-link web prefix by returning the deeplink in its af_dp
 * query parameter. Other links, and links without a non-empty af_dp, come back unchanged.
 */
package net.brasaro.app.domain.common.deeplink.usecase.converter;

import android.net.Uri;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;

public class OneLinkDeeplinkConverter implements DeeplinkConverter {
    @Override
    public String transform(String deeplink) {
        if (deeplink.startsWith("https://links.travelsearch.example")) {
            Uri uri = Uri.parse(deeplink);
            Map<String, String> queryParams = DeeplinkUtils.getQueryMap(uri);
            if (queryParams.containsKey("af_dp")) {
                return Uri.parse(queryParams.get("af_dp")).toString();
            }
        }
        return deeplink;
    }
}
