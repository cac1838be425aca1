/*
 * Feeds a collection-style home screen widget with rows built from stored widget data. The widget
 * id comes from the launching intent. onDataSetChanged reloads that id's configuration and data
 * from WidgetDataManager and keeps only the models that pass the configured filters, and getCount
 * and getViewAt then read that list. Each row carries a fill-in intent with the widget id,
 * position and model, so the collection's click template can tell which item was tapped.
 */
package net.brasaro.go.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.widget.viewmodel.WidgetDataModel;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;

public class WidgetAdapter implements RemoteViewsService.RemoteViewsFactory {

    private Context context;
    private int appWidgetId;
    private List<WidgetViewModel> widgetItems = new ArrayList<>();
    private WidgetDataManager widgetDataManager;

    WidgetAdapter(Context context, Intent intent, WidgetDataManager widgetDataManager) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the intent has no id, and that value then keys
        // every lookup in the data manager.
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        this.widgetDataManager = widgetDataManager;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        WidgetConfiguration widgetConfiguration = widgetDataManager.getConfig(appWidgetId);
        WidgetDataModel widgetDataModel = widgetDataManager.getData(appWidgetId);
        // Rows are kept only when a configuration and data both exist and the data state is DONE;
        // in any other case the list is cleared, so the widget shows no rows.
        if (widgetConfiguration != null && widgetDataModel != null && widgetDataModel.getWidgetDataState() == WidgetDataModel.WidgetDataState.DONE) {
            setWidgetItems(widgetDataModel.getFilteredModels(widgetConfiguration.getFilters()));
        } else {
            setWidgetItems(new ArrayList<WidgetViewModel>());
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return widgetItems.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        WidgetViewModel viewModel = getItemAt(position);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.cell_widget_item);

        if (viewModel != null) {
            rv.setTextViewText(R.id.widget_cell_title, viewModel.getTitle());
            rv.setTextViewText(R.id.widget_cell_button, viewModel.getPrice());

            // Next, set a fill-intent, which will be used to fill in the pending intent template
            // that is set on the collection view.
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            fillInIntent.putExtra("list_position", position);
            fillInIntent.putExtra("item_data", viewModel);
            rv.setOnClickFillInIntent(R.id.widget_cell_holder, fillInIntent);
        }

        // Return the remote views object.
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.cell_widget_loading);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, which is why hasStableIds reports false: after a reload the same
        // id can belong to a different item.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private WidgetViewModel getItemAt(int position) {

        // Returns null for a position past the end of the list, so getViewAt yields an empty row
        // instead of failing.
        if (widgetItems != null && widgetItems.size() > position) {
            return widgetItems.get(position);
        }

        return null;
    }

    void setWidgetItems(List<WidgetViewModel> widgetItems) {
        this.widgetItems = widgetItems;
    }
}
