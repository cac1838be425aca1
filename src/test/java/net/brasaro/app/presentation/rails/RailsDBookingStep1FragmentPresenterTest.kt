/*
 * Drives the first rail booking step presenter through a reflective view proxy. The proxy hands
 * out subjects for the click and text streams, returns the current email, and logs every other
 * call by method name. Next clicks are pushed through nextClicks, and the log is compared whole,
 * so the order of view calls is part of what is checked.
 */
package net.brasaro.app.presentation.rails

import io.reactivex.schedulers.Schedulers
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingStep1FragmentView
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDbookingSharedDataProvider
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel
import net.brasaro.shell.threading.rx.DefaultSchedulerProvider
import net.brasaro.travellerid.core.SkyscannerEmailValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.lang.reflect.Proxy

/**
 * The first rail booking step: its RxJava 1 streams run on the shell scheduler provider's
 * schedulers, and a next click moves on only with a valid email.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RailsDBookingStep1FragmentPresenterTest {

    /**
     * Clicks carry no data, so onNext(null) is how the test emits one.
     */
    private val nextClicks = PublishSubject.create<Void>()
    private val calls = mutableListOf<String>()
    /**
     * Read by the proxy at call time, so each test can set it after takeView and before the click.
     */
    private var email = ""

    /**
     * hashCode, equals and toString get real answers because a null from the logging branch cannot
     * be unboxed if the presenter hashes, compares or prints the view. navToNextStep is logged
     * with the email from its input info, so the assertion sees what was passed on.
     */
    private val view = Proxy.newProxyInstance(
        RailsDBookingStep1FragmentView::class.java.classLoader, arrayOf(RailsDBookingStep1FragmentView::class.java)
    ) { _, method, args ->
        when (method.name) {
            "onNextClicked" -> nextClicks
            "afterTextChanged" -> PublishSubject.create<String>()
            "onPriceClicked" -> PublishSubject.create<Void>()
            "getInputEmailTextString" -> email
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "view"
            "navToNextStep" -> calls.add("next:" + (args[0] as RailsDBookingStep1InputInfo).email).let { null }
            else -> calls.add(method.name).let { null }
        }
    } as RailsDBookingStep1FragmentView

    /**
     * Every shared data stream is a subject that never emits, so nothing from shared data reaches
     * the view during the tests.
     */
    private val sharedData = Proxy.newProxyInstance(
        RailsDbookingSharedDataProvider::class.java.classLoader, arrayOf(RailsDbookingSharedDataProvider::class.java)
    ) { _, _, _ -> PublishSubject.create<Any>() } as RailsDbookingSharedDataProvider

    private fun takeView() {
        // The shell's (RxJava 2) provider, with schedulers that run the work at once.
        val schedulers = DefaultSchedulerProvider(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())
        // The view model subject starts with no value.
        val presenter = RailsDBookingStep1FragmentPresenter(
            schedulers, BehaviorSubject.create<RailsDBookingViewModel>(), SkyscannerEmailValidator()
        )
        // The shared data provider is set and the state loaded with null, meaning no saved state,
        // before takeView, which subscribes to the view's streams.
        presenter.setSharedDataProvider(sharedData)
        presenter.onLoadInstanceState(null)
        presenter.takeView(view)
    }

    @Test
    fun validEmailMovesToTheNextStep() {
        takeView()
        email = "traveller@example.com"
        nextClicks.onNext(null)
        // Success is reported before navigating, and the edit text state change comes last.
        assertEquals(listOf("onEmailFormatSuccess", "next:traveller@example.com", "onEditTextStateChange"), calls)
    }

    @Test
    fun invalidEmailStaysOnTheStep() {
        takeView()
        email = "traveller"
        nextClicks.onNext(null)
        // An invalid email logs the error and no next entry.
        assertEquals(listOf("onEmailFormatError", "onEditTextStateChange"), calls)
    }
}
