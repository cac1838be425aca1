/*
 * Holds routing values read from a push notification's extras Bundle and turns them into a
 * deep-link Uri. The constructor copies six string extras, and getUriFromData appends the action
 * to a base URL and then adds a query parameter for each value that is non-empty, in a fixed
 * order.
 */
package net.brasaro.go.pojo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class KahunaPushData {
    String originId;
    String destinationId;
    String outBoundDate;
    String inBoundDate;
    String action;
    String openPriceAlert;

    public KahunaPushData(Bundle extras) {
        originId = extras.getString("oplace");
        destinationId = extras.getString("iplace");
        outBoundDate = extras.getString("odate");
        inBoundDate = extras.getString("idate");
        action = extras.getString("action");
        openPriceAlert = extras.getString("pricealert");
    }

    @JsonIgnore
    public Uri getUriFromData(String bookingUrl) {
        StringBuilder builder = new StringBuilder(bookingUrl);
        builder.append(action);
        // The length right after the action marks where the query begins, so any growth past it
        // means a parameter is already there. Example: base "b/", action "search", with only
        // originId "X" and inBoundDate "Y" set, gives "b/search?oplace=X&idate=Y".
        int queryStart = builder.length();

        // The first parameter present opens the query with "?" and every later one starts with
        // "&". Values are appended without encoding.
        if (!TextUtils.isEmpty(originId)) {
            builder.append("?");
            builder.append("oplace=");
            builder.append(originId);
        }

        if (!TextUtils.isEmpty(destinationId)) {
            builder.append(builder.length() > queryStart ? "&" : "?").append("iplace=");
            builder.append(destinationId);
        }

        if (!TextUtils.isEmpty(outBoundDate)) {
            builder.append(builder.length() > queryStart ? "&" : "?").append("odate=");
            builder.append(outBoundDate);
        }

        if (!TextUtils.isEmpty(inBoundDate)) {
            builder.append(builder.length() > queryStart ? "&" : "?").append("idate=");
            builder.append(inBoundDate);
        }

        if (!TextUtils.isEmpty(openPriceAlert)) {
            builder.append(builder.length() > queryStart ? "&" : "?").append("pricealert=");
            builder.append(openPriceAlert);
        }
        return Uri.parse(builder.toString());
    }

}
