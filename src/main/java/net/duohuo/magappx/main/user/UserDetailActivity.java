/*
 * Loads the profile from userDetailInfo into the text views and the avatar, then lets each row
 * change one field. Sex comes from an ActionSheet and the birth date from a date picker. The
 * signature is edited in the simple_edit screen and comes back through onActivityResult. All three
 * go through save, which posts one key to updateUser and changes the row only on success. Avatar
 * changes are passed to the PicView behind headV, which also receives every other OK result.
 */
package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The logged-in user's profile: the avatar (taken or picked, then uploaded by PicView), sex, birth
 * date and signature, each saved as soon as it is chosen. Leaving answers OK so the personal
 * centre reloads.
 */
@SchemeName("useredit")
public class UserDetailActivity extends MagBaseActivity {

    /**
     * Request code for the signature editor; onActivityResult uses this value to tell the editor's
     * answer apart from PicView's.
     */
    static final int code_sign = 5101;
    /**
     * Indexed by the server's sex value, so 0, 1 and 2 show 保密, 男 and 女. Only 男 and 女 are offered
     * for choosing.
     */
    static final String[] SEXES = {"保密", "男", "女"};

    /**
     * A PicView in the layout.
     */
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.birth_date)
    TextView birthDateV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.sex)
    TextView sexV;
    @BindView(R.id.sex_line)
    View sexLineV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;
    @BindView(R.id.signature_layout)
    View signatureLayoutV;
    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setTitle("个人资料");
        // OK is set at the start, so leaving the screen by any path reports OK to the caller.
        setResult(RESULT_OK);
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                headV.loadView(data.getString("head"), R.drawable.default_avatar, true);
                nameV.setText(data.getString("name"));
                // The sex value indexes SEXES directly, so it must be 0, 1 or 2; any other number
                // throws ArrayIndexOutOfBoundsException.
                sexV.setText(SEXES[data.getIntValue("sex")]);
                birthDateV.setText(data.getString("birth"));
                signatureV.setText(data.getString("sign"));
            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(View v) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"拍照", "从相册选择"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Any item other than 1 opens the photo picker. The OK answers that follow reach
                // PicView through the else branch of onActivityResult.
                if (item == 1) {
                    ((PicView) headV).getPicfromCamera(4097);
                } else {
                    ((PicView) headV).getPicFromPhoto(4098);
                }
            }
        });
        sheet.show(this);
    }

    @OnClick(R.id.sex_line)
    public void sexLineClick(View v) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{SEXES[1], SEXES[2]});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // item serves both as the sex value that is saved and as the index of the label
                // shown on success.
                save("sex", item, sexV, SEXES[item]);
            }
        });
        sheet.show(this);
    }

    /**
     * The picker starts at the saved date, or today when there is none.
     */
    @OnClick(R.id.birth_layout)
    public void birthDateClick() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // When the text does not parse, for example while it is still empty before the profile
        // loads, the exception is ignored and c stays at today.
        try {
            c.setTime(format.parse(birthDateV.getText().toString()));
        } catch (ParseException e) {
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is 0-based like Calendar's, so it goes straight to set:
                // picking 5 March 1990 arrives as month 2 and formats as 1990-03-05.
                picked.set(year, month, day);
                String date = format.format(picked.getTime());
                save("birth", date, birthDateV, date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.signature_layout)
    public void signatureLayoutClick(View v) {
        // max(50) caps the signature at 50 characters in the editor, in place of its default of
        // 140.
        UrlSchemeProxy.simple_edit(this).title("个性签名").content(signatureV.getText()).max(50).goForResult(code_sign);
    }

    /**
     * Sends one field to updateUser; on success the view shows text, and a new signature is
     * announced with change_sign.
     */
    private void save(final String key, Object value, final TextView view, final String text) {
        // view and text are captured so that the callback updates the row that was changed; on
        // failure the row keeps its old text.
        Net.url(API.User.updateUser).param(key, value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                view.setText(text);
                if ("sign".equals(key)) {
                    bus.fireEvent(API.Event.change_sign);
                }
            }
        });
    }

    /**
     * The signature editor's answer is saved here; the picture steps go to PicView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled edit or picture step is dropped here, before any request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == code_sign) {
            String sign = data.getStringExtra("content");
            save("sign", sign, signatureV, sign);
        } else {
            ((PicView) headV).onActivityResult(requestCode, data);
        }
    }
}
