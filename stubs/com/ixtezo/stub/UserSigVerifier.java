// Stand-in for the IM service's user signature (UserSig): the app's server issues it (get_user_sig)
// and the IM SDK stand-in checks it. HMAC-SHA256 of the user id with a fixed secret, hex.
package com.ixtezo.stub;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

public final class UserSigVerifier {

    private static final byte[] SECRET = "im-user-sig-stand-in".getBytes(StandardCharsets.UTF_8);

    private UserSigVerifier() {}

    public static String issue(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder out = new StringBuilder();
            for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(String userId, String sig) {
        return userId != null && sig != null && issue(userId).equals(sig);
    }
}
