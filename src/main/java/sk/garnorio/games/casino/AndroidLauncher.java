/*
 * Android entry activity that puts platform services into the shared Ref holder, starts the libGDX
 * game and drives Play in-app updates. onCreate fills Ref, calls initialize, then sets up the
 * update manager and a user id based on ANDROID_ID. onResume and checkForUpdates share
 * appUpdateManager, which stays null when setup failed. The activity also rebuilds the Google
 * Billing purchase manager on request.
 */
package sk.garnorio.games.casino;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import sk.garnorio.games.casino.purchases.PurchaseHelper;
import sk.garnorio.games.casino.purchases.PurchaseManagerInitialiser;
import sk.garnorio.games.casino.purchases.PurchaseObserver;
import sk.garnorio.games.casino.utils.NetworkUtils;
import sk.garnorio.games.casino.utils.Ref;

public class AndroidLauncher extends AndroidApplication implements PurchaseManagerInitialiser {

	/**
	 * Kept so the anonymous update listeners can pass this activity to startUpdateFlowForResult.
	 */
	final Activity thisActivity = this;
	private int MY_REQUEST_CODE = 1;
	private AppUpdateManager appUpdateManager;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		
		// The Ref services are filled before initialize, so they are already in place when the
		// game starts.
		Ref.networkUtils = getNetworkUtils();
		Ref.rateGameUtils = new RateGameUtils(this);
		Ref.purchaseManagerInitialiser = this;
		Ref.webLinksUtils = new WebLinksUtilsAndroid(this);
		Ref.notification = new AndroidNotify(new ScheduleClient(this));
		
		initialize(new CasinoGame(), config);

		// Any failure while creating the manager or starting the check leaves appUpdateManager
		// null, which turns off both update paths.
		try {
			appUpdateManager = AppUpdateManagerFactory.create(this);
			checkForUpdates();
		} catch (Exception e) {
			appUpdateManager = null;
		}
		
		String uid = null;
		try {
			uid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			// An ID containing "00000" is reported and dropped; a failure while logging is
			// swallowed so startup goes on.
			if (uid != null && uid.contains("00000")) {
				try {
					Ref.firebase.logCrash("ANDROID_ID cointains 00000: " + uid);
				} catch (Exception e) {
				}
				uid = null;
			}
		} catch (Exception e) {
			Gdx.app.error("AndroidLauncher", "failed to get android id", e);
			try {
				Ref.firebase.logCrash("Get ANDROID_ID exception: " + e.getMessage());
			} catch (Exception e1) {
			}
		}
		// Only a non-blank id replaces Ref.UUID, with "aaa" put in front; otherwise Ref.UUID keeps
		// whatever value it already had.
		if (uid != null && !uid.trim().isEmpty()) {
			Ref.UUID = "aaa" + uid;
		}
	}
	
	private NetworkUtils getNetworkUtils() {
		return new NetworkUtils() {
			@Override
			public boolean isConnectedToNetwork() {
				// Queries the connectivity service on every call, so the answer reflects the
				// current network.
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				return activeNetwork != null && activeNetwork.isConnected();
			}
		};
	}
	
	private void checkForUpdates() {
		if (appUpdateManager != null) {
			Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
			appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
				@Override
				public void onSuccess(AppUpdateInfo appUpdateInfo) {
					// Starts the blocking immediate flow only when an update exists and that flow
					// type is allowed; a send failure is only printed.
					if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
							&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
					) {
						try {
							appUpdateManager.startUpdateFlowForResult(
									appUpdateInfo, AppUpdateType.IMMEDIATE, thisActivity, MY_REQUEST_CODE);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (appUpdateManager != null) {
			appUpdateManager
					.getAppUpdateInfo()
					.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
						@Override
						public void onSuccess(AppUpdateInfo appUpdateInfo) {
							// Restarts an immediate update that is already in progress, so coming
							// back to the app returns the user to the update screen.
							if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
								try {
									appUpdateManager.startUpdateFlowForResult(
											appUpdateInfo, AppUpdateType.IMMEDIATE, thisActivity, MY_REQUEST_CODE);
								} catch (IntentSender.SendIntentException e) {
									e.printStackTrace();
								}
							}
						}
					});
		}
	}
	
	@Override
	public void initPurchaseManager() {
		// Any previous manager is disposed before it is replaced, so repeated calls leave one
		// installed instance.
		PurchaseManagerConfig purchaseManagerConfig = PurchaseHelper.getConfigAndroid();
		if (Ref.purchaseManager != null) {
			Ref.purchaseManager.dispose();
		}
		Ref.purchaseManager = new PurchaseManagerGoogleBilling(this);
		Ref.purchaseManager.install(new PurchaseObserver(), purchaseManagerConfig, true);
	}
}
