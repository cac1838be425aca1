/*
 * Renders empty spacer cells for FeedSectionHeader items, whose height in dp is taken from the
 * item's index. The presenter sets the span from the item's expanded flag, and the holder resizes
 * a single blank view; unbind has nothing to release.
 */
package net.brasaro.go.feed.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.FeedSectionHeader;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;

public class FeedBlankPresenter extends FullSpanPresenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        FeedSectionHeader data = (FeedSectionHeader) o;

        setFullSpan(viewHolder, data.isExpanded());

        FeedBlankViewHolder holder = (FeedBlankViewHolder) viewHolder;
        holder.bind(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new FeedBlankViewHolder(li.inflate(R.layout.cell_feed_blank, parent, false));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public class FeedBlankViewHolder extends ViewHeightHolder {

        View blankView;

        public FeedBlankViewHolder(View itemView) {
            super(itemView);
            blankView = itemView.findViewById(R.id.feed_blank_view);
        }

        public void bind(FeedSectionHeader data) {
            ViewGroup.LayoutParams layoutParams = blankView.getLayoutParams();
            // getIndex is read as a dp value here, so an index of 8 gives dpToPx(8) as the spacer
            // height.
            int height = dpToPx(data.getIndex());
            // Layout params are reassigned only when the height changes, so rebinding a cell with
            // the same value does not request a new layout.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                blankView.setLayoutParams(layoutParams);
            }
        }
    }
}
