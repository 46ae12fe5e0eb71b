/*
 * Plain data holder filled by the Gson converter from the service's JSON. With no mapping
 * annotations, field names, underscores included, must match the JSON keys.
 */
package com.renvezo.scrapbook.modelClass;

/**
 * One app of the app-centre lists, as the service sends it.
 */
public class AppCenter {
    public String name;
    public String image_path;
    public String apkLink;
    public String downloads;
    public String rating;

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getApkLink() {
        return apkLink;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getRating() {
        return rating;
    }
}
