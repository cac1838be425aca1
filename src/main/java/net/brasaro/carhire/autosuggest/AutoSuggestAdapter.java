/*
 * Shows a list of suggestion items in a RecyclerView and fades each row in the first time its
 * position is bound. The list is stored by reference, so the caller can change it in place and
 * then call refresh to redraw. selectedPosition holds the highest position animated so far. Only
 * positions above it animate, which keeps rows from fading again when they scroll back into view.
 */
package net.brasaro.carhire.autosuggest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;

public class AutoSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Animation
    private int selectedPosition = -1;
    private Context context;
    private List<AutoSuggestItem> items;
    private AutoSuggestCellView.AutoSuggestClickListener listener;

    public AutoSuggestAdapter(Context context, List<AutoSuggestItem> items, AutoSuggestCellView.AutoSuggestClickListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void resetAnimationIndex(int position) {

        // Setting the index one below position makes the next bind at that position, and at every
        // later position, animate again.
        selectedPosition = position - 1;
    }

    private void animateItemIn(final View view, int position) {

        // Only animate on items entering the viewport for on bound calls
        if (position > selectedPosition) {
            selectedPosition = position;
            view.setAlpha(0);
            view.animate()
                    .alpha(1)
                    .setStartDelay(position * 20)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // Sets alpha to fully opaque at the end so the row does not stay
                            // partly transparent.
                            view.setAlpha(1f);
                        }
                    }).start();
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public void refresh() {

        // When the list has shrunk below the animated index, the index is moved back. With
        // selectedPosition 9 and 3 items, it becomes 2, so position 3 and later fade in again when
        // they reappear. If the size equals the index, nothing is reset.
        if (items.size() < selectedPosition) {
            resetAnimationIndex(items.size());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The animation check runs before the model is set, so each bound view starts at alpha 0
        // for a position it has not shown yet.
        animateItemIn(holder.itemView, position);

        // The cast holds because onCreateViewHolder always returns a SuggestionViewHolder.
        SuggestionViewHolder viewHolder = ((SuggestionViewHolder) holder);
        viewHolder.getSuggestionView().setModelAndRender(items.get(position));
    }

    /**
     * Creates new views (invoked by the layout manager)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single view type, and every cell shares the adapter's click listener.
        SuggestionViewHolder holder = new SuggestionViewHolder(new AutoSuggestCellView(context, listener));
        return holder;
    }

    /**
     * View holder for the recycler view
     */
    public static class SuggestionViewHolder extends RecyclerView.ViewHolder {

        private AutoSuggestCellView view;

        public SuggestionViewHolder(AutoSuggestCellView view) {

            super(view);
            this.view = view;
        }

        public AutoSuggestCellView getSuggestionView() {

            return view;
        }
    }
}
