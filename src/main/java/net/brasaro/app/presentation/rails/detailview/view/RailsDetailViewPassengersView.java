/*
 * Shows three passenger counts (adults, children and railcards) as locale-formatted numbers inside
 * an inflated row layout. Each constructor runs initViews, which inflates the layout into this
 * view, keeps the three text views, tints the four icons black and fetches the localization
 * manager. bindData then writes the counts, and it relies on that manager, which is only fetched
 * outside the layout editor.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RailsDetailViewPassengersView extends GoLinearLayout {

    private GoTextView adultText;
    private GoTextView childText;
    private GoTextView cardText;

    private LocalizationManager localizationManager;

    public RailsDetailViewPassengersView(Context context) {
        super(context);
        initViews();
    }

    public RailsDetailViewPassengersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RailsDetailViewPassengersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Each count is formatted with "%d" under the manager's native locale, so the digits follow
     * that locale rather than the device default. For example, 2 adults shows as the locale's form
     * of "2". Values are not range-checked, so a negative count prints as given.
     */
    public void bindData(int adultPassengers, int childPassengers, int railcards) {
        adultText.setText(String.format(localizationManager.getNativeLocale(), "%d", adultPassengers));
        childText.setText(String.format(localizationManager.getNativeLocale(), "%d", childPassengers));
        cardText.setText(String.format(localizationManager.getNativeLocale(), "%d", railcards));
    }

    private void initViews() {
        // Inflating with this view as the root attaches the layout's views directly to it, so the
        // lookups below search those inflated children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_rails_detail_view_passengers, this);

        adultText = (GoTextView) root.findViewById(com.tianxun.android.zh.R.id.adult_text);
        childText = (GoTextView) root.findViewById(com.tianxun.android.zh.R.id.child_text);
        cardText = (GoTextView) root.findViewById(R.id.railcard_text);

        GoImageView adultImage = (GoImageView) root.findViewById(R.id.adult_image);
        GoImageView childImage = (GoImageView) root.findViewById(R.id.child_image);
        GoImageView railcardImage = (GoImageView) root.findViewById(R.id.railcard_image);
        GoImageView dropdownImage = (GoImageView) root.findViewById(R.id.down_arrow);

        // MULTIPLY with opaque black turns every non-transparent icon pixel black while keeping
        // its alpha, so the icon shapes stay the same.
        adultImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        childImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        railcardImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        dropdownImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);


        // The layout editor preview has no app services, so there the manager stays null and
        // bindData would fail on its first call.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }

    }
}
