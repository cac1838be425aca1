/*
 * Shows an alert dialog with two number pickers for choosing a time of day, and reports the chosen
 * hour and minute to a listener. showTimePicker builds the dialog through create, whose provider
 * constructs this fragment with the listener and the starting time. The base class then calls
 * addUi to inflate the layout, fill the pickers and set the title from the arguments. It also
 * calls addClickListeners, which wires the buttons once the dialog is shown. The hour picker holds
 * 0..23 directly, while the minute picker holds positions 1..12 that map to minutes in steps of
 * five.
 */
package net.brasaro.carhire.timepicker

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Provider
import net.brasaro.backpack.text.BpkText
import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.AnimationEdge
import net.brasaro.carhire.dayview.userinterface.view.NumberPicker
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.dialog.alert.DialogArgKeys
import net.brasaro.shell.dialog.alert.DialogBuilder
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.dialog.base.BaseDialogFragment
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import org.threeten.bp.LocalTime

/**
 * Alert dialog to select a time of day.
 */
class TimePickerDialogFragment(val listener: TimePickerListener?, private val time: LocalTime) : BaseDialogFragment() {
    
    /**
     * Builds 24 labels, one per hour at minute zero, so index i of the array labels hour i,
     * matching the hour picker's 0..23 range.
     */
    private fun formatHourValues(formatter: DateTimeFormatter): Array<String> {
        val hours = ArrayList<String>()
        for (i in 0..23) {
            val time = LocalTime.of(i, 0)
            hours.add(TimeFormatter.format(formatter, time))
        }
        return hours.toTypedArray()
    }
    
    private fun formatMinuteValues(provider: ResourceLocaleProvider): Array<String> {
        val minutes = ArrayList<String>()
        // The steps 0, 5, ..., 55 give 12 zero-padded labels in the app locale, and that count
        // must equal the minute picker's 1..12 range.
        for (i in 0..59 step 5) {
            val minute = String.format(provider.locale, "%02d", i)
            minutes.add(minute)
        }
        return minutes.toTypedArray()
    }
    
    override fun addUi(builder: AlertDialog.Builder): AlertDialog.Builder = builder.addPickerUi()

    private fun AlertDialog.Builder.addPickerUi(): AlertDialog.Builder {
        val inflater = requireActivity().layoutInflater
        val timePickerView = inflater.inflate(R.layout.dialog_calendar_hour_picker, null)
        
        setupPickers(timePickerView)
        
        setView(timePickerView)
        
        val titleKey = DialogArgKeys.titleKey
        val activity = activity
        val args = arguments
        // Without an attached activity or arguments, the dialog keeps the picker view but gets no
        // title.
        if (activity == null || args == null) {
            return this
        }
        
        // A literal title text in the arguments takes precedence over any resource id.
        val s = args.getCharSequence(titleKey.textKey())
        if (s != null) {
            setBpkTitle(this, s)
            return this
        }
        
        // Otherwise the key-id resource is tried first, then the view-id one, and if neither is
        // present the dialog is left without a title.
        val resourceId = getId(args, titleKey.keyIdKey())
        val title = if (resourceId != null) {
            activity.getString(resourceId)
        } else {
            getId(args, titleKey.viewIdKey())?.let { fallbackResourceId ->
                getString(fallbackResourceId)
            } ?: return this
        }
        
        setBpkTitle(this, title)
        return this
    }
    
    private fun setupPickers(view: View) {
        val shell = ShellContract.fromFragment(this)
        val appCoreProvider = shell.appGraph
        val localeProvider = appCoreProvider.localeProvider
        val dateTimeFormatter = appCoreProvider.dateTimeFormatter
        
        // Hour picker values equal hours directly, and wrapping is off, so scrolling stops at 0
        // and 23.
        val hourPicker = view.findViewById<NumberPicker>(R.id.hourPicker)!!
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        hourPicker.displayedValues = formatHourValues(dateTimeFormatter)
        hourPicker.wrapSelectorWheel = false
        hourPicker.value = time.hour
        
        val minutePicker = view.findViewById<NumberPicker>(R.id.minutePicker)!!
        minutePicker.minValue = 1
        minutePicker.maxValue = 12
        minutePicker.displayedValues = formatMinuteValues(localeProvider)
        minutePicker.wrapSelectorWheel = false
        // Rounds the minute down to a five-minute slot and shifts it into the 1-based range: 37
        // minutes gives 37/5+1 = 8, which reads back as (8-1)*5 = 35.
        minutePicker.value = time.minute / 5 + 1
        
        // The indicator font is set only while a context is available.
        context?.let {
            val indicator = view.findViewById<TextView>(R.id.indicator)!!
            indicator.typeface = BpkText.getFont(it, 2, BpkText.Weight.NORMAL).typeface
        }
    }
    
    override fun addClickListeners(b: AlertDialog): AlertDialog = b.addPickerClickListeners()

    private fun AlertDialog.addPickerClickListeners(): AlertDialog {
        // AlertDialog buttons can be fetched only after the dialog is shown, so listeners are
        // attached in the show callback. Before that, getButton yields null and setButtonAction
        // would attach nothing.
        setOnShowListener {
            setButtonAction(this, DialogInterface.BUTTON_POSITIVE,
                { alertDialogFragment, tag -> alertDialogFragment.onPositiveButtonClick(tag) },
                {
                    // Minute picker positions 1..12 stand for 0..55 in steps of 5
                    listener?.onTimeSet(
                        (dialog?.findViewById<View>(R.id.hourPicker) as NumberPicker).value,
                        ((dialog?.findViewById<View>(R.id.minutePicker) as NumberPicker).value - 1) * 5
                    )
                })
            
            // The cancel button reports onCancelled without reading the pickers.
            setButtonAction(this, DialogInterface.BUTTON_NEGATIVE,
                { alertDialogFragment, tag -> alertDialogFragment.onNegativeButtonClick(tag) },
                {
                    listener?.onCancelled()
                })
        }
        return this
    }
    
    private fun setButtonAction(aDialog: AlertDialog, whichButton: Int,
                                action: (DialogFragmentListener, String) -> Unit,
                                predicateAction: (() -> Unit)?) {
        // Setting a click listener replaces the button's default close behaviour, so the dialog
        // must be dismissed explicitly after the callbacks have run.
        aDialog.getButton(whichButton)?.setOnClickListener {
            // The base-class callback runs first with this fragment's tag, and then the time
            // listener is invoked.
            getCallbackListener()?.let { action(it, tag!!) }
            predicateAction?.invoke()
            // Posting defers the dismiss until the current click handling has returned.
            Handler().post { aDialog.dismiss() }
        }
    }
    
    interface TimePickerListener {
        
        fun onTimeSet(hour: Int, minute: Int)
        
        fun onCancelled()
    }
    
    companion object {
        
        @JvmStatic
        fun create(tag: String, time: LocalTime, listener: TimePickerListener?): DialogBuilder {
            return DialogBuilder(tag, TimePickerDialogProvider(listener, time))
        }
        
        @JvmStatic
        fun showTimePicker(fragment: Fragment, dateSelectorType: AnimationEdge, time: LocalTime) {
            // The START edge selects the pickup title, and any other edge selects the drop-off
            // title.
            val tag = "TimePickerAlertDialog"
            val titleText = if (AnimationEdge.START == dateSelectorType) {
                R.string.key_carhire_calendar_pickuptimedialogtitle
            } else {
                R.string.key_carhire_calendar_pickdropoffdialogtitle
            }
            
            // The fragment becomes the listener only if it implements TimePickerListener.
            // Otherwise the dialog still shows, but no time or cancel is reported.
            create(tag, time, fragment as? TimePickerListener)
                .title.withKeyId(titleText)
                .positiveButton.withKeyId(R.string.key_label_common_apply)
                .negativeButton.withKeyId(R.string.key_label_common_cancel)
                .showInFragment(fragment)
        }
    }
    
    /**
     * Lets the dialog builder construct the fragment on demand, and each get returns a new
     * instance with the same listener and time.
     */
    private class TimePickerDialogProvider(private val listener: TimePickerListener?,
                                           private val time: LocalTime) : Provider<DialogFragment> {
        override fun get(): DialogFragment {
            return TimePickerDialogFragment(listener, time)
        }
    }
}
