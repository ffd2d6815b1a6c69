/*
 * Every value is kept as a Gson JSON string in the private SharedPreferences file "kt" and parsed
 * afresh on each read; nothing here caches the parsed objects.
 */
package androidx.base;

import android.content.SharedPreferences;
import android.provider.Settings;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.AppListData;
import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.beanry.ReUserBean;
import com.google.gson.Gson;

/**
 * What the app keeps: the init answer, the authorized user, and the local apps put in the home app
 * entries. Each getter's argument is the stored JSON to use when none is kept.
 */
public class kt {

    /**
     * Needs App.a, which App.onCreate sets, so nothing here works before the Application is
     * created.
     */
    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return App.a.getSharedPreferences("kt", 0);
    }

    public static <T> T get(String key, String json, Class<T> type) {
        // A missing key yields the json argument, which is then parsed as if it had been stored.
        // Each call builds its own Gson.
        return new Gson().fromJson(prefs().getString(key, json), type);
    }

    /** Keeps value as JSON; null removes it. */
    public static void put(String key, Object value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // put sees the new value.
        prefs().edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }

    /** The cached init answer. */
    public static InitBean a(String json) {
        return get("init", json, InitBean.class);
    }

    public static void setInit(InitBean init) {
        put("init", init);
    }

    /** The cached user of this device, null when it is not authorized. */
    public static ReUserBean d(String json) {
        return get("user", json, ReUserBean.class);
    }

    public static void setUser(ReUserBean user) {
        put("user", user);
    }

    /** This device's code. */
    public static String e() {
        // Reads Settings.Secure.ANDROID_ID; mu.isVip sends it to the server as the device's code.
        return Settings.Secure.getString(App.a.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The local app put in the home app entry at position, or null. */
    public static AppListData getLocalApp(int position) {
        // Each position has its own key: position 3, for example, is stored under "local3".
        return get("local" + position, "", AppListData.class);
    }

    public static void putLocalApp(int position, AppListData app) {
        put("local" + position, app);
    }
}
