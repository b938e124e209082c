// Stand-in for the gdx-fireapp client library: the account data of a signed-in user.
package pl.mk5.gdx.fireapp.auth;

public class UserInfo {
    private final String uid;
    private final String email;

    public UserInfo(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
