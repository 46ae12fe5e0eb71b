/*
 * Wires the collage editing screen: it stores the layout's views on a PhotoCollageActivity and
 * attaches click handlers to its tab, back, save, text, sticker and gallery buttons. The control,
 * layout and background tabs highlight themselves through selectTab and swap which bottom panel is
 * visible. The text and sticker buttons instead build a window from a layout and hand its views
 * and adapters to the activity. Save renders the mainSave view into a bitmap in ImageStore and
 * starts the save action when permission is granted. unbind clears the bound fields and listeners
 * and may run only once.
 */
package com.example.collegemaker.dashBoard;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.collegemaker.adapter.ColourAdapter;
import com.example.collegemaker.adapter.FontsAdapter;
import com.example.collegemaker.adapter.StickerAdapter;
import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;
import com.warkiz.widget.IndicatorSeekBar;

import collage.maker.core.activity.BaseActivity;
import collage.maker.core.activity.OpenFontListener;
import collage.maker.core.activity.OpenColourListener;
import collage.maker.core.activity.CloseTextDialogListener;
import collage.maker.core.activity.TextDoneListener;
import collage.maker.core.activity.StickerEmojiListener;
import collage.maker.core.activity.StickerStoreListener;
import collage.maker.core.util.ImageStore;
import collage.maker.core.sticker.StickerView;
import f.f.b.c.i.d_2;

import java.io.IOException;

public class PhotoCollageActivity_ViewBinding implements Unbinder {
    public PhotoCollageActivity target;

    /**
     * The eight clickable views are kept in fields only so that unbind can detach their listeners
     * later. Several of them have no matching field on the activity.
     */
    public View btnControlView;

    public View btnLayoutView;

    public View btnBackgroundView;

    public View imgBackView;

    public View txtSaveImageView;

    public View btnTextView;

    public View btnStickerView;

    public View imgGalleryView;

    /**
     * The click handlers read activity fields only when a click arrives, not when they are
     * registered. This is why the control and layout handlers can refer to seekbarControlLayout
     * and collegeList, which are looked up further down. No click should be handled before this
     * constructor returns.
     */
    public PhotoCollageActivity_ViewBinding(PhotoCollageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fetches the view that gets the listener. castView only checks that it
        // is a LinearLayout, and its result is not stored.
        view = Utils.findRequiredView(source, R.id.btn_control, "field 'btnControl' and method 'onClickControl'");
        Utils.castView(view, R.id.btn_control, "field 'btnControl'", LinearLayout.class);
        btnControlView = view;
        // Butterknife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled. Each handler body goes in doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Panels switch only when the seekbar panel is hidden. Tapping this tab while it
                // is already open changes nothing beyond the tab highlight and never closes it.
                // Opening it hides the template, background and sticker lists.
                target.selectTab(target.ivCollegeControl, target.txtCollegeControl);
                if (target.seekbarControlLayout.getVisibility() == View.GONE) {
                    target.collegeList.setVisibility(View.GONE);
                    target.seekbarControlLayout.setVisibility(View.VISIBLE);
                    target.llBackgroundList.setVisibility(View.GONE);
                    target.rvStickerList.setVisibility(View.GONE);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout' and method 'onClickLayout'");
        Utils.castView(view, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        btnLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same pattern as the control tab. The template list is shown only if it was GONE,
                // and the three other panels are hidden with it.
                target.selectTab(target.ivCollegeTemplate, target.txtCollegeTemplate);
                if (target.collegeList.getVisibility() == View.GONE) {
                    target.collegeList.setVisibility(View.VISIBLE);
                    target.seekbarControlLayout.setVisibility(View.GONE);
                    target.llBackgroundList.setVisibility(View.GONE);
                    target.rvStickerList.setVisibility(View.GONE);
                }
            }
        });
        // Plain field bindings. Each throws if its id is missing from the layout or refers to a
        // different widget type.
        target.cornerSeekbar = Utils.findRequiredViewAsType(source, R.id.corner_seekbar, "field 'cornerSeekbar'", IndicatorSeekBar.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
        target.spaceSeekbar = Utils.findRequiredViewAsType(source, R.id.space_seekbar, "field 'spaceSeekbar'", IndicatorSeekBar.class);
        target.seekbarControlLayout = Utils.findRequiredViewAsType(source, R.id.seekbar_control_layout, "field 'seekbarControlLayout'", LinearLayout.class);
        target.mainSave = Utils.findRequiredViewAsType(source, R.id.main_sve, "field 'mainSave'", RelativeLayout.class);
        target.collegeList = Utils.findRequiredViewAsType(source, R.id.college_list, "field 'collegeList'", RecyclerView.class);
        target.rcyBackgroundList = Utils.findRequiredViewAsType(source, R.id.background_list, "field 'rcyBackgroundList'", RecyclerView.class);
        target.rvStickerList = Utils.findRequiredViewAsType(source, R.id.sticker_list, "field 'rvStickerList'", RecyclerView.class);
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_background, "field 'btnBackground' and method 'onClickBackGround'");
        Utils.castView(view, R.id.btn_background, "field 'btnBackground'", LinearLayout.class);
        btnBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // setupBackgroundList runs on every tap, before the visibility check. It therefore
                // repeats even when the background panel is already showing.
                target.selectTab(target.ivCollegeBackground, target.txtCollegeBackground);
                target.setupBackgroundList();
                if (target.llBackgroundList.getVisibility() == View.GONE) {
                    target.llBackgroundList.setVisibility(View.VISIBLE);
                    target.collegeList.setVisibility(View.GONE);
                    target.seekbarControlLayout.setVisibility(View.GONE);
                    target.rvStickerList.setVisibility(View.GONE);
                }
            }
        });
        target.frameSticker = Utils.findRequiredViewAsType(source, R.id.frame_sticker, "field 'frameSticker'", FrameLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.ivCollegeTemplate = Utils.findRequiredViewAsType(source, R.id.iv_college_template, "field 'ivCollegeTemplate'", ImageView.class);
        target.txtCollegeTemplate = Utils.findRequiredViewAsType(source, R.id.txt_college_template, "field 'txtCollegeTemplate'", TextView.class);
        target.ivCollegeControl = Utils.findRequiredViewAsType(source, R.id.iv_college_control, "field 'ivCollegeControl'", ImageView.class);
        target.txtCollegeControl = Utils.findRequiredViewAsType(source, R.id.txt_college_control, "field 'txtCollegeControl'", TextView.class);
        target.ivCollegeBackground = Utils.findRequiredViewAsType(source, R.id.iv_college_background, "field 'ivCollegeBackground'", ImageView.class);
        target.txtCollegeBackground = Utils.findRequiredViewAsType(source, R.id.txt_college_background, "field 'txtCollegeBackground'", TextView.class);
        target.ivCollegeSticker = Utils.findRequiredViewAsType(source, R.id.iv_college_sticker, "field 'ivCollegeSticker'", ImageView.class);
        target.txtCollegeSticker = Utils.findRequiredViewAsType(source, R.id.txt_college_sticker, "field 'txtCollegeSticker'", TextView.class);
        target.ivCollegeText = Utils.findRequiredViewAsType(source, R.id.iv_college_text, "field 'ivCollegeText'", ImageView.class);
        target.txtCollegeText = Utils.findRequiredViewAsType(source, R.id.txt_college_text, "field 'txtCollegeText'", TextView.class);
        target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simple_progressBar, "field 'simpleProgressBar'", ProgressBar.class);
        target.llBackgroundList = Utils.findRequiredViewAsType(source, R.id.ll_background_list, "field 'llBackgroundList'", LinearLayout.class);
        // No activity field is bound for the back image. A tap goes straight to the activity's
        // onBackPressed.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onCLickBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_save_image, "method 'onClickSave'");
        txtSaveImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Hide the edit frame of the active sticker before capturing
                StickerView currentSticker = PhotoCollageActivity.currentSticker;
                // currentSticker is static on PhotoCollageActivity and is null when no sticker is
                // active. In that case the capture goes ahead with nothing to hide.
                if (currentSticker != null) {
                    currentSticker.setInEdit(false);
                }
                // Render the collage into a bitmap
                View mainSave = target.mainSave;
                // mainSave must already be laid out, because Bitmap.createBitmap rejects a zero
                // width or height. For example, a 1080 by 1350 view gives an ARGB_8888 bitmap of
                // 1,458,000 pixels at 4 bytes each, about 5.8 MB.
                Bitmap bitmap = Bitmap.createBitmap(mainSave.getWidth(), mainSave.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // layout is given the view's current bounds, so its position and size stay as they
                // are. draw then paints the view and all its children onto the canvas backed by
                // the bitmap.
                mainSave.layout(mainSave.getLeft(), mainSave.getTop(), mainSave.getRight(), mainSave.getBottom());
                mainSave.draw(canvas);
                // The bitmap goes into ImageStore before the permission check. It therefore
                // remains stored even when checkPermission returns false and no save action is
                // started.
                ImageStore.bitmap = bitmap;
                if (target.checkPermission()) {
                    target.actionType = BaseActivity.ActionType.COLLEGE_IMAGE_SAVE;
                    target.performAction();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_text, "method 'onClickText'");
        btnTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The template, background and seekbar panels are hidden, but rvStickerList keeps
                // its visibility. A full-screen dialog is then built with no title, no dimming and
                // a transparent background.
                target.selectTab(target.ivCollegeText, target.txtCollegeText);
                target.llBackgroundList.setVisibility(View.GONE);
                target.collegeList.setVisibility(View.GONE);
                target.seekbarControlLayout.setVisibility(View.GONE);
                Dialog dialog = new Dialog(target);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.college_text_dialog_layout);
                Window window = dialog.getWindow();
                // If the dialog has no window, everything inside this block is skipped. The dialog
                // is never shown and no views or adapters are set up, yet ImageStore.bitmap is
                // still cleared below.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    // The dialog's views are stored on the activity after show(). Each opening
                    // replaces the references left by the previous dialog.
                    target.textInput = (EditText) dialog.findViewById(R.id.editText);
                    target.openFont = (ImageView) dialog.findViewById(R.id.open_font);
                    target.openColor = (ImageView) dialog.findViewById(R.id.open_color);
                    target.fontRecyclerView = (RecyclerView) dialog.findViewById(R.id.font_recyclerview);
                    target.colourRecyclerView = (RecyclerView) dialog.findViewById(R.id.colour_recyclerview);
                    target.textDone = (ImageView) dialog.findViewById(R.id.text_done);
                    target.textClose = (ImageView) dialog.findViewById(R.id.text_close);
                    try {
                        // fontList receives the file names found under the assets folder font. If
                        // listing throws, the exception is only printed and fontList keeps
                        // whatever value it had before, which the loop below then reads.
                        PhotoCollageActivity.fontList = target.getAssets().list("font");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Colours are copied from the textcolorarr resource array into a new
                    // textColors array of the same length. getColor yields 0 for an undefined
                    // entry. recycle releases the TypedArray once every value has been copied.
                    TypedArray colors = target.getApplication().getResources().obtainTypedArray(R.array.textcolorarr);
                    target.textColors = new int[colors.length()];
                    for (int i = 0; i < colors.length(); i++) {
                        target.textColors[i] = colors.getColor(i, 0);
                    }
                    colors.recycle();
                    // One FALSE selection flag is appended per font name. FontsAdapter is given
                    // the names and these flags together.
                    for (int i = 0; i < PhotoCollageActivity.fontList.length; i++) {
                        target.fontSelection.add(Boolean.FALSE);
                    }
                    target.fontsAdapter = new FontsAdapter(target, PhotoCollageActivity.fontList, target.fontSelection);
                    // Both the font picker and the colour picker scroll horizontally in a single
                    // row.
                    target.fontRecyclerView.setLayoutManager(new LinearLayoutManager(target, RecyclerView.HORIZONTAL, false));
                    target.fontRecyclerView.setAdapter(target.fontsAdapter);
                    target.colourAdapter = new ColourAdapter(target, target.textColors);
                    target.colourRecyclerView.setLayoutManager(new LinearLayoutManager(target, RecyclerView.HORIZONTAL, false));
                    target.colourRecyclerView.setAdapter(target.colourAdapter);
                    // Only the font button is tinted with collegeTextColor here, and the colour
                    // button is left as it is. The close and done listeners receive the dialog as
                    // well as the activity.
                    target.openFont.setColorFilter(target.getResources().getColor(R.color.collegeTextColor));
                    target.openFont.setOnClickListener(new OpenFontListener(target));
                    target.openColor.setOnClickListener(new OpenColourListener(target));
                    target.textClose.setOnClickListener(new CloseTextDialogListener(target, dialog));
                    target.textDone.setOnClickListener(new TextDoneListener(target, dialog));
                }
                // This runs whether or not the dialog was shown. It clears any bitmap an earlier
                // save placed in ImageStore.
                ImageStore.bitmap = null;
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sticker, "method 'onClickSticker'");
        btnStickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Like the text tab, this hides three panels but leaves rvStickerList alone. It
                // then fills the sticker sheet from sticker_bottom_sheet_layout and stores its
                // views on the activity.
                target.selectTab(target.ivCollegeSticker, target.txtCollegeSticker);
                target.llBackgroundList.setVisibility(View.GONE);
                target.collegeList.setVisibility(View.GONE);
                target.seekbarControlLayout.setVisibility(View.GONE);
                d_2 stickerDialog = new d_2(target);
                stickerDialog.setContentView(R.layout.sticker_bottom_sheet_layout);
                target.llEmoji = (LinearLayout) stickerDialog.findViewById(R.id.ll_emoji);
                target.llStickers = (LinearLayout) stickerDialog.findViewById(R.id.ll_stickers);
                target.ivEmoji = (ImageView) stickerDialog.findViewById(R.id.iv_emoji);
                target.txtEmoji = (TextView) stickerDialog.findViewById(R.id.txt_emoji);
                target.ivStickers = (ImageView) stickerDialog.findViewById(R.id.iv_stickers);
                target.txtStickers = (TextView) stickerDialog.findViewById(R.id.txt_stickers);
                target.stickerRecyclerView = (RecyclerView) stickerDialog.findViewById(R.id.sticker_recyclerview);
                target.stickerProgressBar = (ProgressBar) stickerDialog.findViewById(R.id.sticker_progressBar);
                target.stickerAdapter = new StickerAdapter(target);
                // The sticker grid has five columns. The manager is typed as LinearLayoutManager,
                // which GridLayoutManager extends.
                LinearLayoutManager manager = new GridLayoutManager(target.getApplicationContext(), 5);
                manager.C1(1);
                target.stickerRecyclerView.setLayoutManager(manager);
                target.stickerRecyclerView.setAdapter(target.stickerAdapter);
                stickerDialog.show();
                // loadStickers is called only after the recycler view has its adapter and the
                // sheet has been shown.
                target.loadStickers();
                // The emoji tab starts out selected
                target.ivEmoji.setColorFilter(target.getResources().getColor(R.color.collegeTextColor));
                target.txtEmoji.setTextColor(target.getResources().getColor(R.color.collegeTextColor));
                target.llEmoji.setOnClickListener(new StickerEmojiListener(target));
                target.llStickers.setOnClickListener(new StickerStoreListener(target));
            }
        });
        view = Utils.findRequiredView(source, R.id.img_gallery, "method 'onClickGallery'");
        imgGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Request code 1 identifies this pick when the result comes back to the activity.
                // ACTION_PICK on the external images URI lets the user choose a single image.
                target.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            }
        });
    }

    @Override
    public void unbind() {
        // The first call nulls this.target, so any later call throws. The 23 activity fields
        // assigned by the constructor are then reset to null.
        PhotoCollageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cornerSeekbar = null;
        target.containerLayout = null;
        target.spaceSeekbar = null;
        target.seekbarControlLayout = null;
        target.mainSave = null;
        target.collegeList = null;
        target.rcyBackgroundList = null;
        target.rvStickerList = null;
        target.bgImage = null;
        target.frameSticker = null;
        target.adView = null;
        target.ivCollegeTemplate = null;
        target.txtCollegeTemplate = null;
        target.ivCollegeControl = null;
        target.txtCollegeControl = null;
        target.ivCollegeBackground = null;
        target.txtCollegeBackground = null;
        target.ivCollegeSticker = null;
        target.txtCollegeSticker = null;
        target.ivCollegeText = null;
        target.txtCollegeText = null;
        target.simpleProgressBar = null;
        target.llBackgroundList = null;

        // Each anonymous handler captures target. Removing the listeners stops the views from
        // keeping the activity reachable, and nulling the fields releases the views themselves.
        btnControlView.setOnClickListener(null);
        btnControlView = null;
        btnLayoutView.setOnClickListener(null);
        btnLayoutView = null;
        btnBackgroundView.setOnClickListener(null);
        btnBackgroundView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtSaveImageView.setOnClickListener(null);
        txtSaveImageView = null;
        btnTextView.setOnClickListener(null);
        btnTextView = null;
        btnStickerView.setOnClickListener(null);
        btnStickerView = null;
        imgGalleryView.setOnClickListener(null);
        imgGalleryView = null;
    }
}
