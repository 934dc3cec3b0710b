/*
 * Robolectric tests for the check-in record post screen. Each test serves a JSON route table,
 * starts RecordActivity for circle 3, drives its views, then checks the toast and the parameters
 * of the newest request to the contentAdd path. openAlbum taps the picture line's add button and
 * the sheet's album item. That must happen before answer(...) hands the screen an album result.
 * send counts the earlier posts, taps the action and waits for a new one, so it also works for a
 * second post from the same screen.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.PostTest;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RecordActivityTest extends PostTest {

    /**
     * The upload routes match on "file" and list only a.jpg, b.jpg and v.mp4. So c.jpg and w.mp4
     * in the tests find no entry and their uploads fail. The nearby search returns one place, with
     * the coordinates that the place test expects back.
     */
    static final String DATA = """
            {"writes": {"/mag/circle/v1/PunchCard/contentAdd": {"list": "/records", "op": "add", "answer": {"msg": "发布成功"}}},
             "matches": {"/core/attachment/attachment/uploadOssPic": {"items": [{"file": "a.jpg", "aid": "21"}, {"file": "b.jpg", "aid": "22"}], "match": ["file"]},
                         "/core/attachment/Attachment/uploadOssVideo": {"items": [{"file": "v.mp4", "aid": "31"}], "match": ["file"]}},
             "lists": {"/maps/api/place/nearbysearch/json": {"items": [{"name": "人民公园", "lng": 120.5, "lat": 30.25}]}}}
            """;
    static final String POST = "/mag/circle/v1/PunchCard/contentAdd";

    private static RecordActivity start() {
        return start(RecordActivity.class, UrlSchemeProxy.recordPost(app()).circleId(3));
    }

    /** The picture line's add button, then the sheet's album item. */
    private static void openAlbum(RecordActivity record) {
        // The add button is taken as the last child of the first row in the picture layout,
        // whatever pictures come before it.
        ViewGroup line = (ViewGroup) record.picUploadLayoutV.getChildAt(0);
        click(line.getChildAt(line.getChildCount() - 1));
        // The sheet is read from the latest popup window the application shadow recorded. Its item
        // 1 is checked by label before the click, so a reordered sheet fails here rather than in a
        // later assertion.
        ViewGroup sheet = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("从相册选择", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
    }

    private Map<String, String> send(RecordActivity record) {
        // Taking the count before the click and waiting for it to grow makes a repeated send wait
        // for its own request. Without this, it would return the parameters of an earlier post at
        // once.
        long before = posts();
        click(record.findViewById(R.id.tv_action));
        waitFor(() -> posts() > before);
        return server.last(POST).params;
    }

    private long posts() {
        return server.requests().stream().filter(r -> r.path.equals(POST)).count();
    }

    @Test
    public void anEmptyRecordIsRefusedAndTextOnlyIsPosted() {
        serve(DATA);
        RecordActivity record = start();
        // An empty record is refused on the client: a toast, and no request reaches the post path.
        click(record.findViewById(R.id.tv_action));
        assertEquals("请添加内容或图片!", toast());
        assertNull(server.last(POST));

        record.contentV.setText("今天打卡");
        // Text alone sends exactly two parameters; no pics, video or location keys appear.
        assertEquals(Map.of("circle_id", "3", "content", "今天打卡"), send(record));
        waitFor(record::isFinishing);
        assertEquals("发布成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
    }

    @Test
    public void picturesAreRefusedWhileUploadingThenPostedWithTheirIds() throws Exception {
        serve(DATA);
        RecordActivity record = start();
        openAlbum(record);
        Intent picker = shadowOf(record).peekNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("true", picker.getStringExtra("loaderVideo"));

        answer(record, album("a.jpg", "b.jpg", "c.jpg"));
        // A tap while uploads run only shows the waiting toast. The server.last(POST) check below
        // confirms nothing was sent.
        record.findViewById(R.id.tv_action).performClick();
        assertEquals("图片上传中…请稍后", toast());
        // c.jpg has no match, so once uploads settle its failure toast shows and the line ends
        // with 3 children.
        waitFor(() -> record.picUploadLayoutV.isUploaded());
        assertEquals("图片上传失败", toast());
        assertEquals(3, ((ViewGroup) record.picUploadLayoutV.getChildAt(0)).getChildCount());
        assertNull(server.last(POST));
        // Only the two uploaded pictures are posted, their aids joined in order as "21,22".
        // content is sent even when empty.
        assertEquals(Map.of("circle_id", "3", "content", "", "pics", "21,22"), send(record));
    }

    @Test
    public void aVideoIsRefusedWhileUploadingOrAfterItsUploadFailedAndPostedWithItsId() throws Exception {
        serve(DATA);
        RecordActivity record = start();
        openAlbum(record);
        // mediatype 2 marks the album result as a video, which hides the picture line.
        answer(record, album("v.mp4").putExtra("mediatype", 2));
        assertFalse(record.picUploadLayoutV.isShown());
        record.contentV.setText("视频打卡");
        record.findViewById(R.id.tv_action).performClick();
        assertEquals("视频正在上传中…请稍后", toast());
        waitFor(() -> record.videoThumbnailV.checkUploadVideoOk());
        assertEquals("31", send(record).get("video"));

        // A second screen picks w.mp4, whose upload fails. The send is still refused with the
        // uploading toast, and the post count stays at 1 from the first screen.
        RecordActivity refused = start();
        openAlbum(refused);
        answer(refused, album("w.mp4").putExtra("mediatype", 2));
        waitFor(() -> "视频上传失败".equals(toast()));
        refused.contentV.setText("视频打卡");
        click(refused.findViewById(R.id.tv_action));
        assertEquals("视频正在上传中…请稍后", toast());
        assertEquals(1, posts());
    }

    @Test
    public void aPickedPlaceIsPostedAndNoPlaceAfterItDropsIt() {
        serve(DATA);
        // {1} picks the served place. {1, 0} picks it and then row 0, which puts the placeholder
        // label back and clears the place.
        for (int[] picks : new int[][]{{1}, {1, 0}}) {
            RecordActivity record = start();
            for (int place : picks) {
                click(record.findViewById(R.id.location));
                ShowPositionActivity position = start(ShowPositionActivity.class, shadowOf(record).peekNextStartedActivity());
                ListView list = first(position, ListView.class);
                // The position list holds 2 rows: row 0 (the no-place choice) and the one served
                // place in row 1.
                waitFor(() -> list.getAdapter().getCount() == 2);
                clickRow(list, place);
                answer(record, position);
                assertEquals(place == 1 ? "人民公园" : "所在位置", record.locPlaceV.getText().toString());
            }
            record.contentV.setText("打卡");
            Map<String, String> sent = send(record);
            // After the place is dropped, none of the three keys is sent, so each get returns null
            // and the join reads "null null null".
            assertEquals(picks.length == 1 ? "人民公园 120.5 30.25" : "null null null",
                    sent.get("location") + " " + sent.get("lng") + " " + sent.get("lat"));
        }
    }

    @Test
    public void aRefusedPostShowsTheServersAnswerAndCanBeSentAgain() {
        // The contentAdd route answers with success false and a message, so the post is refused by
        // the server rather than by the screen.
        serve("""
                {"objects": {"/mag/circle/v1/PunchCard/contentAdd": {"success": false, "msg": "今天已打卡"}}}
                """);
        RecordActivity record = start();
        record.contentV.setText("打卡");
        send(record);
        waitFor(() -> "今天已打卡".equals(toast()));
        assertFalse(record.isFinishing());
        // A second send must reach the server again. After a refusal, the screen stays open, sets
        // no result intent and accepts another tap.
        send(record);
        assertNull(shadowOf(record).getResultIntent());
    }
}
