/*
 * Binds CountryCardItem entries into onboarding cards that switch between a full-width and a
 * half-width layout. The item's promoted flag drives both the grid span set by the presenter and
 * which of the two inflated sub-layouts the holder shows and fills. The holder also sizes the card
 * from the item's price field unless it is -1. Clicks on the visible button go to the presenter's
 * click listener.
 */
package net.brasaro.go.feed.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.CountryCardItem;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoCardView;

public class FeedOnboardPresenter extends FullSpanPresenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        CountryCardItem data = (CountryCardItem) o;

        data.getPrice();
        // Promoted cards take the whole row, and the others take one column, matching the layout
        // chosen in bind.
        setFullSpan(viewHolder, data.isPromoted());

        FeedOnboardViewHolder holder = (FeedOnboardViewHolder) viewHolder;
        holder.bind(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new FeedOnboardViewHolder(li.inflate(R.layout.cell_feed_onboard, parent, false));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }


    /**
     * Holds view references for both layouts at once; bind hides one so the same recycled view can
     * show either form.
     */
    public class FeedOnboardViewHolder extends ViewHeightHolder {

        GoCardView card;

        LinearLayout fullSpanLayout;
        LinearLayout halfSpanLayout;

        GoBpkTextView title;
        GoBpkTextView detail;
        GoBpkTextView button;

        GoBpkTextView halfTitle;
        GoBpkTextView halfDetail;
        GoBpkTextView halfButton;

        public FeedOnboardViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.feed_onboard_card);

            fullSpanLayout = itemView.findViewById(R.id.feed_onboard_fullspan);
            halfSpanLayout = itemView.findViewById(R.id.feed_onboard_halfspan);

            title = itemView.findViewById(R.id.feed_onboard_title);
            detail = itemView.findViewById(R.id.feed_onboard_detail);
            button = itemView.findViewById(R.id.feed_onboard_button);

            halfTitle = itemView.findViewById(R.id.feed_onboard_half_title);
            halfDetail = itemView.findViewById(R.id.feed_onboard_half_detail);
            halfButton = itemView.findViewById(R.id.feed_onboard_half_button);
        }

        public void bind(final CountryCardItem data) {

            // Both branches fill the same three fields from the item, so switching an item between
            // promoted and not promoted only changes which layout shows them.
            if (data.isPromoted()) {
                fullSpanLayout.setVisibility(View.VISIBLE);
                halfSpanLayout.setVisibility(View.GONE);

                // The title, detail and button texts come from the id, name and image URL fields,
                // in that order.
                title.setText(data.getId());
                detail.setText(data.getName());
                button.setText(data.getImageUrl());

                // Only the visible button gets a listener; the hidden one keeps whatever listener
                // an earlier bind left on it.
                bindClick(button, data);
            } else {
                fullSpanLayout.setVisibility(View.GONE);
                halfSpanLayout.setVisibility(View.VISIBLE);

                halfTitle.setText(data.getId());
                halfDetail.setText(data.getName());
                halfButton.setText(data.getImageUrl());

                bindClick(halfButton, data);
            }

            // -1 leaves the card at its layout height
            if (data.getPrice() != -1) {
                ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
                // The price value is read as a height in dp, so 200 becomes dpToPx(200).
                int height = dpToPx(data.getPrice());
                if (layoutParams.height != height) {
                    layoutParams.height = height;
                    card.setLayoutParams(layoutParams);
                }
            }
        }

        private void bindClick(GoBpkTextView button, final CountryCardItem data) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while no listener is set on the presenter.
                    if (getClickListener() != null)
                        getClickListener().onItemClick(view, data);
                }
            });
        }
    }
}
