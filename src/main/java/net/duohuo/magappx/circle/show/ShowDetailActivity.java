/*
 * Shows one content and its comments: onCreate puts a ShowItemDataView in the list header and a
 * LookAllCommentDataView in the footer, starts a DataPageAdapter on the comment list, and
 * separately fetches the content from API.Show.showViewv2. The content response fills the header
 * and the navigator's avatar, name and follow button, and sets author, which the click handlers
 * wait for. onLoadSuccess drives the paging: it chains pages once loadAll is set by the clickAll
 * event, and it scrolls to the comments once when jumpToComment is "true". The event listener is
 * registered under this activity's toString and removed by that key in onDestroy.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A content with its comments, opened by the "showView" scheme: the content as the list header,
 * its comments a page at a time until "查看全部评论" (event clickAll) loads them all. The author
 * can be followed; the bottom bar jumps to the comments or writes one.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.icons)
    FrescoImageView icons;
    @BindView(R.id.navi_back_text)
    TextView textBack;
    @BindView(R.id.attention)
    TextView textAttention;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.manage)
    View manageV;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.navigator_bg)
    int navigatorBg;

    @Extra
    String id;
    /**
     * Compared only to the string "true"; cleared after the first page so the jump happens once.
     */
    @Extra
    String jumpToComment;

    ShowItemDataView headDataView;
    LookAllCommentDataView lookAllCommentDataView;
    DataPageAdapter adapter;
    /**
     * Null until the content request succeeds; onClick and attionV return early while it is null.
     */
    User author;
    /**
     * Set by the clickAll event and never reset here, so once set every later page is fetched in
     * turn.
     */
    boolean loadAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);
        setTitle("详情");
        headDataView = new ShowItemDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // The footer starts without its offer until the first page tells whether more remain.
        lookAllCommentDataView.setData(false);
        listview.addFooterView(lookAllCommentDataView.getRootView());
        // Hides the list's more view; this class asks for later pages itself through adapter.next.
        listview.hideMoreView();
        adapter = new DataPageAdapter(this, API.Show.commentListv2, Comment.class, ShowCommentDataView.class);
        // The content id goes with every page request, so the comments belong to this content.
        adapter.param("content_id", id);
        // Added before next() so the first page's load also reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listview.setAdapter(adapter);
        // Keyed by toString, so onDestroy can remove this instance's listener without touching
        // those of other screens.
        Ioc.get(EventBus.class).registerListener(API.Event.clickAll, toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // loadAll is set before the page is asked for, so onLoadSuccess keeps chaining
                // from this page on.
                loadAll = true;
                adapter.next();
                return super.doInUI(event);
            }
        });
        Net.url(API.Show.showViewv2).param("content_id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The data object is turned back into JSON text and parsed as a ShowItem.
                    ShowItem item = JSON.parseObject(result.getData().toJSONString(), ShowItem.class);
                    item.setReadAll(true);
                    headDataView.setData(item);
                    // Set only on success; a failed request leaves author null and the follow
                    // button unbound.
                    author = item.getUser();
                    icons.loadView(author.getHead(), R.color.image_def, true);
                    naviTitle.setText(author.getName());
                    bindAttention();
                }
            }
        });
    }

    /**
     * Once all comments are asked for, the next page follows each loaded one; the footer offers
     * them all while more are left.
     */
    @Override
    public void onLoadSuccess(Task task, int page) {
        // Example with three pages: page 1 loads with loadAll false, so nothing chains and the
        // footer shows its offer; the event sets loadAll and asks for page 2, whose success asks
        // for page 3, and after page 3 hasMore is false, so chaining stops and the footer hides.
        if (loadAll && adapter.hasMore()) {
            adapter.next();
        }
        lookAllCommentDataView.setData(!loadAll && adapter.hasMore());
        if (page == 1 && "true".equals(jumpToComment)) {
            // Clearing it keeps any later first page from jumping again.
            jumpToComment = null;
            // Once the list has laid out the new rows: its data change resets the position.
            listview.post(new Runnable() {
                @Override
                public void run() {
                    commentLocation();
                }
            });
        }
    }

    private void bindAttention() {
        // The button hides only for the logged-in user's own content; when logged out it always
        // shows.
        boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == author.getUserId();
        textAttention.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Followed shows link-coloured text on white; not followed shows white text on the
        // navigator colour.
        textAttention.setText(author.isIsFans() ? "已关注" : "关注");
        textAttention.setTextColor(author.isIsFans() ? link : white);
        textAttention.setBackgroundColor(author.isIsFans() ? white : navigatorBg);
    }

    /**
     * The author's avatar or name opens their home.
     */
    @OnClick({R.id.icons, R.id.navi_title})
    public void onClick() {
        if (author != null) {
            UrlSchemeProxy.userHome(this).userId(author.getUserId()).go();
        }
    }

    /**
     * Follows the author after login, or stops following.
     */
    @OnClick(R.id.attention)
    public void attionV(View view) {
        if (author == null) {
            return;
        }
        // The request runs only once the user is logged in.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current isIsFans picks the call: true removes the follow, false adds it; the
                // flag flips only on success, and then the button is redrawn.
                Net.url(author.isIsFans() ? API.User.fansRemove : API.User.fansAdd).param("user_id", author.getUserId()).get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            author.setIsFans(!author.isIsFans());
                            bindAttention();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.comment_view)
    public void commentLocation() {
        // Headers come before adapter rows, so the position just after them puts the first comment
        // at the top.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        // The comment screen's answer returns under ShowItemDataViewOld.CODE_COMMENT.
        ShowItemDataViewOld.comment(this, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ShowItemDataViewOld.CODE_COMMENT && resultCode == RESULT_OK) {
            // A successful comment reloads the comment list so the new one appears.
            adapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as at registration; with any other key the listener would keep
        // reaching this finished activity.
        Ioc.get(EventBus.class).unregisterListener(API.Event.clickAll, toString());
    }
}
