/*
 * Hands back whatever Retrofit instance VideoMotionClient.appCenterUrl gives, for building Service
 * calls.
 */
package com.example.collegemaker.service;

import com.renvezo.scrapbook.service.VideoMotionClient;

import retrofit2.Retrofit;

/**
 * The collage screens' Retrofit client, on the one server setting of the app.
 */
public class ApiCalls {
    public static Retrofit getClient() {
        return VideoMotionClient.appCenterUrl();
    }
}
