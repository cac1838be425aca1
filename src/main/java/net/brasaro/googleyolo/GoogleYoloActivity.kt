/*
 * Hosts a Google One Tap sign-in screen. Injection runs through a Dagger component built from the
 * app graph with the navigation parameter stored in the launch intent. onCreate subscribes to the
 * view model's result stream and then starts One Tap. Results of the launched flows come back
 * through onActivityResult and are routed to the view model by request code. Each terminal result
 * shows a custom toast where needed and closes the screen without an exit animation.
 */
package net.brasaro.googleyolo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.googleyolo.contract.ErrorReason
import net.brasaro.googleyolo.contract.GoogleYoloResult
import net.brasaro.googleyolo.di.GoogleYoloActivityProvider
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam

class GoogleYoloActivity : GoActivityBase() {
    /**
     * This must be injected before viewModel is first read, because the lazy delegate passes it to
     * ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: GoogleYoloViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            GoogleYoloViewModel::class.java
        )
    }

    override fun <C, CApp : AppComponent> createDaggerComponent(appComponent: CApp): C {
        // Builds the component with the navigation parameter read from the intent extra. The cast
        // to C is unchecked and depends on what the caller expects.
        val graph = (ShellContract.from(this).appGraph as GoogleYoloActivityProvider).getActivityComponent()
        graph.withNavigationParam(navigationParam)
        return graph.build() as C
    }

    override fun getName(): String = "GoogleYoloWidget"
    override fun getNavigationName(): String = "GoogleYoloWidget"
    override fun initialize() {
        (getComponent<Any>() as Component).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_google_yolo)

        // The observer is attached before startOneTap so that results posted during the flow are
        // handled.
        observeViewModel()
        viewModel.startOneTap(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unlisted request codes are ignored. In the first branch an OK result shows the progress
        // overlay while handleSignInResult runs. In the first two branches a non-OK result passes
        // its code to handleOneTapResult.
        when (requestCode) {
            10000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showProgress()
                    viewModel.handleSignInResult(this, data)
                } else {
                    viewModel.handleOneTapResult(10000)
                }
            }
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.signInWithGoogle(data!!, this)
                } else {
                    viewModel.handleOneTapResult(10001)
                }
            }
            // Shows the success toast and finishes whatever resultCode arrived, using the normal
            // exit transition.
            10002 -> {
                showResultToast(Outcome.SUCCESS)
                finish()
            }
        }
    }

    /**
     * The layout is inflated with a null parent because it becomes a Toast view, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("InflateParams")
    private fun showResultToast(type: Outcome) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, null)

        val text = layout.findViewById<TextView>(R.id.google_yolo_toast_text)!!
        if (type == Outcome.SUCCESS) {
            text.text = getString(R.string.key_login_signed_in)
        } else {
            text.text = getString(R.string.key_tid_error_loginerrordialogmessage)
            layout.findViewById<View>(R.id.google_yolo_toast_icon)!!.visibility = View.GONE
        }

        // The toast is shown just before the activity finishes, and it is built on the application
        // context rather than on this activity.
        with(Toast(applicationContext)) {
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    private fun observeViewModel() {
        viewModel.resultStream.observe(this, { result ->
            when {
                result == GoogleYoloResult.Success -> {
                    showResultToast(Outcome.SUCCESS)
                    closeWithoutAnimation()
                }
                result is GoogleYoloResult.Error -> {
                    // Only these three reasons produce an error toast, and every Error closes the
                    // screen either way.
                    when (result.reason) {
                        ErrorReason.NETWORK_ERROR,
                        ErrorReason.GOOGLE_SIGN_FAILED,
                        ErrorReason.PASSWORD_SIGN_IN_FAILED,
                        -> showResultToast(Outcome.ERROR)
                        else -> {
                            // Other reasons close without a message
                        }
                    }
                    closeWithoutAnimation()
                }
                result == GoogleYoloResult.Cancelled -> closeWithoutAnimation()
            }
        })
    }

    private fun showProgress() {
        // Shows the spinner and dims the container with the black_op_50 colour while sign-in
        // completes.
        findViewById<ProgressBar>(R.id.google_yolo_progress)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.google_yolo_screen_container)!!.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black_op_50
            )
        )
    }

    companion object {
        private enum class Outcome {
            SUCCESS,
            ERROR
        }

        /**
         * The extra key must match the one read by the navigationParam getter. The no-animation
         * flag pairs with closeWithoutAnimation.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            navigationParam: GoogleYoloNavigationParam
        ) =
            Intent(
                context,
                GoogleYoloActivity::class.java
            ).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                this.putExtra("EXTRA_NAVIGATION_PARAM", navigationParam)
            }
    }

    /**
     * createDaggerComponent calls withNavigationParam before build, and initialize injects the
     * activity through accept.
     */
    interface Component : Callback<GoogleYoloActivity> {
        interface Builder {
            fun withNavigationParam(navigationParam: GoogleYoloNavigationParam): Builder
            fun build(): Component
        }
    }

    private fun closeWithoutAnimation() {
        finish()
        // Passing 0, 0 right after finish suppresses the exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * This throws if the activity was started without the extra, so launches go through
     * createIntent.
     */
    private val navigationParam: GoogleYoloNavigationParam
        get() = intent.getParcelableExtra<GoogleYoloNavigationParam>("EXTRA_NAVIGATION_PARAM")!!
}
