/*
 * A frame layout that inflates the error retry layout and exposes retry-button clicks as Retry
 * actions carrying the current view model's id.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.ugc.presentation.adapter.action.ErrorAction
import net.brasaro.ugc.presentation.adapter.viewmodel.ErrorViewModel
import net.brasaro.app.presentation.ugc.view.ViewInflater
import java.util.concurrent.TimeUnit

class UgcErrorView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    addView(ViewInflater.inflate(R.layout.view_ugc_error_retry, context, false))
    bindViews()
  }

  private lateinit var retryButton: GoBpkButton

  private var viewModel: ErrorViewModel? = null
  fun setViewModel(newViewModel: ErrorViewModel) {
    viewModel = newViewModel
  }

  val actions: Observable<ErrorAction>
    get() {
      // throttleFirst passes the first click and drops any others in the next second: clicks at 0
      // ms, 400 ms and 1200 ms emit at 0 and 1200 ms. The id is read at click time, so
      // setViewModel must come first.
      return RxView.clicks(retryButton).throttleFirst(1, TimeUnit.SECONDS).map({ ErrorAction.Retry(viewModel!!.id) })
    }

  private fun bindViews() {
    retryButton = findViewById(R.id.retryButton)!!
  }

}
