/*
 * Presenter that inflates a nearby-airport row and fills its title and distance texts from a
 * NearbyAirportItem. Besides normal list binding, inflateAsViewInto builds a holder, binds it and
 * adds its view straight to a parent. The caller can then attach an analytics provider to that
 * view.
 */
package net.brasaro.go.inspiration.cell.obvatro;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.inspiration.model.obvatro.NearbyAirportItem;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class NearbyAirportCell extends Presenter {
    public static class CellViewHolder extends Presenter.ViewHolder {

        public GoLinearLayout root;
        public TextView titleText;
        /**
         * Package-private, unlike the other two fields.
         */
        TextView distanceText;

        public CellViewHolder(View view) {
            super(view);
            root = (GoLinearLayout) view.findViewById(R.id.nearby_item_root);
            titleText = (TextView) view.findViewById(R.id.nearby_cell_title);
            distanceText = (TextView) view.findViewById(R.id.nearby_cell_distance);

        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_nearby_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        CellViewHolder holder = (CellViewHolder) viewHolder;
        NearbyAirportItem airport = (NearbyAirportItem) item;
        holder.titleText.setText(airport.getTitle());
        // The distance field shows the item's getDestination value.
        holder.distanceText.setText(airport.getDestination());
    }

    /**
     * Returns the view it has just added so the caller can pass it to setAnalyticsContextProvider.
     */
    public View inflateAsViewInto(ViewGroup parent, Object nearbyAirport) {
        CellViewHolder holder = (CellViewHolder) onCreateViewHolder(parent);
        onBindViewHolder(holder, nearbyAirport);
        parent.addView(holder.view);
        return holder.view;
    }

    /**
     * Binding keeps no listeners or resources, so there is nothing to release.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Looks the root up by id on the given view, so it works on any view returned by
     * inflateAsViewInto; the cast fails if that root is not a GoLinearLayout.
     */
    public void setAnalyticsContextProvider(View view, ExtensionDataProvider provider) {
        ((GoLinearLayout) view.findViewById(R.id.nearby_item_root)).setAnalyticsContextProvider(provider);
    }
}
