/*
 * Shows the first-name and last-name inputs of a content-creation flow and turns typing and the
 * keyboard Done key into Rx event streams. The init block injects dependencies, inflates the
 * layout, wires keyboard focus and finds the single bottom panel. setViewModel pushes names into
 * the fields and chooses the panel's button state. getActions emits debounced name edits.
 * getCtaActions emits panel and Done-key submissions, but only while both fields hold text.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.jakewharton.rxbinding.widget.textChangeEvents
import kotlinx.android.synthetic.main.view_ugc_v2_name_input.view.*
import net.brasaro.app.di.ugc.view.DaggerUgcV2NameInputViewComponent
import net.brasaro.app.presentation.ugc.adapter.event.UgcV2CtaEvent
import net.brasaro.app.presentation.ugc.adapter.event.UgcV2NameInputEvent
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2NameInputViewModel
import net.brasaro.app.presentation.ugc.util.checkIsNotEmpty
import net.brasaro.app.presentation.ugc.util.setCopylinkWithClickAction
import net.brasaro.go.R
import net.brasaro.shell.appbar.findViewsOfType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.threading.rx.RxSchedulers
import rx.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UgcV2NameInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var schedulers: RxSchedulers

    @Inject
    lateinit var acgConfiguration: ACGConfigurationRepository

    @Inject
    lateinit var localisationManager: LocalizationManager

    /**
     * Stays null until setViewModel runs; the text-change filters drop every event while it is
     * null.
     */
    private var viewModel: UgcV2NameInputViewModel? = null
    private val bottomPanelView: UgcV2BottomPanelView

    /**
     * Injection has to come first, because acgConfiguration and localisationManager are used a few
     * lines below.
     */
    init {
        DaggerUgcV2NameInputViewComponent.builder()
                .appComponent(ComponentLocator.locate(context.applicationContext))
                .build()
                .inject(this)

        addView(ViewInflater.inflate(R.layout.view_ugc_v2_name_input, context, false))
        if (acgConfiguration.getBoolean(R.string.config_show_privacy_policy_dialog)) {
            termsOfServicePrivacyPolicyText.visibility = View.GONE
        } else {
            termsOfServicePrivacyPolicyText.setCopylinkWithClickAction(localisationManager)
        }
        // Setting a listener makes each field clickable, even though the handler does nothing.
        firstNameInputText.setOnClickListener { }
        lastNameInputText.setOnClickListener { }

        // Next on the first-name keyboard moves focus to the last-name field and consumes the
        // action; any other action returns false, so default handling still runs.
        firstNameInputText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                lastNameInputText.requestFocus()
                return@OnEditorActionListener true
            }
            false
        })

        // Runs after addView, because the search walks the freshly inflated hierarchy.
        bottomPanelView = findViewsOfType(this, UgcV2BottomPanelView::class.java).checkIsNotEmpty(1).first()
    }

    fun setViewModel(newViewModel: UgcV2NameInputViewModel) {
        viewModel = newViewModel

        // Text is only rewritten when it differs, so an echo of the user's own typing does not
        // reset the field or fire another text change.
        if (firstNameInputText.text.toString() != newViewModel.firstName) {
            firstNameInputText.setText(newViewModel.firstName)
        }
        if (lastNameInputText.text.toString() != newViewModel.lastName) {
            lastNameInputText.setText(newViewModel.lastName)
        }
        val buttonState: UgcV2BottomPanelView.PanelButtonState
        // The state is read from the fields after syncing; for example, first "Ana" with last ""
        // gives PUBLISH_DISABLED.
        if (firstNameInputText.text.isNullOrEmpty() || lastNameInputText.text.isNullOrEmpty()) {
            buttonState = UgcV2BottomPanelView.PanelButtonState.PUBLISH_DISABLED
        } else {
            buttonState = UgcV2BottomPanelView.PanelButtonState.PUBLISH
        }
        bottomPanelView.setViewModel(UgcV2BottomPanelView.PanelViewModel(newViewModel.id, buttonState, true))
    }

    /**
     * Each field's changes pass only when they differ from the stored name, then wait out a 500 ms
     * quiet period. Typing "A", "An", "Ana" within that window yields one FirstNameChanged with
     * "Ana", delivered on the main scheduler.
     */
    fun getActions(): Observable<UgcV2NameInputEvent> {
        return Observable.merge(firstNameInputText.textChangeEvents().filter {mViewModel -> viewModel != null && viewModel!!.firstName!= mViewModel.text().toString() }.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.main())
                .map { UgcV2NameInputEvent.FirstNameChanged(viewModel!!.id, it.text().toString()) },
                lastNameInputText.textChangeEvents().filter {mViewModel -> viewModel != null && viewModel!!.lastName != mViewModel.text().toString()  }.debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(schedulers.main())
                        .map { UgcV2NameInputEvent.LastNameChanged(viewModel!!.id, it.text().toString()) })
    }

    /**
     * Panel events and Done on the last-name keyboard are merged; the combined stream is dropped
     * whenever either field is empty.
     */
    fun getCtaActions(): Observable<UgcV2CtaEvent> {
        return bottomPanelView.getActions().mergeWith(lastNameInputText.editorActionEvents().filter(EditorDoneFilter).map { UgcV2CtaEvent.CtaClicked(viewModel!!.id, true) }).filter { !firstNameInputText.text.isNullOrEmpty() && !lastNameInputText.text.isNullOrEmpty() }
                .doOnNext {
                    // Only CtaClicked switches the panel to PUBLISH_LOADING; other panel events
                    // pass through unchanged.
                    if (it is UgcV2CtaEvent.CtaClicked) {
                        bottomPanelView.setViewModel(UgcV2BottomPanelView.PanelViewModel(viewModel!!.id, UgcV2BottomPanelView.PanelButtonState.PUBLISH_LOADING, true))
                    }
                }
    }
}
