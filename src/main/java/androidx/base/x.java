package androidx.base;

import android.widget.EditText;

import java.util.List;

public class x {

    /** a followed by b. */
    public static String h(String a, String b) {
        return a + b;
    }

    public static String H(EditText editText) {
        return editText.getText().toString();
    }

    /** The element at i, counted from the end when i is negative. */
    public static <T> T E(List<T> list, int i) {
        return list.get(i < 0 ? list.size() + i : i);
    }
}
