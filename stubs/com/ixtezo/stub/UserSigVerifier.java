// Stand-in for the IM service's user signatures: the backend stand-in issues a sig for a user id,
// the IM stand-in (com.tencent.imsdk.v2.V2TIMManager.login) accepts only a sig issued for that id.
// A sig is the HMAC-SHA256 of the user id under a secret drawn once per process.
package com.ixtezo.stub;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UserSigVerifier {
    private static final byte[] SECRET = new byte[32];

    static {
        new SecureRandom().nextBytes(SECRET);
    }

    private UserSigVerifier() {
    }

    public static String issue(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            byte[] sig = mac.doFinal(userId.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(String userId, String sig) {
        if (userId == null || userId.isEmpty() || sig == null) return false;
        return MessageDigest.isEqual(issue(userId).getBytes(StandardCharsets.UTF_8), sig.getBytes(StandardCharsets.UTF_8));
    }
}
