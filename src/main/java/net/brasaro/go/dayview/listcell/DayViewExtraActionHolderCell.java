/*
 * Shows a description and an action button from a DayViewExtraActionHolder. A button click reaches
 * the child-click listener together with the model, so the listener can tell which action row was
 * pressed.
 */
package net.brasaro.go.dayview.listcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.dayview.pojo.DayViewExtraActionHolder;

public class DayViewExtraActionHolderCell extends ChildClickPresenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DayViewExtraActionCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dayview_extra_action, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final DayViewExtraActionHolder model = (DayViewExtraActionHolder) item;
        final DayViewExtraActionCellViewHolder holder = (DayViewExtraActionCellViewHolder) viewHolder;
        holder.desc.setText(model.getDescText());
        holder.actionButton.setText(model.getActionButtonText());
        // A new listener is set on every bind, replacing the one from the holder's previous item,
        // so clicks always report the current model.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, the click is dropped.
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(v, model);
                }
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }


    public static class DayViewExtraActionCellViewHolder extends ViewHolder {
        TextView desc;
        TextView actionButton;

        /**
         * Both views are looked up once here and reused on every bind.
         */
        DayViewExtraActionCellViewHolder(View v) {
            super(v);
            desc = (TextView) v.findViewById(R.id.descText);
            actionButton = (TextView) v.findViewById(R.id.actionButton);
        }
    }

}
