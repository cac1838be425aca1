package common.reactive.disposable.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds [disposable] to this container, which disposes it when the container is cleared or disposed.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)
