/*
 * Declares Retrofit GET requests for backgrounds, emoji and stickers. Each one unwraps a
 * ResponseData around a list and sends the key query parameter. Backgrounds come in pages: offset
 * 20 with limit 20 asks for the 21st to 40th.
 */
package com.example.collegemaker.service;

import com.example.collegemaker.model.BackgroundImagesList;
import com.example.collegemaker.model.StickerList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The requests the collage screens make to the server.
 */
public interface Service {
    /** limit backgrounds from offset on. */
    @GET("collage/backgrounds")
    Call<ResponseData<ArrayList<BackgroundImagesList>>> getBackgroundImages(@Query("offset") int offset, @Query("limit") int limit, @Query("key") String key);

    @GET("collage/emoji")
    Call<ResponseData<ArrayList<StickerList>>> getEmoji(@Query("key") String key);

    @GET("collage/stickers")
    Call<ResponseData<ArrayList<StickerList>>> getStickers(@Query("key") String key);
}
