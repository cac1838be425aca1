/*
 * Writes a SortFilterConfiguration as a JSON object by hand, using the same property names as the
 * configuration's Jackson constructor. It emits the time maps, durations, stop types, airline and
 * airport sets, sortType and nonguaranteedEnabled. ecoFilterEnabled, flexibleTicketsOnly and
 * mobileFriendlyOnly are not written.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.ArrayList;

public class SortFilterConfigurationSerializer extends JsonSerializer<SortFilterConfiguration> {


    @Override
    public void serialize(SortFilterConfiguration value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        // A null configuration still yields an empty object rather than JSON null.
        if (value != null) {
            gen.writeObjectField("minDepartureTimes", value.getMinDepartureTimes());
            gen.writeObjectField("maxArrivalTimes", value.getMaxArrivalTimes());
            gen.writeObjectField("minimumDuration", value.getMinimumDuration());
            gen.writeObjectField("maximumDuration", value.getMaximumDuration());
            // Sets go out as lists, written as JSON arrays in the set's iteration order; a null
            // set is written as JSON null.
            gen.writeObjectField("stopsCount", value.getFilteredStopTypes() == null ? null : new ArrayList<>(value.getFilteredStopTypes()));
            gen.writeObjectField("excludedAirlines", value.getExcludedAirlines() == null ? null : new ArrayList<>(value.getExcludedAirlines()));
            gen.writeObjectField("includedAirlines", value.getIncludedAirlines() == null ? null : new ArrayList<>(value.getIncludedAirlines()));
            gen.writeObjectField("excludedAirports", value.getExcludedAirports() == null ? null : new ArrayList<>(value.getExcludedAirports()));
            gen.writeObjectField("includedAirports", value.getIncludedAirports() == null ? null : new ArrayList<>(value.getIncludedAirports()));
            gen.writeObjectField("sortType", value.getSortType());
            gen.writeObjectField("nonguaranteedEnabled", value.isNonguaranteedEnabled());
        }
        gen.writeEndObject();
    }
}
