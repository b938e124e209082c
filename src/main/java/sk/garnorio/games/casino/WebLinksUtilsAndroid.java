/*
 * Opens web pages, store listings and an email draft through Android intents started on the given
 * activity. Each method wraps its intent in a chooser and shows a warning toast when no app can
 * handle it.
 */
package sk.garnorio.games.casino;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.WebLinksUtils;

public class WebLinksUtilsAndroid implements WebLinksUtils {
	
	/**
	 * The activity that starts every chooser intent.
	 */
	Activity activity;
	
	public WebLinksUtilsAndroid(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void showPrivacyPolicy() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.games-studio.example/privacypolicy.html"));
			activity.startActivity(Intent.createChooser(browserIntent,"Open webpage..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "Web browser not found!"));
		}
	}
	
	@Override
	public void showTerms() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.games-studio.example/termsandconditions.html"));
			activity.startActivity(Intent.createChooser(browserIntent,"Open webpage..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "Web browser not found!"));
		}
	}
	
	@Override
	public void showMergePoker() {
		try {
			// MERGE_POKER_PACKAGE_NAME is inherited from WebLinksUtils; the market scheme needs a
			// store app, and without one the toast is shown.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MERGE_POKER_PACKAGE_NAME));
			activity.startActivity(Intent.createChooser(browserIntent,"Open store..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "App store not found!"));
		}
	}
	
	@Override
	public void showSolitaire() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SOLITAIRE_PACKAGE_NAME));
			activity.startActivity(Intent.createChooser(browserIntent,"Open store..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "App store not found!"));
		}
	}
	
	@Override
	public void contactSupport() {
		// After String.format every %% becomes a literal %, which gives encodings such as %20 for
		// a space and %0D%0A for a line break; the single %s takes the Firebase user ID.
		String uri = "mailto:support.casino.android@games-studio.example?subject=American%%20Poker%%20Casino%%20Android%%20Support&body=American%%20Poker%%20Casino%%20Android%%20Support%%20Message%%0D%%0AFUID%%3A%s%%0D%%0A";
		uri = String.format(uri, DataCommon.data.firebaseUserID);
		// The intent is built outside the try; only starting the activity turns a missing handler
		// into a toast.
		Intent browserIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
		try {
			activity.startActivity(Intent.createChooser(browserIntent,"Send email..."));
		} catch (ActivityNotFoundException e) {
			ToastUtils.show(new Toast(ToastSeverity.WARN, "Email client not found!"));
		}
	}
}
