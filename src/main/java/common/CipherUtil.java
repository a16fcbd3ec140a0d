/*
 * Checks an RSA signature over the UTF-8 bytes of a string and reports the result as a boolean. It
 * never throws.
 */
package common;

import android.text.TextUtils;
import android.util.Base64;

import com.quavoto.plugins.utils.LogHelper;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies purchase signatures: SHA256withRSA, Base64 signature, Base64 X.509 public key.
 */
public class CipherUtil {

    private static final String SIGN_ALGORITHMS = "SHA256WithRSA";

    public static boolean doCheck(String content, String sign, String publicKey) {
        // Empty content passes this guard and is still verified; only a null content is refused
        // here.
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(sign) || content == null) {
            LogHelper.printE("doCheck: no content, signature or public key");
            return false;
        }
        try {
            // Base64.DEFAULT decoding accepts standard Base64 text, as the tests produce with
            // java.util.Base64's encoder.
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            LogHelper.printE("doCheck: " + e);
            return false;
        }
    }
}
