/*
 * Gson target shared by two lists: backgrounds fill thumbnail and image, photos fill urls, and the
 * other fields stay null. PhotosCallback also inserts default-constructed entries, with every
 * field null, as the four leading option tiles.
 */
package com.renvezo.scrapbook.modelClass;

/**
 * One background of the picker: a remote background has a thumbnail and an image, a photo of the
 * photo list has its urls. The picker's four option tiles are empty entries.
 */
public class BackgroundImagesList {
    public String thumbnail;
    public String image;
    public Urls urls;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImage() {
        return image;
    }

    public Urls getUrls() {
        return urls;
    }

    /** The sizes a photo of the photo list comes in. */
    public static class Urls {
        public String thumb;
        public String regular;

        public String getThumb() {
            return thumb;
        }

        public String getRegular() {
            return regular;
        }
    }
}
