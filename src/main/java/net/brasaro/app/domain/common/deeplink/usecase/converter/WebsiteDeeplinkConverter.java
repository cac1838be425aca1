/*
 * Turns the site's flight search pages, with path
 * transport/flights/origin[/destination[/outbound[/inbound]]], into a custom-scheme search link.
 * That link uses the short key names that LegacyDeeplinkConverter.SearchParameters.parse reads
 * (oplace, iplace, odate, idate, rtn, adult, child, infant). Query parameters are carried over
 * with lowercased names, and values taken from the path replace same-named query values. Any other
 * link is returned unchanged.
 */
package net.brasaro.app.domain.common.deeplink.usecase.converter;

import android.net.Uri;
import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;

public class WebsiteDeeplinkConverter implements DeeplinkConverter {

    @Override
    public String transform(String deeplink) {

        Uri uri = Uri.parse(deeplink);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        if ("https".equals(scheme) || "http".equals(scheme)) {
            if ("www.travelsearch.example".equals(host)) {
                List<String> paths = uri.getPathSegments();
                // Requires at least the transport and flights segments plus an origin.
                if (!paths.isEmpty() && paths.size() > 2) {
                    if ("transport".equals(paths.get(0))) {
                        if ("flights".equals(paths.get(1))) {
                            Map<String, String> params = new HashMap<>();

                            Map<String, String> query = DeeplinkUtils.getQueryMap(uri);
                            if (query.size() > 0) {
                                for (Map.Entry<String, String> entry : query.entrySet()) {
                                    // Plural passenger names are renamed to the singular keys the
                                    // legacy parser reads. Every other name, including rtn, is
                                    // copied as it stands.
                                    String name = entry.getKey().toLowerCase(Locale.ENGLISH);
                                    String value = entry.getValue();
                                    switch (name) {
                                        case "adults":
                                            name = "adult";
                                            break;
                                        case "children":
                                            name = "child";
                                            break;
                                        case "infants":
                                            name = "infant";
                                            break;
                                    }
                                    params.put(name, value);
                                }
                            }

                            // The path origin is written after the query is copied, so it replaces
                            // any oplace parameter in the query.
                            params.put("oplace", paths.get(2));

                            if (paths.size() > 3) {
                                params.put("iplace", paths.get(3));

                                if (paths.size() > 4) {
                                    // The outbound segment is passed raw; date conversion happens
                                    // later, in the legacy date handling.
                                    params.put("odate", paths.get(4));

                                    boolean returnTrip = false;
                                    if (paths.size() > 5) {
                                        // The check is strict: the whole segment must parse as
                                        // ddMMyy, so "310220" (31 February) or "2105201" is
                                        // rejected.
                                        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy", Locale.ENGLISH);
                                        sdf.setLenient(false);
                                        String inbound = paths.get(5);
                                        ParsePosition pos = new ParsePosition(0);
                                        boolean validInbound = sdf.parse(inbound, pos) != null && pos.getIndex() == inbound.length();
                                        // Both the valid date and rtn=1 in the query are needed.
                                        // For example, .../lon/par/140520/210520?rtn=1 gives
                                        // idate=210520 and rtn=yes.
                                        if (validInbound && "1".equals(query.get("rtn"))) {
                                            params.put("idate", paths.get(5));
                                            params.put("rtn", "yes");
                                            returnTrip = true;
                                        }
                                    }

                                    // With an outbound date but no accepted inbound date, rtn=no
                                    // is written, and the legacy parser reads that as one-way. It
                                    // overwrites any rtn value from the query.
                                    if (!returnTrip) {
                                        params.put("rtn", "no");
                                    }
                                }
                            }
                            params.put("creator", "weblink");

                            // Each pair is joined as name=value. Their order follows the HashMap
                            // and is unspecified.
                            List<String> temp = new ArrayList<>();
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                temp.add(entry.getKey() + "=" + entry.getValue());
                            }

                            // The host "search" is one of the hosts that LegacyDeeplinkConverter
                            // sends through its search conversion.
                            deeplink = "skyscanner://search?" + TextUtils.join("&", temp);
                        }
                    }
                }
            }
        }
        return deeplink;
    }

}
