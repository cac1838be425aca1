package net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager;

import android.view.View;
import android.view.ViewGroup;

import java.util.Observable;

/**
 * Pages of a LazyViewPager: it builds a reusable page view and binds an index into it. The pager
 * observes the adapter and recomputes its range when notifyDataSetChanged is called.
 */
public abstract class LazyViewPagerAdapter extends Observable {

    public abstract int getItemCount();

    public abstract View constructView(ViewGroup parent);

    public abstract void bindView(int index, View reusableView);

    public void notifyDataSetChanged() {
        setChanged();
        notifyObservers();
    }
}
