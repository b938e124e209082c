/*
 * Builds a view intent on the market details URI for PACKAGE_NAME and starts it through a chooser
 * titled "Open store...". If no activity can be started, it shows a warning toast and does not
 * fail.
 */
package sk.garnorio.games.casino;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AbstractRateGameUtils;

/**
 * Opens this game's store page through a chooser, in the same way as WebLinksUtilsAndroid.
 */
public class RateGameUtils extends AbstractRateGameUtils {
	
	Activity activity;
	
	public RateGameUtils(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void showRateGame() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME));
			activity.startActivity(Intent.createChooser(browserIntent,"Open store..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "App store not found!"));
		}
	}
}
