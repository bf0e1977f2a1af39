/*
 * One chart entry whose fields songName, singer and img are filled by Gson from JSON; it has no
 * setters.
 */
package com.bravirix.newmu.mu.model;

public class ChartItemModel {
    private String songName;
    private String singer;
    private String img;

    public String getSongName() {
        return songName;
    }

    public String getSinger() {
        return singer;
    }

    public String getImg() {
        return img;
    }
}
