/*
 * A generic wrapper where T is the payload's type, such as a list of stickers.
 */
package com.example.collegemaker.service;

/**
 * The collage server's answer: its data.
 */
public class ResponseData<T> {
    public T data;

    public T getData() {
        return data;
    }
}
