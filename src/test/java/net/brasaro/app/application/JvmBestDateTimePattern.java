package net.brasaro.app.application;

import android.icu.text.DateTimePatternGenerator;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for what the device's own java.text.SimpleDateFormat does with the best pattern
 * android.text.format.DateFormat gives: it reads the stand-alone fields 'c' and 'L' as the day
 * of week and the month; the JVM's SimpleDateFormat refuses them, so under the JVM they are
 * given as 'E' and 'M'.
 */
@Implements(android.text.format.DateFormat.class)
public class JvmBestDateTimePattern {

    @Implementation
    public static String getBestDateTimePattern(Locale locale, String skeleton) {
        return DateTimePatternGenerator.getInstance(locale).getBestPattern(skeleton).replace('c', 'E').replace('L', 'M');
    }
}
