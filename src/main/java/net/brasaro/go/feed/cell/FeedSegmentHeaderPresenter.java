/*
 * Binds FeedSegmentHeaderItem entries into header cells with a title and an optional subtitle. The
 * presenter sets the span from the item's full-span flag. The holder fills the texts and applies
 * the item's height to the card, and unbind has nothing to release.
 */
package net.brasaro.go.feed.cell;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class FeedSegmentHeaderPresenter extends FullSpanPresenter {
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        FeedSegmentHeaderItem data = (FeedSegmentHeaderItem) o;

        setFullSpan(viewHolder, data.isFullSpan());

        FeedSegmentHeaderViewHolder holder = (FeedSegmentHeaderViewHolder) viewHolder;
        holder.bind(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new FeedSegmentHeaderViewHolder(li.inflate(R.layout.cell_feed_segmentheader, parent, false));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public class FeedSegmentHeaderViewHolder extends ViewHeightHolder {

        LinearLayout card;

        GoBpkTextView title;
        GoBpkTextView subtitle;

        public FeedSegmentHeaderViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.feed_segmentheader_card);

            title = itemView.findViewById(R.id.feed_segmentheader_title);
            subtitle = itemView.findViewById(R.id.feed_segmentheader_subtitle);
        }

        public void bind(FeedSegmentHeaderItem data) {
            title.setText(data.getTitle());
            // A null or empty subtitle hides the view with GONE, so the header shrinks to the
            // title line instead of leaving a blank row.
            if (!TextUtils.isEmpty(data.getSubtitle())) {
                subtitle.setText(data.getSubtitle());
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            // Applied on every bind, so a recycled header takes the new item's height rather than
            // the previous one's.
            applyHeight(card, data.getHeight());
        }

    }
}
