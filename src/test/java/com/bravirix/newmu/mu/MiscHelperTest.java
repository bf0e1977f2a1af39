/*
 * Checks MiscHelper's string and file helpers with plain JUnit, without Robolectric.
 */
package com.bravirix.newmu.mu;

import com.bravirix.newmu.mu.util.MiscHelper;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MiscHelperTest {
    @Test
    public void stripHtmlEntitiesDropsEntitiesSpacesSlashesAndColons() {
        // "&amp;", "&nbsp;", spaces, colons and slashes are dropped while each "&quot;" becomes an
        // apostrophe, giving "TomJerry12'x'".
        assertEquals("TomJerry12'x'", MiscHelper.stripHtmlEntities("Tom &amp; Jerry: 1/2&nbsp;&quot;x&quot;"));
    }

    @Test
    public void listFilesNewestFirstGivesNothingForAMissingFolder() {
        // A folder that does not exist gives null, not an empty array.
        assertNull(MiscHelper.listFilesNewestFirst(new File("no/such/folder")));
    }

    @Test
    public void extractParentSegmentTakesTheSecondToLastSegmentOfLongUrlsOnly() {
        assertEquals("watch", MiscHelper.extractParentSegment("http://host/watch/id"));
        // With only two segments the input comes back unchanged.
        assertEquals("host/id", MiscHelper.extractParentSegment("host/id"));
    }

    @Test
    public void decodeStringDecodesAndKeepsABadEscapeAsItIs() {
        // Form-style decoding: "+" becomes a space, and %3A and %2F become ":" and "/".
        assertEquals("http://a b", MiscHelper.decodeString("http%3A%2F%2Fa+b"));
        // A trailing "%" with no hex digits is returned as given instead of throwing.
        assertEquals("100%", MiscHelper.decodeString("100%"));
    }
}
