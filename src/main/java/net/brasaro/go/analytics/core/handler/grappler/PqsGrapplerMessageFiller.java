/*
 * Shared base for the PQS survey fillers. It builds the common PQS block (search time, downstream
 * partner, session id) from a context map, using the injected ContextHelper. getPqsCommonBuilder
 * assembles the parts from private helpers, and each helper returns null when its inputs are
 * absent. The common builder's get() is called only after one of its parts has a value.
 * addMappedProperties lists all six context keys these helpers read, and subclasses extend that
 * list by calling super.
 */
package net.brasaro.go.analytics.core.handler.grappler;

import java.util.Map;
import java.util.Set;

import net.brasaro.schemas.Commons;
import net.brasaro.schemas.Pqs;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.util.NullableLazyInitializer;

/**
 * This class has helper methods to populate the Pqs messages fields
 */
@Deprecated
abstract class PqsGrapplerMessageFiller implements GrapplerMessageFiller {

    /**
     * Typed reader for context values, also used by subclasses for their own keys.
     */
    protected final ContextHelper contextHelper;

    PqsGrapplerMessageFiller(ContextHelper contextHelper) {
        this.contextHelper = contextHelper;
    }

    /**
     * Returns null when SearchTimeMillis is missing, so offsets on their own never produce a
     * DateTime.
     */
    private Commons.DateTime.Builder getSearchTimeBuilder(final Map<String, Object> properties) {
        final Long searchTime = contextHelper.getLong(properties, "SearchTimeMillis");

        if (searchTime != null) {
            Integer timeZoneOffsetMins = contextHelper.getInteger(properties, "TimeZoneOffset");
            Integer daylightSavingsOffsetMins = contextHelper.getInteger(properties, "DaylightSavingOffset");

            // Missing offsets default to zero. For example, SearchTimeMillis 1000 with neither
            // offset present gives a MILLI DateTime at 1000 with both offsets 0.
            timeZoneOffsetMins = timeZoneOffsetMins == null ? 0 : timeZoneOffsetMins;
            daylightSavingsOffsetMins = daylightSavingsOffsetMins != null ? daylightSavingsOffsetMins : 0;

            final Commons.DateTime.Builder builder = Commons.DateTime.newBuilder();

            builder.setDateTimeKind(Commons.DateTime.Precision.MILLI)
                    .setUnixTimeMillis(searchTime)
                    .setTimezoneOffsetMins(timeZoneOffsetMins)
                    .setDaylightSavingsOffsetMins(daylightSavingsOffsetMins);
            return builder;
        }

        return null;
    }

    private Commons.DownstreamPartner.Builder getWebSiteBuilder(final Map<String, Object> properties) {
        // The partner builder's get() is called only after an agent id or agent type is found.
        NullableLazyInitializer<Commons.DownstreamPartner.Builder> websiteBuilder = new NullableLazyInitializer<Commons.DownstreamPartner.Builder>() {
            @Override
            protected Commons.DownstreamPartner.Builder initialize() {
                return Commons.DownstreamPartner.newBuilder();
            }
        };

        String agentId = contextHelper.getString(properties, "AgentId");
        if (agentId != null) {
            websiteBuilder.get().setPartnerIdentifier(agentId);
        }

        // The builder is requested before the type is matched. An unrecognised value such as
        // "agency" or lower-case "airline" therefore still reaches the partner builder but leaves
        // its kind unset.
        String agentType = contextHelper.getString(properties, "AgentType");
        if (agentType != null) {
            Commons.DownstreamPartner.Builder builder = websiteBuilder.get();

            // Matching is exact and case-sensitive, and only these two values set a kind.
            if ("AIRLINE".equals(agentType)) {
                builder.setKind(Commons.DownstreamPartner.Kind.AIRLINE);
            } else if ("TRAVEL_AGENT".equals(agentType)) {
                builder.setKind(Commons.DownstreamPartner.Kind.TRAVEL_AGENT);
            }
        }

        return websiteBuilder.getFinal();
    }

    @Override
    public void addMappedProperties(Set<String> mappedHierarchyKeys) {
        mappedHierarchyKeys.add("SearchTimeMillis");
        mappedHierarchyKeys.add("TimeZoneOffset");
        mappedHierarchyKeys.add("DaylightSavingOffset");
        mappedHierarchyKeys.add("AgentId");
        mappedHierarchyKeys.add("AgentType");
        mappedHierarchyKeys.add("PqsSessionId");
    }

    /**
     * Each of the three parts is added only when present. A context with none of the six keys
     * never calls get() on the common builder, and the caller checks the result for null.
     */
    protected Pqs.Common.Builder getPqsCommonBuilder(final Map<String, Object> properties) {
        NullableLazyInitializer<Pqs.Common.Builder> commonBuilder = new NullableLazyInitializer<Pqs.Common.Builder>() {
            @Override
            protected Pqs.Common.Builder initialize() {
                return Pqs.Common.newBuilder();
            }
        };

        Commons.DateTime.Builder searchTime = getSearchTimeBuilder(properties);
        if (searchTime != null) {
            commonBuilder.get().setSearchTime(searchTime);
        }

        Commons.DownstreamPartner.Builder websiteBuilder = getWebSiteBuilder(properties);
        if (websiteBuilder != null) {
            commonBuilder.get().setWebsite(websiteBuilder);
        }

        // This value is read with a direct cast instead of through contextHelper, so a non-String
        // value stored under this key throws ClassCastException.
        String pqsSessionId = (String) properties.get("PqsSessionId");
        if (pqsSessionId != null) {
            commonBuilder.get().setPqsSessionId(pqsSessionId);
        }

        return commonBuilder.getFinal();
    }

}
