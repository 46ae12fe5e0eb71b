/*
 * Holds one public image field, which is read through getImage.
 */
package com.example.collegemaker.model;

/**
 * One sticker or emoji of the server's lists: the address of its image.
 */
public class StickerList {
    public String image;

    public String getImage() {
        return image;
    }
}
