/*
 * Supplies the row holder for a list of selected image Uris built on BaseRecyclerAdapter. The
 * activity goes both to the base constructor and into the activity field. Rows are inflated from
 * selected_image_adapter, and ButterKnife binds their photo and close icon.
 */
package com.renvezo.scrapbook.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.scrapbook.ui.common.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.dashboard.ImageSelectActivity;

public class SelectedImageAdapter extends BaseRecyclerAdapter<Uri, SelectedImageAdapter.SelectedPhotoHolder> {

    public ImageSelectActivity activity;

    public SelectedImageAdapter(ImageSelectActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is not declared in this class and comes from BaseRecyclerAdapter; false leaves
        // attaching the row to RecyclerView while parent supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.selected_image_adapter, parent, false);
        SelectedPhotoHolder holder = new SelectedPhotoHolder(view);
        return holder;
    }

    public class SelectedPhotoHolder extends RecyclerView.ViewHolder {

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.selected_photo)
        public ImageView selected_photo;

        @SuppressLint("NonConstantResourceId")
        @SuppressWarnings("unused")
        @BindView(R.id.iv_close)
        public ImageView iv_close;

        public SelectedPhotoHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
