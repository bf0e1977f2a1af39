/*
 * Performs one GET request per fetch call against the URL given at construction and returns the
 * whole response body as a single string. Timeouts come from ApiConfig unless MainActivity.config
 * is set, in which case its timeout in seconds is used for both connect and read.
 */
package com.bravirix.newmu.mu.util;

import com.bravirix.newmu.mu.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlFetcher {
    private String url;

    public UrlFetcher(String url) {
        this.url = url;
    }

    public String fetch(String ua) throws IOException {
        URL this_url = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) this_url.openConnection();
        int connectTimeout = ApiConfig.connectTimeout;
        int readTimeout = ApiConfig.readTimeout;
        // Once the init config is loaded, its timeout (in seconds) is used instead
        if (MainActivity.config != null) {
            // A timeout of 10 gives 10000 ms; a timeout of 0 gives 0, which disables the timeout.
            connectTimeout = MainActivity.config.getTimeout() * 1000;
            readTimeout = MainActivity.config.getTimeout() * 1000;
        }

        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestMethod("GET");
        conn.setDefaultUseCaches(false);
        conn.setDoOutput(false);
        conn.setDoInput(true);
        conn.setUseCaches(false);

        // With a null ua, the connection keeps its default User-Agent.
        if (ua != null) {
            conn.setRequestProperty("User-Agent", ua);
        }

        // getInputStream throws IOException for HTTP error statuses, so such a response reaches
        // the caller as an exception rather than a body. Bytes are decoded with the platform
        // default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        StringBuffer response = new StringBuffer();
        String inputLine;

        while ((inputLine = br.readLine()) != null) {
            // Lines are appended without separators, so a body of "a\nb" comes back as "ab".
            response.append(inputLine);
        }

        br.close();

        return response.toString();
    }
}
