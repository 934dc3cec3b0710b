/*
 * Builds styled text for display. parseFaceLink puts a URLSpan on each http(s) address and a 20dp
 * ImageSpan on each face code, taking the picture from FACE_RES at the same index.
 * parseTopicDigestAndTop first prefixes the colored marks through mark, then appends that parsed
 * text, then makes each topic's "#name#" clickable. FACES and FACE_RES must keep the same length
 * and order, and FaceLayout builds its panel from the same pair.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Topic;

/**
 * Turns the text codes of faces into their pictures, web addresses into links, and a content's
 * topics into links behind its digest and top marks.
 */
public class TextFaceUtil {

    /** The faces' text codes, index-paired with their pictures in FACE_RES. */
    public static final String[] FACES = {"[微笑]", "[大笑]", "[害羞]", "[难过]", "[生气]", "[惊讶]", "[点赞]", "[爱心]"};

    /**
     * The pattern matches http or https followed by URL characters. Trailing commas and
     * parentheses are in the character class, so they become part of the link.
     */
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+");

    public static final int[] FACE_RES = {R.drawable.face_0, R.drawable.face_1, R.drawable.face_2, R.drawable.face_3,
            R.drawable.face_4, R.drawable.face_5, R.drawable.face_6, R.drawable.face_7};

    public static CharSequence parseFaceLink(String text) {
        // Null text becomes empty, so the result is never null.
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = URL.matcher(sb);
        while (m.find()) {
            sb.setSpan(new URLSpan(m.group()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Context context = Ioc.getApplicationContext();
        int size = IUtil.dip2px(context, 20);
        for (int i = 0; i < FACES.length; i++) {
            // Each search resumes one character past the last match. Spans replace no characters,
            // so the positions found stay valid.
            for (int at = sb.toString().indexOf(FACES[i]); at >= 0; at = sb.toString().indexOf(FACES[i], at + 1)) {
                Drawable d = context.getResources().getDrawable(FACE_RES[i]);
                // An ImageSpan draws at its drawable's bounds, so each occurrence gets a size by
                // size square.
                d.setBounds(0, 0, size, size);
                sb.setSpan(new ImageSpan(d), at, at + FACES[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * "精" when digest is 1 and "顶" when top is 1 go before the text; each "#name#" of a topic
     * opens the topic's link.
     */
    public static CharSequence parseTopicDigestAndTop(String content, List<Topic> topics, int digest, int top) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (digest == 1) {
            mark(sb, "精", Color.parseColor("#F5A623"));
        }
        if (top == 1) {
            mark(sb, "顶", Color.parseColor("#E91E63"));
        }
        // The topic search starts after the marks so a tag can't match inside them. With digest
        // and top both 1, the prefix "精 顶 " makes start 4.
        int start = sb.length();
        sb.append(parseFaceLink(content));
        if (topics != null) {
            for (final Topic topic : topics) {
                if (TextUtils.isEmpty(topic.getName())) {
                    continue;
                }
                String tag = "#" + topic.getName() + "#";
                // The next search begins after the whole tag. So "#a##a#" yields two links at 0
                // and 3, and overlapping matches are skipped.
                for (int at = sb.toString().indexOf(tag, start); at >= 0; at = sb.toString().indexOf(tag, at + tag.length())) {
                    sb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The topic captured in this iteration decides the link, and it is
                            // read only when the text is tapped.
                            UrlScheme.toUrl(widget.getContext(), topic.getLink());
                        }
                    }, at, at + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return sb;
    }

    /**
     * Appends the mark as a white-on-color badge followed by a plain space. Only one character is
     * styled, so the mark must be a single character.
     */
    private static void mark(SpannableStringBuilder sb, String mark, int color) {
        int at = sb.length();
        sb.append(mark);
        sb.setSpan(new BackgroundColorSpan(color), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.WHITE), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(" ");
    }
}
