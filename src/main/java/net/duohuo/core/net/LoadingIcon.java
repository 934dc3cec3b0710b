/*
 * Pairs a view with a flag: loading() sets the flag and shows the view, and stopLoading() clears
 * it and hides the view with GONE, so it takes no layout space; isLoading() only reads the flag.
 */
package net.duohuo.core.net;

import android.view.View;

/**
 * A view shown while something loads.
 */
public class LoadingIcon {

    private final View view;
    private boolean loading;

    public LoadingIcon(View loadingView) {
        this.view = loadingView;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        view.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        loading = false;
        view.setVisibility(View.GONE);
    }
}
