// Stand-in for the gdx-fireapp client library: Firebase e-mail/password authentication,
// with the accounts kept in memory by e-mail.
package pl.mk5.gdx.fireapp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import pl.mk5.gdx.fireapp.auth.GdxFirebaseUser;
import pl.mk5.gdx.fireapp.auth.UserInfo;
import pl.mk5.gdx.fireapp.promises.Promise;

/**
 * Calls settle before they return and check neither e-mail format nor password length, unlike
 * Firebase, which answers later and rejects a malformed e-mail or a password under six characters.
 */
public class GdxFIRAuth {
    private static final GdxFIRAuth INSTANCE = new GdxFIRAuth();

    private final Map<String, GdxFirebaseUser> users = new HashMap<>();
    private final Map<String, char[]> passwords = new HashMap<>();
    private GdxFirebaseUser currentUser;

    public static GdxFIRAuth inst() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public synchronized GdxFirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Promise<GdxFirebaseUser> signInWithEmailAndPassword(String email, char[] password) {
        if (!users.containsKey(email)) {
            return Promise.failed("ERROR_USER_NOT_FOUND");
        }
        if (!Arrays.equals(passwords.get(email), password)) {
            return Promise.failed("ERROR_WRONG_PASSWORD");
        }
        currentUser = users.get(email);
        return Promise.succeeded(currentUser);
    }

    public synchronized Promise<GdxFirebaseUser> createUserWithEmailAndPassword(String email, char[] password) {
        if (users.containsKey(email)) {
            return Promise.failed("ERROR_EMAIL_ALREADY_IN_USE");
        }
        currentUser = new GdxFirebaseUser(new UserInfo(UUID.randomUUID().toString(), email));
        users.put(email, currentUser);
        passwords.put(email, password.clone());
        return Promise.succeeded(currentUser);
    }

    public synchronized Promise<Void> signOut() {
        currentUser = null;
        return Promise.succeeded(null);
    }
}
