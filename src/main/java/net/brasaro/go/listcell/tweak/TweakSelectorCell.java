/*
 * Draws a list-selector tweak with its name, its current value and a warning line. The warning is
 * shown only for baked-in selectors. Unlike the checkbox cell, the value text gets no colour
 * change, so overridden and original values look alike.
 */
package net.brasaro.go.listcell.tweak;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.tweak.TweakListSelector;

public class TweakSelectorCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_tweak_selector_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        final TweakListSelector tweakListSelector = (TweakListSelector) item;
        tweakHolder.featureNameTextView.setText(tweakListSelector.getFeatureName());

        // A null value means no override, so the original value is shown instead.
        if (tweakListSelector.getFeatureValue() == null) {
            tweakHolder.featureValueTextView.setText(tweakListSelector.getFeatureOriginalValue());
        } else {
            tweakHolder.featureValueTextView.setText(tweakListSelector.getFeatureValue());
        }

        // Warning visibility is set on every bind, covering both cases for recycled rows.
        setWarningText(tweakHolder, tweakListSelector);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) { }

    public class TweakViewHolder extends ViewHolder {
        TextView featureNameTextView;
        TextView featureValueTextView;
        TextView featureWarningTextView;

        TweakViewHolder(View view) {
            super(view);
            this.featureNameTextView = (TextView) view.findViewById(R.id.feature_name_text_view);
            this.featureValueTextView = (TextView) view.findViewById(R.id.feature_value_text_view);
            this.featureWarningTextView = (TextView) view.findViewById(R.id.feature_warning_text_view);
        }
    }

    /**
     * A baked-in selector shows the warning; any other selector hides it with GONE, which frees
     * its layout space.
     */
    private void setWarningText(TweakViewHolder holder, final TweakListSelector tweakListSelector) {
        if (tweakListSelector.isBakedIn()) {
            holder.featureWarningTextView.setVisibility(View.VISIBLE);
        } else {
            holder.featureWarningTextView.setVisibility(View.GONE);
        }
    }
}
