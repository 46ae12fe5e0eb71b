/*
 * Lists stickers and binds each row's image to its asset path, attaching an ItemClickListener with
 * kind 1 that adds the sticker to MainActivity's selection. One clickLocked flag serves every
 * listener created here, so a tap on any row debounces all rows.
 */
package app.sticker.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.modelClass.StickerList;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Held as passed, not copied, so later changes to the list change what the adapter reports.
     */
    public final ArrayList<StickerList> stickers;
    /**
     * Set by ItemClickListener on a tap it accepts; while true, taps on any row are ignored.
     */
    public boolean clickLocked=false;

    public StickerAdapter(Context context, ArrayList<StickerList> stickers) {
        this.context = context;
        this.stickers=stickers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_sticker_list,parent,false);
        return new StickerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerViewHolder holder=(StickerViewHolder)viewHolder;

        // Backslashes are turned into forward slashes, matching the path ItemClickListener loads
        // on a tap.
        Uri stickerUrl=Uri.parse(stickers.get(position).getImage().replace("\\","/"));
        holder.image.setImageURI(stickerUrl);
        // The position passed here is the one the listener later indexes into stickers.
        holder.image.setOnClickListener(new ItemClickListener(this,position,1));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

}
