/*
 * No-op handler: logging does nothing, isLoggedIn always returns false, and each login or write
 * just sets the connection state to SYNCED without any network call. It never sets
 * syncedAtStartup, which SpecialDialogsChecker needs before it offers free coins, the lucky wheel
 * or a bet increase.
 */
package sk.garnorio.games.casino.firebase;

import java.util.Map;

import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;

public class FirebaseHandlerDummy implements FirebaseHandlerInterface {

    @Override
    public void logEvent(FirebaseEvent fire, Map<String, Object> params) {

    }

    @Override
    public void logUserProperty(FirebaseUserProperty property, String value) {

    }

    @Override
    public void logCrash(String s) {

    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void loginAsAnonymUser() {
        DataCommon.data.connectionState = ConnectionState.SYNCED;
    }

    @Override
    public void writeData(Long walletInitAmount) {
        DataCommon.data.connectionState = ConnectionState.SYNCED;
    }

    @Override
    public void writeData() {
        DataCommon.data.connectionState = ConnectionState.SYNCED;
    }
}
