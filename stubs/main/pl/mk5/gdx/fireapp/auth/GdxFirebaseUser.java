// Stand-in for the gdx-fireapp client library: a Firebase user account.
package pl.mk5.gdx.fireapp.auth;

public class GdxFirebaseUser {
    private final UserInfo userInfo;

    public GdxFirebaseUser(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
