/*
 * A plain holder whose one public field is read through its getter.
 */
package com.example.collegemaker.model;

/**
 * One remote background: the address of its image.
 */
public class BackgroundImagesList {
    public String image;

    public String getImage() {
        return image;
    }
}
