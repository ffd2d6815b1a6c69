/*
 * Small text and list helpers used by the click listeners.
 */
package androidx.base;

import android.widget.EditText;

import java.util.List;

public class CommonUtils {

    /** a followed by b. */
    public static String concat(String a, String b) {
        // A null part becomes the text null, as with any Java string concatenation.
        return a + b;
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    /** The element at i, counted from the end when i is negative. */
    public static <T> T elementAt(List<T> list, int i) {
        // With size 5, i = -1 gives index 4; an i below -size, or at size or above, still throws
        // IndexOutOfBoundsException.
        return list.get(i < 0 ? list.size() + i : i);
    }
}
