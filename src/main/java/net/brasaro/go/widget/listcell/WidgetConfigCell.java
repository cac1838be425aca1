/*
 * Shows one widget search configuration as a list cell, filling its views from the model's place
 * names, dates, return and direct flags and origin validity. Every user action is sent to the
 * child-click listener of the ChildClickPresenter base, with the view that was touched and, for
 * the two switches, the new checked state. The view holder sets up the debounced click handlers
 * once when it is created. The switch listeners are detached before the checked state is set on
 * each bind, so loading the model never fires them.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.widget.pojo.WidgetConfigModel;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class WidgetConfigCell extends ChildClickPresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the list adds the view itself; the parent only supplies
        // layout parameters.
        View v = inflater.inflate(R.layout.cell_widget_config, parent, false);
        return new WidgetConfigCellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        // The item must be a WidgetConfigModel and the holder one made by onCreateViewHolder;
        // anything else throws ClassCastException.
        final WidgetConfigModel config = (WidgetConfigModel) item;
        final WidgetConfigCellViewHolder configCellViewHolder = (WidgetConfigCellViewHolder) viewHolder;
        configCellViewHolder.originPlace.setText(config.getOriginPlace());
        configCellViewHolder.destinationPlace.setText(config.getDestinationPlace());
        configCellViewHolder.departureDate.setText(config.getDepartureDate());
        configCellViewHolder.returnDate.setText(config.getReturnDate());

        // Clearing the listener first stops the setChecked below from reporting the model's own
        // value as a user toggle, which would happen when a reused holder moves between items.
        configCellViewHolder.returnSwitch.setOnCheckedChangeListener(null);
        configCellViewHolder.returnSwitch.setChecked(config.isRetour());
        configCellViewHolder.returnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The listener is looked up when the event fires, so one set after binding still
                // gets the toggle; with none set, the change is dropped.
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(configCellViewHolder.returnSwitch, isChecked);
                }
            }
        });

        // Same detach, set and reattach order as the return switch, for the same reason.
        configCellViewHolder.directSwitch.setOnCheckedChangeListener(null);
        configCellViewHolder.directSwitch.setChecked(config.isDirect());
        configCellViewHolder.directSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(configCellViewHolder.directSwitch, isChecked);
                }
            }
        });

        // The icon shows only while the origin is invalid and is hidden otherwise, so a reused
        // cell does not keep the previous item's icon.
        configCellViewHolder.error.setVisibility(config.isOriginValid() ? View.GONE : View.VISIBLE);

    }

    /**
     * Nothing is released on unbind; the switch listeners stay attached until the next bind
     * replaces them.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * An inner, non-static class, so its click methods can reach the enclosing presenter's
     * child-click listener.
     */
    public class WidgetConfigCellViewHolder extends Presenter.ViewHolder {
        TextView originPlace;
        TextView destinationPlace;
        TextView departureDate;
        TextView returnDate;
        SwitchCompat returnSwitch;
        SwitchCompat directSwitch;
        ImageView error;

        WidgetConfigCellViewHolder(View v) {
            super(v);

            // These two ids come from a different R class than the other lookups in this holder.
            originPlace = (TextView) v.findViewById(com.tianxun.android.zh.R.id.fromText);
            destinationPlace = (TextView) v.findViewById(com.tianxun.android.zh.R.id.toText);
            departureDate = (TextView) v.findViewById(R.id.departureText);
            returnDate = (TextView) v.findViewById(R.id.returnText);
            returnSwitch = (SwitchCompat) v.findViewById(R.id.returnSwitch);
            directSwitch = (SwitchCompat) v.findViewById(R.id.direct_switch);
            error = (ImageView) v.findViewById(R.id.errorImage);

            // Click handlers are set once per holder, not on each bind. The outbound and inbound
            // holders report the origin and destination text views, and the two date texts report
            // themselves.
            ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(v, R.id.outboundHolder, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onFromPlaceClick();
                }
            });
            ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(v, R.id.inboundHolder, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onToPlaceClick();
                }
            });
            ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(v, R.id.departureText, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onFromDateClick();
                }
            });
            ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(v, R.id.returnText, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onToDateClick();
                }
            });
        }

        /**
         * Passes a null payload; the receiver tells the four clicks apart only by the view it is
         * given.
         */
        void onFromPlaceClick() {
            if (getOnCellChildClickListener() != null) {
                getOnCellChildClickListener().onViewClicked(originPlace, null);
            }
        }

        void onToPlaceClick() {
            if (getOnCellChildClickListener() != null) {
                getOnCellChildClickListener().onViewClicked(destinationPlace, null);
            }
        }

        void onFromDateClick() {
            if (getOnCellChildClickListener() != null) {
                getOnCellChildClickListener().onViewClicked(departureDate, null);
            }
        }

        void onToDateClick() {
            if (getOnCellChildClickListener() != null) {
                getOnCellChildClickListener().onViewClicked(returnDate, null);
            }
        }
    }

}
