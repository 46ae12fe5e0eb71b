/*
 * Receives a page of remote backgrounds and appends it to the collage screen's list. It then grows
 * the adapter's selection flags to match and redraws the background list. A failure is only
 * logged.
 */
package callbacks;

import android.util.Log;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.model.BackgroundImagesList;
import com.example.collegemaker.service.ResponseData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A page of remote backgrounds for the collage's background list. */
public class BackgroundCallback implements Callback<ResponseData<ArrayList<BackgroundImagesList>>> {
    public final PhotoCollageActivity activity;

    public BackgroundCallback(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<ResponseData<ArrayList<BackgroundImagesList>>> call, Response<ResponseData<ArrayList<BackgroundImagesList>>> response) {
        // A missing body or missing data leaves the list and the adapter untouched.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        activity.backgroundImages.addAll(response.body().getData());
        // Pads with false so there is one flag per image. With 10 flags and 10 images, a page of 5
        // adds five false flags and keeps the existing ones.
        while (activity.backgroundAdapter.selected.size() < activity.backgroundImages.size()) {
            activity.backgroundAdapter.selected.add(false);
        }
        // The adapter is given the screen's list object itself, so later pages added to that list
        // are seen by the adapter.
        activity.backgroundAdapter.images = activity.backgroundImages;
        activity.backgroundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<ResponseData<ArrayList<BackgroundImagesList>>> call, Throwable t) {
        Log.e("BackgroundCallback", "backgrounds not loaded: " + t);
    }
}
