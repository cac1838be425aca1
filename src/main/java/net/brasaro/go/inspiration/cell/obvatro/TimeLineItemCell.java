/*
 * Presenter for a timeline price row showing date, days, price and a direct-or-stops label from a
 * TimeLineItem. A loading item shows fixed-width placeholder bars and is not clickable. A loaded
 * item shows its texts and colours the label by whether the flight is direct. inflateAsViewInto
 * also attaches an analytics provider that copies the bound item's dates and places into the
 * analytics context when asked.
 */
package net.brasaro.go.inspiration.cell.obvatro;

import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class TimeLineItemCell extends Presenter {
    /**
     * Set in onCreateViewHolder; it is 0 until that has run, and holders read it through
     * getLoadingText.
     */
    private int loadingBackground;

    /**
     * Inner rather than static, so it can call the outer getLoadingText and share
     * loadingBackground.
     */
    public class CellViewHolder extends Presenter.ViewHolder {
        GoRelativeLayout root;
        TextView date;
        TextView days;
        TextView price;
        TextView direct;
        View footer;
        View divider;
        /**
         * Kept so fillContext reads the last bound item; it is null before the first bind.
         */
        TimeLineItem timeLineItem;
        int onePlusStopColor;
        int directColor;

        public CellViewHolder(View view) {
            super(view);
            root = (GoRelativeLayout) view.findViewById(R.id.timeline_cell_root);
            date = (TextView) view.findViewById(R.id.timeline_cell_date);
            days = (TextView) view.findViewById(R.id.timeline_cell_date_days);
            price = (TextView) view.findViewById(R.id.timeline_cell_price);
            direct = (TextView) view.findViewById(R.id.timeline_cell_direct);
            footer = view.findViewById(R.id.footer);
            divider = view.findViewById(R.id.divider);

            // Both colours are resolved once per holder, not on every bind.
            directColor = ContextCompat.getColor(view.getContext(), R.color.gray_secondary);
            onePlusStopColor = ContextCompat.getColor(view.getContext(), R.color.text_negative_tag);
        }

        public void bindViewHolder(TimeLineItem timeLineItem) {
            this.timeLineItem = timeLineItem;
            footer.setVisibility(timeLineItem.isShowFooter() ? View.VISIBLE : View.GONE);
            divider.setVisibility(timeLineItem.isShowDivider() ? View.VISIBLE : View.GONE);
            if (timeLineItem.isLoading()) {
                // Loading rows cannot be clicked.
                root.setClickable(false);
                date.setText(getLoadingText("                                                "));

                // Even while loading, a null days text hides the days line, so the placeholder
                // matches the final layout.
                if (timeLineItem.getDaysText() == null) {
                    days.setVisibility(View.GONE);
                } else {
                    days.setVisibility(View.VISIBLE);
                    days.setText(getLoadingText("                                  "));

                }

                // Each placeholder length differs so the bars roughly match each field's width.
                price.setText(getLoadingText("                   "));
                // The direct view's visibility is not touched here, so it keeps whatever the last
                // bind set.
                direct.setText(getLoadingText("          "));

            } else {
                root.setClickable(true);
                date.setText(timeLineItem.getDateText());

                if (timeLineItem.getDaysText() == null) {
                    days.setVisibility(View.GONE);
                } else {
                    days.setVisibility(View.VISIBLE);
                    days.setText(timeLineItem.getDaysText());
                }

                // Visibility is changed only when it differs, which avoids needless relayouts.
                int visibility = timeLineItem.getDirectText() != null ? View.VISIBLE : View.GONE;
                if (direct.getVisibility() != visibility) {
                    direct.setVisibility(visibility);
                }

                price.setText(timeLineItem.getPriceText());
                direct.setText(timeLineItem.getDirectText());
                // Direct flights use gray_secondary; anything else uses text_negative_tag.
                direct.setTextColor(timeLineItem.isDirect() ? directColor : onePlusStopColor);
            }
        }

        public void fillContext(Map<String, Object> contextMap) {
            // Keys are written exactly as consumers of the context map expect them.
            contextMap.put("SelectedItemDepatureDate", timeLineItem.getDepartureDate());
            contextMap.put("SelectedItemReturnDate", timeLineItem.getReturnDate());
            contextMap.put("SelectedItemOriginPlace", timeLineItem.getOriginPlace());
            contextMap.put("SelectedItemDestinationPlace", timeLineItem.getDestinationPlace());
        }
    }


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        loadingBackground = ContextCompat.getColor(parent.getContext(), R.color.div_dark);
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_timeline_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        CellViewHolder holder = (CellViewHolder) viewHolder;
        TimeLineItem timeLineItem = (TimeLineItem) item;
        holder.bindViewHolder(timeLineItem);
    }

    public View inflateAsViewInto(ViewGroup parent, Object headerItem) {
        final CellViewHolder holder = (CellViewHolder) onCreateViewHolder(parent);
        onBindViewHolder(holder, headerItem);
        // The provider reads the holder when analytics asks, so it reports the item bound at that
        // moment, not at creation.
        holder.root.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> stringObjectMap) {
                holder.fillContext(stringObjectMap);
            }
        });
        parent.addView(holder.view);
        return holder.view;
    }

    private SpannableString getLoadingText(String title) {
        SpannableString loadingTitle = new SpannableString(title);

        BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(loadingBackground);
        loadingTitle.setSpan(backgroundSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan spannable = new RelativeSizeSpan(.7f);
        loadingTitle.setSpan(spannable, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return loadingTitle;
    }

    /**
     * Binding adds no listeners, so there is nothing to release.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
