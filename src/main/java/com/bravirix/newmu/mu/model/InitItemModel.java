/*
 * Holds a flat set of settings (mostly strings, plus a few boolean flags and ints), each behind a
 * getter and setter that store or return the field exactly as given. No method reads another
 * field, validates, trims or copies, so whatever a caller or mapper writes, null included, is what
 * later readers get. A fresh instance has null strings, false flags and zero ints, except timeout,
 * which starts at 10. Fields can be set in any order, and nothing in the class ties one field's
 * value to another's.
 */
package com.bravirix.newmu.mu.model;

public class InitItemModel {
    /**
     * Starts at 0 when never set; the class itself never compares it against anything.
     */
    private int appVersion;
    private String pakageUrl;
    private String downEndPoint1;
    private String endPoint1;
    private String endPoint2;
    private String playerUrl;
    private String initAd;
    private String banAd;

    private String audioDownEndPoint;
    private String videoDownEndPoint;

    private String parsingDownMusicEndPoint;

    /**
     * These numbered slots, and the search slots below, are independent fields with no array or
     * loop linking them. Adding another slot means a new field plus its own getter and setter, and
     * an unset slot simply reads back as null.
     */
    private String parsingDownMusicOne1;
    private String parsingDownMusicOne2;
    private String parsingDownMovieOne1;
    private String parsingDownMovieOne2;
    private String parsingDownMusicTwo1;
    private String parsingDownMusicTwo2;

    private String parsingSearchOne1;
    private String parsingSearchOne2;
    private String parsingSearchOne3;
    private String parsingSearchOne4;
    private String parsingSearchOne5;
    private String parsingSearchOne6;
    private String parsingSearchOne7;
    private String parsingSearchOne8;

    private String parsingSearchTwo1;
    private String parsingSearchTwo2;
    private String parsingSearchTwo3;
    private String parsingSearchTwo4;
    private String parsingSearchTwo5;
    private String parsingSearchTwo6;
    private String parsingSearchTwo7;
    private String parsingSearchTwo8;

    /**
     * Boolean fields here carry an is prefix, but their accessors are isSearchText() and
     * setSearchText(...). Under JavaBean naming the property is therefore searchText, while the
     * field is isSearchText, so a field-based JSON mapper and a property-based one would look for
     * different keys.
     */
    private boolean isSearchText;
    private boolean isSearchText2;
    private boolean isDownUrlCallOne;

    private String searchMoreUrl;

    private String tubeImgUrl;

    /**
     * UrlFetcher turns a config's getTimeout() into milliseconds by multiplying by 1000. Read that
     * way, this default of 10 yields 10000 ms, the same as ApiConfig.connectTimeout and
     * readTimeout.
     */
    private int timeout = 10;
    /**
     * Defaults to 0; no accessor restricts it to a fixed set of values.
     */
    private int parsingType;
    /**
     * Same is-prefix pattern as above: the accessors are isNewPakageVersion() and
     * setNewPakageVersion(...), giving the bean property newPakageVersion.
     */
    private boolean isNewPakageVersion;
    private String newPakageVersionMent;

    private String userAgent1;

    private boolean isRecomend;
    private String recomendMent;
    private String recomendUrl;

    private String audioDownEndPointTwo;
    private String videoDownEndPointTwo;

    private String searchUrl1;
    private String searchUrl2;

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getPakageUrl() {
        return pakageUrl;
    }

    public void setPakageUrl(String pakageUrl) {
        this.pakageUrl = pakageUrl;
    }

    public boolean isNewPakageVersion() {
        return isNewPakageVersion;
    }

    public void setNewPakageVersion(boolean newPakageVersion) {
        isNewPakageVersion = newPakageVersion;
    }

    public String getNewPakageVersionMent() {
        return newPakageVersionMent;
    }

    public void setNewPakageVersionMent(String newPakageVersionMent) {
        this.newPakageVersionMent = newPakageVersionMent;
    }

    public String getDownEndPoint1() {
        return downEndPoint1;
    }

    public void setDownEndPoint1(String downEndPoint1) {
        this.downEndPoint1 = downEndPoint1;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public String getInitAd() {
        return initAd;
    }

    public void setInitAd(String initAd) {
        this.initAd = initAd;
    }

    public String getAudioDownEndPoint() {
        return audioDownEndPoint;
    }

    public void setAudioDownEndPoint(String audioDownEndPoint) {
        this.audioDownEndPoint = audioDownEndPoint;
    }

    public String getEndPoint1() {
        return endPoint1;
    }

    public void setEndPoint1(String endPoint1) {
        this.endPoint1 = endPoint1;
    }

    public String getParsingDownMusicEndPoint() {
        return parsingDownMusicEndPoint;
    }

    public void setParsingDownMusicEndPoint(String parsingDownMusicEndPoint) {
        this.parsingDownMusicEndPoint = parsingDownMusicEndPoint;
    }

    public String getParsingDownMusicOne1() {
        return parsingDownMusicOne1;
    }

    public void setParsingDownMusicOne1(String parsingDownMusicOne1) {
        this.parsingDownMusicOne1 = parsingDownMusicOne1;
    }

    public String getParsingDownMusicOne2() {
        return parsingDownMusicOne2;
    }

    public void setParsingDownMusicOne2(String parsingDownMusicOne2) {
        this.parsingDownMusicOne2 = parsingDownMusicOne2;
    }

    public String getParsingDownMusicTwo1() {
        return parsingDownMusicTwo1;
    }

    public void setParsingDownMusicTwo1(String parsingDownMusicTwo1) {
        this.parsingDownMusicTwo1 = parsingDownMusicTwo1;
    }

    public String getParsingDownMusicTwo2() {
        return parsingDownMusicTwo2;
    }

    public void setParsingDownMusicTwo2(String parsingDownMusicTwo2) {
        this.parsingDownMusicTwo2 = parsingDownMusicTwo2;
    }

    public String getParsingSearchOne1() {
        return parsingSearchOne1;
    }

    public void setParsingSearchOne1(String parsingSearchOne1) {
        this.parsingSearchOne1 = parsingSearchOne1;
    }

    public String getParsingSearchOne2() {
        return parsingSearchOne2;
    }

    public void setParsingSearchOne2(String parsingSearchOne2) {
        this.parsingSearchOne2 = parsingSearchOne2;
    }

    public String getParsingSearchOne3() {
        return parsingSearchOne3;
    }

    public void setParsingSearchOne3(String parsingSearchOne3) {
        this.parsingSearchOne3 = parsingSearchOne3;
    }

    public String getParsingSearchOne4() {
        return parsingSearchOne4;
    }

    public void setParsingSearchOne4(String parsingSearchOne4) {
        this.parsingSearchOne4 = parsingSearchOne4;
    }

    public String getParsingSearchOne5() {
        return parsingSearchOne5;
    }

    public void setParsingSearchOne5(String parsingSearchOne5) {
        this.parsingSearchOne5 = parsingSearchOne5;
    }

    public String getParsingSearchOne6() {
        return parsingSearchOne6;
    }

    public void setParsingSearchOne6(String parsingSearchOne6) {
        this.parsingSearchOne6 = parsingSearchOne6;
    }

    public String getParsingSearchOne7() {
        return parsingSearchOne7;
    }

    public void setParsingSearchOne7(String parsingSearchOne7) {
        this.parsingSearchOne7 = parsingSearchOne7;
    }

    public String getParsingSearchOne8() {
        return parsingSearchOne8;
    }

    public void setParsingSearchOne8(String parsingSearchOne8) {
        this.parsingSearchOne8 = parsingSearchOne8;
    }

    public String getParsingSearchTwo1() {
        return parsingSearchTwo1;
    }

    public void setParsingSearchTwo1(String parsingSearchTwo1) {
        this.parsingSearchTwo1 = parsingSearchTwo1;
    }

    public String getParsingSearchTwo2() {
        return parsingSearchTwo2;
    }

    public void setParsingSearchTwo2(String parsingSearchTwo2) {
        this.parsingSearchTwo2 = parsingSearchTwo2;
    }

    public String getParsingSearchTwo3() {
        return parsingSearchTwo3;
    }

    public void setParsingSearchTwo3(String parsingSearchTwo3) {
        this.parsingSearchTwo3 = parsingSearchTwo3;
    }

    public String getParsingSearchTwo4() {
        return parsingSearchTwo4;
    }

    public void setParsingSearchTwo4(String parsingSearchTwo4) {
        this.parsingSearchTwo4 = parsingSearchTwo4;
    }

    public String getParsingSearchTwo5() {
        return parsingSearchTwo5;
    }

    public void setParsingSearchTwo5(String parsingSearchTwo5) {
        this.parsingSearchTwo5 = parsingSearchTwo5;
    }

    public String getParsingSearchTwo6() {
        return parsingSearchTwo6;
    }

    public void setParsingSearchTwo6(String parsingSearchTwo6) {
        this.parsingSearchTwo6 = parsingSearchTwo6;
    }

    public String getParsingSearchTwo7() {
        return parsingSearchTwo7;
    }

    public void setParsingSearchTwo7(String parsingSearchTwo7) {
        this.parsingSearchTwo7 = parsingSearchTwo7;
    }

    public String getParsingSearchTwo8() {
        return parsingSearchTwo8;
    }

    public void setParsingSearchTwo8(String parsingSearchTwo8) {
        this.parsingSearchTwo8 = parsingSearchTwo8;
    }

    public String getEndPoint2() {
        return endPoint2;
    }

    public void setEndPoint2(String endPoint2) {
        this.endPoint2 = endPoint2;
    }

    /**
     * A bean introspector reports this getter as property searchText, not isSearchText.
     */
    public boolean isSearchText() {
        return isSearchText;
    }

    /**
     * The setter name drops the is prefix so it pairs with isSearchText(). If the field is
     * renamed, rename both accessors together, or bean-style mapping splits them into a read-only
     * and a write-only property.
     */
    public void setSearchText(boolean searchText) {
        isSearchText = searchText;
    }

    public boolean isSearchText2() {
        return isSearchText2;
    }

    public void setSearchText2(boolean searchText2) {
        isSearchText2 = searchText2;
    }

    public String getVideoDownEndPoint() {
        return videoDownEndPoint;
    }

    public void setVideoDownEndPoint(String videoDownEndPoint) {
        this.videoDownEndPoint = videoDownEndPoint;
    }

    public String getParsingDownMovieOne1() {
        return parsingDownMovieOne1;
    }

    public void setParsingDownMovieOne1(String parsingDownMovieOne1) {
        this.parsingDownMovieOne1 = parsingDownMovieOne1;
    }

    public String getParsingDownMovieOne2() {
        return parsingDownMovieOne2;
    }

    public void setParsingDownMovieOne2(String parsingDownMovieOne2) {
        this.parsingDownMovieOne2 = parsingDownMovieOne2;
    }

    /**
     * Pairs with setDownUrlCallOne; the bean property name is downUrlCallOne.
     */
    public boolean isDownUrlCallOne() {
        return isDownUrlCallOne;
    }

    public void setDownUrlCallOne(boolean downUrlCallOne) {
        isDownUrlCallOne = downUrlCallOne;
    }

    public String getBanAd() {
        return banAd;
    }

    public void setBanAd(String banAd) {
        this.banAd = banAd;
    }

    /**
     * Returns 10 unless something has set it. Because it is an int, only whole seconds can be
     * expressed when it is multiplied into milliseconds.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Stored unchecked. When read as seconds times 1000, 0 gives a 0 ms timeout, which
     * HttpURLConnection treats as no timeout, and a negative value makes setConnectTimeout throw
     * IllegalArgumentException. Anything above 2147483 overflows int when multiplied; for example,
     * 2147484 * 1000 wraps to a negative number.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns 0 on a fresh instance; the class attaches no meaning to particular numbers.
     */
    public int getParsingType() {
        return parsingType;
    }

    public void setParsingType(int parsingType) {
        this.parsingType = parsingType;
    }

    public String getSearchMoreUrl() {
        return searchMoreUrl;
    }

    public void setSearchMoreUrl(String searchMoreUrl) {
        this.searchMoreUrl = searchMoreUrl;
    }

    public String getUserAgent1() {
        return userAgent1;
    }

    public void setUserAgent1(String userAgent1) {
        this.userAgent1 = userAgent1;
    }

    public String getTubeImgUrl() {
        return tubeImgUrl;
    }

    public void setTubeImgUrl(String tubeImgUrl) {
        this.tubeImgUrl = tubeImgUrl;
    }

    /**
     * Pairs with setRecomend; the bean property name is recomend.
     */
    public boolean isRecomend() {
        return isRecomend;
    }

    public void setRecomend(boolean recomend) {
        isRecomend = recomend;
    }

    public String getRecomendMent() {
        return recomendMent;
    }

    public void setRecomendMent(String recomendMent) {
        this.recomendMent = recomendMent;
    }

    public String getRecomendUrl() {
        return recomendUrl;
    }

    public void setRecomendUrl(String recomendUrl) {
        this.recomendUrl = recomendUrl;
    }

    public String getAudioDownEndPointTwo() {
        return audioDownEndPointTwo;
    }

    public void setAudioDownEndPointTwo(String audioDownEndPointTwo) {
        this.audioDownEndPointTwo = audioDownEndPointTwo;
    }

    public String getVideoDownEndPointTwo() {
        return videoDownEndPointTwo;
    }

    public void setVideoDownEndPointTwo(String videoDownEndPointTwo) {
        this.videoDownEndPointTwo = videoDownEndPointTwo;
    }

    public String getSearchUrl1() {
        return searchUrl1;
    }

    public void setSearchUrl1(String searchUrl1) {
        this.searchUrl1 = searchUrl1;
    }

    public String getSearchUrl2() {
        return searchUrl2;
    }

    public void setSearchUrl2(String searchUrl2) {
        this.searchUrl2 = searchUrl2;
    }
}
