/*
 * Serializes an alert together with the user's email, which it reads from the email provider.
 */
package net.brasaro.travellerid.core.pricealert.body;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.travellerid.core.UserEmailProvider;
import net.brasaro.travellerid.core.pricealert.pojo.Alert;

public class UnauthorizedPriceAlertBodyProvider implements PriceAlertBodyProvider {
    private final UserEmailProvider emailProvider;
    private final ObjectMapper objectMapper;

    public UnauthorizedPriceAlertBodyProvider(UserEmailProvider emailProvider, ObjectMapper objectMapper) {

        this.emailProvider = emailProvider;
        this.objectMapper = objectMapper;
    }

    @Override
    public String getRequestBody(Alert alert) throws JsonProcessingException {
        // The email is read on every call, so each body carries the provider's current value.
        String userEmail = this.emailProvider.userEmail();

        // A HashMap keeps no key order, so AlertDto and email may appear in either order in the
        // pretty-printed output.
        Map<String, Object> jsonBody = new HashMap<>();
        jsonBody.put("AlertDto", alert);
        jsonBody.put("email", userEmail);

        // Throws JsonProcessingException if the alert or the email cannot be serialized.
        return this.objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(jsonBody);
    }
}
