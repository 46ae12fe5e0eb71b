/*
 * Connects PipCameraEditActivity's layout to its fields and click handlers, and undoes those links
 * in unbind. The constructor takes the root view `source`, looks up each required view by id, and
 * stores it on the activity. It then attaches six debounced click handlers: gallery pick, back,
 * save, background tab, frame tab and sticker bottom sheet. Each handler reads the activity's
 * fields when the click happens, not when binding runs. The save handler shares its rendered
 * bitmap through the static `ImageStore.bitmap`. unbind clears the fields and listeners and may
 * run only once per binding.
 */
package com.example.collegemaker.dashBoard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.pipCollageView.PipCollageView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvezo.scrapbook.R;
import com.warkiz.widget.IndicatorSeekBar;

import base.BaseActivity;
import app.core.common.activity.EmojiTabClickListener;
import app.core.common.activity.StickerTabClickListener;
import app.collage.core.data.ImageStore;
import app.collage.core.sticker.StickerView;

import java.util.Objects;

public class PipCameraEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks it for null to detect a repeated
   * call.
   */
  public PipCameraEditActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  public View galleryView;

  public View backView;

  public View saveImageView;

  public View backgroundTabView;

  public View pipFrameTabView;

  public View stickerTabView;

  /**
   * Every view field is assigned before any listener is attached, so no handler can see an
   * unassigned field once binding has finished.
   */
  public PipCameraEditActivity_ViewBinding(final PipCameraEditActivity target, View source) {
    this.target = target;

    View view;
    target.saveView = Utils.findRequiredViewAsType(source, R.id.saveView, "field 'saveView'", RelativeLayout.class);
    target.editorForegroundImage = Utils.findRequiredViewAsType(source, R.id.editorForegroundImage, "field 'editorForegroundImage'", PipCollageView.class);
    target.blurIntensitySeekbar = Utils.findRequiredViewAsType(source, R.id.blurIntensitySeekbar, "field 'blurIntensitySeekbar'", IndicatorSeekBar.class);
    // The seek bar layout is only checked for presence, not kept
    Utils.findRequiredViewAsType(source, R.id.LinearSeekBar, "field 'LinearSeekBar'", LinearLayout.class);
    target.editorFrameImage = Utils.findRequiredViewAsType(source, R.id.editorFrameImage, "field 'editorFrameImage'", ImageView.class);
    target.editorMaskImage = Utils.findRequiredViewAsType(source, R.id.editorMaskImage, "field 'editorMaskImage'", ImageView.class);
    target.FrameRecyclerView = Utils.findRequiredViewAsType(source, R.id.frame_recyclerView, "field 'FrameRecyclerView'", RecyclerView.class);
    target.stickerFrame = Utils.findRequiredViewAsType(source, R.id.stickerFrame, "field 'stickerFrame'", FrameLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.imagePipCamera = Utils.findRequiredViewAsType(source, R.id.img_pip_camera, "field 'imagePipCamera'", ImageView.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imageBackground'", ImageView.class);
    target.imageSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imageSticker'", ImageView.class);
    target.textPipCamera = Utils.findRequiredViewAsType(source, R.id.txt_pip_camera, "field 'textPipCamera'", TextView.class);
    target.textBackground = Utils.findRequiredViewAsType(source, R.id.txt_background, "field 'textBackground'", TextView.class);
    target.textSticker = Utils.findRequiredViewAsType(source, R.id.txt_sticker, "field 'textSticker'", TextView.class);
    target.llBackgroundList = Utils.findRequiredViewAsType(source, R.id.ll_background_list, "field 'llBackgroundList'", LinearLayout.class);
    target.backgroundRecyclerView = Utils.findRequiredViewAsType(source, R.id.background_recyclerView, "field 'backgroundRecyclerView'", RecyclerView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simple_progressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.seekBarValue = Utils.findRequiredViewAsType(source, R.id.iv_seekbar_value, "field 'seekBarValue'", TextView.class);
    // This is an untyped lookup, because a click target only needs `setOnClickListener`, which
    // every View has.
    view = Utils.findRequiredView(source, R.id.img_gallery, "method 'onClickGallery'");
    galleryView = view;
    // ButterKnife's debouncing listener drops a second click arriving in the same frame, so a
    // double tap does not launch two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Objects.requireNonNull(target);
        // This opens the system image picker on external media. The result returns to the activity
        // with request code 1.
        target.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save_image, "method 'onClickSave'");
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clearing the sticker's edit mode must happen before the view is drawn below, so the
        // capture shows the sticker in its non-editing state.
        Objects.requireNonNull(target);
        // Leave edit mode of the current sticker
        StickerView stickerView = PipCameraEditActivity.currentSticker;
        if (stickerView != null) {
          stickerView.setInEdit(false);
        }
        // Render the save view into a bitmap
        View v = target.saveView;
        // The bitmap takes the view's current size. If the view has not been laid out, its width
        // or height is 0 and `createBitmap` throws IllegalArgumentException. For example, a
        // 1080×1080 view gives an ARGB_8888 bitmap of about 4.4 MB (1080·1080·4 bytes).
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // This re-applies the view's existing bounds before drawing, so the canvas receives the
        // view at its current position and size.
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(canvas);
        // The bitmap is published before the `canSaveImage` check. It therefore stays in
        // `ImageStore` even when saving is not allowed.
        ImageStore.bitmap = bm;
        // The save runs only when `canSaveImage` returns true. The action is recorded in
        // `pendingAction` and then executed at once through `runPendingAction`.
        if (target.canSaveImage()) {
          target.pendingAction = BaseActivity.Action.PIP_IMAGE_SAVE;
          target.runPendingAction();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background, "method 'onClickBackground'");
    backgroundTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The background tab and the frame tab toggle the same two containers in opposite
        // directions, so only one list is ever visible after either click.
        target.highlightPipTab(target.imageBackground, target.textBackground);
        // Show the background list and hide the frame list
        target.llBackgroundList.setVisibility(View.VISIBLE);
        target.FrameRecyclerView.setVisibility(View.GONE);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pipFrame, "method 'onClickPipFrame'");
    pipFrameTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highlightPipTab(target.imagePipCamera, target.textPipCamera);
        target.llBackgroundList.setVisibility(View.GONE);
        target.FrameRecyclerView.setVisibility(View.VISIBLE);
        // The frame list is rebuilt from `pipFrames` on every click of this tab, not only the
        // first.
        target.setupFrameList(target.pipFrames);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sticker, "method 'onClickSticker'");
    stickerTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highlightPipTab(target.imageSticker, target.textSticker);
        // Create bottom sheet dialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(target);
        // Inflate the contents of sticker bottom sheet dialog
        bottomSheetDialog.setContentView(R.layout.sticker_bottom_sheet_layout);
        // Assign the variables to their respective views
        target.emojiTabLayout = bottomSheetDialog.findViewById(R.id.ll_emoji);
        target.stickerTabLayout = bottomSheetDialog.findViewById(R.id.ll_stickers);
        target.emojiTabIcon = bottomSheetDialog.findViewById(R.id.iv_emoji);
        target.emojiTabText = bottomSheetDialog.findViewById(R.id.txt_emoji);
        target.stickerTabIcon = bottomSheetDialog.findViewById(R.id.iv_stickers);
        target.stickerTabText = bottomSheetDialog.findViewById(R.id.txt_stickers);
        target.stickerRecyclerView = bottomSheetDialog.findViewById(R.id.sticker_recyclerview);
        target.stickerProgressBar = bottomSheetDialog.findViewById(R.id.sticker_progressBar);
        target.stickerAdapter = new StickerAdapter(target);
        // The sticker grid uses 5 columns and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(target.getApplicationContext(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        target.stickerRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is attached before `loadStickers` runs, so loaded stickers have a list to
        // populate.
        target.stickerRecyclerView.setAdapter(target.stickerAdapter);
        // Show bottom sheet dialog
        bottomSheetDialog.show();
        target.loadStickers();
        // Set emoji icon color filter and change text color
        target.emojiTabIcon.setColorFilter(target.getResources().getColor(R.color.pipTextColor));
        target.emojiTabText.setTextColor(target.getResources().getColor(R.color.pipTextColor));
        // Set emoji tab listener
        target.emojiTabLayout.setOnClickListener(new EmojiTabClickListener(target));
        // Set sticker tab listener
        target.stickerTabLayout.setOnClickListener(new StickerTabClickListener(target));
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local variable so the field can be nulled first while the copy
    // is still used to clear the activity.
    PipCameraEditActivity target = this.target;
    // A second call to unbind fails here, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the fields the constructor assigned. The unused seek bar layout was never stored,
    // so it has nothing to clear.
    target.saveView = null;
    target.editorForegroundImage = null;
    target.blurIntensitySeekbar = null;
    target.editorFrameImage = null;
    target.editorMaskImage = null;
    target.FrameRecyclerView = null;
    target.stickerFrame = null;
    target.adView = null;
    target.imagePipCamera = null;
    target.imageBackground = null;
    target.imageSticker = null;
    target.textPipCamera = null;
    target.textBackground = null;
    target.textSticker = null;
    target.llBackgroundList = null;
    target.backgroundRecyclerView = null;
    target.simpleProgressBar = null;
    target.seekBarValue = null;

    // Removing the listeners ensures the views no longer hold handlers that capture the activity.
    galleryView.setOnClickListener(null);
    galleryView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    backgroundTabView.setOnClickListener(null);
    backgroundTabView = null;
    pipFrameTabView.setOnClickListener(null);
    pipFrameTabView = null;
    stickerTabView.setOnClickListener(null);
    stickerTabView = null;
  }
}
