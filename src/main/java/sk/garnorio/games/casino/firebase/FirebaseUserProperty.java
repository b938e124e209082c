/*
 * Keys for logUserProperty; the enum declares no constants.
 */
package sk.garnorio.games.casino.firebase;

public enum FirebaseUserProperty {

    ;

}
