/*
 * Shows a LabelPair as a description and an action button, and reports a button click as an item
 * click for the bound LabelPair.
 */
package net.brasaro.go.dayview.ecocontender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.dayview.pojo.LabelPair;

/**
 * Presenter used in day view, when we want to show an extra call to action.
 */
public class ExtraActionPresenter extends ClickablePresenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder presenterViewHolder, final Object o) {
        // The pair's key becomes the description text and its value becomes the button label; an
        // item that is not a LabelPair throws ClassCastException.
        final LabelPair label = (LabelPair) o;
        ExtraActionViewHolder extraActionViewHolder = (ExtraActionViewHolder) presenterViewHolder;
        extraActionViewHolder.descriptionView.setText(label.getKey());
        extraActionViewHolder.actionButtonView.setText(label.getValue());
        // A new listener is set on each bind and replaces the previous one. Because it captures o,
        // a recycled view reports the item it currently shows.
        extraActionViewHolder.actionButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked when the click happens, so with no listener set the
                // click does nothing.
                if (getClickListener() != null) {
                    getClickListener().onItemClick(view, o);
                }
            }
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder presenterViewHolder) {

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the leanback container adds the view to the parent itself.
        View view = inflater.inflate(R.layout.cell_dayview_extra_action, viewGroup, false);
        ExtraActionViewHolder viewHolder = new ExtraActionViewHolder(view);
        return viewHolder;
    }

    public static class ExtraActionViewHolder extends Presenter.ViewHolder {
        TextView descriptionView;
        TextView actionButtonView;

        /**
         * The inflated layout must contain descText and actionButton; if either is missing, the
         * field is null and binding fails.
         */
        ExtraActionViewHolder(View view) {
            super(view);
            descriptionView = (TextView) view.findViewById(R.id.descText);
            actionButtonView = (TextView) view.findViewById(R.id.actionButton);
        }

    }
}
