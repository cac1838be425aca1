/*
 * Presenter for a timeline section header. When the item has no title, it shows a block of spaces
 * with a dark background at 70% size as a loading placeholder. Otherwise it shows the item's
 * title. The item's count picks which of three divider views are visible. inflateAsViewInto
 * creates, binds and attaches a header view outside a list.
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

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.obvatro.TimeLineHeaderItem;

public class TimeLineHeaderCell extends Presenter {
    /**
     * Read in onCreateViewHolder; it stays 0 until that has run once, and getLoadingText paints
     * with it.
     */
    private int loadingBackground;

    public static class CellViewHolder extends Presenter.ViewHolder {

        public TextView titleText;

        View topDiv;
        View middleDiv;
        View bottomDiv;

        public CellViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.timeline_header_title);

            topDiv = view.findViewById(R.id.top_div);
            middleDiv = view.findViewById(R.id.middle_div);
            bottomDiv = view.findViewById(R.id.bottom_div);
        }

        /**
         * Mapping: 1 shows all three dividers, 0 hides all three, 3 hides only the top and 2 hides
         * only the bottom. Any other value leaves the dividers as they were, which on a reused
         * holder means the previous row's state. INVISIBLE keeps each divider's space, so the row
         * height does not change.
         */
        void setDividerVisibility(int visibility) {
            switch (visibility) {
                case 1:
                    topDiv.setVisibility(View.VISIBLE);
                    middleDiv.setVisibility(View.VISIBLE);
                    bottomDiv.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    topDiv.setVisibility(View.INVISIBLE);
                    middleDiv.setVisibility(View.INVISIBLE);
                    bottomDiv.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    topDiv.setVisibility(View.INVISIBLE);
                    middleDiv.setVisibility(View.VISIBLE);
                    bottomDiv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    topDiv.setVisibility(View.VISIBLE);
                    middleDiv.setVisibility(View.VISIBLE);
                    bottomDiv.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        loadingBackground = ContextCompat.getColor(parent.getContext(), R.color.div_dark);
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_timeline_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        CellViewHolder holder = (CellViewHolder) viewHolder;
        TimeLineHeaderItem headerItem = (TimeLineHeaderItem) item;
        // The null test comes first so isEmpty is never called on null.
        if (headerItem.getTitle() == null || headerItem.getTitle().isEmpty()) {
            // The text is only spaces; the spans give it a visible width and colour.
            holder.titleText.setText(getLoadingText("                                         "));
        } else {
            holder.titleText.setText(headerItem.getTitle());
        }


        // The item's count is used directly as the divider mode above.
        holder.setDividerVisibility(headerItem.getCount());
    }

    /**
     * Creates and binds a holder in one step, then adds it to the parent and returns the new view.
     */
    public View inflateAsViewInto(ViewGroup parent, Object headerItem) {
        CellViewHolder holder = (CellViewHolder) onCreateViewHolder(parent);
        onBindViewHolder(holder, headerItem);
        parent.addView(holder.view);
        return holder.view;
    }


    private SpannableString getLoadingText(String title) {
        SpannableString loadingTitle = new SpannableString(title);

        BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(loadingBackground);
        // The span covers the whole string from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside it.
        loadingTitle.setSpan(backgroundSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Shrinks the placeholder to 70% of the normal text size.
        RelativeSizeSpan spannable = new RelativeSizeSpan(.7f);
        loadingTitle.setSpan(spannable, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return loadingTitle;
    }


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

}
