/*
 * Draws a boolean feature tweak as a row showing the feature id and ON or OFF, and highlights rows
 * whose value has been tweaked. onBindViewHolder sets the name, then hands the value and tweaked
 * flag to a helper. The helper picks the value text, the value colour, the name typeface and the
 * row background.
 */
package net.brasaro.go.listcell.tweak;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.shell.acg.tweak.model.ACGBooleanTweak;

public class ACGBooleanTweakCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_acg_tweak_boolean_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        ACGBooleanTweak acgTweak = (ACGBooleanTweak) item;

        tweakHolder.featureNameTextView.setText(acgTweak.getFeatureId());
        // Both Boolean values are unboxed in the helper, so either one being null throws
        // NullPointerException.
        setValueTextViewBasedOnFeature(tweakHolder, acgTweak.getFeatureValue(), acgTweak.isTweaked());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) { }

    /**
     * The warning view is looked up but never used by this presenter.
     */
    public class TweakViewHolder extends ViewHolder {
        TextView featureNameTextView;
        TextView featureValueTextView;
        TextView featureWarningTextView;

        public TweakViewHolder(View view) {
            super(view);
            this.featureNameTextView = (TextView) view.findViewById(R.id.feature_name_text_view);
            this.featureValueTextView = (TextView) view.findViewById(R.id.feature_value_text_view);
            this.featureWarningTextView = (TextView) view.findViewById(R.id.feature_warning_text_view);
        }
    }

    /**
     * Example: value true and tweaked true gives "ON" in green, a bold name and the tweaked
     * background, while value false and not tweaked gives "OFF" in gray, a normal name and white.
     * Every path sets colour, typeface and background, so a recycled row keeps no earlier styling.
     */
    @SuppressLint("SetTextI18n")
    private void setValueTextViewBasedOnFeature(final TweakViewHolder holder, final Boolean featureValue, final Boolean tweaked) {
        if (featureValue) {
            holder.featureValueTextView.setText("ON");
        } else {
            holder.featureValueTextView.setText("OFF");
        }

        if (!tweaked) {
            holder.featureValueTextView.setTextColor(Color.GRAY);
            holder.featureNameTextView.setTypeface(null, Typeface.NORMAL);
            holder.view.setBackgroundColor(Color.WHITE);
        } else {
            holder.featureNameTextView.setTypeface(null, Typeface.BOLD);
            holder.view.setBackgroundColor(holder.view.getResources().getColor(R.color.tweaked_cell_background_color));

            if (featureValue) {
                holder.featureValueTextView.setTextColor(Color.GREEN);
            } else {
                holder.featureValueTextView.setTextColor(Color.RED);
            }

        }
    }
}
