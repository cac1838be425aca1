/*
 * Answers code lookups from a two-column CSV asset: the first lookup reads the file into a map
 * keyed by the second column with the first column as value, and every later lookup reuses that
 * cached map.
 */
package net.brasaro.go.bookingdetails.services;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.utilities.SLOG;

public class IcaoToIataMapper {

    private final Context context;
    private Map<String, String> icaoToIataMap;

    public IcaoToIataMapper(Context context) {
        this.context = context;
    }

    /**
     * Returns null for any code that does not appear in the file.
     */
    public String getIataCode(String icaoCode) {
        return getIcaoToIataMap().get(icaoCode);
    }

    private Map<String, String> getIcaoToIataMap() {
        if (icaoToIataMap == null) {
            icaoToIataMap = fetchIcaoToIataMap();
        }
        return icaoToIataMap;
    }

    /**
     * On an IOException the error is logged and the rows read so far are returned; that partial
     * map is then cached, so the file is not read again.
     */
    private Map<String, String> fetchIcaoToIataMap() {
        Map<String, String> icaoToIataMap = new HashMap<>();
        try {
            InputStream is = context.getAssets().open("routehappy/icao_to_iata.csv");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                // If two rows share a second column, the later row's first column wins, since put
                // replaces the earlier value.
                String[] row = line.split(",");
                // row[0] = iata
                // row[1] = icao
                icaoToIataMap.put(row[1], row[0]);
            }
            is.close();
        } catch (IOException e) {
            SLOG.e("IcaoToIataMapper", e.getMessage(), e);
        }

        return icaoToIataMap;
    }

}
