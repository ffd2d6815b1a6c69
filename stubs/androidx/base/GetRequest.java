// Stand-in for the bundled HTTP library's GET request, on OkHttp: only the members this app calls.
package androidx.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET request with query parameters. {@link #execute} sends it in the background, converts the
 * answer there with the callback's convertResponse, and hands the result to onSuccess on the main
 * thread; with no answer, or one that cannot be converted, the result is null.
 */
public class GetRequest {

    public static final OkHttpClient client = new OkHttpClient();

    public final HttpUrl.Builder url;

    public GetRequest(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public GetRequest params(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public void execute(RequestCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onSuccess(new HttpResponse(null)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object body;
                try (Response r = response) {
                    body = callback.convertResponse(r);
                } catch (Throwable th) {
                    body = null;
                }
                Object converted = body;
                main.post(() -> callback.onSuccess(new HttpResponse(converted)));
            }
        });
    }
}
