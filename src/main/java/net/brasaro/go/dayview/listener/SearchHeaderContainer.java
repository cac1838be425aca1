package net.brasaro.go.dayview.listener;

import android.view.View;

/**
 * Implemented by the host of the older day view search header, which holds the header's menu.
 */
public interface SearchHeaderContainer {

    void setSearchHeaderMenuItemIcon(int menuId, int drawableRes);

    void setSearchHeaderMenuActionView(int menuId, int viewId);

    void setSearchHeaderMenuItemVisibility(int menuId, boolean visible);

    void setSearchHeaderMenuItemText(int menuId, String text);

    void onSearchHeaderMenuLoaded();

    View getMenuView(int menuId);
}
