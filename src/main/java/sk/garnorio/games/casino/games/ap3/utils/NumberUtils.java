/*
 * Formats whole numbers in US style with spaces in place of commas as the thousands separator.
 */
package sk.garnorio.games.casino.games.ap3.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

	private static DecimalFormat df;

	static {
		final NumberFormat instance = NumberFormat.getInstance(Locale.US);
		df = (DecimalFormat) instance;

		// getDecimalFormatSymbols returns a copy, so the changed symbols take effect only once
		// they are set back on the format.
		final DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
		symbols.setGroupingSeparator(' ');
		df.setDecimalFormatSymbols(symbols);
	}

	public static String formatNumber(long number){
		// For example, 1234567 becomes "1 234 567".
		return df.format(number);
	}

}
