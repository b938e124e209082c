/*
 * Formats whole numbers with comma grouping through one shared US-locale DecimalFormat, so 1234567
 * becomes 1,234,567.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {
    /**
     * Built once in the static block and reused by every formatNumber call.
     */
    private static DecimalFormat df;

    static {
        df = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        df.setDecimalFormatSymbols(symbols);
    }

    public static String formatNumber(long number) {
        return df.format(number);
    }
}
