/*
 * Unwraps links from the onelink host. When the link starts with that prefix and its query carries
 * an af_dp parameter, the link is replaced by that parameter's value; any other link is returned
 * unchanged.
 */
package net.brasaro.shell.deeplinking.domain.usecase.urimapping;

import android.net.Uri;

import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

/**
 * Processes URIs coming from Onelink service to extract the actual deeplink
 */
public class OneLinkConverter implements LinkConverter {
    @Override
    public String convert(String link) {

        if (link.startsWith("https://tripfinder.onelink.example")) {
            Uri uri = Uri.parse(link);
            Map<String, String> args = DeeplinkUtils.parseQueryParams(uri);

            if (args.containsKey("af_dp")) {
                String deepLink = args.get("af_dp");
                link = Uri.parse(deepLink).toString();

            }
        }
        return link;
    }
}
