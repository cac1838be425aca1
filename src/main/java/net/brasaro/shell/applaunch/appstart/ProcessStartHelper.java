package net.brasaro.shell.applaunch.appstart;

import android.content.Context;

public interface ProcessStartHelper {

    /**
     * Implementations record the start time here. getProcessStartTime reads it afterwards.
     */
    void recordProcessStart(Context context);

    // Returns the recorded time of App Process Start
    long getProcessStartTime();
}
