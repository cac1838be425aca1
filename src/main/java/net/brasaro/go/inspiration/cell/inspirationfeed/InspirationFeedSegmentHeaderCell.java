/*
 * Renders a feed segment header as a Leanback presenter cell. onCreateViewHolder inflates the
 * header layout into a CellViewHolder. onBindViewHolder casts the item to its header view model
 * and applies the model's full-span flag through the base presenter. The holder then fills the
 * title, shows or hides the subtitle and sizes the root card to the model's height.
 */
package net.brasaro.go.inspiration.cell.inspirationfeed;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.inspiration.cell.BaseTopDealsChildClickPresenter;
import net.brasaro.go.inspiration.cell.BaseTopDealsViewHolder;
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedSegmentHeaderViewModel;

public class InspirationFeedSegmentHeaderCell extends BaseTopDealsChildClickPresenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot means the parent only supplies layout params and the view
        // is not added to it here.
        return new CellViewHolder(inflater.inflate(R.layout.cell_feed_segmentheader, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Any item that is not a segment header view model fails here with a ClassCastException
        // before the view is touched.
        InspirationFeedSegmentHeaderViewModel viewModel = (InspirationFeedSegmentHeaderViewModel) item;
        setFullSpanState(viewHolder, viewModel.isFullSpan());
        ((CellViewHolder) viewHolder).bindViewHolder(viewModel);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    public class CellViewHolder extends BaseTopDealsViewHolder {
        LinearLayout root;
        GoTextView title;
        GoTextView subTitle;

        public CellViewHolder(View view) {
            super(view);
            root = (LinearLayout) view.findViewById(R.id.feed_segmentheader_card);
            title = (GoTextView) view.findViewById(R.id.feed_segmentheader_title);
            subTitle = (GoTextView) view.findViewById(R.id.feed_segmentheader_subtitle);
        }

        public void bindViewHolder(InspirationFeedSegmentHeaderViewModel viewModel) {
            title.setText(viewModel.getTitle());

            // TextUtils.isEmpty is true for both null and an empty string, so either case hides
            // the subtitle with GONE, which also frees its layout space. The VISIBLE branch is
            // needed because a reused holder keeps the visibility from its last bind.
            if (!TextUtils.isEmpty(viewModel.getSubtitle())) {
                subTitle.setText(viewModel.getSubtitle());
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setVisibility(View.GONE);
            }

            setHeight(root, viewModel.getHeight());
        }
    }
}
