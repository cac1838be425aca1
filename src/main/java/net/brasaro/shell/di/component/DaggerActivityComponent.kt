package net.brasaro.shell.di.component

/**
 * A screen's Dagger component: injects the activity's fields.
 */
interface DaggerActivityComponent<T> {
    fun inject(target: T)
}
