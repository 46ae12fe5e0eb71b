/*
 * Mutable picker entry. ImageSelectActivity sets isSelected on every entry that shares a path, so
 * one image shows as selected in several albums.
 */
package com.renvezo.scrapbook.modelClass;

/**
 * An image of the device's gallery: its path and whether the picker has it selected.
 */
public class AlbumFile {
    public String path;
    public boolean isSelected;

    public AlbumFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsSelected() {
        return isSelected;
    }
}
