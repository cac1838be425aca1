package net.brasaro.shell.di.injection

/** A screen's component as the screen sees it: it sets the screen's injected fields. */
interface Injector<T> {
    fun inject(target: T)
}
