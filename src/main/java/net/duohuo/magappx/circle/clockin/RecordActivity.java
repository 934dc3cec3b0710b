/*
 * Compose screen for posting a check-in record to a circle's contentAdd endpoint. The record holds
 * text plus either pictures or one video, and an optional place. onActivityResult receives the
 * chosen media or place: it sets mediatype (1 for pictures, 2 for video) and the location fields.
 * toCheck then blocks sending while the post is empty, an upload is still running or a post is
 * already in flight. toPost decides which media parameters to send from mediatype. canPost is the
 * shared flag that stops a second submit: it is cleared when sending starts and set again only
 * when the server rejects the post.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.PicUploadLine;
import net.duohuo.magappx.common.view.VideoUploadView;

@SchemeName("recordPost")
public class RecordActivity extends MagBaseActivity {
    @Extra(def = "")
    String circleId;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.picuploadlayout)
    PicUploadLine picUploadLayoutV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.video_layout)
    RelativeLayout videoLayoutV;
    @BindView(R.id.locplace)
    TextView locPlaceV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    /**
     * location, lng and lat are set only by the place-picker result (request 4100). A null or
     * empty location means no place is sent.
     */
    private String location;
    Double lng;
    Double lat;

    @Inject
    FileUploader fileUploader;
    private boolean canPost = true;
    /**
     * 0 means no media chosen, 1 means pictures and 2 means video. The last media result received
     * decides the value.
     */
    int mediatype=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        hasNavigatorBar(false);
        setContentView(R.layout.record_activity);
        ButterKnife.bind(this);

        facelayout.setShowPost(true);
        // Binding the content editor lets the face panel insert into the same text that gets
        // posted.
        facelayout.bindContentView(contentV);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_action})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:// 点击取消时弹出的提示对话框
                Ioc.get(IDialog.class).showDialog(RecordActivity.this, "提示：", "是否取消发布？", new DialogCallBack() {
                    @Override
                    public void onClick(int what) {
                        // Only the positive button closes the page. Any other answer keeps the draft.
                        if (what == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }
                });
                break;
            case R.id.tv_action:// 点击发送时
                boolean isChecked = toCheck();  // 验证信息
                if(isChecked){
                    toPost();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order: empty text with no pictures, a picture upload still running, a
     * video upload still running, then a post already in flight. The last case returns false with
     * no toast. For example, blank text and 0 pictures shows the "add content or picture" toast.
     */
    private boolean toCheck() {
        if (TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1) {
            showToast("请添加内容或图片!");
            return false;
        } else if (!picUploadLayoutV.isUploaded()) {
            showToast("图片上传中…请稍后");
            return false;
        } else if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return false;
        }else if(!canPost){
            return false;
        }
        return true;
    }

    @OnClick(R.id.location)
    public void locationClick() {
        Intent intent = new Intent(RecordActivity.this, ShowPositionActivity.class);
        // Request code 4100 is the one that onActivityResult treats as a place selection.
        startActivityForResult(intent, 4100);
    }

    @OnClick(R.id.face)
    public void onFace(View view) {
        // Opening the face panel also hides the soft keyboard, so the two do not overlap. Closing
        // it leaves the keyboard alone.
        if (facelayout.isShow()) {
            facelayout.hide();
        } else {
            facelayout.show();
            IUtil.hideSoftInput(contentV);
        }
    }

    private void toPost() {//网络请求 发帖
        // The flag is cleared before the request is sent, so a second tap during the request fails
        // toCheck.
        canPost = false;
        Net net = Net.url("https://app.example/mag/circle/v1/PunchCard/contentAdd");
        net.param("circle_id",circleId);
        // Picture attachment ids are sent only in picture mode. In video mode the pics parameter
        // carries the video's thumbnail id instead.
        if(mediatype ==1){
            net.param("pics",picUploadLayoutV.getPicAids());
        }
        net.param("content",  contentV.getText().toString());
        // Coordinates go with the address only when an address was chosen, so a place cleared by
        // the picker sends none of the three.
        if(!TextUtils.isEmpty(location)){
            net.param("location", location);
            net.param("lng", lng);
            net.param("lat", lat);
        }
        if(mediatype ==2){
            if(videoThumbnailV.getPic()!=null){
                net.param("video",videoThumbnailV.getPic().videoAid);
                net.param("pics", videoThumbnailV.getPic().thumbAid);
            }
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On success the screen reports RESULT_OK, fires the "recordOk" event for
                // listeners and closes. On failure it re-enables posting. Either way the server
                // message is shown as a toast.
                if(result.success()){
                    RecordActivity.this.setResult(RESULT_OK);
                    Ioc.get(EventBus.class).fireEvent("recordOk");
                    RecordActivity.this.finish();
                }else{
                    canPost = true;
                }
                showToast(result.msg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled results are ignored, so the current media and place stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4097 || requestCode == 4098) {// 图片或视频
                // A mediatype extra of 2 means video: the path is the first entry of the JSON
                // array in "result". Anything else, including null data, is handed to the picture
                // line as pictures.
                if (data != null && data.getIntExtra("mediatype",0)==2) {
                    JSONArray array = JSONArray.parseArray(data.getStringExtra("result"));
                    videoPath = array.getString(0);
                    mediatype =2;
                    uploadVideo();
                }else{
                    mediatype =1;
                    videoLayoutV.setVisibility(View.GONE);
                    picUploadLayoutV.setVisibility(View.VISIBLE);
                    picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
                }
            }
            else if (requestCode == 4100) { //=====地址选择=======
                // Type 1 carries the address and coordinates. Type 0 drops the place.
                int type = data.getIntExtra("type", 0);
                if (type == 0) {
                    location = null;
                    locPlaceV.setText("所在位置");
                } else if (1 == type) {
                    location = data.getStringExtra("address");
                    lng = data.getDoubleExtra("lng", 0);
                    lat = data.getDoubleExtra("lat", 0);
                    locPlaceV.setText(location);
                }
            }
            else if (requestCode == 4099) {
                String photo = data.getStringExtra("photo");
                if (!TextUtils.isEmpty(photo)) {
                    mediatype =1;
                    videoLayoutV.setVisibility(View.GONE);
                    picUploadLayoutV.setVisibility(View.VISIBLE);
                    picUploadLayoutV.setPicFilePath(photo);
                    picUploadLayoutV.addPicFile();
                }
                videoPath = data.getStringExtra("video");
                if (!TextUtils.isEmpty(videoPath)) {
                    mediatype =2;
                    uploadVideo();
                }
            }
        }
    }

    /**
     * videoPath must be set before uploadVideo runs, because that method builds its File from this
     * field.
     */
    String videoPath;
    Video video;

    /**
     * Switches the visible attachment area to video and passes the file to the thumbnail view.
     * toCheck later waits for that view to report the upload finished.
     */
    private void uploadVideo() {
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }

}
