/*
 * Serializes an alert under a single AlertDto key, with no user details added.
 */
package net.brasaro.travellerid.core.pricealert.body;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.travellerid.core.pricealert.pojo.Alert;

public class TIDPriceAlertBodyProvider implements PriceAlertBodyProvider {
    private final ObjectMapper objectMapper;

    public TIDPriceAlertBodyProvider(ObjectMapper objectMapper) {

        this.objectMapper = objectMapper;
    }

    @Override
    public String getRequestBody(Alert alert) throws JsonProcessingException {
        Map<String, Alert> jsonBody = new HashMap<>();
        jsonBody.put("AlertDto", alert);
        return this.objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(jsonBody);
    }
}
