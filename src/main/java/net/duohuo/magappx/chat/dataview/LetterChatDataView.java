package net.duohuo.magappx.chat.dataview;

import android.content.Context;

/**
 * One private letter: the same two-sided message row as ServiceChatDataView (butterknife binds it
 * through that class's binding).
 */
public class LetterChatDataView extends ServiceChatDataView {

    public LetterChatDataView(Context context) {
        super(context);
    }
}
