/*
 * Builds a WidgetStorableConfiguration from a WidgetConfiguration and back again, copying the
 * deeplink URL, filters and direct flag field by field. The search part is wrapped in a
 * WidgetStorableSearchConfig in one direction and rebuilt through SearchConfig.newInstance in the
 * other.
 */
package net.brasaro.go.widget.converter;

import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.widget.WidgetConfiguration;

public class WidgetConfigConverterImpl implements WidgetConfigConverter {

    public WidgetConfigConverterImpl() {
    }

    @Override
    public WidgetStorableConfiguration convertWidgetStorableConfiguration(WidgetConfiguration config) {
        WidgetStorableConfiguration storable = new WidgetStorableConfiguration();
        storable.setDeeplinkUrl(config.getDeeplinkUrl());
        // This method does not copy the filters list, so both objects may hold the same list.
        storable.setFilters(config.getFilters());
        storable.setIsDirect(config.isDirect());
        // Throws NullPointerException if the source has no search config, because the wrapping
        // constructor reads from it at once.
        storable.setConfig(new WidgetStorableSearchConfig(config.getConfig()));
        return storable;
    }

    @Override
    public WidgetConfiguration convertToWidgetConfiguration(WidgetStorableConfiguration config) {
        WidgetConfiguration widgetConfiguration = new WidgetConfiguration();
        widgetConfiguration.setDeeplinkUrl(config.getDeeplinkUrl());
        widgetConfiguration.setFilters(config.getFilters());
        widgetConfiguration.setIsDirect(config.isDirect());
        WidgetStorableSearchConfig storableConfig = config.getConfig();
        // Rebuilds the search config from the nine stored values in this argument order; a null
        // stored config fails here with NullPointerException.
        SearchConfig searchConfig = SearchConfig.newInstance(
                storableConfig.getOriginPlace(),
                storableConfig.getDestinationPlace(),
                storableConfig.isRetour(),
                storableConfig.getOutboundDate(),
                storableConfig.getInboundDate(),
                storableConfig.getAdults(),
                storableConfig.getChildren(),
                storableConfig.getInfants(),
                storableConfig.getCabinClass()
        );
        widgetConfiguration.setConfig(searchConfig);
        return widgetConfiguration;
    }

}
