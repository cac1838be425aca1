/*
 * Base presenter that holds at most one view at a time. takeView swaps in a new view and drops the
 * previous one first, and dropView clears the view only when given the current one; subclasses
 * react through the empty hooks.
 */
package net.brasaro.go.core.presenter.base;

import android.os.Bundle;

public abstract class AbstractPresenterBase<T> implements PresenterBase<T> {

    public T view;

    public final void takeView(T newView) {
        if (newView == null) {
            throw new NullPointerException("new view must not be null");
        }

        // Taking the same view again does nothing, so onTakeView runs once for each distinct view
        // taken.
        if (view != newView) {
            if (view != null) {
                dropView(view);
            }
            view = newView;
            onTakeView();
        }
    }

    public final void dropView(T droppedView) {
        if (droppedView == null) {
            throw new NullPointerException("dropped view must not be null");
        }


        // Dropping a view that is not the current one is ignored, so no hook fires.
        if (droppedView == view) {
            view = null;
            onDropView();
        }
    }

    public void onTakeView() {
    }

    public void onDropView() {
    }

    public void onSaveInstanceState(Bundle savedState) {
    }

    public void onLoadInstanceState(Bundle savedState) {
    }
}
