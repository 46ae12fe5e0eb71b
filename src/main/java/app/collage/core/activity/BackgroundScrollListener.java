/*
 * Asks for more backgrounds when a horizontal list is scrolled rightward to its last item, calling
 * the load method of whichever of the two collage activities created the listener.
 */
package app.collage.core.activity;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.collegemaker.dashBoard.PhotoCollageActivity;
import com.example.collegemaker.dashBoard.PipCameraEditActivity;

/** Loads the next page of remote backgrounds when a collage screen's list reaches its end. */
public class BackgroundScrollListener extends RecyclerView.OnScrollListener {
    public final Activity activity;

    public BackgroundScrollListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Only forward horizontal scrolls count: with 10 items, loading starts once item 9 is
        // visible, and each further scroll event past the end calls the loader again.
        if (dx <= 0 || manager.findLastVisibleItemPosition() < manager.getItemCount() - 1) {
            return;
        }
        // Any activity other than PhotoCollageActivity is cast to PipCameraEditActivity.
        if (activity instanceof PhotoCollageActivity) {
            ((PhotoCollageActivity) activity).loadBackgroundImages();
        } else {
            ((PipCameraEditActivity) activity).loadBackgroundImages();
        }
    }
}
