/*
 * A frame layout that inflates the discard prompt, labels its two buttons through the injected
 * localisation manager, and turns their clicks into review actions tagged with the current view
 * model's id. The init block injects, inflates, binds the child views and sets the text in that
 * order, because each step uses what the one before produced. Callers set a view model and
 * subscribe to actions.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.ugc.di.component.UgcComponent
import net.brasaro.ugc.presentation.adapter.action.ReviewAction
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2DiscardViewModel as DiscardViewModel
import net.brasaro.app.presentation.ugc.view.ViewInflater

class UgcDiscardView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    // Injection comes first because setText, reached through observeLocalisation below, reads
    // localisationManager.
    UgcComponent.builder().appComponent(ComponentLocator.locate(context.applicationContext)).build().inject(this)

    addView(ViewInflater.inflate(R.layout.view_ugc_discard, context, false))
    // Binding has to follow addView, because findViewById only finds children of the inflated
    // layout. It also has to come before observeLocalisation, which writes the button text.
    bindViews()
    observeLocalisation()
  }

  @Inject
  lateinit var localisationManager: LocalizationManager

  private lateinit var discardButton: BpkButton
  private lateinit var continueButton: BpkButtonLink

  private lateinit var discardQuestionText: GoBpkTextView
  private lateinit var discardDescriptionText: GoBpkTextView

  private var viewModel: DiscardViewModel? = null
  fun setViewModel(newViewModel: DiscardViewModel) {
    viewModel = newViewModel
  }

  val actions: Observable<ReviewAction>
    get() {
      // Each read of actions builds a fresh merged stream. The view model is read only when a
      // click arrives, so setViewModel must be called before any click or the !! throws.
      return Observable.merge(
          RxView.clicks(discardButton).map({ ReviewAction.DiscardAction(viewModel!!.id) }),
          RxView.clicks(continueButton).map({ ReviewAction.ContinueAction(viewModel!!.id) }))
    }

  private fun bindViews() {
    discardButton = findViewById(R.id.discardButton)!!
    continueButton = findViewById(R.id.continueButton)!!
    discardQuestionText = findViewById(R.id.discardQuestionText)!!
    discardDescriptionText = findViewById(R.id.discardDescriptionText)!!
  }

  private fun setText() {
    continueButton.text = localisationManager.formatInteger(R.string.key_review_composer_v2_discardcancelcta)
    discardButton.text = localisationManager.formatInteger(R.string.key_review_composeer_discard_alert_discardcta)
  }

  private fun observeLocalisation() {
    setText()
    // Refresh the button labels whenever the localisation changes
    localisationManager.registerListener(this::setText)
  }
}
