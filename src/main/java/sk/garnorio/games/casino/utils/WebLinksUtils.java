/*
 * Declares the platform actions that open the terms, the privacy policy, two other games' pages
 * and support contact, with the package names and URLs they use.
 */
package sk.garnorio.games.casino.utils;

public interface WebLinksUtils {

    String SOLITAIRE_PACKAGE_NAME = "com.example.solitaire";
    String MERGE_POKER_PACKAGE_NAME = "com.example.mergepoker";

    String TERMS_URL = "http://www.gamestudio.example/termsandconditions.html";
    String PRIVACY_POLICY_URL = "http://www.gamestudio.example/privacypolicy.html";

    String MERGE_POKER_IOS_URL = "http://itunes.apple.com/app/idMERGE_POKER_APP_ID";
    String SOLITAIRE_IOS_URL = "http://itunes.apple.com/app/idSOLITAIRE_APP_ID";

    void showTerms();
    void showPrivacyPolicy();
    void showMergePoker();
    void showSolitaire();
    void contactSupport();
}
