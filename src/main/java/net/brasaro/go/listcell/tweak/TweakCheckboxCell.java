/*
 * Draws a toggle tweak with its name, an ON or OFF value and a warning line. The warning is shown
 * only when the toggle is baked in. The displayed value is the overridden value when there is one,
 * and otherwise the original value in gray.
 */
package net.brasaro.go.listcell.tweak;

import android.annotation.SuppressLint;
import android.graphics.Color;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.tweak.TweakToggle;

public class TweakCheckboxCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_tweak_checkbox_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        TweakToggle tweakToggle = (TweakToggle) item;

        tweakHolder.featureNameTextView.setText(tweakToggle.getFeatureName());

        // Visibility is set both ways on every bind so a recycled row matches the current toggle.
        setWarningText(tweakHolder, tweakToggle);
        // Argument order matters: the helper's tweakValue receives the current value and its
        // featureValue receives the original value.
        setValueTextViewBasedOnFeature(tweakHolder, tweakToggle.getFeatureValue(), tweakToggle.getFeatureOriginalValue());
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

    private void setWarningText(TweakViewHolder holder, final TweakToggle tweakToggle) {
        if (tweakToggle.isBakedIn()) {
            holder.featureWarningTextView.setVisibility(View.VISIBLE);
        } else {
            holder.featureWarningTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: tweakValue null with original true shows gray "ON", tweakValue true shows green
     * "ON", and tweakValue false shows red "OFF". The original is unboxed only when tweakValue is
     * null, so it must be non-null in that case.
     */
    @SuppressLint("SetTextI18n")
    private void setValueTextViewBasedOnFeature(final TweakViewHolder holder, final Boolean tweakValue, final Boolean featureValue) {
        if (tweakValue == null) {
            holder.featureValueTextView.setTextColor(Color.GRAY);
            if (featureValue) {
                holder.featureValueTextView.setText("ON");
            } else {
                holder.featureValueTextView.setText("OFF");
            }
        } else if (tweakValue) {
            // An opaque green with a green channel of 150 out of 255, darker than Color.GREEN.
            holder.featureValueTextView.setTextColor(Color.argb(255, 0, 150, 0));
            holder.featureValueTextView.setText("ON");
        } else {
            holder.featureValueTextView.setTextColor(Color.RED);
            holder.featureValueTextView.setText("OFF");
        }
    }

}
