/*
 * Presents timeline section headers: a title plus three divider views whose visibility follows the
 * item's count. A null or empty title is replaced by a placeholder, a run of spaces carrying a
 * background colour span and a reduced text size, so a coloured bar stands in for text. The bar
 * colour is read in onCreateViewHolder and kept in a field, so a holder must be created before any
 * bind that needs a placeholder; bindAndAdd does create, bind and add in that order and returns
 * the new view.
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

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.obvatro.TimeLineHeaderItem;

public class TimeLineHeaderPresenter extends Presenter  {

    /**
     * Colour of the placeholder bar; reassigned on every onCreateViewHolder and zero before the
     * first one.
     */
    private int backgroundColor;

    private SpannableString createPlaceholder(String text){
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new BackgroundColorSpan(backgroundColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the whole string; the 0.7 size shrinks the bar to 70 percent of the
        // normal text size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public View bindAndAdd(ViewGroup rootView, Object item) {
        ViewHolder cell = onCreateViewHolder(rootView);
        onBindViewHolder(cell, item);
        rootView.addView(cell.view);
        return cell.view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        backgroundColor = ContextCompat.getColor(viewGroup.getContext(), R.color.bpkLine);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.cell_timeline_header, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        TimeLineHeaderItem headerItem = (TimeLineHeaderItem) item;
        if(headerItem.getTitle() != null && !headerItem.getTitle().isEmpty()) {
            headerViewHolder.title.setText(headerItem.getTitle());
        } else {
            // A fixed run of spaces gives the bar the same width each time a title is missing.
            headerViewHolder.title.setText(createPlaceholder("                                         "));
        }
        // The item's count drives which dividers show; see setDividerVisibility for the mapping.
        headerViewHolder.setDividerVisibility(headerItem.getCount());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public static class HeaderViewHolder extends ViewHolder {

        View topDivider, middleDivider, bottomDivider;
        public TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.timeline_header_title);
            
            topDivider = view.findViewById(R.id.top_div);
            middleDivider = view.findViewById(R.id.middle_div);
            bottomDivider = view.findViewById(R.id.bottom_div);
        }

        /**
         * Count 1 shows all three dividers, 2 top and middle, 3 middle and bottom, 0 none.
         * INVISIBLE keeps each divider's space so the layout does not shift. Any other count
         * changes nothing, so a reused holder keeps the dividers from its previous bind.
         */
        void setDividerVisibility(int count) {
            switch (count) {
            case 2:
                topDivider.setVisibility(View.VISIBLE);
                middleDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.INVISIBLE);
                break;
            case 1:
                topDivider.setVisibility(View.VISIBLE);
                middleDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
                break;
            case 3:
                topDivider.setVisibility(View.INVISIBLE);
                middleDivider.setVisibility(View.VISIBLE);
                bottomDivider.setVisibility(View.VISIBLE);
                break;
            case 0:
                topDivider.setVisibility(View.INVISIBLE);
                middleDivider.setVisibility(View.INVISIBLE);
                bottomDivider.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

}
