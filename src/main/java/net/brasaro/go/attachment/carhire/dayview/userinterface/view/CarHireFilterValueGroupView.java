/*
 * Renders one car hire filter group as a title, a column of checkboxes and an optional select all
 * or none button, and reports user changes to a Listener. bindData stores the localization
 * manager, then rebinds in a fixed order. First the checkbox count is matched to the item count.
 * Next each reused box is rebound by position from the sorted items, and the all-or-none button's
 * text and visibility are refreshed. Last, the button's click and analytics handlers are replaced
 * with ones that capture the new model. Checkboxes are kept across binds, so each box carries the
 * identity of its current item in its tag.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupItemViewModel;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.shell.ui.view.GoCheckBox;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * View representing a filter group.
 */
public class CarHireFilterValueGroupView extends LinearLayout {

    private GoTextView groupAllOrNoneButton;
    private TextView groupTitle;
    private ViewGroup checkBoxHolder;

    /**
     * Analytics parameter keys, read once from string resources in init and written into the
     * analytics context of each checkbox and of the button.
     */
    private String groupAnalyticsParamKey;
    private String itemAnalyticsParamKey;

    /**
     * Already in pixels, which is why createFilterCheckBox sets the size with COMPLEX_UNIT_PX
     * instead of scaling it again.
     */
    private int checkBoxTextSize;
    private int checkBoxTextColor;

    private LocalizationManager localizationManager;

    private int paddingLarge;
    private int paddingMedium;

    /**
     * The checkbox and button handlers call this directly with no null check, so setListener must
     * run before the user can tap.
     */
    Listener listener;

    public CarHireFilterValueGroupView(Context context) {
        super(context);
        init();
    }


    private void init() {
        // Inflating with this view as root attaches the layout's children here, which the
        // findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.view_carhire_dayview_filter_group, this);

        setOrientation(LinearLayout.VERTICAL);

        paddingLarge = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        paddingMedium = getResources().getDimensionPixelSize(R.dimen.horizontal_tile_padding);
        checkBoxTextSize = getResources().getDimensionPixelSize(R.dimen.TextSize_Go_Body);
        checkBoxTextColor = getResources().getColor(R.color.gray_primary);

        groupTitle = ((TextView) findViewById(R.id.filterGroupTitle));
        groupAllOrNoneButton = findViewById(R.id.filterGroupAllOrNoneButton);

        checkBoxHolder = (ViewGroup) findViewById(R.id.filterCheckBoxHolder);

        groupAnalyticsParamKey = getContext().getString(R.string.analytics_param_carhire_filter_group_id);
        itemAnalyticsParamKey = getContext().getString(R.string.analytics_param_carhire_filter_item_id);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The manager must be stored before the fill runs, because updateSelectAllOrNoneBtnState uses
     * it for the button text.
     */
    public void bindData(LocalizationManager localizationManager, final FilterGroupViewModel filterGroupViewModel) {
        this.localizationManager = localizationManager;

        fillOutUIElements(filterGroupViewModel);
    }

    private void fillOutUIElements(final FilterGroupViewModel filterGroupViewModel) {
        groupTitle.setText(filterGroupViewModel.getName());

        // Must run first: setUpGroupStates indexes into checkBoxHolder by position and expects one
        // child per item.
        fillUpWithViews(filterGroupViewModel);
        setUpGroupStates(filterGroupViewModel);

        setUpGroupAllOrNoneButton(filterGroupViewModel);
    }

    /**
     * Runs on every bind and replaces both handlers, so they report the group bound most recently.
     */
    private void setUpGroupAllOrNoneButton(final FilterGroupViewModel filterGroupViewModel) {
        groupAllOrNoneButton.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extensionData) {
                extensionData.put(groupAnalyticsParamKey, filterGroupViewModel.getId());
            }
        });


        // Forward taps to the listener
        groupAllOrNoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectAllOrNoneTapped(filterGroupViewModel);
            }
        });
    }

    /**
     * Grows or shrinks the holder to one checkbox per item and reuses the existing boxes; for
     * example 5 children and 3 items removes the children at index 4 then 3, leaving the first
     * three to be rebound.
     */
    private void fillUpWithViews(final FilterGroupViewModel filterGroupViewModel) {

        int requiredChildCount = filterGroupViewModel.getItems().size();
        int actualChildCount = checkBoxHolder.getChildCount();

        while (actualChildCount < requiredChildCount){
            checkBoxHolder.addView(createFilterCheckBox(filterGroupViewModel));
            actualChildCount = checkBoxHolder.getChildCount();
        }

        while (actualChildCount > requiredChildCount){
            // Removing from the end keeps the surviving boxes in place, and the count is re-read
            // after each change so the loop stops exactly at the target.
            checkBoxHolder.removeView(checkBoxHolder.getChildAt(actualChildCount -1));
            actualChildCount = checkBoxHolder.getChildCount();
        }
    }

    private GoCheckBox createFilterCheckBox(final FilterGroupViewModel filterGroupViewModel) {
        final GoCheckBox checkBox = new GoCheckBox(checkBoxHolder.getContext());
        // We're setting top and bottom padding, so it's easier to get a bigger clickable area
        checkBox.setPaddingRelative(paddingLarge, paddingMedium, paddingLarge, paddingMedium);

        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkBoxTextSize);
        checkBox.setAnalyticsName(getContext().getString(R.string.analytics_name_carhire_filter_checkbox));

        // The provider is evaluated when an analytics event fires. The item id is read from the
        // box's current tag, while the group id comes from the model passed when this box was
        // created.
        checkBox.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extensionData) {
                extensionData.put(itemAnalyticsParamKey, ((CheckBoxIdentifier) checkBox.getTag()).itemId);
                extensionData.put(groupAnalyticsParamKey, filterGroupViewModel.getId());
            }
        });

        checkBox.setTextColor(checkBoxTextColor);

        return checkBox;
    }

    private void setUpGroupStates(final FilterGroupViewModel filterGroupViewModel) {
        int index = 0;
        // A box shows the item at the same position in getSortedItems, so the holder's child order
        // follows the sorted order.
        for (final Map.Entry<String, FilterGroupItemViewModel> item : filterGroupViewModel.getSortedItems()) {

            final FilterGroupItemViewModel filterGroupItemViewModel = item.getValue();

            bindFilterCheckBox(
                    (GoCheckBox) checkBoxHolder.getChildAt(index++),
                    new CheckBoxIdentifier(filterGroupViewModel.getId(), filterGroupItemViewModel.getId()),
                    filterGroupItemViewModel.isApplied(),
                    filterGroupItemViewModel.getName(),
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Reports the item id captured for this bind, not the one in the box's
                            // tag.
                            listener.onCheckedChanged(filterGroupViewModel, filterGroupItemViewModel.getId(), isChecked);
                        }
                    }
            );
        }
        // Refreshed after the boxes, so it reflects the group's current all-selected state.
        updateSelectAllOrNoneBtnState(filterGroupViewModel);
    }

    /**
     * With 0, 1 or 2 items the button is hidden. With 3 items all applied it shows the none title
     * and the none analytics name; otherwise it shows the all title and the all analytics name.
     */
    private void updateSelectAllOrNoneBtnState(FilterGroupViewModel filterGroupViewModel) {
        // Only include "Select all" / "Select none" button if we have more than two items in the group
        if (filterGroupViewModel.getItems().size() <= 2) {
            groupAllOrNoneButton.setVisibility(GONE);
            return;
        }

        groupAllOrNoneButton.setVisibility(VISIBLE);
        if (filterGroupViewModel.isAllSelected()) {
            groupAllOrNoneButton.setText(localizationManager.getLocalizedString(R.string.carhire_filter_nonebuttontitlecaps));
            groupAllOrNoneButton.setAnalyticsName(getContext().getString(R.string.analytics_name_carhire_filter_none_button));
        } else {
            groupAllOrNoneButton.setText(localizationManager.getLocalizedString(R.string.carhire_filter_allbuttontitlecaps));
            groupAllOrNoneButton.setAnalyticsName(getContext().getString(R.string.analytics_name_carhire_filter_all_button));
        }
    }

    private void bindFilterCheckBox(final GoCheckBox filterCheckBox,
                                    CheckBoxIdentifier checkBoxIdentifier,
                                    boolean applied,
                                    String text,
                                    CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Detaching the listener before setChecked keeps a rebind from reaching the Listener as a
        // user change; the new listener is attached only afterwards.
        filterCheckBox.setOnCheckedChangeListener(null);
        filterCheckBox.setChecked(applied);
        filterCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);

        // The analytics provider reads this tag, so it has to be refreshed for each reused box.
        filterCheckBox.setTag(checkBoxIdentifier);
        filterCheckBox.setText(text);
    }

    /**
     * Tag payload pairing the group id and the item id of the item a box currently shows.
     */
    private class CheckBoxIdentifier {
        public CheckBoxIdentifier(String groupId, String itemId) {
            this.groupId = groupId;
            this.itemId = itemId;
        }

        public String groupId;
        public String itemId;
    }

    /**
     * Implemented by the owner of this view. onCheckedChanged gets the new state of a single item
     * and onSelectAllOrNoneTapped gets the whole group; this view does not change the model
     * itself.
     */
    public interface Listener{
        void onCheckedChanged(FilterGroupViewModel filterGroupViewModel, String itemId, boolean applied);
        void onSelectAllOrNoneTapped(FilterGroupViewModel filterGroupViewModel);
    }
}
