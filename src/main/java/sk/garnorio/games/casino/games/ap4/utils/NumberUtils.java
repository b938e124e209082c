/*
 * Formats whole numbers with a space as the thousands separator, so 1234567 becomes "1 234 567".
 */
package sk.garnorio.games.casino.games.ap4.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

	private static DecimalFormat df;

	static {
		// The Locale.US instance is cast to DecimalFormat so that its symbols can be replaced
		// while grouping stays at three digits.
		df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
		DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		dfs.setGroupingSeparator(' ');
		df.setDecimalFormatSymbols(dfs);
	}

	public static String formatNumber(long number) {
		return df.format(number);
	}
	
}
