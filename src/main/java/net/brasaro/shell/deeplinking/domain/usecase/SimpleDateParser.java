/*
 * Parses and formats date strings using an ordered list of SimpleDateFormat patterns built through
 * Builder. parse tries each pattern in the order added and returns the first successful result, or
 * null if none matches. format always uses the first pattern, so the first pattern added is the
 * output format. The static factories build the parser for date, date-time and year-month inputs.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.shell.util.DateFormatUtils;

@SuppressLint("NoDateUsage")
public class SimpleDateParser implements DateFormatter {

	@Deprecated
	public static SimpleDateParser forDates() {
		Builder builder = new Builder();
		// The first pattern added is also the one format writes.
		builder.addPattern("yyyy-MM-dd");
		builder.addPattern("yyyyMMdd");
		builder.addPattern("yyMMdd");
		return builder.build();
	}

	@Deprecated
	public static SimpleDateParser forDateTimes() {
		Builder builder = new Builder();
		builder.addPattern("yyyy-MM-dd HH:mm");
		builder.addPattern("yyyy-MM-dd'T'HH:mm");
		builder.addPattern("yyyyMMddHHmm");
		return builder.build();
	}

	@Deprecated
	public static SimpleDateParser forYearMonth() {
		Builder builder = new Builder();
		builder.addPattern("yyyy-MM");
		builder.addPattern("yyyyMM");
		builder.addPattern("yyMM");
		return builder.build();
	}

	private List<SimpleDateFormat> formats;

	SimpleDateParser(List<SimpleDateFormat> formats) {
		this.formats = formats;
	}

	@Override
	public Date parse(String dateString) {
		// With no patterns, both parse and format return null.
		if (formats.isEmpty()) {
			return null;
		}

		for(SimpleDateFormat format : formats) {
			try {
				// The first pattern that parses wins, so the order of patterns sets priority when
				// more than one could match.
				return format.parse(dateString);
			} catch (ParseException exception) {
				// do nothing
			}
		}

		return null;
	}

	@Override
	public String format(Date date) {
		if (formats.isEmpty()) {
			return null;
		}

		// Only the first pattern is used; the others serve parsing only.
		return formats.get(0).format(date);
	}

	public static class Builder {
		private List<SimpleDateFormat> patterns;

		public Builder() {
			patterns = new ArrayList<>();
		}

		@SuppressLint("NoSimpleDateFormatUsage")
		public Builder addPattern(String pattern) {
			// Each pattern is built by DateFormatUtils.utcFormat rather than by plain
			// SimpleDateFormat construction.
			patterns.add(DateFormatUtils.utcFormat(pattern));
			return this;
		}

		public SimpleDateParser build() {
			// The builder's own list is handed over, so patterns added after build also reach that
			// parser.
			return new SimpleDateParser(patterns);
		}
	}
}
