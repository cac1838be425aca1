/*
 * Presents an airline or airport filter row as a checkbox whose checked state mirrors the model's
 * selected flag and whose label is set on each bind. When the box is toggled, the model is updated
 * first and the child-click listener is told afterwards, so the listener sees the new state.
 * Airport rows with a place get their label through PlaceNameManager callbacks, which write to the
 * holder only while it is still bound to the same item. Airport rows without a place, and every
 * other model, are labelled directly. The localization manager is captured in onCreateViewHolder,
 * so a holder must be created before any bind.
 */
package net.brasaro.go.dayview.listcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoCheckBox;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.model.AirportsModel;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AirlineAirportCell extends ChildClickPresenter {

    /**
     * Set from the parent's context in onCreateViewHolder and reused by every later bind and
     * callback; it is null until the first holder is created.
     */
    private LocalizationManager localizationManager;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());

        return new AirlineAirportCellViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_airline_airport, parent, false));
    }

    /**
     * One list kept by this presenter and passed to every PlaceNameCallbacks built in
     * onBindViewHolder.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> placeChangeHandlers = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        final AirlinesAndAirportsModel air = (AirlinesAndAirportsModel) item;
        final AirlineAirportCellViewHolder holder = (AirlineAirportCellViewHolder) viewHolder;
        // Records which item this holder now shows; the place-name callbacks compare against it by
        // identity to drop results meant for an earlier item.
        holder.boundItem = air;

        // The old listener is removed before setChecked; otherwise setting the recycled box's
        // state would fire the previous binding's listener and flip the previous item's selection.
        holder.titleText.setOnCheckedChangeListener(null);

        holder.titleText.setChecked(air.isSelected());
        holder.titleText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only a real change updates the model and notifies, so a repeat event with the
                // same state does nothing.
                if (isChecked != air.isSelected()) {
                    air.setSelected(isChecked);
                    if (getOnCellChildClickListener() != null) {
                        getOnCellChildClickListener().onViewClicked(holder.titleText, air);
                    }
                }
            }
        });

        holder.titleText.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                // The analytics context for this row carries the item's key.
                map.put("ItemKey", air.getKey());
            }
        });

        if (air instanceof AirportsModel) {
            AirportsModel air2 = (AirportsModel) air;

            // The enabled state follows isCheckable, and setEnabled is called only when the
            // current state differs.
            if (air2.isCheckable() && !holder.titleText.isEnabled()) {
                holder.titleText.setEnabled(true);
            } else if (!air2.isCheckable() && holder.titleText.isEnabled()) {
                holder.titleText.setEnabled(false);
            }

            if (air2.getPlace() != null) {
                final AirportsModel airmodel = air2;

                PlaceNameManager placeNameManager = SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext());

                Action onPlaceNotFound = new Action() {
                    @Override
                    public void run() {
                        // fall back to the model's own place name
                        if (holder.titleText != null && holder.boundItem == air) {
                            holder.titleText.setText(localizationManager.getComplexString(R.string.format_name_with_id,
                                    airmodel.getPlace().getName(),
                                    air.getKey()));
                        }
                    }
                };

                Consumer<Place> onPlaceFound = new Consumer<Place>() {
                    @Override
                    public void accept(Place place) {
                        // Skips the update if the holder has since been rebound to another item or
                        // has no title view; otherwise the label becomes the found place's name
                        // formatted with the item's key.
                        if (holder.titleText != null && holder.boundItem == air) {
                            holder.titleText.setText(localizationManager.getComplexString(R.string.format_name_with_id,
                                    place.getName(),
                                    air.getKey()));
                        }
                    }
                };

                // Only the found and not-found actions are supplied; the first two callback slots
                // are null.
                PlaceNameManager.PlaceNameCallbacks placeChangeHandler = new PlaceNameManager.PlaceNameCallbacks(
                        null,
                        null,
                        onPlaceFound,
                        onPlaceNotFound,
                        placeChangeHandlers);

                placeNameManager.localize(air2.getPlace(), placeChangeHandler);

            } else {
                // Without a place, the label is the model's localized name with its key, in the
                // same format the callbacks use.
                holder.titleText.setText(localizationManager.getComplexString(R.string.format_name_with_id,
                        air.getName(localizationManager),
                        air.getKey()));
            }
        } else {
            // Re-enabled here because a recycled holder may have been disabled while showing a
            // non-checkable airport; these rows show the name alone, without the key.
            holder.titleText.setEnabled(true);
            holder.titleText.setText(air.getName(localizationManager));
        }

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class AirlineAirportCellViewHolder extends ViewHolder {
        public GoCheckBox titleText;
        Object boundItem;

        AirlineAirportCellViewHolder(View v) {
            super(v);
            titleText = (GoCheckBox) v.findViewById(R.id.airlineairport_title);
        }
    }

}
