/*
 * Formats numbers with space-separated thousands and derives a superwin amount by scaling a win
 * and rounding it to its leading digit.
 */
package sk.garnorio.games.casino.games.americanpoker90s.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

	/**
	 * The US format is kept, but the static block swaps the grouping separator for a space, so
	 * 1234567 prints as "1 234 567".
	 */
	private static DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
	static {
		final DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
		symbols.setGroupingSeparator(' '); 
		df.setDecimalFormatSymbols(symbols);
	}

	public static String formatNumber(final long number) {
		return df.format(number);
	}
	

	/**
	 * Example: a win of 6 gives pp 192 and min 64; it rounds down to 100, then 200; the gap of 8
	 * is below 64, so the result doubles to 400. A win of 10 gives 300, then 600; the gap of 280
	 * is not below 106, so it returns 600.
	 */
	public static long getSuperwin(final long win) {
		
		final long pp = win * 32;
		final long min = pp/3;
		
		long nn = getRoundedDown(pp);
		nn = getRoundedDown(nn*2);
		
		final long rr = nn - pp;
		if (rr < min)
		{
			nn = nn * 2;
		}

		return nn;
	}


	/**
	 * Keeps only the leading digit: 4567 becomes 4000, and for -456 the sign is left out of the
	 * digit count, so it becomes -400.
	 */
	private static long getRoundedDown(final long win) {
		
		final int stringL = Long.valueOf(win).toString().length();
		int content = stringL-1;
		if (win < 0) content = stringL-2;
		String s = "1";
		for (int i = 0; i<content; i++) s += "0";
		final long ud = Long.parseLong(s);
		return (win/ud)*ud;
	}
}
