/*
 * A user of the API stand-in, known by the token it got at login.
 */
package stubs.server;

public class User {
    public final String uid;
    public final String countryCode;
    public final String mobile;
    public String token;

    User(String uid, String countryCode, String mobile) {
        this.uid = uid;
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    /** Whether the user has a study-abroad record. */
    public boolean hasStudyAbroad() {
        return false;
    }

    public String mask() {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
