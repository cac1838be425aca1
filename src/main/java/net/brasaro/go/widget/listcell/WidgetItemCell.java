/*
 * Renders one list card from a WidgetViewModel: it shows the title and price, forwards taps on the
 * remove icon to the child-click listener, and attaches an analytics context holding the item id.
 * The view holder looks up the child views once. Each bind replaces the click listener and the
 * analytics provider, so a recycled holder always refers to the item bound most recently.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.core.view.GoFrameLayout;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

/**
 * {@link Presenter} class for the individual card in the list.
 */
public class WidgetItemCell extends ChildClickPresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching to the parent, because the list attaches row views itself.
        return new WidgetItemCellViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_widget_wizard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object item) {
        // Items routed to this presenter must be WidgetViewModel instances; any other type throws
        // ClassCastException here.
        final WidgetViewModel viewModel = (WidgetViewModel) item;

        WidgetItemCellViewHolder holder = (WidgetItemCellViewHolder) viewHolder;

        holder.titleText.setText(viewModel.getTitle());
        holder.priceText.setText(viewModel.getPrice());

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one registered after binding still
                // gets the event; with none registered the tap is ignored.
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(holder.removeButton, viewModel);
                }
            }
        });

        holder.root.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                // Runs when the root view builds an analytics context, and adds the bound item's
                // id under ItemId.
                context.put("ItemId", viewModel.getId());
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * View holder for individual card.
     */
    public class WidgetItemCellViewHolder extends ViewHolder {
        public TextView titleText;
        public TextView priceText;
        public GoFrameLayout root;
        ImageView removeButton;

        /***
         * Default constructor of the view object.
         * @param view    root view of the list item
         */
        WidgetItemCellViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.widget_cell_title);
            // The price text lives in the view with id widget_cell_button, so the layout must keep
            // a TextView under that id.
            priceText = view.findViewById(R.id.widget_cell_button);
            removeButton = view.findViewById(R.id.widget_remove_button);
            root = view.findViewById(R.id.widget_cell_holder);

        }
    }
}
