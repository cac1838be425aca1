/*
 * Shows one recent flight search as a list cell with origin and destination place names, outbound
 * and inbound dates and a flight icon. onCreateViewHolder inflates the cell and stores the
 * localization manager in a field. The bind step and its callbacks read that field later, so it
 * must be set before any bind. Each bind asks the place name manager to localize both places,
 * passing callbacks that write into the holder's place views. The dates, the cleared third
 * subtitle and the hidden buttons are set directly.
 */
package net.brasaro.go.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;


public class RecentSearchItemCell extends ChildClickPresenter {

    /**
     * Reassigned on every onCreateViewHolder and shared by all holders of this presenter,
     * including callbacks created by earlier binds.
     */
    LocalizationManager localizationManager;

    /**
     * One list shared by every PlaceNameCallbacks built in onBindViewHolder, across all holders;
     * this class only passes it on and never reads it.
     */
    List<PlaceNameManager.PlaceNameCallbacks> placeChangeHandlers = new ArrayList<>();

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Refreshed from each parent's context, so the field holds the manager from the most
        // recent view holder creation.
        localizationManager = SystemServiceUtil.getLocalizationManager(viewGroup.getContext());
        return new RecentSearchCellViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_recent_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        // Both casts throw ClassCastException if the adapter supplies another item or holder type.
        final GoFlightSearch item = (GoFlightSearch) o;
        final RecentSearchCellViewHolder holder = (RecentSearchCellViewHolder) viewHolder;

        // The first callback receives a localized Place and shows it. The second receives nothing
        // and falls back to the unlocalized origin stored on the search. Both capture this holder
        // and item.
        // The place name manager localizes the contract form of the search's places.
        SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext()).localize(SearchConfigContractConverter.toContract(item.getOriginPlace()), new PlaceNameManager.PlaceNameCallbacks(null, null,
                place -> {
                    // findViewById returns null when the layout lacks the id, so the guard keeps
                    // the callback from failing on such a layout.
                    if (holder.title1 != null) {
                        holder.title1.setText(PlaceFormatter.format(SearchConfigContractConverter.fromContract(place), localizationManager));
                    }
                },
                () -> {
                    if (holder.title1 != null) {
                        holder.title1.setText(PlaceFormatter.format(item.getOriginPlace(), localizationManager));
                    }
                }, placeChangeHandlers
        ));

        // The destination follows the same pattern, writing into title2 and falling back to the
        // unlocalized destination place.
        SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext()).localize(SearchConfigContractConverter.toContract(item.getDestinationPlace()), new PlaceNameManager.PlaceNameCallbacks(null, null,
                place -> {
                    if (holder.title2 != null) {
                        holder.title2.setText(PlaceFormatter.format(SearchConfigContractConverter.fromContract(place), localizationManager));
                    }
                },
                () -> {
                    if (holder.title2 != null) {
                        holder.title2.setText(PlaceFormatter.format(item.getDestinationPlace(), localizationManager));
                    }
                }, placeChangeHandlers
        ));

        // Outbound and inbound date parts each go through the same short format with named days.
        holder.subtitle1.setText(DateFormatter.INSTANCE.formatDateShortWithNamedDays(localizationManager, item.getOutboundDatePart()));
        holder.subtitle2.setText(DateFormatter.INSTANCE.formatDateShortWithNamedDays(localizationManager, item.getInboundDatePart()));
        // Cleared on every bind so a recycled view never shows text left from another item.
        holder.subtitle3.setText("");

        // Only a visible button is hidden; one that is already invisible stays invisible rather
        // than becoming GONE.
        if (holder.searchButton.getVisibility() == View.VISIBLE) {
            holder.searchButton.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the view's layout space, unlike the GONE used for the search button.
        holder.openRs.setVisibility(View.INVISIBLE);
        holder.icon.setImageResource(R.drawable.ic_rs_flight);
    }

    /**
     * Nothing is released here, so callbacks from earlier binds still hold their holder and item.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public class RecentSearchCellViewHolder extends Presenter.ViewHolder {
        PlaceView title1;
        PlaceView title2;
        TextView subtitle1;
        TextView subtitle2;
        TextView subtitle3;
        View fader;
        ImageView icon;
        View throbber;
        View openRs;
        View searchButton;

        /**
         * Children are looked up once per inflated view; fader and throbber are cached but never
         * changed by this presenter.
         */
        RecentSearchCellViewHolder(View view) {
            super(view);
            this.title1 = (PlaceView) view.findViewById(R.id.title1);
            this.title2 = (PlaceView) view.findViewById(R.id.title2);
            this.subtitle1 = (TextView) view.findViewById(R.id.subtitle1);
            this.subtitle2 = (TextView) view.findViewById(R.id.subtitle2);
            this.subtitle3 = (TextView) view.findViewById(R.id.subtitle3);
            this.fader = view.findViewById(R.id.fader);
            this.throbber = view.findViewById(R.id.throbber);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.openRs = view.findViewById(R.id.openRs);
            this.searchButton = view.findViewById(R.id.searchButton);
        }
    }
}
