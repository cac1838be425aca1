package net.brasaro.go.core.presenter.base;

import android.os.Bundle;

/**
 * A presenter that holds at most one view of type T and keeps its state across recreation.
 */
public interface PresenterBase<T> {

    void takeView(T view);

    void dropView(T view);

    void onSaveInstanceState(Bundle savedState);

    void onLoadInstanceState(Bundle savedState);
}
