/*
 * Holds a status code, a message and ten int settings named after ad formats, with plain getters
 * and setters and no other logic. Accessor names follow JavaBean form, so each property name
 * equals its field name, for example motivationalvideo rather than motivationalVideo.
 */
package com.xm.favorite_id_photo.bean;

public class AdvertisingBean {

    /**
     * Defaults to 0 when never set, like every int field here.
     */
    private int code;
    /**
     * Stays null until setMessage is called.
     */
    private String message;
    /**
     * No setter checks its argument, so negative or large values are stored exactly as given.
     */
    private int editiongg;
    private int editionff;
    private int informationFlow;
    private int banner;
    private int openScreen;
    private int plugInScreen;
    private int motivationalvideo;
    private int fullScreenVideo;
    private int drawInformationFlow;
    private int newPlugInAds;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEditiongg() {
        return editiongg;
    }

    public void setEditiongg(int editiongg) {
        this.editiongg = editiongg;
    }

    public int getEditionff() {
        return editionff;
    }

    public void setEditionff(int editionff) {
        this.editionff = editionff;
    }

    public int getInformationFlow() {
        return informationFlow;
    }

    public void setInformationFlow(int informationFlow) {
        this.informationFlow = informationFlow;
    }

    public int getBanner() {
        return banner;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public int getOpenScreen() {
        return openScreen;
    }

    public void setOpenScreen(int openScreen) {
        this.openScreen = openScreen;
    }

    public int getPlugInScreen() {
        return plugInScreen;
    }

    public void setPlugInScreen(int plugInScreen) {
        this.plugInScreen = plugInScreen;
    }

    /**
     * Getter and setter keep the lowercase v to match the field; renaming one without the other
     * would split the property in two for any reflection-based reader.
     */
    public int getMotivationalvideo() {
        return motivationalvideo;
    }

    public void setMotivationalvideo(int motivationalvideo) {
        this.motivationalvideo = motivationalvideo;
    }

    public int getFullScreenVideo() {
        return fullScreenVideo;
    }

    public void setFullScreenVideo(int fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    public int getDrawInformationFlow() {
        return drawInformationFlow;
    }

    public void setDrawInformationFlow(int drawInformationFlow) {
        this.drawInformationFlow = drawInformationFlow;
    }

    public int getNewPlugInAds() {
        return newPlugInAds;
    }

    public void setNewPlugInAds(int newPlugInAds) {
        this.newPlugInAds = newPlugInAds;
    }
}
