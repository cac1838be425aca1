/*
 * Hosts the profile completion screen. onCreate colours the status bar, inflates the layout and
 * then places a ProfileCompletionFragment in its container. Injection goes through the base class
 * hooks: createDaggerComponent builds the package-level ProfileCompletionComponent from the app
 * component, and initialize casts the stored component to the nested callback interface and hands
 * it this activity.
 */
package net.brasaro.profile.presentation.profilecompletion

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class ProfileCompletionActivity : GoActivityBase() {
    interface ProfileCompletionComponent : Callback<ProfileCompletionActivity>

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfileCompletionActivity::class.java)
        }

    }

    override fun getName(): String {
        return getLocalClassName()
    }

    @SuppressLint("ResourceType")
    private fun addFragment() {
        // After recreation the fragment manager restores the earlier fragment in super.onCreate,
        // so this check keeps a second copy from being added.
        if (supportFragmentManager.fragments.isEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.profile_completion_fragment_container, ProfileCompletionFragment.create(),
                "ProfileCompletionFragment"
            )
            transaction.commit()
        }
    }

    override fun getNavigationName(): String {
        return "ProfileCompletion"
    }

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        // The fully qualified name selects the package-level ProfileCompletionComponent, not the
        // nested interface with the same simple name.
        return net.brasaro.profile.presentation.profilecompletion.ProfileCompletionComponent.builder()
            .dependencies(appComponent)
            .build() as C
    }

    override fun getLocalClassName() = "ProfileCompletion"

    /**
     * The cast requires the component built in createDaggerComponent to implement the nested
     * interface, or it throws ClassCastException.
     */
    override fun initialize() {
        (getComponent<Any>() as ProfileCompletionComponent).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        // Must run before addFragment, since the fragment container id comes from this layout.
        setContentView(R.layout.activity_profile_completion)
        addFragment()
    }
}
