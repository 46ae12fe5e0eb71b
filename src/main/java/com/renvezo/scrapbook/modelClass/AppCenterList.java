/*
 * Gson target for the app-centre answers. data stays null when the answer has no data block, so
 * callers must check it before reading apps.
 */
package com.renvezo.scrapbook.modelClass;

import java.util.ArrayList;

/**
 * The app-centre service's answer: a data block holding the apps, or no data block at all.
 */
public class AppCenterList {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public ArrayList<AppCenter> apps = new ArrayList<>();

        public ArrayList<AppCenter> getApps() {
            return apps;
        }
    }
}
