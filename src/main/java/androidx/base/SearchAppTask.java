/*
 * A Runnable holding a keyword and a callback; run passes both to ApiClient.searchApps, so results
 * reach the activity only through SearchAppCallback.
 */
package androidx.base;

/**
 * Asks the server for the apps whose name holds the keyword.
 */
public class SearchAppTask implements Runnable {

    public final SearchAppCallback callback;
    public final String keyword;

    public SearchAppTask(SearchAppCallback callback, String keyword) {
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        ApiClient.searchApps(callback, keyword);
    }
}
