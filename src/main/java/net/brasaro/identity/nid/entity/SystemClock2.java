/*
 * A Clock backed by the device time; each getDate call returns a new Date.
 */
package net.brasaro.identity.nid.entity;

import android.annotation.SuppressLint;

import java.util.Date;

@SuppressLint("NoDateUsage")
public class SystemClock2 implements Clock {

    @Override
    public Date getDate() {
        return new Date();
    }
}
