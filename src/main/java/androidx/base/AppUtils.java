/*
 * Collects the helpers that the server calls and screens share: request addresses, the AES text
 * cipher used by both encrypt and Decryptor, the answer check and a custom toast. The address and
 * the key both come from string resources read through App.a, so these methods need the
 * application set up first.
 */
package androidx.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import com.github.tvbox.osc.base.App;
import com.yimeng.mjsc.R;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {

    /** Not null and not empty. */
    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** The address of a server call. */
    public static String apiUrl(String name) {
        // name is appended with no separator, so api_url has to carry any trailing slash itself.
        return App.a.getString(R.string.api_url) + name;
    }

    /** The protocol's encryption: AES/ECB/PKCS5Padding with api_key, then Base64. */
    public static String encrypt(String s) {
        // NO_WRAP keeps the result on one line so it fits in a query parameter, and checked cipher
        // errors become an IllegalStateException, so callers need no try.
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(s.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made on every call, so calls share no instance state; AES needs api_key
        // to be 16, 24 or 32 bytes in UTF-8, or init throws.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(App.a.getString(R.string.api_key).getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    /** True for an answer with a body; otherwise a network error toast. */
    public static boolean checkResponse(HttpResponse response, Context context) {
        // A null response, a body that is not a String, and empty text all count as failure.
        if (response != null && response.body instanceof String && isNotEmpty((String) response.body)) {
            return true;
        }
        toast(context, "网络连接失败，请稍后重试", R.drawable.toast_smile);
        return false;
    }

    /** A toast of text with that icon. */
    public static void toast(Context context, String text, int drawable) {
        TextView view = new TextView(context);
        view.setText(text);
        // The padding values are raw pixels, not density-independent units.
        view.setPadding(24, 16, 24, 16);
        view.setBackgroundColor(0xE0333333);
        view.setTextColor(0xFFFFFFFF);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        view.setCompoundDrawablePadding(12);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
