/*
 * Filter for editor action events that passes only those whose action id is the IME Done action.
 */
package net.brasaro.ugc.presentation.view

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

internal object ImeDonePredicate : Predicate<TextViewEditorActionEvent> {
    override fun test(t: TextViewEditorActionEvent): Boolean = t.actionId() == EditorInfo.IME_ACTION_DONE
}
