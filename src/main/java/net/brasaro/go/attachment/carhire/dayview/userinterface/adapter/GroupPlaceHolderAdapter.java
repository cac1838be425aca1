/*
 * Fills a RecyclerView with a fixed eight copies of one placeholder card layout. No data is bound,
 * so every row looks the same.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;

public class GroupPlaceHolderAdapter extends RecyclerView.Adapter<GroupPlaceHolderAdapter.GroupPlaceHolderViewHolder> {

    @Override
    public GroupPlaceHolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carhire_card_view_group_placeholder, parent, false);
        return new GroupPlaceHolderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is constant and does not depend on any data; changing it changes how many
        // placeholder rows appear.
        return 8;
    }

    @Override
    public void onBindViewHolder(GroupPlaceHolderViewHolder holder, int position) {

    }

    public static class GroupPlaceHolderViewHolder extends RecyclerView.ViewHolder {
        public GroupPlaceHolderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
