/*
 * Every endpoint call runs through one shared flow. The named wrappers pass a result type, an
 * endpoint name and name/value pairs to get, which builds the request, sends it and reads the
 * reply in the request's callback. The reply text is decrypted with Decryptor and parsed as a JSON
 * object, and its code picks between onSuccess, with msg converted by Gson into the requested
 * type, and onError, with msg as text. Every failure before the code is read ends in
 * onError(null), so callers can tell a server refusal from a lost answer.
 */
package androidx.base;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.beanry.InitBean;
import com.github.tvbox.osc.beanry.ReUserBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * One call per server endpoint. Each is a GET with t and sign, like HomeTopLayout.getNotice(); the
 * encrypted answer {"code":200,"msg":...} gives msg to the callback, any other code is a refusal.
 */
public class ApiClient {

    /**
     * Built once from an anonymous TypeToken so that Gson keeps the List<HomeListBean> element
     * type; getAppList, searchApps and getEncryptionApps share it.
     */
    public static final Type APPS = new TypeToken<List<HomeListBean>>() {}.getType();

    public static void getInit(ApiCallback<InitBean.MsgDTO> callback) {
        get(callback, InitBean.MsgDTO.class, "init");
    }

    /** msg has the image addresses rwm and rwm1. */
    public static void getRwm(ApiCallback<Map<String, String>> callback) {
        get(callback, new TypeToken<Map<String, String>>() {}.getType(), "rwm");
    }

    public static void getHome(ApiCallback<HomeConfig> callback) {
        get(callback, HomeConfig.class, "home");
    }

    public static void getClassificationList(ApiCallback<List<ClassificationListBean>> callback) {
        get(callback, new TypeToken<List<ClassificationListBean>>() {}.getType(), "classification");
    }

    /** The apps of a category, or of an exclusive code. */
    public static void getAppList(ApiCallback<List<HomeListBean>> callback, String id) {
        get(callback, APPS, "applist", "id", id);
    }

    /** The apps without a password whose name holds the keyword. */
    public static void searchApps(ApiCallback<List<HomeListBean>> callback, String keyword) {
        get(callback, APPS, "search", "kw", keyword);
    }

    /** The apps whose password is the keyword. */
    public static void getEncryptionApps(ApiCallback<List<HomeListBean>> callback, String keyword) {
        get(callback, APPS, "encryption", "kw", keyword);
    }

    /** The user of an authorized device; a refusal otherwise. */
    public static void getVip(ApiCallback<ReUserBean.MsgDTO> callback, String mac) {
        get(callback, ReUserBean.MsgDTO.class, "vip", "mac", mac);
    }

    /**
     * params are read as name/value pairs, so get(cb, APPS, "search", "kw", "tv") adds kw=tv; an
     * odd count throws ArrayIndexOutOfBoundsException at params[i + 1].
     */
    public static <T> void get(ApiCallback<T> callback, Type type, String name, String... params) {
        // t is the current time in whole seconds, not in milliseconds.
        long t = System.currentTimeMillis() / 1000;
        GetRequest request = new GetRequest(AppUtils.apiUrl(name)).params("t", t).params("sign", AppUtils.encrypt("null"));
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        request.execute(new RequestCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                // checkResponse has already shown the network toast, so the callback only gets
                // null.
                if (!AppUtils.checkResponse(response, App.a)) {
                    callback.onError(null);
                    return;
                }
                JsonObject answer;
                int code;
                // A failed decryption gives null, and a null, non-JSON or non-object answer, or
                // one with no code, throws a RuntimeException that ends here.
                try {
                    answer = JsonParser.parseString(Decryptor.decrypt((String) response.body)).getAsJsonObject();
                    code = answer.get("code").getAsInt();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    callback.onError(null);
                    return;
                }
                if (code != 200) {
                    callback.onError(answer.get("msg").getAsString());
                    return;
                }
                // Gson converts msg straight from the parsed tree into type, so msg may be an
                // object, a list or a map, depending on the endpoint.
                callback.onSuccess(new Gson().fromJson(answer.get("msg"), type));
            }

            // The body is read in full as text, which checkResponse and the String cast in
            // onSuccess expect.
            @Override
            public Object convertResponse(Response response) throws Throwable {
                return response.body().string();
            }
        });
    }
}
