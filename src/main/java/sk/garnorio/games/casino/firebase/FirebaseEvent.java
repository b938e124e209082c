/*
 * Analytics event names; FirebaseHandler logs each one under its lowercased constant name.
 */
package sk.garnorio.games.casino.firebase;

public enum FirebaseEvent {

    machine_select, ad_merge_poker, ad_solitaire, returning_user_zero, welcome_user

}
