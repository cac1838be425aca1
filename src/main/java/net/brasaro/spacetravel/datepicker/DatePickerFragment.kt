/*
 * Shows a system date picker dialog seeded with a LocalDate and hands the picked date back to the
 * parent fragment by calling its onActivityResult with RESULT_OK. Build it through newInstance,
 * because onCreateDialog and onDateSet read the request code and input date that newInstance
 * stores in the arguments.
 */
package net.brasaro.spacetravel.datepicker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import org.threeten.bp.LocalDate

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = arguments?.get("INPUT_DATE") as LocalDate

        // DatePickerDialog months are zero-based
        return DatePickerDialog(requireActivity(), this, date.year, date.monthValue - 1, date.dayOfMonth)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val fragment = parentFragment ?: return
        val requestCode = arguments?.getInt("REQUEST_CODE")!!
        // Adds one back to the picker's zero-based month, so a picker month of 0 becomes month 1,
        // January, in LocalDate.
        val intent = Intent().putExtra("EXTRA_DATE", LocalDate.of(year, month + 1, day))
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, intent)
    }

    companion object {
        fun newInstance(requestCode: Int, date: LocalDate) = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putInt("REQUEST_CODE", requestCode)
                putSerializable("INPUT_DATE", date)
            }
        }
    }
}
