/*
 * Adds an HTTP Basic Authorization header, using the user id as the name and the email as the
 * password.
 */
package net.brasaro.travellerid.core.pricealert.header;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import net.brasaro.travellerid.core.UserEmailProvider;
import net.brasaro.travellerid.core.UserIdProvider;

import okhttp3.Request;

public class UnauthorizedPriceAlertHeaderProvider implements PriceAlertHeaderProvider {

    private final UserIdProvider userIdProvider;
    private final UserEmailProvider userEmailProvider;

    public UnauthorizedPriceAlertHeaderProvider(UserIdProvider userIdProvider, UserEmailProvider userEmailProvider) {
        this.userIdProvider = userIdProvider;
        this.userEmailProvider = userEmailProvider;
    }

    @Override
    public Request.Builder getRequestHeaders(Request.Builder builder) {
        return builder.addHeader("Authorization", String.format("Basic %s", base64Encode(String.format("%s:%s", userIdProvider.userId(), userEmailProvider.userEmail()))));
    }

    private String base64Encode(String value) {
        // NO_WRAP keeps the output on one line. Android's default flags add line breaks, which
        // would break the header value.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
