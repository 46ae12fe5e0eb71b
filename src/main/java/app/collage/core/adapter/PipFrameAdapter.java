/*
 * Lists the PIP frames as images, shows a marker where the selection flags are true, and passes
 * taps to the listener by position. The adapter never writes the selections; it shows whatever was
 * set before the last refresh, and marking and redrawing are left to the listener.
 */
package app.collage.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.collegemaker.model.PipCollection;
import com.renvezo.scrapbook.R;

import java.util.ArrayList;

import app.collage.core.activity.FrameSelectListener;

/** The PIP editor's frame strip: each frame, the chosen one marked. */
public class PipFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Parallel to frames: entry i says whether frame i is marked, so both lists need the same
     * length.
     */
    public final ArrayList<Boolean> selections;
    public final ArrayList<PipCollection> frames;
    public final FrameSelectListener listener;

    public PipFrameAdapter(Context context, ArrayList<Boolean> selections, ArrayList<PipCollection> frames, FrameSelectListener listener) {
        this.context = context;
        this.selections = selections;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_frame)).setImageResource(frames.get(position).getImageID());
        holder.itemView.findViewById(R.id.iv_frame_selected).setVisibility(selections.get(position) ? View.VISIBLE : View.GONE);
        // The position is read at tap time rather than bound, so a row that moved since binding
        // reports its current index; it is NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(view -> listener.onFrameSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }
}
