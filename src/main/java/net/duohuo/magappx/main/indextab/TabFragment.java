package net.duohuo.magappx.main.indextab;

import android.app.Fragment;

/**
 * A fragment shown as one tab of the tab screen.
 */
public class TabFragment extends Fragment {

    /**
     * Called when the shown tab is tapped again.
     */
    public void refresh() {
    }
}
