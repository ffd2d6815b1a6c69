/*
 * Overrides only nothingPicked: the entry at pickPosition is swapped for what its
 * reBackAppListData returns, and that result goes through the same update that stores and redraws
 * it.
 */
package androidx.base;

/**
 * Like HomeResultCallback, for an entry that holds a local app already: with nothing picked, the
 * server's app comes back.
 */
public class HomeSecondResultCallback extends HomeResultCallback {

    public HomeSecondResultCallback(HomeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void nothingPicked() {
        update(viewModel.activity.appListLayout.appAdapter.getData().get(viewModel.pickPosition).reBackAppListData());
    }
}
