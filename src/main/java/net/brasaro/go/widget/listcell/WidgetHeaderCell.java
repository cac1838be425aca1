/*
 * Shows a header row from a WidgetHeaderModel: the title and description are always set, while the
 * extra line is shown only when it has text.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.widget.pojo.WidgetHeaderModel;

public class WidgetHeaderCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cell_widget_header, parent, false);
        return new WidgetHeaderCellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // These casts throw ClassCastException if the item or holder is of another type.
        WidgetHeaderModel headerModel = (WidgetHeaderModel) item;
        WidgetHeaderCellViewHolder headerViewHolder = (WidgetHeaderCellViewHolder) viewHolder;

        headerViewHolder.titleText.setText(headerModel.getTitle());
        headerViewHolder.descText.setText(headerModel.getDescription());

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the extra
        // line.
        if (TextUtils.isEmpty(headerModel.getExtra())) {
            headerViewHolder.extraText.setVisibility(View.GONE);
        } else {
            // Visibility changes only when it differs, so an already visible view is left as it
            // is.
            if (headerViewHolder.extraText.getVisibility() != View.VISIBLE) {
                headerViewHolder.extraText.setVisibility(View.VISIBLE);
            }
        }
        // The text is set even when the view is hidden, so a reused holder never keeps an earlier
        // item's extra text.
        headerViewHolder.extraText.setText(headerModel.getExtra());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * All three views are looked up once when the holder is created; binding changes only their
     * text and visibility.
     */
    public class WidgetHeaderCellViewHolder extends ViewHolder {
        public TextView titleText;
        public TextView descText;
        TextView extraText;

        WidgetHeaderCellViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.widget_header_title);
            descText = (TextView) v.findViewById(R.id.widget_header_desc);
            extraText = (TextView) v.findViewById(R.id.widget_header_extra);
        }
    }
}
