/*
 * Creates rows for a strip of chosen photos in ImagesSelectActivity, each row holding the photo
 * view and a close icon. Items are typed as Uri through BaseRecyclerAdapter, and only holder
 * creation is overridden here. The constructor passes the activity both to the base class and to a
 * typed field of its own.
 */
package com.example.collegemaker.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.dashBoard.ImagesSelectActivity;
import com.renvezo.scrapbook.R;

import app.scrapbook.ui.common.BaseRecyclerAdapter;

public class SelectedImageAdapter extends BaseRecyclerAdapter<Uri, SelectedImageAdapter.SelectedPhotoHolder> {

    public ImagesSelectActivity activity;

    public SelectedImageAdapter(ImagesSelectActivity activity) {
        super(activity);
        // Keeps the host as ImagesSelectActivity so its own methods stay reachable without a cast.
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the inherited context field rather than parent.getContext(). attachToRoot
        // is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.selected_images_adapter, parent, false);
        return new SelectedPhotoHolder(view);
    }

    public class SelectedPhotoHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.selected_photo)
        public ImageView selected_photo;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.iv_close)
        public ImageView iv_close;

        public SelectedPhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
