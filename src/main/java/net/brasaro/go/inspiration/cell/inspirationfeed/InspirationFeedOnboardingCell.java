/*
 * Presents an onboarding card in one of two layouts, chosen by the view model's full span flag.
 * Each layout has its own title, detail and button views. Binding shows the chosen layout, hides
 * the other and fills the chosen layout's text. It also wires the visible button to the child
 * click listener with the bound model. Last, it sets the card height from the model, or from the
 * height captured when the layout was inflated.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoCardView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel;

public class InspirationFeedOnboardingCell extends BaseTopDealsChildClickPresenter {

    private int height;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_feed_onboard, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        InspirationFeedOnboardingViewModel viewModel = (InspirationFeedOnboardingViewModel) item;
        height = viewModel.getHeight();
        // The span state and the layout choice in bindViewHolder both read the same isFullSpan
        // flag, so they stay consistent.
        setFullSpanState(viewHolder, viewModel.isFullSpan());
        ((CellViewHolder) viewHolder).bindViewHolder(viewModel);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class CellViewHolder extends BaseTopDealsViewHolder {

        GoCardView cardView;
        int defaultCardHeight;
        LinearLayout linearLayoutFullSpan;
        LinearLayout linearLayoutHalfSpan;
        GoTextView fullTitle;
        GoTextView fullDetail;
        GoTextView fullButton;
        GoTextView halfTitle;
        GoTextView halfDetail;
        GoTextView halfButton;

        public CellViewHolder(View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.feed_onboard_card);
            // This is captured once, before any bind changes it, so it stays the inflated layout's
            // own height for later binds to fall back on.
            this.defaultCardHeight = cardView.getLayoutParams().height;
            this.linearLayoutFullSpan = itemView.findViewById(R.id.feed_onboard_fullspan);
            this.linearLayoutHalfSpan = itemView.findViewById(R.id.feed_onboard_halfspan);

            this.fullTitle = itemView.findViewById(R.id.feed_onboard_title);
            this.fullDetail = itemView.findViewById(R.id.feed_onboard_detail);
            this.fullButton = itemView.findViewById(R.id.feed_onboard_button);

            this.halfTitle = itemView.findViewById(R.id.feed_onboard_half_title);
            this.halfDetail = itemView.findViewById(R.id.feed_onboard_half_detail);
            this.halfButton = itemView.findViewById(R.id.feed_onboard_half_button);

        }


        public void bindViewHolder(final InspirationFeedOnboardingViewModel viewModel) {

            // Both visibilities are set in each branch, because a recycled holder may last have
            // been bound in the other mode.
            if (viewModel.isFullSpan()) {
                linearLayoutFullSpan.setVisibility(View.VISIBLE);
                linearLayoutHalfSpan.setVisibility(View.GONE);

                fullTitle.setText(viewModel.getTitle());
                fullDetail.setText(viewModel.getDetail());
                fullButton.setText(viewModel.getButton());
                // Only the visible button gets a fresh listener. The hidden layout's button keeps
                // whatever an earlier bind set, but it cannot be tapped while GONE.
                registerClickListener(fullButton, viewModel);
            } else {
                linearLayoutFullSpan.setVisibility(View.GONE);
                linearLayoutHalfSpan.setVisibility(View.VISIBLE);

                halfTitle.setText(viewModel.getTitle());
                halfDetail.setText(viewModel.getDetail());
                halfButton.setText(viewModel.getButton());
                registerClickListener(halfButton, viewModel);
            }

            // -1 leaves the card at its layout height. Because the holder is recycled, a later bind
            // with -1 restores the layout height.
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // Any value other than -1, including 0, is treated as dp and converted to pixels.
            int height = viewModel.getHeight() != -1 ? transformDpToPixel(viewModel.getHeight()) : defaultCardHeight;
            // Layout params are reassigned only when the height actually changes, which avoids
            // needless layout passes on rebinding.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                cardView.setLayoutParams(layoutParams);
            }
        }

        private void registerClickListener(GoTextView view, final InspirationFeedOnboardingViewModel viewModel) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at tap time, so a tap with no listener set does
                    // nothing. The view passed on is the tapped button.
                    if (getOnCellChildClickListener() != null) {
                        getOnCellChildClickListener().onViewClicked(v, viewModel);
                    }
                }
            });
        }
    }


}
