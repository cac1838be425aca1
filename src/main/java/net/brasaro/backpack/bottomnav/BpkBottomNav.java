/*
 * Wraps the material bottom navigation so that any number of listeners can hear selections and
 * reselections. Each listener is given the item and its menu index. The constructor installs one
 * material listener for each case. Each looks up the item's index and then calls a copy of the
 * matching list in the order the listeners were added.
 */
package net.brasaro.backpack.bottomnav;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bottom navigation bar. Items are added in order, so an item's position in the menu is its
 * index; listeners get the item and that index.
 */
public class BpkBottomNav extends BottomNavigationView {

    private final List<Function2<MenuItem, Integer, Unit>> selectedListeners = new ArrayList<>();
    private final List<Function2<MenuItem, Integer, Unit>> reselectedListeners = new ArrayList<>();

    public BpkBottomNav(@NonNull Context context) {
        this(context, null);
    }

    public BpkBottomNav(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Every selection is accepted, so the tapped item is shown as selected.
        setOnNavigationItemSelectedListener(item -> {
            notifyListeners(selectedListeners, item);
            return true;
        });
        // Reselection has no result to return, so this listener only notifies.
        setOnNavigationItemReselectedListener(item -> notifyListeners(reselectedListeners, item));
    }

    /**
     * Adds an item after the existing ones.
     */
    public MenuItem addItem(int id, @NonNull String title, @Nullable Drawable icon) {
        Menu menu = getMenu();
        // Passing menu.size() as the order places the new item last, so a fourth item gets order
        // 3, which is also its index.
        return menu.add(Menu.NONE, id, menu.size(), title).setIcon(icon);
    }

    public void addOnNavigationItemSelectedListener(@NonNull Function2<MenuItem, Integer, Unit> listener) {
        selectedListeners.add(listener);
    }

    public void addOnNavigationItemReselectedListener(@NonNull Function2<MenuItem, Integer, Unit> listener) {
        reselectedListeners.add(listener);
    }

    private void notifyListeners(List<Function2<MenuItem, Integer, Unit>> listeners, MenuItem item) {
        int index = indexOf(item);
        // Iterating over a copy means a listener that adds another listener during the call does
        // not cause a ConcurrentModificationException.
        for (Function2<MenuItem, Integer, Unit> listener : new ArrayList<>(listeners)) {
            listener.invoke(item, index);
        }
    }

    /**
     * Compares by identity with the menu's items. An item not found gives -1, which is passed to
     * the listeners unchanged.
     */
    private int indexOf(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
