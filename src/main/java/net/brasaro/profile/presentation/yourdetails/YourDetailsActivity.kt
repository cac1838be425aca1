/*
 * Hosts the details screen. onCreate sets the layout, tints the status bar and attaches a single
 * YourDetailsFragment to its container. Dependency setup runs through two base-class hooks:
 * createDaggerComponent builds a YourDetailsComponent from the app component, and initialize
 * passes this activity to the resulting injector. Other screens open it through createIntent.
 */
package net.brasaro.profile.presentation.yourdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.analytics.fragment.GoActivityBase

/**
 * Activity for showing the login and travellers details.
 */
class YourDetailsActivity : GoActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, YourDetailsActivity::class.java)
        }
    }

    /**
     * The caller chooses the generic C, so the built component is cast unchecked, and the caller
     * must ask for a type that YourDetailsComponent really is.
     */
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        val builder = YourDetailsComponent.builder()
        builder.shellDependencies(appComponent)
        @Suppress("UNCHECKED_CAST")
        return builder.build() as C
    }

    override fun initialize() {
        // The component returned by getComponent must implement YourDetailsInjector, or this cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        (getComponent<Any>() as YourDetailsInjector).accept(this)
    }

    override fun getNavigationName(): String {
        return "YourDetails"
    }

    override fun getLocalClassName(): String {
        return "YourDetails"
    }

    override fun getName(): String {
        return "YourDetails"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_your_details)

        val window = window
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)

        addDetailsFragment()
    }

    @SuppressLint("ResourceType")
    private fun addDetailsFragment() {
        // After recreation, the fragment manager restores the earlier fragment, so adding only
        // when this list is empty keeps a single details fragment in the container.
        val fragmentManager = supportFragmentManager.fragments

        // Create fragment if not already
        if (fragmentManager.isEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()

            transaction.add(R.id.yourDetailsFragmentContainer, YourDetailsFragment.newInstance(), "YourDetails")

            transaction.commit()
        }
    }

    interface YourDetailsInjector : Callback<YourDetailsActivity>
}
