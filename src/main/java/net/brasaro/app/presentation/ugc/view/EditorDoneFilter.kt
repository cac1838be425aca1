package net.brasaro.app.presentation.ugc.view

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import rx.functions.Func1

/**
 * Passes only IME Done actions, so other keyboard actions never trigger the CTA.
 */
internal object EditorDoneFilter : Func1<TextViewEditorActionEvent, Boolean> {
    /**
     * Never returns null, despite the nullable type.
     */
    override fun call(textViewEditorActionEvent: TextViewEditorActionEvent): Boolean?
            = isDoneAction(textViewEditorActionEvent)

    /**
     * @param textViewEditorActionEvent The editor action event to check.
     * @return true if the action id of the event is [EditorInfo.IME_ACTION_DONE]
     */
    fun isDoneAction(textViewEditorActionEvent: TextViewEditorActionEvent): Boolean?
            = textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE
}
