package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the conversation tab and the chat-application screen.
 */
public class ListSlideView extends ListView {

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
