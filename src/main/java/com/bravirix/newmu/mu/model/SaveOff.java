/*
 * Groups a thumbnail string, a title and a list of Urls entries behind plain accessors.
 */
package com.bravirix.newmu.mu.model;

import java.util.List;

public class SaveOff {

    private String thumbnail;
    private String title;
    /**
     * getUrls hands back this same list reference, so changes made through it show up here; the
     * field is null until set.
     */
    private List<Urls> urls;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Urls> getUrls() {
        return urls;
    }

    public void setUrls(List<Urls> urls) {
        this.urls = urls;
    }
}
