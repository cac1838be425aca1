/*
 * Parses and formats dates against an ordered list of UTC SimpleDateFormat patterns. Parsing tries
 * each pattern in turn and returns the first success, while formatting always uses the first
 * pattern. Each factory method pairs a dashed pattern with a digits-only one, so input in either
 * form is accepted but output always uses the dashed form.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;

public class AggregatedDateFormatter implements DateFormatter {

    private List<SimpleDateFormat> formatters;

    /**
     * Package-private; instances come from the Builder or the factory methods. The Builder's list
     * is stored by reference, so adding to that Builder after build() also changes this formatter.
     */
    AggregatedDateFormatter(List<SimpleDateFormat> formatters) {
        this.formatters = formatters;
    }


    /**
     * Output uses "yyyy-MM-dd"; input may be dashed or compact.
     */
    public static AggregatedDateFormatter createYearMonthDayFormatter() {
        return new Builder()
                .addUtcFormatter("yyyy-MM-dd")
                .addUtcFormatter("yyyyMMdd")
                .build();
    }

    public static AggregatedDateFormatter createYearMonthFormatter() {
        return new Builder()
                .addUtcFormatter("yyyy-MM")
                .addUtcFormatter("yyyyMM")
                .build();
    }

    public static AggregatedDateFormatter createYearMonthDayHourFormatter() {
        return new Builder()
                .addUtcFormatter("yyyy-MM-dd HH:mm")
                .addUtcFormatter("yyyyMMddHHmm")
                .build();
    }

    @Override
    public Date parse(String date) {
        // With no patterns, both parse and format return null instead of throwing.
        if (formatters.isEmpty()) {
            return null;
        }

        // The first pattern that parses wins. Each ParseException is swallowed, and a null result
        // means no pattern matched.
        for (SimpleDateFormat formatter : formatters) {
            try {
                return formatter.parse(date);
            } catch (ParseException ignored) {
            }
        }

        return null;
    }

    @Override
    public String format(Date date) {
        if (formatters.isEmpty()) {
            return null;
        }

        return formatters.get(0).format(date);
    }

    public static class Builder {

        private List<SimpleDateFormat> formatters = new ArrayList<>();

        public AggregatedDateFormatter build() {
            return new AggregatedDateFormatter(formatters);
        }

        /**
         * Patterns are tried in the order they are added, and the first one added is also the
         * output format.
         */
        public Builder addUtcFormatter(String pattern) {
            formatters.add(CoreUtil.createUtcDateFormatter(pattern));
            return this;
        }
    }

}
