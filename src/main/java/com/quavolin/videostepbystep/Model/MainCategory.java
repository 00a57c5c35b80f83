package com.quavolin.videostepbystep.Model;

/**
 * One grid item: a video tile (view type 0) with its thumbnail, title and video, or an ad row
 * (view type 1).
 */
public class MainCategory {

    private String mFileName;
    private String mTitle;
    private String mFile;
    private int viewType;

    public String getmFileName() {
        return mFileName;
    }

    public void setmFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmFile() {
        return mFile;
    }

    public void setmFile(String mFile) {
        this.mFile = mFile;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
