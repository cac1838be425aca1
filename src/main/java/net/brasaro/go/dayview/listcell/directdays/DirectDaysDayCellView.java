/*
 * Shows one day of a direct-days row: a date label, a bottom marker that is visible only when the
 * day has direct availability, and a background that shows whether the day is selected. Each
 * constructor inflates the same layout into this view. setModel stores the model and redraws from
 * it, so getModel returns the last model set, or null before the first call. In the layout
 * editor's preview, initViews fills in sample content because no model is available there.
 */
package net.brasaro.go.dayview.listcell.directdays;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysDayModel;

public class DirectDaysDayCellView extends LinearLayout {

    /**
     * Inflating with this view as the root attaches the layout and returns the root, so this field
     * refers to the cell itself.
     */
    private View view;
    private DirectDaysDayModel model;

    public DirectDaysDayCellView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public DirectDaysDayCellView(Context context, AttributeSet attrs, int style)
    {
        super(context, attrs, style);
        initViews();
    }

    public DirectDaysDayCellView(Context context)
    {
        super(context);
        initViews();
    }

    private void initViews() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.directdays_day, this);

        // These branches run only in the layout editor's preview, where a sample date and the
        // selected background stand in for a model.
        if(isInEditMode()) {
            TextView textView = (TextView) view.findViewById(com.tianxun.android.zh.R.id.dateText);
            textView.setText("22\nWed");

            View bottomView = view.findViewById(R.id.greenBottom);
            bottomView.setVisibility(View.INVISIBLE);

            LinearLayout rootView = (LinearLayout) view.findViewById(R.id.direct_days_day_rootview);
            rootView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directdays_day_selected_background));
        }
    }

    /**
     * The model must be non-null, since it is read straight away. Every field is redrawn on each
     * call, so a recycled cell shows nothing left over from its previous day.
     */
    public void setModel(DirectDaysDayModel model) {
        this.model = model;
        TextView dateTextView = (TextView) view.findViewById(com.tianxun.android.zh.R.id.dateText);
        dateTextView.setText(model.getDateString());

        View bottomView = view.findViewById(R.id.greenBottom);
        // INVISIBLE rather than GONE keeps the marker's space, so day cells with and without
        // direct availability keep the same height.
        if(!model.getDirectAvailable()) {
            // Hide green section.
            bottomView.setVisibility(View.INVISIBLE);
        } else {
            // Show green section.
            bottomView.setVisibility(View.VISIBLE);
        }

        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.direct_days_day_rootview);
        if(model.isSelected()) {
            // Selected.
            rootView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directdays_day_selected_background));
        } else {
            // Not selected.
            rootView.setBackgroundDrawable(getResources().getDrawable(R.drawable.directdays_day_background));
        }

    }

    public DirectDaysDayModel getModel() {
        return model;
    }
}
