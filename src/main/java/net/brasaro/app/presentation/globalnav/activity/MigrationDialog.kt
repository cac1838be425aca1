/*
 * Shows a dialog that cannot be cancelled and whose one button starts an uninstall request and
 * then opens a store listing. onCreate injects through the component that
 * createViewScopedComponent builds from the core component. onLayoutInflated wires the inflated
 * layout and keeps its root frame in rootLayout. onCreateDialog makes back presses and touches on
 * the window background shake that frame instead of closing the dialog.
 */
package net.brasaro.app.presentation.globalnav.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.util.DialogUtils

import net.brasaro.go.R
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase
import net.brasaro.utilities.UiUtil

class MigrationDialog : GoDialogFragmentBase() {
    /**
     * Set in onLayoutInflated; while it is null, shakeAnimation does nothing.
     */
    private var rootLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewScopedComponent<MigrationDialogComponent>().inject(this)
    }

    @SuppressLint("InflateParams")
    override fun getInflatedView(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_migration, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event -> // by default we want to make sure that user can't cancel dialog
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // back press only shakes the dialog
                if (event.action == KeyEvent.ACTION_DOWN) {
                    shakeAnimation()
                }
            }
            // Returning false leaves the key unconsumed; the dialog still stays open because
            // onLayoutInflated sets isCancelable to false.
            false
        }
        val window: Window = dialog.window!!
        window.decorView
            .setOnTouchListener { _, event -> // touches reaching the window background shake the dialog
                if (event.action == MotionEvent.ACTION_DOWN) {
                    shakeAnimation()
                }
                // Not consuming the touch lets the decor view handle it as usual.
                false
            }
        if (dialog.window != null) {
            // transparent window background
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The MaterialDialog root may be absent, in which case its background is left unchanged.
        val root = dialog.findViewById<View>(R.id.md_root)
        if (root != null) {
            // clear the dialog root background
            DialogUtils.setBackgroundCompat(root, null)
        }
        return dialog
    }

    private fun shakeAnimation() {
        if (rootLayout != null) {
            rootLayout!!.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.wobble
                )
            )
        }
    }

    override fun getName(): String {
        return getString(R.string.analytics_name_migration_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The fragment's base members come from the host's core component.
     */
    override fun <C, CApp : CoreComponent> createViewScopedComponent(
            coreComponent: CApp?
    ): C {
        // The caller chooses C and the cast is unchecked, so a caller expecting a type other than
        // MigrationDialogComponent fails only where the result is used.
        val builder = DaggerMigrationDialog_MigrationDialogComponent.builder()
        return builder.coreComponent(coreComponent as CoreComponent)
            .build() as C
    }

    interface MigrationDialogComponent : FragmentComponent<MigrationDialog> {}

    override fun onLayoutInflated(view: View) {
        // Together with the key and touch listeners, this keeps back presses and outside touches
        // from closing the dialog.
        isCancelable = false
        rootLayout = view.findViewById(R.id.rootFrame)
        // Throws if the layout has no downloadButton.
        val migrationButton = view.findViewById<View>(R.id.downloadButton)!!
        migrationButton.setOnClickListener {
            // One click starts two activities in this order: the system uninstall request for the
            // package named in the URI, then the store details page for the other package.
            val uri = Uri.parse("package:com.tianxun.android.zh")
            val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri)
            startActivity(intent)

            val intentopenMainPackage = Intent(Intent.ACTION_VIEW)
            intentopenMainPackage.data = Uri.parse("market://details?id=net.brasaro.android.main")
            startActivity(intentopenMainPackage)
        }

        // translationZ exists only from API 21, so older devices show the icon without the extra
        // elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            val imageView = view.findViewById<View>(R.id.appIcon)!!
            imageView.translationZ = UiUtil.dpToPx(4, context).toFloat()
        }
    }

    /**
     * Nothing is added to the builder and no button callback is set, so button handling rests on
     * the click listener above.
     */
    override fun setDialogDetails(md: MaterialDialog.Builder) {}
    override fun setDialogButtonCallback(): MaterialDialog.ButtonCallback? {
        return null
    }

    companion object {
        fun newInstance(): MigrationDialog {
            return MigrationDialog()
        }
    }
}
