/*
 * Holds a gallery image's path, fixed once the object is made, and a selection flag that the
 * picker changes in place.
 */
package com.example.collegemaker.model;

/**
 * An image of the device's gallery, and whether the collage picker has it selected.
 */
public class AlbumFile {
    public final String path;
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
