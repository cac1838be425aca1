/*
 * Binds MessageAction items into full-width action cells that show a description and a button. The
 * presenter inflates the cell layout, casts each bound item and holder, and hands the data to the
 * holder. The holder sets both texts and wires the button to the presenter's item click listener.
 * The listener is attached on bind and cleared on unbind, so a recycled cell never fires for an
 * item it no longer shows.
 */
package net.brasaro.go.feed.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.MessageAction;
import net.brasaro.go.inspiration.presenter.FullSpanPresenter;
import net.brasaro.go.inspiration.presenter.ViewHeightHolder;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class FeedActionPresenter extends FullSpanPresenter {

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        MessageAction data = (MessageAction) o;

        // Action cells always span the full row, whatever the item holds.
        setFullSpan(viewHolder, true);

        FeedActionViewHolder holder = (FeedActionViewHolder) viewHolder;
        holder.bind(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        return new FeedActionViewHolder(li.inflate(R.layout.cell_feed_action, parent, false));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        FeedActionViewHolder holder = (FeedActionViewHolder) viewHolder;
        holder.unbind();

    }

    public class FeedActionViewHolder extends ViewHeightHolder {

        final GoBpkTextView description;
        final Button button;

        public FeedActionViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.feed_action_description);
            button = itemView.findViewById(R.id.feed_action_button);
        }

        public void bind(final MessageAction data) {

            description.setText(data.getDescription());
            button.setText(data.getButton());

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the button as the clicked view, together with the item captured when
                    // this cell was bound.
                    getClickListener().onItemClick(button, data);
                }
            });
        }

        public void unbind() {
            // Dropping the listener means the recycled view no longer keeps the old MessageAction
            // reachable through its click handler.
            button.setOnClickListener(null);
        }
    }
}
