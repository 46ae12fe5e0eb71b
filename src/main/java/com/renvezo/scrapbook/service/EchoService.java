/*
 * Retrofit interface whose methods each return an unstarted Call, with the Gson converter turning
 * JSON into the model classes. Query parameters are appended to the relative paths under the
 * client's base URL. Retrofit omits a query parameter whose value is null.
 */
package com.renvezo.scrapbook.service;

import com.renvezo.scrapbook.modelClass.AppCenterList;
import com.renvezo.scrapbook.modelClass.BackgroundImagesList;
import com.renvezo.scrapbook.modelClass.StickerList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The requests the scrapbook screens make to the server.
 */
public interface EchoService {
    /**
     * Both app-centre requests share one answer type, so the same null check on data applies to
     * each.
     */
    @GET("appcenter/popular")
    Call<AppCenterList> getPopularAppsList(@Query("package") String packageName);

    @GET("appcenter/newest")
    Call<AppCenterList> getNewestAppsList(@Query("package") String packageName);

    /**
     * Emoji and stickers share the StickerList model, so PhotosCallback can handle both the same
     * way.
     */
    @GET("emoji")
    Call<ArrayList<StickerList>> getEmoji(@Query("key") String key);

    @GET("stickers")
    Call<ArrayList<StickerList>> getStickers();

    /** One page of photos, newest first for order "latest". */
    @GET("photos")
    Call<ArrayList<BackgroundImagesList>> getPhotos(@Query("page") int page, @Query("query") String query, @Query("order_by") String order);

    /** limit backgrounds from offset on. */
    @GET("backgrounds")
    Call<ArrayList<BackgroundImagesList>> getBackgroundImages(@Query("offset") int offset, @Query("limit") int limit, @Query("key") String key);
}
