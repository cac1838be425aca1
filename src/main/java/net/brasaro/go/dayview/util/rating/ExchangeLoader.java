/*
 * Reads exchange rates from the bundled exchangeRates.json asset and parses them with Jackson into
 * an Exchange; DayViewConverter calls load on first use and divides prices by the rate it finds
 * there.
 */
package net.brasaro.go.dayview.util.rating;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import net.brasaro.go.dayview.pojo.rating.Exchange;
import net.brasaro.utilities.SLOG;

public class ExchangeLoader {

    private final Context context;
    private final ObjectMapper objectMapper;

    public ExchangeLoader(Context c, ObjectMapper objectMapper) {
        context = c;
        this.objectMapper = objectMapper;
    }

    /**
     * Loads exchange rates from assets
     * @return exchange rates
     */
    public Exchange load() {
        InputStream is;

        try {
            is = loadAsset("exchangeRates.json", context);
            // An asset that can't be opened, or JSON that can't be read, yields an empty Exchange,
            // so the caller always gets an object back.
            if (is == null) return new Exchange();
            return objectMapper.readValue(is, Exchange.class);
        } catch (IOException e) {
            SLOG.e("ExchangeLoader", "Unable to load exchange rates", e);
        }

        return new Exchange();
    }

    private InputStream loadAsset(String input, Context context) {
        try {
            // Opens the named file from the app's assets through the Context; on failure the stack
            // trace is printed and null is returned.
            return context.getAssets().open(input);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
