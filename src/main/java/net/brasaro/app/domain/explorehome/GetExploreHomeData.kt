/*
 * Contract for an explore home load that reports results through a callback and returns a
 * Disposable.
 */
package net.brasaro.app.domain.explorehome

import io.reactivex.disposables.Disposable

interface GetExploreHomeData {

    fun load(callback: ExploreHomeCallback): Disposable

    class NoDataFoundException(message: String) : RuntimeException(message)
}
