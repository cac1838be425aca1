package net.brasaro.app.application.launch.processstart

import android.content.Context
import com.evernote.android.job.JobApi
import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobManager
import net.brasaro.android.widget.WidgetJobCreator

class ProcessStartWidgetJobGateway(private val context: Context): ProcessStartGateway {
    override fun execute() {
        // Widget jobs can only be built after their creator is registered on the manager.
        JobManager.create(context).addJobCreator(WidgetJobCreator())

        // force the API 14 scheduler when it is the default but reported as unsupported
        val jobApi = JobApi.getDefault(context)
        if (jobApi == JobApi.V_14 && !jobApi.isSupported(context)) {
            JobConfig.setForceAllowApi14(true)
        }
    }
}
