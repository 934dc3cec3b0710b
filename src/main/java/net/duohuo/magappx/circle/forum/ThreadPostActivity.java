package net.duohuo.magappx.circle.forum;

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

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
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

/**
 * Posts a forum thread: a sort picked from the circle's sorts, a title and a body of text and
 * pictures, with faces and "@" a user.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String fid;
    @Extra
    String sortId;
    @Extra(def = "选择分类")
    String name;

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
                boolean open = sortBox.getVisibility() != View.VISIBLE;
                sortBox.setVisibility(open ? View.VISIBLE : View.GONE);
                arrowV.setRotation(open ? 180 : 0);
            }
        });
        facelayout.setShowPost(true);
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
                    sortId = "" + type.getId();
                    ((TextView) findViewById(R.id.classify_name)).setText(type.getName());
                    markSort();
                    sortBox.setVisibility(View.GONE);
                    arrowV.setRotation(0);
                }
            });
            sortBox.addView(sortV);
        }
        classifyV.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        markSort();
    }

    /**
     * The picked sort in white on dark, the others the other way round.
     */
    private void markSort() {
        for (int i = 0; i < sortBox.getChildCount(); i++) {
            TextView sortV = (TextView) sortBox.getChildAt(i);
            boolean picked = sortV.getTag().equals(sortId);
            sortV.setTextColor(picked ? white : grey_dark);
            sortV.setBackgroundColor(picked ? grey_dark : white);
        }
    }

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
                        finish();
                    }
                }
            });
        }
    }

    @OnClick(R.id.face)
    public void onFace(View view) {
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

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示：", "是否放弃发帖？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                if (what == -1) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        naviBackClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        richContentBox.onActivityResult(requestCode, resultCode, data);
    }
}
