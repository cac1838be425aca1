/*
 * Assembles the whole detail-view view model from the same entity and search parameter. It runs
 * the summary, continue-booking and segments mappers, which are supplied at construction, and
 * passes the fixed production-URL flag to the continue-booking mapper.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel.mapper;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;

public class RailsDetailViewModelsMapper {
    private RailsSummaryViewModelMapper summaryMapper;
    private RailsContinueBookingViewModelMapper cBookingMapper;
    private RailsSegmentsViewModelMapper segmentsMapper;
    private boolean useProdUrl;

    public RailsDetailViewModelsMapper(
            RailsSummaryViewModelMapper summaryMapper,
            RailsContinueBookingViewModelMapper cBookingMapper,
            RailsSegmentsViewModelMapper segmentsMapper,
            boolean useProdUrl) {
        this.summaryMapper = summaryMapper;
        this.cBookingMapper = cBookingMapper;
        this.segmentsMapper = segmentsMapper;
        this.useProdUrl = useProdUrl;
    }

    public RailsDetailViewViewModel convert(RailsDetailViewEntity data, RailsListServiceParameter parameter) {
        // A null entity or parameter yields null, so no sub-mapper is called and callers must
        // handle a missing model.
        if (data == null || parameter == null) {
            return null;
        }

        // The summary mapper receives only the summary part, while the other two mappers read the
        // whole entity.
        return new RailsDetailViewViewModel(
                summaryMapper.convert(data.getSummary(), parameter),
                cBookingMapper.convert(data, parameter, useProdUrl),
                segmentsMapper.convert(data, parameter));
    }
}
