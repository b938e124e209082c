/*
 * Connects the game to Firebase for analytics, crash logging, email/password sign-in with the
 * stored anonymous login, and syncing one wallet row per user. loginAsAnonymUser signs in, or
 * creates the account if sign-in fails, and then calls syncData. syncData reads the row and adopts
 * the remote wallet when its timestamp is newer than the local one; otherwise it pushes local data
 * through writeData. Progress goes into DataCommon.data.connectionState, and the syncedAtStartup
 * and firstInitSync flags and SpecialDialogsChecker.showWelcomeDialog feed the dialog checker.
 * Database paths are built from the signed-in user, so getDD is reached only after a login check
 * or a successful sign-in.
 */
package sk.garnorio.games.casino.firebase;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.util.HashMap;
import java.util.Map;

import pl.mk5.gdx.fireapp.GdxFIRAnalytics;
import pl.mk5.gdx.fireapp.GdxFIRApp;
import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRCrash;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import pl.mk5.gdx.fireapp.auth.GdxFirebaseUser;
import pl.mk5.gdx.fireapp.distributions.DatabaseDistribution;
import pl.mk5.gdx.fireapp.functional.BiConsumer;
import pl.mk5.gdx.fireapp.functional.Consumer;
import pl.mk5.gdx.fireapp.promises.Promise;

import sk.garnorio.games.casino.dialogs.SpecialDialogsChecker;
import sk.garnorio.games.casino.dialogs.WelcomeDialogVersion;
import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.Vars;

public class FirebaseHandler implements FirebaseHandlerInterface {
    /**
     * Top-level database node, set once in the constructor, which keeps iOS users and users on
     * every other platform in separate subtrees.
     */
    private final String FIREBASE_DB;

    public FirebaseHandler() {
        // Firebase app and crash reporting are initialised here, before any other method can use
        // them.
        GdxFIRApp.inst().configure();
        GdxFIRCrash.inst().initialize();
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            FIREBASE_DB = "ios";
        } else {
            FIREBASE_DB = "prod";
        }
    }

    @Override
    public void logEvent(FirebaseEvent fire, Map<String, Object> params) {
        // Constants are already lowercase, so machine_select is sent unchanged. Null params reach
        // the analytics call as a null map.
        GdxFIRAnalytics.inst().logEvent(fire.name().toLowerCase(), createMap(params));
    }

    @Override
    public void logUserProperty(FirebaseUserProperty property, String value) {
        // The property name is used as declared, without the lowercasing applied to event names.
        GdxFIRAnalytics.inst().setUserProperty(property.name(), value);
    }

    @Override
    public void logCrash(String caption) {
        GdxFIRCrash.inst().log(caption);
    }

    /**
     * Turns event parameters into the string map that the analytics call takes. Only Long,
     * Integer, String and Boolean values are kept; any other type, or a null value, is left out.
     * For example, {coins: 500L, vip: true, ratio: 1.5} becomes {coins: "500", vip: "true"}. A
     * null map gives null, not an empty map.
     */
    private Map<String, String> createMap(Map<String, Object> params) {
        if (params == null) {
            return null;
        }

        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Long) {
                map.put(entry.getKey(), String.valueOf(((Long) entry.getValue())));
            } else if (entry.getValue() instanceof Integer) {
                map.put(entry.getKey(), String.valueOf(((Integer) entry.getValue())));
            } else if (entry.getValue() instanceof String) {
                map.put(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                map.put(entry.getKey(), String.valueOf((Boolean) entry.getValue()));
            }
        }
        return map;
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means only that Firebase holds a current user, whatever its email.
        GdxFirebaseUser currentUser = GdxFIRAuth.inst().getCurrentUser();
        return currentUser != null;
    }

    @Override
    public void loginAsAnonymUser() {
        Gdx.app.log("FirHan", "loginAsAnonymUser()");
        // No authentication happens before the terms are accepted, and the connection state is
        // left unchanged.
        if (!DataCommon.data.privacyPolicyOK) {
            Gdx.app.log("FirHan", "privacy policy not OK, no login yet");
            return;
        }
        // Cleared so that the startup-gated dialogs wait until this login's sync succeeds again.
        DataCommon.data.syncedAtStartup = false;
        DataCommon.data.connectionState = ConnectionState.AUTHENTICATION;
        GdxFirebaseUser currentUser = GdxFIRAuth.inst().getCurrentUser();
        if (currentUser == null) {
            // Without a cached user, signing in needs the network; offline leaves no user ID.
            if (!Ref.networkUtils.isConnectedToNetwork()) {
                Gdx.app.log("FirHan", "no network");
                DataCommon.data.connectionState = ConnectionState.OFFLINE;
                DataCommon.data.firebaseUserID = null;
                return;
            }
            Gdx.app.log("FirHan", "signInWithEmailAndPassword email: " + DataCommon.data.loginAnonymous);
            Promise<GdxFirebaseUser> response = GdxFIRAuth.inst().signInWithEmailAndPassword(DataCommon.data.loginAnonymous,
                    "ANONYMOUS_PASSWORD_PLACEHOLDER".toCharArray());
            // On success it stores the uid and turns off offline persistence and keep-synced for
            // the user node before reading the row.
            response
                    .then(new Consumer<GdxFirebaseUser>() {
                        @Override
                        public void accept(GdxFirebaseUser value) {
                            Gdx.app.log("FirHan", "signInWithEmailAndPassword success");
                            DataCommon.data.firebaseUserID = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
                            GdxFIRDatabase.inst().setPersistenceEnabled(false);
                            getDD().keepSynced(false);
                            syncData();
                        }
                    });
            // Any sign-in failure, whatever its code, is treated as a missing account, and an
            // account is created with the same credentials. If creation also fails, the state
            // becomes ERROR and the message goes to the crash log.
            response.fail(new BiConsumer<String, Throwable>() {
                @Override
                public void accept(String code, Throwable throwable) {
                    Gdx.app.log("FirHan", "signInWithEmailAndPassword fail");
                    Promise<GdxFirebaseUser> response2 = GdxFIRAuth.inst().createUserWithEmailAndPassword
                            (DataCommon.data.loginAnonymous,
                                    "ANONYMOUS_PASSWORD_PLACEHOLDER".toCharArray());
                    response2
                            .then(new Consumer<GdxFirebaseUser>() {
                                @Override
                                public void accept(GdxFirebaseUser value) {
                                    Gdx.app.log("FirHan", "createUserWithEmailAndPassword success: " + DataCommon.data.loginAnonymous +
                                            " >> " +
                                            GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid());
                                    DataCommon.data.firebaseUserID = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
                                    GdxFIRDatabase.inst().setPersistenceEnabled(false);
                                    getDD().keepSynced(false);
                                    syncData();
                                }
                            });
                    response2
                            .fail(new BiConsumer<String, Throwable>() {
                                @Override
                                public void accept(String code, Throwable throwable) {
                                    DataCommon.data.connectionState = ConnectionState.ERROR;
                                    Gdx.app.log("FirHan", "createUserWithEmailAndPassword fail: " + DataCommon.data.loginAnonymous);
                                    DataCommon.data.firebaseUserID = null;
                                    logCrash(throwable.getMessage());
                                }
                            });
                }
            });
        } else {
            Gdx.app.log("FirHan", "loginAsAnonymUser() user already logged in");
            // When the cached user's email differs from the stored login, the cached user wins.
            // The mismatch is logged with both values first, then the local login is overwritten
            // with the cached email.
            if (!currentUser.getUserInfo().getEmail().equals(DataCommon.data.loginAnonymous)) {
                String message = "logged user email [" + currentUser.getUserInfo().getEmail()
                        + "] != local [" + DataCommon.data.loginAnonymous + "]";
                Gdx.app.error("FirHan", message);
                logCrash(message);
                DataCommon.data.loginAnonymous = currentUser.getUserInfo().getEmail();
            }
            // An existing session goes straight to syncing without signing in again.
            DataCommon.data.firebaseUserID = currentUser.getUserInfo().getUid();
            syncData();
        }
    }

    /**
     * Signs out and only logs the outcome; the connection state and the stored user ID are not
     * changed.
     */
    public void logout() {
        GdxFIRAuth.inst().signOut().
                // react to success
                then(new Consumer<Void>() {
                    @Override
                    public void accept(Void value) {
                        Gdx.app.log("FirHan", "logout() OK");
                    }
                }).
                // react to failure
                fail(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String errorCode, Throwable throwable) {
                        Gdx.app.log("FirHan", "logout() fail");
                        Gdx.app.error("LOGOUT", errorCode, throwable);
                    }
                });
    }

    private void syncData() {
        DataCommon.data.connectionState = ConnectionState.DATA_SYNC;
        Gdx.app.log("FirHan", "syncData()");
        // The user is checked before the network here, while writeData checks in the opposite
        // order; both leave without touching the database.
        if (!isLoggedIn()) {
            Gdx.app.error("FirHan", "unable to sync data, user is not logged in");
            DataCommon.data.connectionState = ConnectionState.ERROR;
            return;
        }
        if (!Ref.networkUtils.isConnectedToNetwork()) {
            Gdx.app.log("FirHan", "no network");
            DataCommon.data.connectionState = ConnectionState.OFFLINE;
            return;
        }

        // Reads the user's whole row into a FireUserDBRow; a null value means the row does not
        // exist.
        Promise<FireUserDBRow> zultaty = getDD().readValue(FireUserDBRow.class);
        zultaty.
                then(new Consumer<FireUserDBRow>() {
                    @Override
                    public void accept(FireUserDBRow value) {
                        if (value == null) {
                            // New user: if the local wallet is below COINS_INIT_AMOUNT, the
                            // initial amount is written and applied locally once the write
                            // succeeds; otherwise the current wallet is uploaded. Each case picks
                            // its own welcome version.
                            if (DataCommon.data.getWallet() < Vars.COINS_INIT_AMOUNT) {
                                Gdx.app.log("FirHan", "syncData() firebase user data do not exist, wallet < init amount");
                                writeData(Vars.COINS_INIT_AMOUNT);
                                SpecialDialogsChecker.showWelcomeDialog = WelcomeDialogVersion.NEW_USER_INIT_AMOUNT;
                            } else {
                                Gdx.app.log("FirHan", "syncData() firebase user data do not exist, wallet >= init amount");
                                writeData();
                                SpecialDialogsChecker.showWelcomeDialog = WelcomeDialogVersion.NEW_USER_CURRENT_AMOUNT;
                            }
                            // The welcome version is set at once, but syncedAtStartup becomes true
                            // only when the write succeeds.
                            return;
                        }
                        Gdx.app.log("FirHan", "syncData() user data loaded t:" + value.getT() + "; w:" + value.getW());
                        // The string field s is preferred: "s_12345" gives 12345. An unparsable s
                        // gives null rather than falling back to t, and then local data is written
                        // over the row.
                        Long firebaseTime;
                        if (value.getS() != null) {
                            try {
                                firebaseTime = Long.parseLong(value.getS().replaceFirst("s_", ""));
                            } catch (NumberFormatException e) {
                                Gdx.app.error("FirHan", "NumberFormatException " + e.getMessage(), e);
                                firebaseTime = null;
                            }
                        } else if (value.getT() != null) {
                            firebaseTime = value.getT();
                        } else {
                            firebaseTime = null;
                        }
                        if (firebaseTime != null) {
                            // The remote time is recorded even when the local data turns out to be
                            // newer.
                            DataCommon.data.lastFirebaseLoadedTime = firebaseTime;
                            // Example: remote 2000 against local 1500 adopts the remote wallet,
                            // while an equal or older remote time is overwritten by local data.
                            if (firebaseTime > DataCommon.data.persistenceTimestamp) {
                                Gdx.app.log("FirHan", "syncData() firebase time is greater then local " + DataCommon.data.persistenceTimestamp);
                                // A missing or negative remote wallet is clamped to 0 before it is
                                // applied.
                                if (value.getW() == null || value.getW() < 0) {
                                    value.setW(0L);
                                }
                                // The OLD_USER welcome is shown only if no sync has completed
                                // before, since firstInitSync is set right after.
                                if (!DataCommon.data.firstInitSync) {
                                    SpecialDialogsChecker.showWelcomeDialog = WelcomeDialogVersion.OLD_USER;
                                }
                                DataCommon.data.setWallet(value.getW());
                                DataCommon.data.firstInitSync = true;
                                DataCommon.data.syncedAtStartup = true;
                                DataCommon.data.connectionState = ConnectionState.SYNCED;
                                Gdx.app.log("FirHan", "syncData() persist firebase data to local storage");
                            } else {
                                Gdx.app.log("FirHan", "syncData() local data are fresher");
                                writeData();
                            }
                        } else {
                            Gdx.app.log("FirHan", "syncData() time is null");
                            writeData();
                        }
                    }
                });
        zultaty.
                fail(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) {
                        // A failed read leaves syncedAtStartup false, so the startup-gated dialogs
                        // stay hidden.
                        DataCommon.data.connectionState = ConnectionState.ERROR;
                        Gdx.app.log("FirHan", "syncData() fail");
                        logCrash(throwable.getMessage());
                    }
                });
    }

    @Override
    public void writeData() {
        // A null amount makes the write take the wallet from local data.
        writeData(null);
    }

    @Override
    public void writeData(final Long walletInitAmount) {
        Gdx.app.log("FirHan", "writeData()");
        DataCommon.data.connectionState = ConnectionState.WRITE_DATA;

        if (!Ref.networkUtils.isConnectedToNetwork()) {
            Gdx.app.log("FirHan", "writeData() no network");
            DataCommon.data.connectionState = ConnectionState.OFFLINE;
            return;
        }
        if (!isLoggedIn()) {
            Gdx.app.error("FirHan", "writeData() user is not logged in");
            DataCommon.data.connectionState = ConnectionState.ERROR;
            return;
        }

        final long walletFinalAmount;
        // Only a positive amount overrides the local wallet; null, 0 and negative amounts all fall
        // back to it. For example, writeData(0L) uploads the local wallet.
        if (walletInitAmount != null && walletInitAmount > 0) {
            walletFinalAmount = walletInitAmount;
            Gdx.app.log("FirHan", "writeData wallet init amount: " + walletFinalAmount);
        } else {
            walletFinalAmount = DataCommon.data.getWallet();
            Gdx.app.log("FirHan", "writeData wallet from local: " + walletFinalAmount);
        }

        FireUserDBRow fir = new FireUserDBRow();
        fir.setW(walletFinalAmount);

        final long currentTimeMillis = System.currentTimeMillis();
        // t is cleared and s is written in the "s_<millis>" form that syncData parses, so readers
        // take the time from s.
        fir.setT(null);
        fir.setS("s_" + currentTimeMillis);

        // setValue replaces the whole row at the user's node.
        Promise<Void> zultaty = getDD().setValue(fir);
        zultaty.
                then(new Consumer<Void>() {
                    @Override
                    public void accept(Void value) {
                        // Local state changes only after the server confirms. The wallet takes the
                        // written amount, and lastFirebaseLoadedTime takes the same timestamp that
                        // was stored in s.
                        DataCommon.data.setWallet(walletFinalAmount);
                        DataCommon.data.firstInitSync = true;
                        DataCommon.data.syncedAtStartup = true;
                        DataCommon.data.connectionState = ConnectionState.SYNCED;
                        DataCommon.data.lastFirebaseLoadedTime = currentTimeMillis;
                        Gdx.app.log("FirHan", "writeData() success");
                    }
                });
        zultaty.
                fail(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) {
                        // On failure the local wallet is left unchanged and only the state and
                        // crash log are updated.
                        DataCommon.data.connectionState = ConnectionState.ERROR;
                        Gdx.app.log("FirHan", "writeData() fail");
                        logCrash(throwable.getMessage());
                    }
                });
    }

    private DatabaseDistribution getDD() {
        // Gives paths such as "/prod/users/<uid>" or "/ios/users/<uid>".
        return GdxFIRDatabase.inst().inReference("/" + FIREBASE_DB + "/users/" + getUID());
    }

    private String getUID() {
        // Reads the current user without a null check, so callers reach this only after isLoggedIn
        // or inside a sign-in success callback.
        return GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
    }

}
