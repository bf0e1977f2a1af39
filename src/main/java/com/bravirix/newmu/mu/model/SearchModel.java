/*
 * Holds eight strings and an int searchType, each set and read through plain accessors with no
 * checks and no derived values.
 */
package com.bravirix.newmu.mu.model;

public class SearchModel {

    private String title;
    /**
     * The two video/audio pairs (vedioUrl/audioUrl and vedioUrl2/audioUrl2) are separate fields.
     * Setting one never fills the other, so a reader wanting a fallback must check both itself.
     */
    private String vedioUrl;
    private String audioUrl;

    private String vedioUrl2;
    private String audioUrl2;
    private String nextToken;
    private String uploadData;
    private String videoId;

    /**
     * Defaults to 0 on a fresh instance; any int is accepted and none is given a meaning here.
     */
    private int searchType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getVedioUrl2() {
        return vedioUrl2;
    }

    public void setVedioUrl2(String vedioUrl2) {
        this.vedioUrl2 = vedioUrl2;
    }

    public String getAudioUrl2() {
        return audioUrl2;
    }

    public void setAudioUrl2(String audioUrl2) {
        this.audioUrl2 = audioUrl2;
    }

    public String getNextToken() {
        return nextToken;
    }

    /**
     * Stored as given; null is allowed and is also the value before any set.
     */
    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public String getUploadData() {
        return uploadData;
    }

    public void setUploadData(String uploadData) {
        this.uploadData = uploadData;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
