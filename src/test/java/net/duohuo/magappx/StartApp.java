package net.duohuo.magappx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (not one of the tests): the server stand-in with stubs/server/sample.json, a
 * few messages from other users into the IM stand-in, then the launcher activity under
 * Robolectric; prints what the first screen shows. Run: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        serveSample();
        YWIMCore im = AlichatHelper.getInstance().getImCore();
        im.getContactService().putProfile("2", "小明", "");
        im.getConversationService().getP2PConversation("2").receiveMessage("2", YWMessage.createText("周末一起去爬山吗？"));
        im.getConversationService().getTribe(7).setTribeName("同城生活群");
        im.getConversationService().getTribeConversation(7).receiveMessage("3", YWMessage.createText("[微笑] 大家好"));
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        waitFor(() -> server.last("/mag/index/v1/index/pages") != null);
        waitFor(() -> true);
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("==== " + activity.getTitle() + " ====");
        for (String t : texts) {
            System.out.println(t);
        }
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
