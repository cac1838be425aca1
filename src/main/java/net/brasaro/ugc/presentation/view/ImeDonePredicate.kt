package net.brasaro.ugc.presentation.view

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.d.f_2
import io.reactivex.functions.Predicate

/**
 * Only the done action passes, so other editor actions never lead to publish.
 */
internal object ImeDonePredicate : Predicate<f_2> {
    override fun test(t: f_2): Boolean = t.a() == EditorInfo.IME_ACTION_DONE
}
