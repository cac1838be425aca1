/*
 * Maps any job tag starting with WidgetUpdaterService to a new WidgetUpdaterJob; any other tag
 * gets null.
 */
package net.brasaro.android.widget

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class WidgetJobCreator : JobCreator {
    override fun create(tag: String): Job? {
        return if (tag.startsWith("WidgetUpdaterService")) WidgetUpdaterJob() else null
    }
}
