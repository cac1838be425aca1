package net.brasaro.shell.ui.presenter.base

/**
 * Base of a presenter that drives one view: attachView keeps the view and calls onViewAttached.
 */
abstract class BasePresenter<V> {

    private var view: V? = null

    fun attachView(view: V) {
        this.view = view
        onViewAttached()
    }

    fun view(): V? = view

    protected open fun onViewAttached() {
    }
}
