package com.renvezo.scrapbook.service;

import com.renvezo.scrapbook.modelClass.AppCenterList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The requests the scrapbook screens make to the server.
 */
public interface EchoService {
    @GET("appcenter/popular")
    Call<AppCenterList> getPopularAppsList(@Query("package") String packageName);

    @GET("appcenter/newest")
    Call<AppCenterList> getNewestAppsList(@Query("package") String packageName);
}
