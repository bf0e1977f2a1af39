/*
 * Scrapes search results and download links from fetched pages, taking markers, URL templates and
 * the user agent from the shared MainActivity.config. searchByParsingType fetches a search page,
 * or the next page when a token is given, splits it on the id marker and cuts each result's fields
 * from its piece. resolveUrl turns a result's endpoint URLs into a direct link, either by cutting
 * it from a page or by reading a JSON list.
 */
package com.bravirix.newmu.mu.parser;

import com.bravirix.newmu.mu.MainActivity;
import com.bravirix.newmu.mu.model.InitItemModel;
import com.bravirix.newmu.mu.model.SaveOff;
import com.bravirix.newmu.mu.model.SearchModel;
import com.bravirix.newmu.mu.model.Urls;
import com.bravirix.newmu.mu.util.MiscHelper;
import com.bravirix.newmu.mu.util.UrlFetcher;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class SongParser {
    /**
     * Read when the parser is built, so the config must be loaded before then.
     */
    private final InitItemModel config = MainActivity.config;

    // The text between start and end, or null
    private static String between(String text, String start, String end) {
        // Example: between("a[x]b", "[", "]") finds "[" at 1, starts at 2, finds "]" at 3 and
        // returns "x"; an empty start matches at 0.
        int from = text.indexOf(start);
        if (from < 0) {
            return null;
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? null : text.substring(from, to);
    }

    public ArrayList<SearchModel> searchByParsingType(String keyword, String pageToken) throws IOException {
        int parsingType = config.getParsingType();
        // Four start/end pairs: video id, title, upload date, next page token
        String[] markers = parsingType == 2
                ? new String[]{config.getParsingSearchTwo1(), config.getParsingSearchTwo2(), config.getParsingSearchTwo3(), config.getParsingSearchTwo4(),
                config.getParsingSearchTwo5(), config.getParsingSearchTwo6(), config.getParsingSearchTwo7(), config.getParsingSearchTwo8()}
                : new String[]{config.getParsingSearchOne1(), config.getParsingSearchOne2(), config.getParsingSearchOne3(), config.getParsingSearchOne4(),
                config.getParsingSearchOne5(), config.getParsingSearchOne6(), config.getParsingSearchOne7(), config.getParsingSearchOne8()};
        // A page token takes precedence over the keyword and uses the single search-more template
        // whatever the parsing type.
        String url = pageToken != null
                ? String.format(config.getSearchMoreUrl(), URLEncoder.encode(pageToken, "UTF-8"))
                : String.format(parsingType == 2 ? config.getSearchUrl2() : config.getSearchUrl1(), URLEncoder.encode(keyword, "UTF-8"));
        String page = new UrlFetcher(url).fetch(config.getUserAgent1());

        // Looked up once in the whole page and copied to every result.
        String nextToken = between(page, markers[6], markers[7]);
        String[] chunks = page.split(Pattern.quote(markers[0]));
        ArrayList<SearchModel> list = new ArrayList<>();
        // Index 0 is the text before the first id marker, so it is skipped; a page without that
        // marker yields an empty list.
        for (int i = 1; i < chunks.length; i++) {
            String videoId = between(chunks[i], "", markers[1]);
            SearchModel model = new SearchModel();
            model.setVideoId(videoId);
            model.setTitle(between(chunks[i], markers[2], markers[3]));
            model.setUploadData(between(chunks[i], markers[4], markers[5]));
            model.setSearchType(parsingType);
            model.setNextToken(nextToken);
            model.setAudioUrl(String.format(config.getAudioDownEndPoint(), videoId));
            model.setVedioUrl(String.format(config.getVideoDownEndPoint(), videoId));
            model.setAudioUrl2(String.format(config.getAudioDownEndPointTwo(), videoId));
            model.setVedioUrl2(String.format(config.getVideoDownEndPointTwo(), videoId));
            list.add(model);
        }
        return list;
    }

    // type 1 and 3 are audio, 2 and 4 video
    public String resolveUrl(int type, String url, String url2) throws IOException {
        boolean audio = type == 1 || type == 3;
        // In this mode only url is fetched; otherwise only url2 is.
        if (config.isDownUrlCallOne()) {
            String page = new UrlFetcher(url).fetch(config.getUserAgent1());
            String link = audio ? between(page, config.getParsingDownMusicOne1(), config.getParsingDownMusicOne2())
                    : between(page, config.getParsingDownMovieOne1(), config.getParsingDownMovieOne2());
            return link == null ? null : MiscHelper.decodeString(link);
        }

        // url2 must return JSON whose urls are scanned for the first mp3 entry for audio or mp4
        // for video; null if none matches.
        SaveOff saveOff = new Gson().fromJson(new UrlFetcher(url2).fetch(config.getUserAgent1()), SaveOff.class);
        String ext = audio ? "mp3" : "mp4";
        for (Urls urls : saveOff.getUrls()) {
            if (ext.equals(urls.getExt())) {
                return urls.getUrl();
            }
        }
        return null;
    }
}
