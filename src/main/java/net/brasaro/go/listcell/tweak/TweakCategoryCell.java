/*
 * Shows a TweakCategory as a single row whose only bound content is the category name.
 */
package net.brasaro.go.listcell.tweak;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.tweak.TweakCategory;

public class TweakCategoryCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_tweak_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        // The item must be a TweakCategory, or the cast throws ClassCastException.
        TweakCategory tweakCategory = (TweakCategory) item;
        tweakHolder.title.setText(tweakCategory.getName());

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) { }

    public class TweakViewHolder extends ViewHolder {
        TextView title;

        /**
         * The title view comes from the category layout, which is separate from the section layout
         * used by other tweak cells.
         */
        TweakViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tweak_category_title);
        }
    }
}
