/*
 * Switches the PIP sticker sheet to its sticker tab and fetches the sticker list with Retrofit.
 * The tab is highlighted and the progress bar shown at once. When a response body arrives, it
 * replaces both the activity's list and the adapter's list, then the sheet redraws and the bar
 * hides.
 */
package app.core.common.activity;

import android.view.View;

import com.example.collegemaker.dashBoard.PipCameraEditActivity;
import com.example.collegemaker.model.StickerList;
import com.example.collegemaker.service.ApiCalls;
import com.example.collegemaker.service.ResponseData;
import com.example.collegemaker.service.Service;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The PIP sticker sheet's sticker tab: marks it and lists the stickers. */
public class StickerTabClickListener implements View.OnClickListener {
    public final PipCameraEditActivity activity;

    public StickerTabClickListener(PipCameraEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightSheetTab(activity.stickerTabIcon, activity.stickerTabText);
        activity.stickerProgressBar.setVisibility(View.VISIBLE);
        // enqueue runs the request off the main thread and, on Android, delivers the callbacks on
        // the main thread, so the views can be changed inside them.
        ApiCalls.getClient().create(Service.class).getStickers("YOUR_STICKER_API_KEY")
                .enqueue(new Callback<ResponseData<ArrayList<StickerList>>>() {
                    @Override
                    public void onResponse(Call<ResponseData<ArrayList<StickerList>>> call, Response<ResponseData<ArrayList<StickerList>>> response) {
                        // A response without a body, such as one with an error status, leaves the
                        // list and the bar as they are.
                        if (response.body() != null) {
                            activity.stickers = response.body().getData();
                            // The adapter gets the same list object, so the activity and the
                            // adapter share one list.
                            activity.stickerAdapter.stickers = activity.stickers;
                            activity.stickerAdapter.notifyDataSetChanged();
                            activity.stickerProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<ArrayList<StickerList>>> call, Throwable t) {
                    }
                });
    }
}
