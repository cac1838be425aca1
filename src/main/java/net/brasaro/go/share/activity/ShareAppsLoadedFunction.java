/*
 * RxJava map step that passes a loaded list of share targets to
 * ShareActivityPresenter.onShareAppsSorted and emits the sorted list.
 */
package net.brasaro.go.share.activity;

import io.reactivex.functions.Function;

import java.util.List;

public final class ShareAppsLoadedFunction implements Function {
    public final ShareActivityPresenter presenter;

    public ShareAppsLoadedFunction(ShareActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.presenter.onShareAppsSorted((List) obj);
    }
}
