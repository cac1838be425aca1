/*
 * Presents a timeline row with travel dates, trip length, price and a direct or indirect label.
 * Binding goes through ItemViewHolder.bind, which fills real text or, for placeholder items, draws
 * blank bars from spans coloured by a field set in onCreateViewHolder. bindAndAdd also gives the
 * row's root layout an analytics provider that supplies the departure, return, origin and
 * destination of the bound item; the provider reads the item stored by bind, so bind must have run
 * first. ItemViewHolder is an inner class so it can use createPlaceholder and that shared colour.
 */
package net.brasaro.go.inspiration.presenter.timeline;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.Presenter;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.appbar.LayoutUtils;

public class TimeLineItemPresenter extends Presenter {

    /**
     * Placeholder bar colour, reassigned on each onCreateViewHolder; zero until a holder is
     * created.
     */
    private int backgroundColor;

    private SpannableString createPlaceholder(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new BackgroundColorSpan(backgroundColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public View bindAndAdd(ViewGroup rootView, Object item) {
        // The cast holds because this class's onCreateViewHolder returns an ItemViewHolder.
        final ItemViewHolder cell = (ItemViewHolder) onCreateViewHolder(rootView);
        onBindViewHolder(cell, item);
        // The callback captures this holder, so each row supplies its own item's data whenever its
        // root layout asks for analytics context.
        cell.root.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> bundle) {
                cell.fillAnalytics(bundle);
            }
        });
        rootView.addView(cell.view);
        return cell.view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        backgroundColor = ContextCompat.getColor(viewGroup.getContext(), R.color.bpkBackgroundSecondary);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.cell_timeline_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        TimeLineItem timeLineItem = (TimeLineItem) item;
        itemViewHolder.bind(timeLineItem);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * Non-static so bind can call the outer createPlaceholder and use its colour; each holder
     * keeps a reference to its presenter.
     */
    public class ItemViewHolder extends Presenter.ViewHolder {

        GoRelativeLayout root;
        TextView dateView;
        TextView daysView;
        TextView priceView;
        TextView directView;
        View footerView;
        View dividerView;

        TimeLineItem item;
        /**
         * Resolved once per holder: the secondary colour is used for direct trips, the theme's red
         * for others.
         */
        int secondaryTextColor, alertColor;

        public ItemViewHolder(View view) {
            super(view);

            root = (GoRelativeLayout) view.findViewById(R.id.timeline_cell_root);
            dateView = (TextView) view.findViewById(R.id.timeline_cell_date);
            daysView = (TextView) view.findViewById(R.id.timeline_cell_date_days);
            priceView = (TextView) view.findViewById(R.id.timeline_cell_price);
            directView = (TextView) view.findViewById(R.id.timeline_cell_direct);
            footerView = view.findViewById(R.id.footer);
            dividerView = view.findViewById(R.id.divider);

            secondaryTextColor = ContextCompat.getColor(view.getContext(), R.color.bpkTextSecondary);
            alertColor = LayoutUtils.getThemeColor(view.getContext(), R.attr.systemRed);
        }

        public void bind(TimeLineItem timeLineItem) {
            this.item = timeLineItem;

            // Footer and divider are set before the placeholder split, so both kinds of row honour
            // them.
            footerView.setVisibility(timeLineItem.isShowFooter() ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(timeLineItem.isShowDivider() ? View.VISIBLE : View.GONE);

            if (timeLineItem.isPlaceholder()) {
                // Placeholder rows turn off the root's clickability and real rows turn it back on
                // below, which matters when a holder is rebound.
                root.setClickable(false);

                dateView.setText(createPlaceholder("                                                "));
                // A placeholder shows a days bar only when the item has days text, so it keeps the
                // same shape as the real row.
                if (timeLineItem.getDaysText() == null) {
                    daysView.setVisibility(View.GONE);
                } else {
                    daysView.setVisibility(View.VISIBLE);
                    daysView.setText(createPlaceholder("                                  "));
                }
                priceView.setText(createPlaceholder("                   "));
                directView.setText(createPlaceholder("          "));
            } else {
                root.setClickable(true);
                dateView.setText(timeLineItem.getDateText());
                if (timeLineItem.getDaysText() == null) {
                    daysView.setVisibility(View.GONE);
                } else {
                    daysView.setVisibility(View.VISIBLE);
                    daysView.setText(timeLineItem.getDaysText());
                }

                // The direct label is hidden when there is no direct text, and visibility is
                // written only when it changes.
                boolean shouldHide = timeLineItem.getDirectText() == null;
                int visibility = shouldHide ? View.GONE : View.VISIBLE;
                if (directView.getVisibility() != visibility) {
                    directView.setVisibility(visibility);
                }

                priceView.setText(timeLineItem.getPriceText());
                directView.setText(timeLineItem.getDirectText());
                // Direct trips get the secondary text colour, all others the red alert colour.
                directView.setTextColor(timeLineItem.isDirect() ?
                        secondaryTextColor : alertColor);
            }
        }

        /**
         * Called through the provider set in bindAndAdd; item is null until bind has run.
         */
        public void fillAnalytics(Map<String, Object> extensionData) {
            extensionData.put("SelectedItemDepatureDate", item.getDepartureDate());
            extensionData.put("SelectedItemReturnDate", item.getReturnDate());
            extensionData.put("SelectedItemOriginPlace", item.getOriginPlace());
            extensionData.put("SelectedItemDestinationPlace", item.getDestinationPlace());
        }
    }

}
