package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import java.util.List;

import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;

/**
 * Builds the older car hire filter screen's groups from the filter range and the values kept
 * (written from its implementation).
 */
public interface FilterSetToFilterGroupViewModelConverter {

    List<FilterGroupViewModel> convertToFilterGroupViewModel(FilterValueRange filterValueRange, FilterValueSet selectedFilterValueSet);
}
