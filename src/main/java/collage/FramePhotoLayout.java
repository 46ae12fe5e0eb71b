/*
 * Holds the collage's slot views and swaps photos between slots on drag and drop. When a slot view
 * receives a photo, it gets two centre-crop matrices: one for its size on screen and one for that
 * size times its output scale.
 */
package collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.collegemaker.dashBoard.CropMatrix;

import java.util.ArrayList;
import java.util.List;

import model.FrameSlot;

/**
 * The collage's photos laid out by a frame template; a slot's photo dragged onto another slot
 * swaps the two photos.
 */
public class FramePhotoLayout extends RelativeLayout {
    public final List<FrameSlot> photoItems;
    public final ArrayList<FramePhotoView> photoViews = new ArrayList<>();
    public int viewWidth, viewHeight;
    public float outputScale = 1f;
    /**
     * Returning true for every event keeps this listener receiving the rest of a drag, including
     * the drop.
     */
    public final View.OnDragListener dragListener = (target, event) -> {
        // Only a drop whose local state is a different slot view swaps anything; dropping a slot
        // on itself changes nothing.
        if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof FramePhotoView && target != event.getLocalState()) {
            swap((FramePhotoView) event.getLocalState(), (FramePhotoView) target);
        }
        return true;
    };

    public FramePhotoLayout(Context context, List<FrameSlot> photoItems) {
        super(context);
        this.photoItems = photoItems;
    }

    /** Swaps the photos of two slots, each centre-cropped into its new slot. */
    public void swap(FramePhotoView first, FramePhotoView second) {
        // The first image is read before any refit, so each slot ends up with the other's original
        // photo.
        Bitmap firstImage = first.image;
        String firstPath = first.photoItem.imagePath;
        first.photoItem.imagePath = second.photoItem.imagePath;
        // The paths are swapped along with the images, so each slot's item still names the photo
        // it shows.
        second.photoItem.imagePath = firstPath;
        fit(first, second.image);
        fit(second, firstImage);
    }

    private static void fit(FramePhotoView view, Bitmap image) {
        if (image == null) {
            // A missing image clears the slot and gives it identity matrices.
            view.setImage(null, new Matrix(), new Matrix());
            return;
        }
        // For a 300 by 200 slot with outputScale 2, the first matrix crops the image to 300 by 200
        // and the second to 600 by 400.
        view.setImage(image, CropMatrix.centerCrop(view.viewWidth, view.viewHeight, image.getWidth(), image.getHeight()),
                CropMatrix.centerCrop(view.viewWidth * view.outputScale, view.viewHeight * view.outputScale, image.getWidth(), image.getHeight()));
    }
}
