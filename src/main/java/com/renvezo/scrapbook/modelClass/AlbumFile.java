package com.renvezo.scrapbook.modelClass;

/**
 * An image of the device's gallery: its path, its album and whether the picker has it selected.
 */
public class AlbumFile {
    public String path;
    public String bucketName;
    public boolean isSelected;

    public AlbumFile(String path, String bucketName) {
        this.path = path;
        this.bucketName = bucketName;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsSelected() {
        return isSelected;
    }
}
