/*
 * Holds a single PendingIntent in a static field shared across the process.
 */
package sk.garnorio.games.casino;

import android.app.PendingIntent;

public class PendingIntentHolder {
	public static PendingIntent pendingIntent;
}
