package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Base of the app's screens. setContentView puts the layout under the navigator bar (unless
 * hasNavigatorBar(false) was called before), binds the views with butterknife, then fills the
 * @Extra, @Inject and @ClickAlpha fields.
 */
public abstract class MagBaseActivity extends Activity {

    private boolean navigatorBar = true;
    private Navigator navigator;
    private View rootView;

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        rootView = view;
        if (navigatorBar) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            View bar = LayoutInflater.from(this).inflate(R.layout.navigator_bar, box, false);
            box.addView(bar);
            box.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            super.setContentView(box);
            navigator = new Navigator(this, bar);
            navigator.setTitle(getTitle());
        } else {
            super.setContentView(view);
        }
        ButterKnife.bind(this);
        Ioc.inject(this, this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigator != null) {
            navigator.setTitle(title);
        }
    }

    public Navigator getNavigator() {
        return navigator;
    }

    /**
     * Called before setContentView: false leaves the navigator bar out.
     */
    public void hasNavigatorBar(boolean has) {
        this.navigatorBar = has;
    }

    /**
     * This build has no swipe-back gesture, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * The layout given to setContentView.
     */
    public View getRootView() {
        return rootView;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.unInject(this);
    }
}
