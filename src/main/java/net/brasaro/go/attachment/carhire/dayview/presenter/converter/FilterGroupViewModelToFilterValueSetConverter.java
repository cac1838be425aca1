package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;

/**
 * Turns a change on the older car hire filter screen into the next filter value set (written from
 * its implementation).
 */
public interface FilterGroupViewModelToFilterValueSetConverter {

    FilterValueSet prepareNewFilterValueSetWithCurrentItem(FilterGroupViewModel filterGroupViewModel, String itemId,
                                                           FilterValueRange filterValueRange, FilterValueSet currentFilterValueSet);

    FilterValueSet prepareNewFilterValueSetWithSelectAll(String filterGroupId, FilterValueSet currentFilterValueSet);

    FilterValueSet prepareNewFilterValueSetWithSelectNone(String filterGroupId, FilterValueSet currentFilterValueSet);
}
