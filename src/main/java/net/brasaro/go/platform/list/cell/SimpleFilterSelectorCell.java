/*
 * Base presenter for filter or sort options shown as single text cells, generic over the option
 * model. Subclasses map a model to a string resource for the label and another for the analytics
 * name, and may give a minimum width. The bound object must be a SimpleFilterSelectorItem. Its
 * selected flag picks between two colours resolved when a view holder is created.
 */
package net.brasaro.go.platform.list.cell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.list.pojo.SimpleFilterSelectorItem;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public abstract class SimpleFilterSelectorCell<T> extends Presenter {

    private LocalizationManager localizationManager;

    private int selectedColor;
    private int unselectedColor;

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The manager and both colours are cached in fields here and read in onBindViewHolder, so
        // a holder must be created before any bind. Each new holder refreshes them from its
        // parent's context.
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());

        selectedColor = parent.getContext().getResources().getColor(R.color.blue_500);
        unselectedColor = parent.getContext().getResources().getColor(R.color.gray_primary);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cell_filter_sort_item, parent, false);
        SimpleFilterSelectorCellViewHolder viewHolder = new SimpleFilterSelectorCellViewHolder(view);
        return viewHolder;
    }

    protected abstract int getAnalyticsNameForModel(T model);

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object object) {
        SimpleFilterSelectorItem<T> item = (SimpleFilterSelectorItem<T>) object;
        SimpleFilterSelectorCellViewHolder cellHolder = (SimpleFilterSelectorCellViewHolder) viewHolder;

        String title = localizationManager.getLocalizedString(getTextForModel(item.getItem()));

        cellHolder.text.setText(title);
        // getAnalyticsNameForModel returns a resource id that is resolved through the view's own
        // resources, unlike the label, which goes through the LocalizationManager.
        cellHolder.text.setAnalyticsName(cellHolder.text.getResources().getString(getAnalyticsNameForModel(item.getItem())));

        // A selected item is drawn in blue_500, any other in gray_primary, both taken from the
        // fields set in onCreateViewHolder.
        cellHolder.text.setTextColor(item.isSelected() ? selectedColor : unselectedColor);

        // The default null leaves the minimum width as the layout sets it. A subclass returning,
        // say, 120 gets setMinWidth(120), in pixels, on every bind.
        Integer width = getMinWidth();
        if (width != null) {
            cellHolder.text.setMinWidth(width);
        }
    }

    /**
     * Returns the string resource id of the localized display text for the given model.
     *
     * @param model the model for which the text is returned
     */
    protected abstract int getTextForModel(T model);

    protected Integer getMinWidth() {
        return null;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    public static class SimpleFilterSelectorCellViewHolder extends Presenter.ViewHolder {

        public GoTextView text;

        SimpleFilterSelectorCellViewHolder(View view) {
            super(view);
            // The inflated layout's root must itself be a GoTextView, or this cast fails.
            text = (GoTextView) view;
        }
    }
}
