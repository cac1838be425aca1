/*
 * Hosts a first name field and a last name field above a bottom panel, and turns user input into
 * Rx streams. The init block injects dependencies, inflates the layout and wires focus and click
 * handling. setViewModel then pushes the names into the fields and sets the panel button state.
 * actions emits debounced name-change actions. ctaActions merges the panel's actions with the Done
 * key on the last name field and lets them through only when both fields hold text. setViewModel
 * must run before ctaActions emits, because its mapping dereferences the view model with !!.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.GoEditText
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.shell.appbar.findViewsOfType
import net.brasaro.ugc.di.component.UgcComponent
import net.brasaro.ugc.presentation.adapter.action.UgcAction
import net.brasaro.ugc.presentation.adapter.action.UgcNameInputAction
import net.brasaro.ugc.presentation.adapter.viewmodel.UgcNameInputViewModel
import net.brasaro.ugc.presentation.util.checkSize
import net.brasaro.app.presentation.ugc.util.setCopylinkWithClickAction
import net.brasaro.app.presentation.ugc.view.ViewInflater

/**
* A view that composites two edit texts for the first name and last name input by the user.
* Optionally it can show a clickable label
*/
class UgcNameInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setViewModel runs; the text-change filters check it, while the call-to-action
     * steps dereference it.
     */
    private var viewModel: UgcNameInputViewModel? = null
    private lateinit var firstNameInputText: GoEditText
    private lateinit var lastNameInputText: GoEditText
    private lateinit var termsOfServicePrivacyPolicyText: GoTextView
    /**
     * Not lateinit, so the init block must assign it; it holds the first bottom panel found in
     * this view's hierarchy.
     */
    private val bottomPanelView: UgcBottomPanelView

    @Inject
    lateinit var acgConfiguration: ACGConfigurationRepository
    @Inject
    lateinit var localisationManager: LocalizationManager
    @Inject
    lateinit var schedulers: SchedulerProvider

    init {
        // Injection has to run first: acgConfiguration and localisationManager are read below, and
        // reading a lateinit property before it is assigned throws.
        UgcComponent.builder().appComponent(ComponentLocator.locate(context.applicationContext)).build().inject(this)

        val viewInflater = ViewInflater
        val view = viewInflater.inflate(
            layoutRes = R.layout.view_ugc_name_input,
            context = context,
            attachToRoot = false
        )

        addView(view)

        // The !! makes construction fail at once if the inflated layout lacks any of these ids.
        firstNameInputText = findViewById(R.id.firstNameInputText)!!
        lastNameInputText = findViewById(R.id.lastNameInputText)!!
        termsOfServicePrivacyPolicyText = findViewById(R.id.termsOfServicePrivacyPolicyText)!!

        // With the config flag on, the terms and privacy label is hidden; otherwise it is wired
        // with setCopylinkWithClickAction using the localisation manager.
        if (acgConfiguration.getBoolean(R.string.config_show_privacy_policy_dialog)) {
            termsOfServicePrivacyPolicyText.visibility = View.GONE
        } else {
            termsOfServicePrivacyPolicyText.setCopylinkWithClickAction(localisationManager)
        }

        with(firstNameInputText) {
            setOnClickListener(FirstNameNoOpClickListener)
        }

        lastNameInputText.setOnClickListener(LastNameNoOpClickListener)

        // Next on the first name moves focus to the last name and consumes the event; any other
        // action returns false, so default handling still applies.
        firstNameInputText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                lastNameInputText.requestFocus()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        // The search runs after addView, so the inflated layout is part of the hierarchy being
        // searched.
        val children = findViewsOfType(this, UgcBottomPanelView::class.java)
        children.checkSize(1)
        bottomPanelView = children.first()
    }

    /**
     * Each read builds a fresh merged stream of both fields' change actions.
     */
    val actions: Observable<UgcNameInputAction>
        get() = Observable.merge(
            listOf(
                textChangesFirstName(),
                textChangesLastName()
            )
        )

    /**
     * Panel actions and Done presses on the last name field are merged, then every action is
     * dropped unless both fields hold text at that moment.
     */
    val ctaActions: Observable<UgcAction>
        get() = bottomPanelView.getActions()
            .mergeWith(
                com.jakewharton.rxbinding2.widget.RxTextView.editorActionEvents(lastNameInputText)
                    .filter(ImeDonePredicate)
                    .map {
                        // Done is treated as a continue click for the current view model id.
                        UgcAction.ContinueClicked(
                            viewModel!!.id,
                            true
                        )
                    }
            )
            .filter {
                // Checked against the live field contents at emission time; for example, first
                // "Ana" with last "" drops the action.
                firstNameInputText.text.isNullOrEmpty().not() && lastNameInputText.text.isNullOrEmpty().not()
            }
            .doOnNext({
                // Only continue clicks switch the panel to the loading publish state; other
                // actions pass through unchanged.
                when (it) {
                    is UgcAction.ContinueClicked -> bottomPanelView.setViewModel(
                        UgcBottomPanelView.ViewModel(viewModel!!.id, UgcBottomPanelView.ButtonState.PUBLISH_LOADING, true)
                    )
                }
            })

    fun setViewModel(newViewModel: UgcNameInputViewModel) {
        // Assigned before setText, so the text-change events caused below match the view model and
        // are dropped by the change filters instead of echoing back as actions.
        viewModel = newViewModel

        // Text is replaced only when it differs, which leaves the field untouched when it already
        // matches what the user typed.
        if (firstNameInputText.text.toString() != newViewModel.firstName) {
            firstNameInputText.setText(newViewModel.firstName)
        }

        if (lastNameInputText.text.toString() != newViewModel.lastName) {
            lastNameInputText.setText(newViewModel.lastName)
        }

        // Derived from the field contents after the updates above: "Ana" and "Lee" give PUBLISH,
        // while any empty field gives PUBLISH_DISABLED.
        val publishState = if (!firstNameInputText.text.isNullOrEmpty() && !lastNameInputText.text.isNullOrEmpty()) UgcBottomPanelView.ButtonState.PUBLISH else UgcBottomPanelView.ButtonState.PUBLISH_DISABLED

        bottomPanelView.setViewModel(UgcBottomPanelView.ViewModel(newViewModel.id, publishState, true))
    }

    /**
     * Drops events that arrive before a view model exists or that equal its stored first name. It
     * then keeps only the last value of a 500 ms burst, so typing "A", "An", "Ana" quickly yields
     * one FirstNameChanged with "Ana"; mapping and downstream work run on the io scheduler.
     */
    private fun textChangesFirstName(): Observable<UgcNameInputAction> = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(firstNameInputText)
        .filter { viewModel != null && viewModel!!.firstName != it.text().toString() }
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(schedulers.ioScheduler)
        .map { UgcNameInputAction.FirstNameChanged(viewModel!!.id, it.text().toString()) }

    /**
     * Mirrors the first name stream for the last name, with the same filtering and debounce.
     */
    private fun textChangesLastName(): Observable<UgcNameInputAction> = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(lastNameInputText)
        .filter { viewModel != null && viewModel!!.lastName != it.text().toString() }
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(schedulers.ioScheduler)
        .map { UgcNameInputAction.LastNameChanged(viewModel!!.id, it.text().toString()) }

}
