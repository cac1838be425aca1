/*
 * Deprecated contract for converting between date strings and Date values.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import java.util.Date;

@Deprecated
public interface DateFormatter {
	Date parse(String dateString);

	String format(Date date);
}
