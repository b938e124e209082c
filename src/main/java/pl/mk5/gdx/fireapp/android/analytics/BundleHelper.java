/*
 * Stores a numeric string in a Bundle under the first type that parses it, trying int, long,
 * double, then float; a value that no type accepts raises IllegalArgumentException.
 */
package pl.mk5.gdx.fireapp.android.analytics;

import android.os.Bundle;

class BundleHelper {
	
	private BundleHelper() { }
	
	static void putNumberParam(Bundle bundle, String key, String value) {
		String[] typesToTry = new String[] {"int", "long", "double", "float"};
		for (String type : typesToTry) {
			try {
				// Tries follow array order, so double comes before float: "3f" fails int and long,
				// skips double because of the f, then parses as a float.
				if (type.equals(typesToTry[0]) && ! value.toLowerCase().endsWith("l")) {
					bundle.putInt(key, Integer.parseInt(value));
				} else if (type.equals(typesToTry[1])) {
					if (value.toLowerCase().endsWith("l")) {
						value = value.substring(0, value.length() - 1);
					}
					bundle.putLong(key, Long.parseLong(value));
				} else if (type.equals(typesToTry[3])) {
					bundle.putFloat(key, Float.parseFloat(value));
				} else if (type.equals(typesToTry[2]) && ! value.toLowerCase().endsWith("f")) {
					bundle.putDouble(key, Double.parseDouble(value));
				} else {
					continue;
				}
				return;
			} catch (NumberFormatException ignored) { }
		}
		
		throw new IllegalArgumentException();
	}
}
