/*
 * Shows each collage frame template as a small drawn thumbnail, with a marker on the selected one.
 * A tapped template becomes the only selected one before the listener is told. The adapter keeps
 * no selection of its own: the selected flags live on the FrameTemplate objects in the shared
 * list, and onBindViewHolder reads them back after each full refresh.
 */
package app.collage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.R;

import java.util.List;

import model.FrameSlot;
import model.FrameTemplate;

/**
 * The collage's frame list: a drawing of each template's slots, the chosen one marked.
 */
public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Side in pixels of every thumbnail bitmap; slot bounds are scaled by it.
     */
    public static final int THUMBNAIL_SIZE = 96;
    public final Context context;
    public final List<FrameTemplate> frames;
    public final FrameSelectListener listener;

    public FrameAdapter(Context context, List<FrameTemplate> frames, FrameSelectListener listener) {
        this.context = context;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameTemplate frame = frames.get(position);
        ImageView image = holder.itemView.findViewById(R.id.iv_frame);
        // A new bitmap is drawn on every bind; nothing caches it.
        image.setImageBitmap(drawFrame(frame));
        holder.itemView.findViewById(R.id.iv_frame_selected).setVisibility(frame.selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // Clears every other flag so at most one template stays selected; the comparison is by
            // identity, so templates with equal contents stay distinct.
            for (FrameTemplate other : frames) {
                other.selected = other == frame;
            }
            // A full refresh redraws every row, since the position of the previously marked row is
            // not kept.
            notifyDataSetChanged();
            listener.onFrameSelected(frame);
        });
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    /** The template's slots as grey boxes on white. */
    private static Bitmap drawFrame(FrameTemplate frame) {
        Bitmap bitmap = Bitmap.createBitmap(THUMBNAIL_SIZE, THUMBNAIL_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        for (FrameSlot slot : frame.photoItems) {
            // Slot bounds are taken as fractions of the frame, so a slot with left 0.5 and right 1
            // spans 48+2=50 to 96-2=94 pixels; the 2-pixel inset on each side leaves a gap between
            // neighbouring slots.
            canvas.drawRect(slot.bound.left * THUMBNAIL_SIZE + 2, slot.bound.top * THUMBNAIL_SIZE + 2,
                    slot.bound.right * THUMBNAIL_SIZE - 2, slot.bound.bottom * THUMBNAIL_SIZE - 2, paint);
        }
        return bitmap;
    }
}
