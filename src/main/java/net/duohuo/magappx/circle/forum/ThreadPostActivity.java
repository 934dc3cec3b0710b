/*
 * Posts a forum thread and manages its draft. onCreate wires the sort toggle, restores the title
 * and text of the draft with id draftid, and fetches the circle from the thread list endpoint to
 * build the sort picker. sortId and name are shared by the picker, the post request and the saved
 * draft. post() sends the thread only after the title, body and picture-upload checks all pass.
 * Both the navigation back button and the system back button go through naviBackClick, which
 * offers to save a draft or to give up.
 */
package net.duohuo.magappx.circle.forum;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * Posts a forum thread: a sort picked from the circle's sorts, a title and a body of text and
 * pictures, with faces and "@" a user. Leaving with a title or text offers to keep it as a draft
 * (without its pictures); a long "draftid" opens a kept draft, which a successful post deletes.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends MagBaseActivity {
    /**
     * Sent as "circle_id" when loading the sorts and when posting, and stored in a saved draft.
     */
    @Extra
    String circleId;
    @Extra
    String fid;
    /**
     * Starts as the extra and is replaced when a sort is tapped. markSort compares it with each
     * sort view's string tag, and post() sends it as "sort_id".
     */
    @Extra
    String sortId;
    /**
     * The label shown before a sort is picked. It is overwritten by the picked sort's name and
     * stored in a saved draft.
     */
    @Extra(def = "选择分类")
    String name;
    /**
     * -1 when the intent has no "draftid". The same value is used to look up the draft, as the id
     * of a saved draft, and for the delete after a successful post.
     */
    long draftid;

    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.blank)
    View blankV;
    @BindView(R.id.classify)
    LinearLayout classifyV;
    @BindView(R.id.post_layout)
    LinearLayout postLayoutV;
    @BindView(R.id.face)
    View faceV;
    @BindView(R.id.scroll_item)
    ScrollView scrollView;
    @BindView(R.id.title_blank)
    View titleBlankV;
    @BindView(R.id.tool_icon_add)
    View toolIconAddV;
    @BindView(R.id.arrow)
    ImageView arrowV;
    @BindView(R.id.rich_content_box)
    RichContentEditBox richContentBox;
    /**
     * grey_dark and white are swapped between text and background by markSort to mark the picked
     * sort.
     */
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.white)
    int white;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thread_post_activity);
        setTitle("发帖");
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        ((TextView) findViewById(R.id.classify_name)).setText(name);
        classifyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort box opens when it is not visible and closes otherwise. The arrow turns
                // 180 degrees while the box is open.
                boolean open = sortBox.getVisibility() != View.VISIBLE;
                sortBox.setVisibility(open ? View.VISIBLE : View.GONE);
                arrowV.setRotation(open ? 180 : 0);
            }
        });
        facelayout.setShowPost(true);
        draftid = getIntent().getLongExtra("draftid", -1);
        // Only the title and the body text are restored from a matching draft. Its sort and name
        // are not read back, so the sort shown still comes from the extras.
        for (DraftBean draft : Ioc.get(DhDB.class).queryList(DraftBean.class, "id=?", "" + draftid)) {
            titleV.setText(draft.getTitle());
            richContentBox.getEditText().setText(draft.getContent());
        }
        // The thread list request is made only for its "circle" object, without a progress
        // indicator. Sorts are shown only when the result succeeds and circle, sorts and types are
        // all non-null; otherwise the picker is left as laid out.
        Net.url(API.Forum.thread_list).param("circle_id", circleId).param("fid", fid).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                ThreadCircle circle = result.success() ? result.json().getObject("circle", ThreadCircle.class) : null;
                if (circle != null && circle.getSorts() != null && circle.getSorts().getTypes() != null) {
                    showSorts(circle.getSorts().getTypes());
                }
            }
        });
    }

    /**
     * Adds one tappable TextView per type. The view is tagged with the type id as a string so
     * markSort can compare it with sortId; for example, id 5 gives tag "5", and tapping that view
     * sets sortId to "5".
     */
    private void showSorts(List<ThreadCircle.SortsBean.TypesBeanXX> types) {
        for (final ThreadCircle.SortsBean.TypesBeanXX type : types) {
            TextView sortV = new TextView(this);
            sortV.setText(type.getName());
            sortV.setTag("" + type.getId());
            int pad = IUtil.dip2px(this, 12);
            sortV.setPadding(pad, pad, pad, pad);
            sortV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap records the sort for the post and the draft, relabels the classify
                    // row, recolours every sort, and closes the box.
                    sortId = "" + type.getId();
                    name = type.getName();
                    ((TextView) findViewById(R.id.classify_name)).setText(type.getName());
                    markSort();
                    sortBox.setVisibility(View.GONE);
                    arrowV.setRotation(0);
                }
            });
            sortBox.addView(sortV);
        }
        // With an empty type list the whole classify row is hidden, so no sort can be chosen.
        classifyV.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        // Colours the initial sortId from the extras, if it matches one of the new views.
        markSort();
    }

    /**
     * The picked sort in white on dark, the others the other way round.
     */
    private void markSort() {
        for (int i = 0; i < sortBox.getChildCount(); i++) {
            TextView sortV = (TextView) sortBox.getChildAt(i);
            // A null sortId matches no tag, so then every sort stays unpicked.
            boolean picked = sortV.getTag().equals(sortId);
            sortV.setTextColor(picked ? white : grey_dark);
            sortV.setBackgroundColor(picked ? grey_dark : white);
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and sends nothing.
     * Every server reply shows its message. Only a successful reply deletes the draft and closes
     * the screen.
     */
    private void post() {
        JSONArray content = richContentBox.getContent();
        if (TextUtils.isEmpty(titleV.getText())) {
            showToast("请输入标题");
        } else if (content.isEmpty()) {
            showToast("请输入内容");
        } else if (!richContentBox.isUploaded()) {
            showToast("图片上传中…请稍后");
        } else {
            Net.url(API.Forum.thread_post).param("circle_id", circleId).param("fid", fid).param("sort_id", sortId)
                    .param("title", titleV.getText().toString()).param("content", content.toJSONString()).post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    showToast(result.msg());
                    if (result.success()) {
                        // The delete runs with draftid even when no draft was opened, in which
                        // case it is -1.
                        Ioc.get(DhDB.class).deleteById(DraftBean.class, draftid);
                        finish();
                    }
                }
            });
        }
    }

    @OnClick(R.id.face)
    public void onFace(View view) {
        // The face panel toggles. Before it is shown it is bound to the body's edit text, so
        // picked faces go into the body, and the soft keyboard is hidden so the two do not
        // overlap.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.bindContentView(richContentBox.getEditText());
            facelayout.show();
            IUtil.hideSoftInput(view);
        }
    }

    @OnClick(R.id.addContent)
    public void addRichContent() {
        richContentBox.pickPics();
    }

    @OnClick(R.id.at)
    public void onAt() {
        richContentBox.atUser();
    }

    /**
     * The texts of the body, a line each.
     */
    private String text() {
        // Keeps only items whose "type" is "text" and joins them with newlines, so pictures are
        // dropped. For example, text "a", a picture, then text "b" gives "a\nb".
        StringBuilder text = new StringBuilder();
        for (Object item : richContentBox.getContent()) {
            if ("text".equals(((JSONObject) item).getString("type"))) {
                text.append(text.length() > 0 ? "\n" : "").append(((JSONObject) item).getString("content"));
            }
        }
        return text.toString();
    }

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        // The text is taken once, before the dialog opens, so the draft stores the body as it was
        // when back was pressed.
        final String text = text();
        // When there is a title or any text, the user is asked whether to save a draft; with
        // neither, the user is asked whether to give up the post.
        if (!TextUtils.isEmpty(titleV.getText()) || !text.isEmpty()) {
            Ioc.get(IDialog.class).showDialog(this, "提示：", "是否保存为草稿？", "不保存", "保存", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    // Only the positive button saves, but both buttons close the screen. The draft
                    // reuses draftid, so an opened draft is saved again under its own id.
                    if (what == DialogInterface.BUTTON_POSITIVE) {
                        DraftBean draft = new DraftBean();
                        draft.setId(draftid);
                        draft.setUserid("" + Ioc.get(UserPreference.class).getUserId());
                        draft.setCircleId(circleId);
                        draft.setFid(fid);
                        draft.setSortId(sortId);
                        draft.setName(name);
                        draft.setTitle(titleV.getText().toString());
                        draft.setContent(text);
                        draft.setTime(System.currentTimeMillis());
                        Ioc.get(DhDB.class).save(draft);
                    }
                    finish();
                }
            });
            // Returning here stops the give-up dialog below from also opening.
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示：", "是否放弃发帖？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                // Only the positive button leaves; any other answer keeps the user on the screen.
                if (what == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back gets the same save or give-up dialogs instead of closing directly.
        naviBackClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, is passed to the rich content box.
        richContentBox.onActivityResult(requestCode, resultCode, data);
    }
}
