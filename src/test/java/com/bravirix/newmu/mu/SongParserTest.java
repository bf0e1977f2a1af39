/*
 * Calls SongParser directly against the local server. It runs after startMain has loaded
 * MainActivity.config, which the parser reads for its URLs, markers and modes. Tests flip config
 * fields to reach branches that the served config, parsing type 1 with the first download
 * endpoint, does not select.
 */
package com.bravirix.newmu.mu;

import com.bravirix.newmu.mu.model.SearchModel;
import com.bravirix.newmu.mu.parser.SongParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SongParserTest {
    @Before
    public void loadConfig() throws Exception {
        // Each test starts a fresh main screen, whose fetch overwrites MainActivity.config, so
        // changes made by one test do not carry into the next.
        Harness.startMain();
    }

    @Test
    public void secondParsingTypeSearchesPageByPageAndSecondEndpointResolvesByExtension() throws Exception {
        // Type 2 reads the second page format, the JSON-like one with its own markers.
        MainActivity.config.setParsingType(2);
        List<SearchModel> first = new SongParser().searchByParsingType("LOVE", null);
        // Upper-case "LOVE" still finds matches, since the server compares titles in lower case;
        // the first of the five pages holds three.
        assertEquals(3, first.size());
        assertEquals("iKON - Love Scenario", first.get(1).getTitle());
        assertEquals("2018-01-25", first.get(1).getUploadData());
        // The last item's token fetches page two, which holds the remaining two matches. Its last
        // item, the fifth match, has no token because nothing follows.
        List<SearchModel> last = new SongParser().searchByParsingType("love", first.get(2).getNextToken());
        assertEquals("Beyonce - Crazy in Love", last.get(1).getTitle());
        assertNull(last.get(1).getNextToken());

        // False switches resolveUrl to the second endpoint, whose answer lists one URL per
        // extension; the first argument picks the mp3 or the mp4 entry.
        MainActivity.config.setDownUrlCallOne(false);
        SearchModel model = first.get(0);
        assertEquals("http://127.0.0.1/media/iuLovePoem.mp3", new SongParser().resolveUrl(3, model.getAudioUrl(), model.getAudioUrl2()));
        assertEquals("http://127.0.0.1/media/iuLovePoem.mp4", new SongParser().resolveUrl(4, model.getVedioUrl(), model.getVedioUrl2()));
    }

    @Test
    public void noMatchFindsNothingAndAnUnknownIdCannotBeResolved() throws Exception {
        // No matching title gives an empty list, not null.
        assertTrue(new SongParser().searchByParsingType("no such song", null).isEmpty());
        String unknown = String.format(MainActivity.config.getAudioDownEndPoint(), "unknown");
        // The server answers 404 for an id not in its catalogue, which surfaces as
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> new SongParser().resolveUrl(1, unknown, unknown));
    }
}
