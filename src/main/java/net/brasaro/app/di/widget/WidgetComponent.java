/*
 * Declares what the widget graph offers: three inject entry points for the widget classes and two
 * getters for the data manager and data handler.
 */
package net.brasaro.app.di.widget;

import net.brasaro.android.widget.SkyscannerAppWidgetProvider;
import net.brasaro.android.widget.WidgetUpdaterJob;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.WidgetService;
import net.brasaro.go.widget.manager.WidgetDataHandler;

public interface WidgetComponent {

    void inject(SkyscannerAppWidgetProvider skyscannerAppWidgetProvider);

    void inject(WidgetService widgetService);

    void inject(WidgetUpdaterJob widgetUpdaterJob);

    /**
     * Exposes the same data manager that the inject methods hand out.
     */
    WidgetDataManager getWidgetDataManager();

    /**
     * The widget's prices, which its update job loads.
     */
    WidgetDataHandler getWidgetDataHandler();
}
