/*
 * Runs ResultCountFormatter against a StringResources fake that turns each resource id into a
 * short name. Each assertion therefore shows which string was picked and with which arguments.
 */
package net.brasaro.go.text;

import static org.junit.Assert.assertEquals;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Which count string the result and review counts pick.
 */
public class ResultCountFormatterTest {

    /**
     * Short names for every string the formatter may ask for here. Review counts 2 to 8 have no
     * entry.
     */
    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(R.string.key_common_resultsnone, "none");
        NAMES.put(R.string.key_common_filter_resultsxofyshown, "xofy");
        NAMES.put(R.string.key_common_results1, "r1");
        NAMES.put(R.string.key_common_results2, "r2");
        NAMES.put(R.string.key_common_results3, "r3");
        NAMES.put(R.string.key_common_results4, "r4");
        NAMES.put(R.string.key_common_results5plus, "r5+");
        NAMES.put(R.string.key_topic_reviewcount0, "v0");
        NAMES.put(R.string.key_topic_reviewcount1, "v1");
        NAMES.put(R.string.key_topic_reviewcount9, "v9");
        NAMES.put(R.string.key_topic_reviewcountother, "vn");
    }

    private final ResultCountFormatter formatter = new ResultCountFormatter(new StringResources() {
        @Override
        public String getString(int resId) {
            return name(resId);
        }

        @Override
        public String formatString(int resId, Object... params) {
            // Arguments are appended in list form, so r5+[12] means the numbered string with 12.
            return name(resId) + Arrays.toString(params);
        }

        private String name(int resId) {
            String name = NAMES.get(resId);
            // Any id outside NAMES fails the test at once instead of giving a silent null.
            if (name == null) throw new AssertionError("unexpected string " + resId);
            return name;
        }
    });

    @Test
    public void noUnfilteredResultsReadsAsNoneWhateverTheShownCount() {
        // A total of zero picks the none string even when the shown count is 3.
        assertEquals("none", formatter.formatResults(0, 0));
        assertEquals("none", formatter.formatResults(3, 0));
    }

    @Test
    public void aFilteredListShowsShownOfTotal() {
        // When the shown count differs from a non-zero total, both numbers go into the x-of-y
        // string, shown count first.
        assertEquals("xofy[3, 10]", formatter.formatResults(3, 10));
        assertEquals("xofy[0, 10]", formatter.formatResults(0, 10));
    }

    @Test
    public void anUnfilteredListShowsThePlainCount() {
        // When the shown count equals the total, the plain count string is used. Two has its own
        // string, and 12 takes the numbered one.
        assertEquals("r2", formatter.formatResults(2, 2));
        assertEquals("r5+[12]", formatter.formatResults(12, 12));
    }

    @Test
    public void oneToFourHaveTheirOwnStringsAndEverythingElseTheNumberedOne() {
        assertEquals("r1", formatter.formatResultCount(1));
        assertEquals("r4", formatter.formatResultCount(4));
        assertEquals("r5+[5]", formatter.formatResultCount(5));
        // Zero and negative counts fall through to the numbered string with their value, not to
        // the none string.
        assertEquals("r5+[0]", formatter.formatResultCount(0));
        assertEquals("r5+[-1]", formatter.formatResultCount(-1));
    }

    @Test
    public void reviewCountsUpToNineHaveTheirOwnStrings() {
        assertEquals("v0", formatter.formatReviewCount(0));
        assertEquals("v1", formatter.formatReviewCount(1));
        assertEquals("v9", formatter.formatReviewCount(9));
        // From 10 on, and for negatives, the general review string carries the number.
        assertEquals("vn[10]", formatter.formatReviewCount(10));
        assertEquals("vn[-2]", formatter.formatReviewCount(-2));
    }
}
