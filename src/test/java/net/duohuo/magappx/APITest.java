/*
 * Checks the pipe-separated user agent that API.getUserAgent builds and how API.fixUrl completes
 * URLs.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;

import net.duohuo.core.util.StrUtil;
import org.junit.Test;

public class APITest extends AppTest {

    @Test
    public void userAgentHasSevenFieldsAndTheTokenAsEighth() {
        // The string "null" counts as no token, as null does below, giving seven fields.
        String[] plain = API.getUserAgent("null").split("\\|");
        assertEquals(7, plain.length);
        assertEquals("MAGAPPX", plain[0]);
        assertEquals("5-1.2.0-13", plain[1]);
        assertEquals("magapp", plain[3]);
        // Field 5 is the MD5 of a fixed prefix, field 4 and a fixed suffix.
        assertEquals(StrUtil.md5("magappmagapp" + plain[4] + "magapp-sign"), plain[5]);
        assertEquals(32, plain[6].length());
        String[] withToken = API.getUserAgent("tok").split("\\|");
        assertEquals(8, withToken.length);
        assertEquals("tok", withToken[7]);
        // Field 4 is the same in both calls.
        assertEquals(plain[4], withToken[4]);
        assertEquals(7, API.getUserAgent(null).split("\\|").length);
    }

    @Test
    public void fixUrlPrefixesRelativePathsOnly() {
        assertEquals("", API.fixUrl(null));
        // The leading slash is dropped and the rest is appended to basePre.
        assertEquals(API.basePre + "mag/x", API.fixUrl("/mag/x"));
        assertEquals("http://a.example/x", API.fixUrl("http://a.example/x"));
    }
}
