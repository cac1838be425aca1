/*
 * Builds the continue-booking view model for a rail detail screen. Logo and colors come from the
 * segments' branding infos when there is one, or when all of them share the first one's carrier
 * id; otherwise they come from the continue-booking entity. The header is built from the search's
 * passenger counts. Each fare list in the entity's fare map becomes a list of fare item view
 * models under the same key, and a fare that has an inbound fare is folded into one combined item.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel.mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.entity.rails.detailview.RailsBrandingInfo;
import net.brasaro.app.entity.rails.detailview.RailsContinueBookingEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.entity.rails.detailview.RailsFareEntity;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingFareItemViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingHeaderViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingViewModel;
import net.brasaro.app.presentation.rails.util.RailsTicketRestrictionUrlUtil;
import net.brasaro.go.util.ListUtil;

public class RailsContinueBookingViewModelMapper {
    /**
     * Preconditions: data and data.getContinueBooking() must be non-null, since both branches read
     * the entity without a check. openProdUrl is unboxed when passed to getFareMap, so it must be
     * non-null. A null segments result or an empty branding list falls straight through to the
     * entity's own branding.
     */
    public RailsContinueBookingViewModel convert(RailsDetailViewEntity data, RailsListServiceParameter parameter, Boolean openProdUrl) {
        RailsBrandingInfo brandingInfo = null;
        final RailsContinueBookingEntity entity = data.getContinueBooking();
        final RailsDetailSegmentsResult segmentsResult = data.getSegmentsResult();
        if (segmentsResult != null && !ListUtil.isEmpty(segmentsResult.getBrandingInfos())) {
            final List<RailsBrandingInfo> brandingInfos = segmentsResult.getBrandingInfos();
            // With exactly one branding info there is nothing to compare, so it is used directly.
            if (brandingInfos.size() == 1) {
                brandingInfo = brandingInfos.get(0);
            } else {
                // Use the branding only when every segment belongs to the same carrier
                final String carrierId = brandingInfos.get(0).getCarrierId();
                // The first entry's carrier id must be non-null, because equals is called on it.
                // Example: carriers A, A, B stop the loop at i = 2 and leave brandingInfo null, so
                // the entity's branding is used; A, A, A keep entry 0.
                boolean fitCriteria = true;
                final int count = brandingInfos.size();
                for (int i = 1; i < count; ++i) {
                    RailsBrandingInfo bi = brandingInfos.get(i);
                    if (!carrierId.equals(bi.getCarrierId())) {
                        fitCriteria = false;
                        break;
                    }
                }
                if (fitCriteria) {
                    brandingInfo = brandingInfos.get(0);
                }
            }
        }
        // Both branches build the same header and fare map and differ only in where the logo and
        // the four colors come from.
        if (brandingInfo != null) {
            return new RailsContinueBookingViewModel(brandingInfo.getXxxLogoUrl(),
                    brandingInfo.getBrandingBgColor(),
                    brandingInfo.getBrandingContentColor(),
                    brandingInfo.getOthersBgColor(),
                    brandingInfo.getOthersContentColor(),
                    getHeaderViewModel(entity, parameter),
                    getFareMap(parameter, entity, openProdUrl));
        } else {
            // This is the fallback when the branding list is missing, empty or spans more than one
            // carrier.
            return new RailsContinueBookingViewModel(entity.getBrandingLogoUrl(),
                    entity.getBrandingBGColor(),
                    entity.getBrandingContentColor(),
                    entity.getOthersBgColor(),
                    entity.getOthersContentColor(),
                    getHeaderViewModel(entity, parameter),
                    getFareMap(parameter, entity, openProdUrl));
        }
    }

    /**
     * Adult, child and rail card counts are passed as decimal strings, for example 2 adults
     * becomes "2". The last argument is always the constant 0.
     */
    private RailsContinueBookingHeaderViewModel getHeaderViewModel(final RailsContinueBookingEntity entity, final RailsListServiceParameter parameter) {
        return new RailsContinueBookingHeaderViewModel(String.valueOf(parameter.getAdultNum()),
                String.valueOf(parameter.getChildNum()),
                String.valueOf(parameter.getRailCardCount()),
                entity.getCabinsType(),
                0);
    }

    /**
     * The result keeps every key of the entity's fare map and is presized to its entry count. The
     * entity's fares map must be non-null.
     */
    private HashMap<String, ArrayList<RailsContinueBookingFareItemViewModel>> getFareMap(
            final RailsListServiceParameter parameter,
            final RailsContinueBookingEntity entity,
            final boolean openProdUrl) {
        final HashMap<String, ArrayList<RailsFareEntity>> fareMap = entity.getFaresMap().getMap();
        final HashMap<String, ArrayList<RailsContinueBookingFareItemViewModel>> map = new HashMap<>(fareMap.size());
        for (Map.Entry<String, ArrayList<RailsFareEntity>> fareEntry : fareMap.entrySet()) {
            // Each key's fare list is converted independently, so entries neither share nor
            // reorder items.
            map.put(fareEntry.getKey(), getFareItemViewModel(parameter, fareEntry.getValue(), openProdUrl, fareEntry.getKey()));
        }
        return map;
    }

    /**
     * Produces one view model per fare, in the input order, so the output size always equals
     * fareList.size().
     */
    private ArrayList<RailsContinueBookingFareItemViewModel> getFareItemViewModel(
            final RailsListServiceParameter parameter,
            final ArrayList<RailsFareEntity> fareList,
            final boolean openProdUrl,
            final String key) {
        final int size = fareList.size();
        final ArrayList<RailsContinueBookingFareItemViewModel> list = new ArrayList<>(size);
        for (RailsFareEntity item : fareList) {
            final RailsFareEntity inboundFare = item.getInboundFareEntity();
            // For a one-way fare, the restriction URL gets null inbound product and validity, the
            // website id is used alone, and the final flag is false.
            if (inboundFare == null) {
                list.add(new RailsContinueBookingFareItemViewModel(item.getFareId(),
                        item.getProductName(),
                        item.getTicketTypeShortDesc(),
                        item.getTicketTypeDesc(),
                        item.getPrice(),
                        RailsTicketRestrictionUrlUtil.createFareDescUrl(
                                parameter.getMarket(),
                                parameter.getLocale(),
                                item.getProductName(),
                                item.getValidityCode(),
                                null,
                                null,
                                openProdUrl),
                        item.getClassService(),
                        item.getWebsiteId(),
                        parameter.isGroupsaveApplied(),
                        false));
            } else {
                // Names are joined with " + " only when they differ. For example, outbound
                // "Anytime" and inbound "Off-Peak" give "Anytime + Off-Peak", while two "Anytime"
                // names stay as one. The outbound product name and ticket type description must be
                // non-null. The price is the sum of both fares, the website ids are joined with a
                // comma, and the final flag is true.
                final String productName = item.getProductName().equals(inboundFare.getProductName())
                        ? item.getProductName() : item.getProductName() + " + " + inboundFare.getProductName();
                final String ticketTypeDesc = item.getTicketTypeDesc().equals(inboundFare.getTicketTypeDesc())
                        ? item.getTicketTypeDesc() : item.getTicketTypeDesc() + " + " + inboundFare.getTicketTypeDesc();
                list.add(new RailsContinueBookingFareItemViewModel(item.getFareId(),
                        productName,
                        item.getTicketTypeShortDesc(),
                        ticketTypeDesc,
                        item.getPrice() + inboundFare.getPrice(),
                        RailsTicketRestrictionUrlUtil.createFareDescUrl(
                                parameter.getMarket(),
                                parameter.getLocale(),
                                item.getProductName(),
                                item.getValidityCode(),
                                inboundFare.getProductName(),
                                inboundFare.getValidityCode(),
                                openProdUrl),
                        item.getClassService(),
                        item.getWebsiteId() + "," + inboundFare.getWebsiteId(),
                        parameter.isGroupsaveApplied(),
                        true));
            }
        }
        return list;
    }
}
