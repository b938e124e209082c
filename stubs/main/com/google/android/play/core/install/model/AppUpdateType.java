// Stand-in for Play Core in-app updates: the kinds of update flow (values as in Play Core).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
