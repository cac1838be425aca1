package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import java.util.List;

import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;

/**
 * Collects the filter range of a car hire poll result (written from its implementation).
 */
public interface PollResultToFilterRangeConverter {

    FilterValueRange convertPollResultToFilterRange(List<Group> data);
}
