// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), which no registry serves: only the members this app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that can stand a placeholder adapter of grey rows in for its own adapter while content
 * loads. The adapter set by the app is kept and put back by hideShimmerAdapter.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;
    private static final int DEMO_ROW_HEIGHT_DP = 72;

    private final Adapter<ViewHolder> shimmerAdapter = new PlaceholderAdapter();
    private Adapter actualAdapter;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != shimmerAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    public Adapter getActualAdapter() {
        return actualAdapter;
    }

    public void showShimmerAdapter() {
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each placeholder is a plain, still grey row 72dp high, unlike the library, whose
            // placeholder rows come from a demo layout with an animated shimmer.
            View row = new View(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEMO_ROW_HEIGHT_DP,
                    parent.getResources().getDisplayMetrics());
            int margin = height / 8;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.rgb(0xE6, 0xE6, 0xE6));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // The count is fixed here, while the library lets the app set it through
            // setDemoChildCount or a layout attribute.
            return DEMO_CHILD_COUNT;
        }
    }
}
