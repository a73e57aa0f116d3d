package com.fenbetor.library.util.aes;

import android.util.Base64;

import com.lorvivan.homesignuser.constant.Constant;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Puts parameters into a page URL encrypted: the parameters as a JSON object (UTF-8) are
 * encrypted with AES/ECB/PKCS5Padding under Constant.KEY_AES (its UTF-8 bytes, zero-padded or
 * cut to 16 bytes), Base64-encoded (no line breaks), URL-encoded (UTF-8), and put in the
 * template's %1$s slot.
 */
public class EncodeUtil {

    public static String encodeParams(String templateUrl, HashMap<String, String> params) {
        Charset utf8 = Charset.forName("UTF-8");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = Arrays.copyOf(Constant.KEY_AES.getBytes(utf8), 16);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] encrypted = cipher.doFinal(new JSONObject(params).toString().getBytes(utf8));
            String p = URLEncoder.encode(Base64.encodeToString(encrypted, Base64.NO_WRAP), "UTF-8");
            return String.format(templateUrl, p);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // AES and UTF-8 are part of every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
