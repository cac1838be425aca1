/*
 * A popup window that takes part in analytics context building: it registers itself with the
 * shared AnalyticsDispatcher while shown through the four-argument showAsDropDown and unregisters
 * when dismissed. Parent resolution is handed to a SelfParentPicker built from the provider passed
 * in, and the popup's content view serves as its analytics root view.
 */
package net.brasaro.go.platform.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;

public class GoPopupWindow extends PopupWindow implements AnalyticsDataProvider {

    SelfParentPicker selfParentPicker;

    public GoPopupWindow(Context context, AnalyticsDataProvider dataProvider) {
        super(context);
        selfParentPicker = new SelfParentPicker(dataProvider);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Registration follows the super call, so the window is already showing when the
        // dispatcher learns of it; dismiss undoes it after closing.
        AnalyticsDispatcher.getInstance().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AnalyticsDispatcher.getInstance().unregister(this);
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> allWeakValues) {
        return selfParentPicker.getParent(allWeakValues);
    }

    @Override
    public View getRootView() {
        return getContentView();
    }

    /**
     * Ids and name are null, and fillContext adds no entries of its own to the context map.
     */
    @Override
    public Integer getParentId() {
        return null;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void fillContext(Map<String, Object> data) {

    }
}
