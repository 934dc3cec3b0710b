/*
 * Tests the profile detail screen, opened from the personal centre. The screen shows the myInfo
 * data. A new signature comes back as a result from SimpleEditActivity and is saved with
 * updateUser. An album picture passes through the zoom screen, is uploaded with changUserHead, and
 * the returned URL is then sent to updateUserInfo. Sex and birth date are sent in the server's
 * form, and a save the server refuses keeps the old value on screen. The results of the edit,
 * album and zoom screens are fed back by hand with receiveResult.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.IntentUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserDetailActivityTest extends AppTest {

    /**
     * %s is placed inside matches, so a test can make updateUser refuse some values.
     */
    static final String DATA = """
            {"objects": {"/mag/user/v1/user/myCenter": {"data": {"name": "amy"}},
               "/mag/user/v1/user/myInfo": {"data": {"name": "amy", "sex": 1, "birth": "1990-01-01", "sign": "hi"}},
               "/mag/user/v1/user/changUserHead": {"data": "https://a.example/head/7.jpg"},
               "/mag/easemob/ChatGroups/updateUserInfo": {}, "/mag/user/v1/user/updateUser": {}},
             "matches": {%s}}
            """;

    private UserInfoActivity centre;

    /**
     * Opened from the personal centre, as the app does, once the profile shows (by a user who has
     * seen the centre's one-time guide, which would otherwise pop up over the sheets).
     */
    private UserDetailActivity start(String matches) {
        serve(DATA.formatted(matches));
        login(7);
        // Set before the centre is built, because the centre checks this flag when it is created.
        CacheUtils.putBoolean(app(), "userInfoActivity_tip", true);
        centre = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(centre, R.id.userlayout);
        UserDetailActivity detail = next(centre, UserDetailActivity.class);
        // The birth date comes from myInfo, so its appearance marks the profile as loaded.
        waitFor(() -> "1990-01-01".equals(text(detail, R.id.birth_date)));
        return detail;
    }

    /**
     * Taps the item of the action sheet just opened (0 is the first).
     */
    private static void sheet(int item) {
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(item).performClick();
    }

    @Test
    public void theProfileShowsAndANewSignatureIsSavedAndAnnounced() {
        UserDetailActivity detail = start("");
        assertEquals("amy", text(detail, R.id.name));
        assertEquals("男", text(detail, R.id.sex));
        // The result code is RESULT_OK as soon as the profile is open.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        click(detail, R.id.signature_layout);
        // The signature row starts an edit screen for a result, carrying the current signature
        // "hi" as content.
        IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals("hi", started.intent.getStringExtra("content"));
        // The edit screen is launched from that intent. Its result code and intent are then passed
        // back to the detail screen.
        Activity edit = start(SimpleEditActivity.class, started.intent);
        ((EditText) edit.findViewById(R.id.edit)).setText("新签名");
        edit.findViewById(R.id.navi_action_text).performClick();
        shadowOf(detail).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "新签名".equals(text(detail, R.id.signature)));
        assertEquals("新签名", server.last("/mag/user/v1/user/updateUser").params.get("sign"));
        // The centre's first open made one myCenter request. A second one follows the saved
        // signature.
        waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("myCenter")).count() == 2);
    }

    @Test
    public void aPictureFromTheAlbumIsZoomedAndUploadedAsTheAvatar() {
        UserDetailActivity detail = start("");
        click(detail, R.id.avatar_layout);
        // Item 1 of the avatar sheet opens the album picker.
        sheet(1);
        IntentForResult album = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PicPickAlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        String picked = new File("src/main/res/drawable/default_avatar.png").getAbsolutePath();
        // The album returns its choice as a JSON array of paths under "result".
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked + "\"]"));
        // The picked path becomes the zoom screen's "file". The zoom screen is started with
        // request code code_image_zoom.
        IntentForResult zoom = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(picked, zoom.intent.getStringExtra("file"));
        Activity zoomed = start(ImageZoomActivity.class, zoom.intent);
        // Starting the zoom screen writes a non-empty image to the "topath" file.
        assertTrue(new File(zoom.intent.getStringExtra("topath")).length() > 0);
        assertEquals(IntentUtils.code_image_zoom, zoom.requestCode);
        shadowOf(detail).receiveResult(zoom.intent, shadowOf(zoomed).getResultCode(), shadowOf(zoomed).getResultIntent());

        // The head upload sends user_id 7 and an image path ending in zoom.jpg. The URL in its
        // reply is passed on as icon_url.
        waitFor(() -> server.last("/mag/easemob/ChatGroups/updateUserInfo") != null);
        assertEquals("7", server.last("/mag/user/v1/user/changUserHead").params.get("user_id"));
        assertTrue(server.last("/mag/user/v1/user/changUserHead").params.get("image").endsWith("zoom.jpg"));
        assertEquals("https://a.example/head/7.jpg", server.last("/mag/easemob/ChatGroups/updateUserInfo").params.get("icon_url"));
    }

    @Test
    public void sexAndBirthDateAreSentInTheServersFormAndARefusedSaveKeepsTheOldValue() {
        // updateUser succeeds only when its sex is "2". So the sex change goes through and the
        // birth-date save gets "保存失败".
        UserDetailActivity detail = start("""
                "/mag/user/v1/user/updateUser": {"items": [{"sex": "2"}], "match": ["sex"], "fail": "保存失败"}
                """);
        click(detail, R.id.sex_line);
        // Sheet item 1 is "女", which is sent as sex "2".
        sheet(1);
        waitFor(() -> "女".equals(text(detail, R.id.sex)));
        assertEquals("2", server.last("/mag/user/v1/user/updateUser").params.get("sex"));

        click(detail, R.id.birth_layout);
        // The picker starts at 1990, the year from the loaded profile.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1990, picker.getDatePicker().getYear());
        // DatePicker months start at 0, so month 4 is May. The date is sent as "2000-05-06", with
        // zero-padded month and day.
        picker.updateDate(2000, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2000-05-06", server.last("/mag/user/v1/user/updateUser").params.get("birth"));
        // After the refusal the screen still shows the old date.
        assertEquals("1990-01-01", text(detail, R.id.birth_date));
    }
}
