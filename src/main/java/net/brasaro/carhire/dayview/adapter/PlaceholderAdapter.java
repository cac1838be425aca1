/*
 * Fills a RecyclerView with a fixed number of identical placeholder cards. Each item inflates the
 * same layout, and nothing is bound.
 */
package net.brasaro.carhire.dayview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.carhire.R;

public class PlaceholderAdapter extends RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder> {

    @NonNull
    @Override
    public PlaceholderAdapter.PlaceholderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.carhire_card_view_group_placeholder, parent, false);
        return new PlaceholderViewHolder(view);
    }

    /**
     * Each item is the same static placeholder layout, so there is no per-position data to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull PlaceholderAdapter.PlaceholderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always reports 8 items, whatever size the real list will have.
        return 8;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
