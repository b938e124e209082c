package sk.garnorio.games.casino.firebase;

import java.util.Map;

public interface FirebaseHandlerInterface {

    void logEvent(FirebaseEvent fire, Map<String, Object> params);

    void logUserProperty(FirebaseUserProperty property, String value);

    void logCrash(String caption);

    boolean isLoggedIn();

    void loginAsAnonymUser();

    //null for load from local storage
    void writeData(Long walletInitAmount);

    //write stored in local storage
    void writeData();
}
