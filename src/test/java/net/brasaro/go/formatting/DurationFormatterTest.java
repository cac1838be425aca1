/*
 * Checks how DurationFormatter turns a minute count into text. It splits the count into hours and
 * remaining minutes, then picks one of three string resources; the boolean argument, called hour
 * view in the test names, decides whether a zero part may be left out. The StringResources stub
 * answers each resource id with a short tag plus the filled parameters, so each assertion shows
 * both the chosen string and its arguments.
 */
package net.brasaro.go.formatting;

import static org.junit.Assert.assertEquals;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;

import org.junit.Test;

import java.util.Arrays;

/**
 * Which duration string a minute count picks, in hour view and outside it.
 */
public class DurationFormatterTest {

    /** Answers each string id with its name and the parameters it was filled with. */
    private static final StringResources NAMED = new StringResources() {
        @Override
        public String getString(int resId) {
            return name(resId);
        }

        @Override
        public String formatString(int resId, Object... params) {
            return name(resId) + Arrays.toString(params);
        }

        private String name(int resId) {
            if (resId == R.string.key_common_formatduration) return "hm";
            if (resId == R.string.key_common_formatdurationhouronly) return "h";
            if (resId == R.string.key_common_formatdurationminuteonly) return "m";
            // Any other id fails the test, so a call for a fourth string shows up as a failure
            // rather than as a wrong tag.
            throw new AssertionError("unexpected string " + resId);
        }
    };

    private final DurationFormatter formatter = new DurationFormatter(NAMED);

    @Test
    public void hoursAndMinutesUseTheTwoPartStringInBothViews() {
        // 125 minutes splits into 2 hours and 5 minutes; with both parts non-zero the two-part
        // string is chosen whatever the flag.
        assertEquals("hm[2, 5]", formatter.formatDuration(125, false));
        assertEquals("hm[2, 5]", formatter.formatDuration(125, true));
    }

    @Test
    public void exactHoursDropTheMinutesOnlyInHourView() {
        // 120 gives 2 hours and 0 minutes: hour view uses the hours-only string, while the other
        // view still passes the zero minutes.
        assertEquals("h[2]", formatter.formatDuration(120, true));
        assertEquals("hm[2, 0]", formatter.formatDuration(120, false));
    }

    @Test
    public void minutesUnderAnHourDropTheHoursOnlyInHourView() {
        assertEquals("m[45]", formatter.formatDuration(45, true));
        assertEquals("hm[0, 45]", formatter.formatDuration(45, false));
    }

    @Test
    public void theSignIsDroppedAndZeroGivesNothing() {
        // The static form takes the string source directly; -125 yields the same parts as 125, so
        // the sign is dropped before splitting.
        assertEquals("hm[2, 5]", DurationFormatter.formatDurationText(NAMED, -125, false));
        // The stub returns a non-empty tag for every id it accepts, so an empty result means no
        // string resource was used for zero.
        assertEquals("", formatter.formatDuration(0, true));
        assertEquals("", formatter.formatDuration(0, false));
    }
}
