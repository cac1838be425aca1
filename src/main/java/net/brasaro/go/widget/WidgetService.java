/*
 * Hands the widget host a WidgetAdapter for each collection request. onCreate pulls the
 * WidgetComponent from the application and injects widgetDataManager, which onGetViewFactory
 * needs. The adapter is prefilled with all stored models for the requested widget id, or an empty
 * list when there is no data or no models. Its own onDataSetChanged then applies the filters.
 */
package net.brasaro.go.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import javax.inject.Inject;

import net.brasaro.app.di.widget.WidgetComponent;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.widget.viewmodel.WidgetDataModel;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.utilities.SLOG;

public class WidgetService extends RemoteViewsService {

    /**
     * Package-private so WidgetService_MembersInjector can assign it directly.
     */
    @Inject WidgetDataManager widgetDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        WidgetComponent widgetComponent = (WidgetComponent) CoreUtil.getDaggerComponent(getApplicationContext(), "WidgetComponent");
        widgetComponent.inject(this);
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        SLOG.d("WidgetService", "onGetViewFactory, widgetId: " + appWidgetId);
        WidgetAdapter adapter = new WidgetAdapter(this.getApplicationContext(), intent, widgetDataManager);
        WidgetDataModel data = widgetDataManager.getData(appWidgetId);
        if (data != null && data.getModels() != null) {
            adapter.setWidgetItems(data.getModels());
        } else {
            adapter.setWidgetItems(new ArrayList<WidgetViewModel>());
        }
        return adapter;
    }
}
