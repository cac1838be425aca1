/*
 * Shows a TweakSection as a single row whose only bound content is the section name.
 */
package net.brasaro.go.listcell.tweak;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.tweak.TweakSection;

public class TweakSectionCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_tweak_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        // The item must be a TweakSection, or the cast throws ClassCastException.
        TweakSection tweakSection = (TweakSection) item;
        tweakHolder.title.setText(tweakSection.getName());

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) { }

    public class TweakViewHolder extends ViewHolder {
        TextView title;

        /**
         * The layout and title id are shared with TweakActionCell, so changes to
         * cell_tweak_section affect both.
         */
        TweakViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tweak_section_title);
        }
    }
}
