/*
 * One url and its extension, read by Gson from a SaveOff response.
 */
package com.bravirix.newmu.mu.model;

public class Urls {
    private String url;
    private String ext;

    public String getUrl() {
        return url;
    }

    public String getExt() {
        return ext;
    }
}
