/*
 * Presents an empty spacer item whose span and height come from its view model. The presenter
 * applies the span state, then the holder converts the model height from dp to pixels and resizes
 * the placeholder view. Nothing is undone on unbind, because every bind writes the height again.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedBlankViewModel;

public class InspirationFeedBlankCell extends BaseTopDealsChildClickPresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_feed_blank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        InspirationFeedBlankViewModel blankViewModel = (InspirationFeedBlankViewModel) item;

        // The span comes from the model, unlike the action cell, which is always full span.
        setFullSpanState(viewHolder, blankViewModel.isFullSpan());
        ((CellViewHolder) viewHolder).bindViewHolder(blankViewModel);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class CellViewHolder extends BaseTopDealsViewHolder {
        View blankView;

        public CellViewHolder(View itemView) {
            super(itemView);

            this.blankView = itemView.findViewById(R.id.feed_blank_view);
        }

        public void bindViewHolder(InspirationFeedBlankViewModel viewModel) {
            // Layout params are edited in place and reassigned only when the pixel height differs,
            // so rebinding a recycled holder to the same height does not trigger another layout
            // pass.
            ViewGroup.LayoutParams layoutParams = blankView.getLayoutParams();
            int height = transformDpToPixel(viewModel.getHeight());
            if (layoutParams.height != height) {
                layoutParams.height = height;
                blankView.setLayoutParams(layoutParams);
            }
        }
    }
}
