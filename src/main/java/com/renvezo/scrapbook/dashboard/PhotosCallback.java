/*
 * One Retrofit callback class serving several requests, told apart by kind. A null body, which
 * Retrofit gives for non-2xx answers, is routed to onFailure with the status code. Every error
 * path therefore clears the loading flag, dismisses the progress and shows the server-error
 * message.
 */
package com.renvezo.scrapbook.dashboard;

import com.renvezo.scrapbook.modelClass.BackgroundImagesList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The editor's server answers: 0 photos for the photo panel, 1 stickers, 2 a page of remote
 * backgrounds, 3 emoji. A failed request is reported in the message bar.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PhotosCallback implements Callback {
    // Page length of the paged request; a full page means another may follow.
    public static final int PAGE_SIZE = 7;
    public final MainActivity activity;
    public final int kind;

    public PhotosCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        List body = (List) response.body();
        if (body == null) {
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        switch (kind) {
            case 0:
                // Kind 0 only collects entries: it neither dismisses the progress nor refreshes a
                // list.
                activity.extraBackgrounds.addAll((List<BackgroundImagesList>) body);
                break;
            case 2:
                activity.isLoadingPhotos = false;
                // A short page ends paging: 5 items against PAGE_SIZE 7 sets hasMorePhotos to
                // false, while exactly 7 keeps it true.
                activity.hasMorePhotos = body.size() == PAGE_SIZE;
                activity.dismissProgress();
                // When the background panel is open, the page is dropped, but only after the flags
                // and progress are reset.
                if (activity.isBackgroundPanelOpen) {
                    return;
                }
                // The first four entries stand for the option tiles of the list.
                while (activity.backgroundImageList.size() < 4) {
                    activity.backgroundImageList.add(new BackgroundImagesList());
                }
                // Later pages find four or more entries already there, so padding happens once and
                // pages append in order.
                activity.backgroundImageList.addAll(body);
                // The adapter gets the activity's own list object, so both see the same entries.
                activity.adapter.items = activity.backgroundImageList;
                activity.adapter.useUrls = false;
                activity.adapter.notifyDataSetChanged();
                break;
            // The default covers kinds 1 and 3: stickers and emoji both go into stickerList and
            // open the sticker dialog.
            default:
                activity.dismissProgress();
                activity.stickerList.addAll(body);
                activity.showStickerDialog();
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Resets isLoadingPhotos for every kind, so a failed page can be requested again.
        activity.isLoadingPhotos = false;
        activity.dismissProgress();
        activity.showSnackbar(activity.getString(com.renvezo.scrapbook.R.string.toast_server_error));
    }
}
