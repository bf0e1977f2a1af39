/*
 * Static helpers with no shared state: device language lookup, string stripping, newest-first file
 * listing, URL segment extraction and URL decoding. Each one handles failure in its own way: an
 * empty string, a null return, or the input handed back.
 */
package com.bravirix.newmu.mu.util;

import android.content.Context;

import org.apache.commons.codec.net.URLCodec;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class MiscHelper {
    public static String getDeviceLanguage(Context context) {
        try {
            // Any failure, such as a null context, yields an empty string instead of an exception.
            return context.getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The order of steps matters. "&amp;" first becomes "&", which the last step then deletes, so
     * "a &amp; b" ends as "ab" once spaces and "&" go. "&quot;" becomes an apostrophe that
     * survives. Each pattern is treated as a regex, and a null input throws.
     */
    public static String stripHtmlEntities(String input) {

            input = input.replaceAll("&nbsp;","");
            input = input.replaceAll("&lt;","");
            input = input.replaceAll("&gt;","");
            input = input.replaceAll("&amp;","&");
            input = input.replaceAll("&quot;","'");
            input = input.replaceAll(" ","");
            input = input.replaceAll("\\/","");
            input = input.replaceAll(":","");
            input = input.replaceAll("&","");

        return input;
    }

    public static File[] listFilesNewestFirst(File folder) {
        // Returns null, not an empty array, when folder is not a directory.
        if (!folder.isDirectory()) {
            return null;
        }

        File[] files = folder.listFiles();

        // Sorts by lastModified in descending order, so the newest file comes first.
        Arrays.sort(files, new Comparator() {
            public int compare(Object obj1, Object obj2) {
                File first = (File)obj1;
                File second = (File)obj2;
                return new Long(second.lastModified()).compareTo(new Long(first.lastModified()));
            }
        });

        return files;
    }


    public static String extractParentSegment(String url) {
        try {
            // Split URL into segments
            String[] segments = url.split("\\/");
            // Grab the second to last segment
            if (segments.length > 3) {
                return segments[segments.length-2];
            }
        } catch (Exception ex) {
        }

        // Return URL unchanged when it has too few segments or parsing fails
        return url;
    }

    public static String decodeString(String url) {
        String decode ="";

        try {
            // Turns %XX escapes and '+' into characters, so "a%20b+c" becomes "a b c". A malformed
            // escape such as "%G1" makes decode throw, and the input is returned unchanged.
            decode = new URLCodec().decode(url);
        } catch (Exception ex) {
            decode = url;
        }
        return decode;
    }
}
