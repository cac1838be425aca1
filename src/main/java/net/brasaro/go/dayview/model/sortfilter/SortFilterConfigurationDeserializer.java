/*
 * Builds a SortFilterConfiguration from a JSON object by reading it into a tree and pulling each
 * known field by name, so field order does not matter and other fields are ignored. Time limits
 * come from two maps plus four single-leg fields that override map entries. List fields become
 * insertion-ordered sets, or null when empty. A missing sort type defaults to PRICE.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;

public class SortFilterConfigurationDeserializer extends JsonDeserializer<SortFilterConfiguration> {

    /**
     * A shared static mapper used only to read the two time maps; every other field is converted
     * with the parser's own codec.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    @Override
    public SortFilterConfiguration deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        ObjectCodec codec = jp.getCodec();
        JsonNode node = codec.readTree(jp);

        JsonNode minDepartureTimesNode = node.get("minDepartureTimes");
        // A missing or JSON null map yields an empty TreeMap. Otherwise the object is written back
        // to text and read as a map, with its string keys turned into Integer keys, e.g. {"0":
        // 360} becomes 0 -> 360. Either result must stay mutable, because the single-leg values
        // are put into it below.
        Map<Integer, Integer> minDepartureTimes = minDepartureTimesNode == null || minDepartureTimesNode.isNull() ? new TreeMap<Integer, Integer>() : mapper.readValue(minDepartureTimesNode.toString(), new TypeReference<Map<Integer, Integer>>() {});
        JsonNode maxarivalTimesNode = node.get("maxArrivalTimes");
        Map<Integer, Integer> maxarivalTimes = maxarivalTimesNode == null || maxarivalTimesNode.isNull() ? new TreeMap<Integer, Integer>() : mapper.readValue(maxarivalTimesNode.toString(), new TypeReference<Map<Integer, Integer>>() {});


        JsonNode outgoingDepartureTimeNode = node.get("outboundDepartureMinimumTime");
        // Only a missing field gives null here; a present value is converted by treeToValue, which
        // throws for a value that cannot be read as an Integer.
        Integer outgoingDepartureTime = outgoingDepartureTimeNode == null ? null : codec.treeToValue(outgoingDepartureTimeNode, Integer.class);
        JsonNode outgoingArivalTimeNode = node.get("outboundArrivalMaximumTime");
        Integer outgoingArivalTime = outgoingArivalTimeNode == null ? null : codec.treeToValue(outgoingArivalTimeNode, Integer.class);


        JsonNode returnArrivalTimeNode = node.get("inboundArrivalMaximumTime");
        Integer returnArrivalTime = returnArrivalTimeNode == null ? null : codec.treeToValue(returnArrivalTimeNode, Integer.class);
        JsonNode returnDepartureTimeNode = node.get("inboundDepartureMinimumTime");
        Integer returnDepartureTime = returnDepartureTimeNode == null ? null : codec.treeToValue(returnDepartureTimeNode, Integer.class);

        // Map keys: 0 is outbound, 1 is inbound
        if (outgoingArivalTime != null) {
            // These puts run after both maps are read, so a single-leg field wins over the map
            // entry for the same leg: maxArrivalTimes {"0": 1200} with outboundArrivalMaximumTime
            // 1080 ends as 0 -> 1080.
            maxarivalTimes.put(0, outgoingArivalTime);
        }
        if(returnArrivalTime !=null){
            maxarivalTimes.put(1, returnArrivalTime);
        }
        if (outgoingDepartureTime != null) {
            minDepartureTimes.put(0, outgoingDepartureTime);
        }
        if(returnDepartureTime!=null){
            minDepartureTimes.put(1, returnDepartureTime);
        }

        JsonNode minDurationNode = node.get("minimumDuration");
        // Duration bounds stay null when absent; no default is applied.
        Integer minDuration = minDurationNode == null ? null : codec.treeToValue(minDurationNode, Integer.class);
        JsonNode maxDurationNode = node.get("maximumDuration");
        Integer maxDuration = maxDurationNode == null ? null : codec.treeToValue(maxDurationNode, Integer.class);

        Set<StopType> stopsCountType = new LinkedHashSet<>();
        JsonNode inputStops = node.get("stopsCount");
        if (inputStops != null) {
            // elements() yields the array items in order; a missing field leaves the set empty.
            Iterator<JsonNode> it = inputStops.elements();
            if (it != null) {
                while (it.hasNext()) {
                    stopsCountType.add(codec.treeToValue(it.next(), StopType.class));
                }
            }
        }
        Set<StopType> finalstops = Collections.unmodifiableSet(stopsCountType);
        // An empty set becomes null, so consumers get null rather than an empty set when no stop
        // type was given; the same rule holds for each set below.
        finalstops = finalstops.size() < 1 ? null : finalstops;

        Set<String> excludedAirlines = new LinkedHashSet<>();
        JsonNode inputFilters = node.get("excludedAirlines");
        if (inputFilters != null) {
            Iterator<JsonNode> it = inputFilters.elements();
            if (it != null) {
                while (it.hasNext()) {
                    // A LinkedHashSet keeps the first-seen order and drops repeats: ["X", "Y",
                    // "X"] gives X, Y.
                    excludedAirlines.add(codec.treeToValue(it.next(), String.class));
                }
            }
        }
        Set<String> finalExcludedAirlines = Collections.unmodifiableSet(excludedAirlines);
        finalExcludedAirlines = finalExcludedAirlines.size() < 1 ? null : finalExcludedAirlines;

        Set<String> includedAirlines = new LinkedHashSet<>();
        JsonNode inputArray = node.get("includedAirlines");
        if (inputArray != null) {
            Iterator<JsonNode> it = inputArray.elements();
            if (it != null) {
                while (it.hasNext()) {
                    includedAirlines.add(codec.treeToValue(it.next(), String.class));
                }
            }
        }
        Set<String> finalIncludedAirlines = Collections.unmodifiableSet(includedAirlines);
        finalIncludedAirlines = finalIncludedAirlines.size() < 1 ? null : finalIncludedAirlines;

        Set<String> excludedAirports = new LinkedHashSet<>();
        JsonNode inputAirports = node.get("excludedAirports");
        if (inputAirports != null) {
            Iterator<JsonNode> it = inputAirports.elements();
            if (it != null) {
                while (it.hasNext()) {
                    excludedAirports.add(codec.treeToValue(it.next(), String.class));
                }
            }
        }
        Set<String> finalExcludedAirports = Collections.unmodifiableSet(excludedAirports);
        finalExcludedAirports = finalExcludedAirports.size() < 1 ? null : finalExcludedAirports;

        Set<String> includedAirports = new LinkedHashSet<>();
        JsonNode rouuteairports = node.get("includedAirports");
        if (rouuteairports != null) {
            Iterator<JsonNode> it = rouuteairports.elements();
            if (it != null) {
                while (it.hasNext()) {
                    includedAirports.add(codec.treeToValue(it.next(), String.class));
                }
            }
        }
        Set<String> finalRouteAirports = Collections.unmodifiableSet(includedAirports);
        finalRouteAirports = finalRouteAirports.size() < 1 ? null : finalRouteAirports;

        JsonNode sortTypeNode = node.get("sortType");
        // A missing field gives null here, and any null sort type is replaced by PRICE at
        // finalSortType.
        SortType sortType = sortTypeNode == null ? null : codec.treeToValue(sortTypeNode, SortType.class);


        JsonNode ecoFilterNode = node.get("ecoFilterEnabled");
        // Unlike the sort type, the boolean flags get no default and stay null when absent, so
        // null and false stay distinct.
        Boolean ecoFilter = ecoFilterNode == null ? null : codec.treeToValue(ecoFilterNode, Boolean.class);

        JsonNode nonGuaranteedNode = node.get("nonguaranteedEnabled");
        Boolean nonguaranteed = nonGuaranteedNode == null ? null : codec.treeToValue(nonGuaranteedNode, Boolean.class);

        SortType finalSortType = sortType != null ? sortType : SortType.PRICE;


        JsonNode ticketsNode = node.get("flexibleTicketsOnly");
        Boolean ticketsEnabled = ticketsNode == null ? null : codec.treeToValue(ticketsNode, Boolean.class);

        // Arguments go by position, so their order must match the constructor: the two time maps,
        // the duration bounds, the stop types, the eco and non-guaranteed flags, the four airline
        // and airport sets, the sort type and the flexible-tickets flag.
        return new SortFilterConfiguration(minDepartureTimes,
                maxarivalTimes,
                minDuration,
                maxDuration,
                finalstops,
                ecoFilter,
                nonguaranteed,
                finalExcludedAirlines,
                finalIncludedAirlines,
                finalExcludedAirports,
                finalRouteAirports,
                finalSortType,
                ticketsEnabled
        );
    }
}
