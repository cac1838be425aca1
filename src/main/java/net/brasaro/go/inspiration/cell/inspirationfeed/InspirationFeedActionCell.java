/*
 * Presents a feed item made of a description and a single button. The item is always marked full
 * span. The presenter inflates the layout, casts each bound item to the action view model and
 * passes it to the inner holder. The holder fills both texts and forwards button taps to the child
 * click listener along with that view model. Unbinding removes the tap listener from the button.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedActionViewModel;

public class InspirationFeedActionCell extends BaseTopDealsChildClickPresenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_feed_action, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        InspirationFeedActionViewModel viewModel = (InspirationFeedActionViewModel) item;

        // Span is fixed to full here, whatever the view model holds, whereas the blank and
        // onboarding cells take the span from their models.
        setFullSpanState(viewHolder, true);
        ((CellViewHolder) viewHolder).bindViewHolder(viewModel);
    }


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((CellViewHolder) viewHolder).unbindViewHolder();
    }


    public class CellViewHolder extends BaseTopDealsViewHolder {

        final TextView description;
        final Button button;

        public CellViewHolder(View itemView) {
            super(itemView);

            this.description = itemView.findViewById(R.id.feed_action_description);
            this.button = itemView.findViewById(R.id.feed_action_button);
        }


        public void bindViewHolder(final InspirationFeedActionViewModel inspirationFeedActionViewModel) {
            description.setText(inspirationFeedActionViewModel.getDescription());
            button.setText(inspirationFeedActionViewModel.getButton());

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped button and the bound view model are passed on together, so the
                    // receiver can tell which item's action was chosen.
                    getOnCellChildClickListener().onViewClicked(button, inspirationFeedActionViewModel);
                }
            });
        }

        public void unbindViewHolder() {
            // Clearing the listener drops the anonymous listener's reference to the previously
            // bound view model.
            button.setOnClickListener(null);
        }


    }

}
