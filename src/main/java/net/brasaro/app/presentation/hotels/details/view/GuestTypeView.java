/*
 * Inflates one guest-category row and fills its name, percentage label and progress bar from a
 * ReviewGuestTypeViewModel. initView stores the found views in fields and only then calls init,
 * which reads those fields, so init cannot run on its own first.
 */
package net.brasaro.app.presentation.hotels.details.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewGuestTypeViewModel;
import net.brasaro.go.R;

public class GuestTypeView {

    private TextView text;
    private TextView percent;
    private ProgressBar progressBar;


    public View initView(ViewGroup parentView, boolean isAttached, ReviewGuestTypeViewModel model) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // Passing false keeps the row detached here, so that whether it joins the parent is
        // decided only by isAttached below.
        View view = inflater.inflate(R.layout.cell_guest_type, parentView, false);

        text = (TextView) view.findViewById(R.id.guestCategoryName);
        percent = (TextView) view.findViewById(R.id.guestCategoryPercentage);
        progressBar = (ProgressBar) view.findViewById(com.kahuna.sdk.R.id.progressBar);

        if (isAttached) {
            parentView.addView(view);
        }

        init(model);
        return view;
    }

    private void init(ReviewGuestTypeViewModel model) {
        percent.setText(model.getPercentageText());
        text.setText(model.getCategory());
        // The cast drops any fraction, so a percentage of 72.9 shows as 72 on the bar.
        progressBar.setProgress((int) model.getPercentage());
    }
}
