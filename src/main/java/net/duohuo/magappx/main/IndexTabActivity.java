/*
 * Builds the start screen's tabs. For each of the four names it creates the matching fragment,
 * adds it hidden to the content area and wires up the tab text at the same index in index_tabs,
 * then shows the first tab. selectTab keeps a single current index: it shows that fragment, hides
 * the rest and recolours the tab texts, or it refreshes the fragment when the index is already
 * current. A toUrl extra is followed once the tabs exist, and loading the page config starts last.
 */
package net.duohuo.magappx.main;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The start screen: a row of tabs over their fragments, one shown and the others hidden. Tapping
 * the shown tab again refreshes it.
 */
@SchemeName("mainIndex")
public class IndexTabActivity extends MagBaseActivity {

    /** Tab names, index-paired with the routes of their fragments (the first is the conversations). */
    static final String[] TAB_NAMES = {"消息", "动态", "圈子", "资讯"};
    /**
     * Index 0 has no route because its fragment is built directly.
     */
    static final String[] TAB_ROUTES = {null, "showList", "groupTree", "infolist"};

    @Extra
    String toUrl;
    @BindView(R.id.index_tabs)
    LinearLayout tabsV;
    /**
     * Same length and order as TAB_NAMES; onCreate fills every slot.
     */
    TabFragment[] fragments = new TabFragment[TAB_NAMES.length];
    /**
     * Starts at -1 so the first selectTab(0) switches tabs instead of refreshing.
     */
    int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.activity_index_tab);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_NAMES.length; i++) {
            try {
                // For each other index, the fragment class registered for that route is looked up
                // and instantiated; a missing route or a failed instantiation aborts onCreate with
                // the cause attached.
                fragments[i] = i == 0 ? new ConversationFragment() : (TabFragment) UrlSchemeProxy.urlToFragment(TAB_ROUTES[i]).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Each fragment is added once, hidden, so selectTab only has to flip visibility.
            ft.add(R.id.tab_content, fragments[i]).hide(fragments[i]);
            // The layout must hold at least four TextView children in tab order.
            TextView tab = (TextView) tabsV.getChildAt(i);
            tab.setText(TAB_NAMES[i]);
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        ft.commit();
        selectTab(0);
        if (!TextUtils.isEmpty(toUrl)) {
            UrlScheme.toUrl(this, toUrl);
        }
        Ioc.get(ConfigService.class).loadPage();
    }

    void selectTab(int index) {
        if (index == current) {
            fragments[index].refresh();
            return;
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
            ((TextView) tabsV.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.link : R.color.grey_dark));
        }
        ft.commit();
        current = index;
    }
}
