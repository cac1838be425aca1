/*
 * Translates ICAO airport codes to IATA codes using a CSV asset that is read on the first lookup
 * and then kept in memory for the life of the instance. toIata goes through getMapping, which
 * calls loadMapping only while the cache is unset; a read failure is logged and the entries read
 * before it are still returned.
 */
package net.brasaro.go.airport;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.util.log.LogUtils;

public class IcaoToIataMapper {

    private final Context context;
    private Map<String, String> cache;

    public IcaoToIataMapper(Context context) {
        this.context = context;
    }

    // Each CSV line is "IATA,ICAO"; the map is keyed by ICAO code.
    private Map<String, String> loadMapping() {
        Map<String, String> result = new HashMap<>();
        try {
            InputStream fileInputStream = context.getAssets().open("routehappy/icao_to_iata.csv");
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(fileInputStream));
            String line;
            while ((line = bufReader.readLine()) != null) {
                String[] parts = line.split(",");
                // A later line with the same ICAO code overwrites the earlier entry.
                result.put(parts[1], parts[0]);
            }
            fileInputStream.close();
        } catch (IOException ex) {
            LogUtils.errorWithThrowable("IcaoToIataMapper", ex.getMessage(),ex);
        }
        return result;
    }

    private Map<String, String> getMapping() {
        // Whatever loadMapping returns is cached, even a partial or empty map after an
        // IOException, so the asset is read at most once.
        if (cache == null) {
            this.cache = loadMapping();
        }
        return this.cache;
    }

    public String toIata(String icao) {
        Map<String, String> mapping = getMapping();
        // Yields null for a code that is not in the file.
        return mapping.get(icao);
    }
}
