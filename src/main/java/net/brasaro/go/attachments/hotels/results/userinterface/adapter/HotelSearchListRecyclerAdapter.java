/*
 * Feeds the hotel day-view result list, where a search-config header row always sits at adapter
 * position 0 and every later position maps to data[position - 1]. updateData replaces the list
 * contents and can put a CubanWarning marker at the front. It also stores the AccommodationConfig
 * that binding reads for the query and sort column. getItemViewType picks a view type from each
 * item's class, onCreateViewHolder builds the matching cell wrapper, and onBindViewHolder renders
 * accommodations and the header. Both data and price-type changes rebind every row through
 * notifyDataSetChanged.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ResultCellInteractionListener;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.DummyHotelResultCell;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelsCubanWarningCell;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.SearchConfig;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.SearchConfigCell;
import net.brasaro.go.platform.list.pojo.CubanWarning;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class HotelSearchListRecyclerAdapter extends HotelsDayViewListAdapter {
    private AccommodationConfig accommodationConfig;
    /**
     * This is the very list given to the constructor. updateData clears and refills it in place,
     * and getData hands out this same object rather than a copy.
     */
    private final List<Object> data;
    /**
     * Limits the branded-item analytics event to one send until resetDBookAnalyticsEventSent
     * clears it.
     */
    private boolean dBookAnalyticsEventSent;
    LocalizationManager localizationManager;
    private PriceType priceType;
    private ResultCellInteractionListener listener = null;
    private CubanWarningListener cubanWarningListener = null;
    private boolean isCubanWarningShouldBeShown = false;

    /**
     * Each holder type pairs one cell view with its wrapper, so onBindViewHolder can branch on the
     * holder class.
     */
    public static class CubanWarningCellWrapper extends RecyclerView.ViewHolder {
        private HotelsCubanWarningCell cubanWarningCellWrapper;

        CubanWarningCellWrapper(HotelsCubanWarningCell hotelsCubanWarningCell) {
            super(hotelsCubanWarningCell);
            this.cubanWarningCellWrapper = hotelsCubanWarningCell;
        }

        public HotelsCubanWarningCell getCell() {
            return this.cubanWarningCellWrapper;
        }
    }

    public static class DetailResultCellWrapper extends RecyclerView.ViewHolder {
        private HotelResultCell simpleHotelResultCell;

        DetailResultCellWrapper(HotelResultCell hotelResultCell) {
            super(hotelResultCell);
            this.simpleHotelResultCell = hotelResultCell;
        }

        public HotelResultCell getCell() {
            return this.simpleHotelResultCell;
        }
    }

    public static class DummyCellWrapper extends RecyclerView.ViewHolder {
        private DummyHotelResultCell dummyHotelResultCell;

        DummyCellWrapper(DummyHotelResultCell dummyHotelResultCell) {
            super(dummyHotelResultCell);
            this.dummyHotelResultCell = dummyHotelResultCell;
        }

        public DummyHotelResultCell getCell() {
            return this.dummyHotelResultCell;
        }
    }

    public static class SearchConfigCellWrapper extends RecyclerView.ViewHolder {
        private SearchConfigCell searchResultsCell;

        SearchConfigCellWrapper(SearchConfigCell searchConfigCell) {
            super(searchConfigCell);
            this.searchResultsCell = searchConfigCell;
        }

        public SearchConfigCell getCell() {
            return this.searchResultsCell;
        }
    }

    public HotelSearchListRecyclerAdapter(List<Object> list, PriceType priceType, LocalizationManager localizationManager, ResultCellInteractionListener resultCellInteractionListener, CubanWarningListener cubanWarningListener) {
        this.data = list;
        this.priceType = priceType;
        this.localizationManager = localizationManager;
        this.listener = resultCellInteractionListener;
        this.cubanWarningListener = cubanWarningListener;
    }

    /**
     * The warning is inserted after the copy so it lands ahead of every result, and the config is
     * stored before notifyDataSetChanged so the rebind sees it. Example: a list [A1, A2] with the
     * warning shown gives data [CubanWarning, A1, A2] and an item count of 4.
     */
    public void updateData(List<Object> list, AccommodationConfig accommodationConfig, boolean isCubanWarningShouldBeShown) {
        this.isCubanWarningShouldBeShown = isCubanWarningShouldBeShown;
        this.data.clear();
        this.data.addAll(list);
        if (this.isCubanWarningShouldBeShown) {
            this.data.add(0, new CubanWarning());
        }
        this.accommodationConfig = accommodationConfig;
        notifyDataSetChanged();
    }

    @Override // net.brasaro.go.attachments.hotels.results.userinterface.adapter.HotelsDayViewListAdapter
    public void updatePriceType(PriceType priceType) {
        // Only the stored type changes here. The full rebind makes both the result cells and the
        // header render the new price type.
        this.priceType = priceType;
        notifyDataSetChanged();
    }

    @Override // net.brasaro.go.attachments.hotels.results.userinterface.adapter.HotelsDayViewListAdapter
    public List<Object> getData() {
        return this.data;
    }

    /**
     * Call this before a new result set so the branded-item event can be sent again.
     */
    public void resetDBookAnalyticsEventSent() {
        this.dBookAnalyticsEventSent = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The numbers match the constants in HotelsDayViewListAdapter: 1 is content, 0 is dummy, 2
        // is the Cuban warning and 3 is the header. Any other value ends in a RuntimeException.
        if (viewType == 1) {
            return new DetailResultCellWrapper(HotelResultCell.createForList(viewGroup.getContext(), this.listener));
        }
        if (viewType == 0) {
            return new DummyCellWrapper(DummyHotelResultCell.newInstance(viewGroup.getContext()));
        }
        if (viewType == 2) {
            return new CubanWarningCellWrapper(HotelsCubanWarningCell.newInstance(viewGroup.getContext(), this.localizationManager, this.cubanWarningListener));
        }
        if (viewType == 3) {
            return new SearchConfigCellWrapper(SearchConfigCell.Companion.newInstance(viewGroup.getContext(), this.listener));
        }
        throw new RuntimeException("Unhandled view type" + viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The index passed to the cell comes from indexOf on data. It therefore counts the
        // CubanWarning entry when one is present, and it gives the first match if an equal
        // accommodation appears twice.
        if (viewHolder instanceof DetailResultCellWrapper) {
            // position 0 is the search config header, so data is shifted by one
            Accommodation accommodation = (Accommodation) this.data.get(position - 1);
            ((DetailResultCellWrapper) viewHolder).getCell().setModelAndRender(accommodation, this.priceType, this.data.indexOf(accommodation), this.accommodationConfig.getQuery());
            // Fires on the first bound accommodation that has branding, at whatever position it
            // sits, then stays off until reset.
            if (!this.dBookAnalyticsEventSent && accommodation.getBranding() != null) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, viewHolder.itemView.getContext().getString(R.string.analytics_name_hotels_dbook_dayview_item_displayed));
                this.dBookAnalyticsEventSent = true;
            }
        }
        if (viewHolder instanceof SearchConfigCellWrapper) {
            // RELEVANCE is the fallback when no config has been stored yet or the config carries
            // no sort config.
            SortConfig.Column column = SortConfig.Column.RELEVANCE;
            AccommodationConfig accommodationConfig = this.accommodationConfig;
            if (accommodationConfig != null && accommodationConfig.getSortAndFilterConfig().getSortConfig() != null) {
                column = this.accommodationConfig.getSortAndFilterConfig().getSortConfig().getColumn();
            }
            ((SearchConfigCellWrapper) viewHolder).getCell().setModelAndRender(new SearchConfig(column, this.priceType));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Position 0 is always the header, even when data is empty. Every other item is classified
        // by its class, and anything that is neither an Accommodation nor a CubanWarning becomes a
        // dummy row. Example: data [CubanWarning, A1] gives types 3, 2 and 1 for positions 0 to 2.
        if (position == 0) {
            return 3;
        }
        return this.data.get(position + (-1)) instanceof Accommodation ? 1 : this.data.get(position + (-1)) instanceof CubanWarning ? 2 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count is one more than the data size to make room for the header, so an empty list
        // still shows one row.
        return this.data.size() + 1;
    }
}
