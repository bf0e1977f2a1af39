/*
 * Builds endpoint URLs, timeouts and a storage folder as static values computed once when the
 * class loads, from a host string that may come from a system property.
 */
package com.bravirix.newmu.mu.util;

import android.os.Environment;

import java.io.File;

public class ApiConfig {
    // The backend; the system property newmu.host points it elsewhere (the tests: this machine)
    public static String host = System.getProperty("newmu.host", "http://203.0.113.10");
    /**
     * In milliseconds; UrlFetcher uses these two only while MainActivity.config is null.
     */
    public static int connectTimeout = 10000;
    public static int readTimeout = 10000;
    public static int retryCount = 3;

    /**
     * Concatenated at class load, so reassigning host later leaves this and the other URLs
     * unchanged. Host must carry no trailing slash or port, since ":8080" is appended directly
     * after it.
     */
    public static String initUrl = host + ":8080/init.do";

    public static String dataUrl = host +"/newmisun/data";
    public static final String korChartUrl = host + "/charts/kor";
    public static final String globalChartUrl = host + "/charts/global";
    public static final String uniChartUrl = host + "/charts/uni";
    public static final String japChartUrl = host + "/charts/jap";


    /**
     * Resolved once at class load from Android's public external storage root plus the folder
     * name; the directory is not created here.
     */
    public static final File musicDirectory = Environment.getExternalStoragePublicDirectory("avbMusic");


}
