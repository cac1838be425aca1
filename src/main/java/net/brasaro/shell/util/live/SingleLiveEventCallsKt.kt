/*
 * Fires a Unit event through setValue, which LiveData requires on the main thread.
 */
package net.brasaro.shell.util.live

inline fun SingleLiveEvent<Unit>.call() = run { value = Unit }
