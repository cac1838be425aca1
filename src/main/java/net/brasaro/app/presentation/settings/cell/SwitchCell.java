/*
 * Leanback presenter that draws a SwitchCellModel as a row with a caption, a description and a
 * switch, and forwards switch changes to a single listener held by the presenter.
 * setSwitchChangeListener stores that listener. Every bind with a non-null item detaches it,
 * writes the model's state into the views, reattaches it, and makes a tap on the whole row toggle
 * the switch.
 */
package net.brasaro.app.presentation.settings.cell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel;
import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoSwitch;
import net.brasaro.shell.ui.view.GoTextView;

public class SwitchCell extends Presenter {
    /**
     * Shared by every row this presenter binds; while it is null, switch changes reach no one.
     */
    private CompoundButton.OnCheckedChangeListener switchChangeListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CellViewHolder(inflater.inflate(R.layout.cell_switch, parent, false));
    }

    public void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener switchChangeListener) {
        this.switchChangeListener = switchChangeListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        final CellViewHolder holder = (net.brasaro.app.presentation.settings.cell.SwitchCell.CellViewHolder) viewHolder;

        if (o != null) {
            // The listener is detached before bind and attached after it, so setChecked from the
            // model does not reach it.
            holder.mSwitch.setOnCheckedChangeListener(null);
            holder.bind((SwitchCellModel) o);
            // The listener is read at bind time, so one set later through setSwitchChangeListener
            // reaches only rows bound after that call.
            holder.mSwitch.setOnCheckedChangeListener(switchChangeListener);
            // Each bind installs a new click listener on the row in place of the previous one;
            // toggle flips the checked state and so fires the change listener attached just above.
            holder.mSwitchCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mSwitch.toggle();
                }
            });
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }


    private class CellViewHolder extends ViewHolder {
        private final LinearLayout mSwitchCell;
        private final GoTextView mCaption;
        private final GoTextView mDescription;
        private final GoSwitch mSwitch;

        CellViewHolder(View view) {
            super(view);

            mSwitchCell = (LinearLayout) view.findViewById(R.id.cell_switch);
            mCaption = (GoTextView) view.findViewById(R.id.cell_switch_text);
            mDescription = (GoTextView) view.findViewById(R.id.cell_switch_subtext);
            mSwitch = (GoSwitch) view.findViewById(R.id.cell_switch_switch);
        }

        /**
         * Overwrites every field the row displays, so a recycled holder shows nothing of its
         * previous model.
         */
        void bind(SwitchCellModel model) {
            mCaption.setText(model.text);
            mDescription.setText(model.description);
            mSwitch.setChecked(model.isChecked);
            mSwitch.setAnalyticsName(model.analyticsName);
            // stores the model of the object we need
            mSwitch.setTag(model);
        }
    }
}
