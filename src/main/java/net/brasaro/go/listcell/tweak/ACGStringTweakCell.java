/*
 * Draws a string feature tweak as a row with the feature id and its raw string value. Tweaked rows
 * get a red value, a bold name and the tweaked background. Untweaked rows get a gray value, a
 * normal name and white.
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
import net.brasaro.shell.acg.tweak.model.ACGTweak;

public class ACGStringTweakCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TweakViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_acg_tweak_string_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        TweakViewHolder tweakHolder = (TweakViewHolder) holder;
        ACGTweak tweakDto = (ACGTweak) item;

        tweakHolder.featureNameTextView.setText(tweakDto.getFeatureId());
        // The value is cast to String, so a tweak holding any other type throws ClassCastException
        // here.
        setValueTextViewBasedOnFeature(tweakHolder, (String) tweakDto.getFeatureValue(), tweakDto.isTweaked());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) { }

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
     * Both branches reset colour, typeface and background for recycled rows; isTweaked is unboxed,
     * so null throws NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    private void setValueTextViewBasedOnFeature(final TweakViewHolder holder, final String featureValue, final Boolean isTweaked) {
        holder.featureValueTextView.setText(featureValue);

        if (isTweaked) {
            holder.featureValueTextView.setTextColor(Color.RED);
            holder.featureNameTextView.setTypeface(null, Typeface.BOLD);
            holder.view.setBackgroundColor(holder.view.getResources().getColor(R.color.tweaked_cell_background_color));
        } else {
            holder.featureValueTextView.setTextColor(Color.GRAY);
            holder.featureNameTextView.setTypeface(null, Typeface.NORMAL);
            holder.view.setBackgroundColor(Color.WHITE);
        }
    }
}
