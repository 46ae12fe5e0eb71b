/*
 * Runs a one-screen scrapbook editor. onCreate makes the canvas a square as wide as the screen,
 * puts back any img<n>.png files from app storage, and wires up the navigation bars, a paged strip
 * of background images and a discard dialog. Listener objects built with this activity feed user
 * actions into setMode, handleBackgroundOption, showTextDialog and the color picker. The sticker
 * holder reports edits back through addLoadedImage, onEditFinished and applyTextStyle. Public
 * fields hold the shared state: panel visibility, inEditMode and the background list. Picker, crop
 * and filter results return through onActivityResult under request codes 100, 200 and 9.
 */
package com.renvezo.scrapbook.dashboard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.adapter.BackgroundImagesListAdapter;
import com.renvezo.scrapbook.adapter.SelectedStickerListAdapter;
import com.renvezo.scrapbook.modelClass.BackgroundImagesList;
import com.renvezo.scrapbook.modelClass.StoreImages;
import com.renvezo.scrapbook.service.EchoService;
import com.renvezo.scrapbook.service.VideoMotionClient;
import com.renvezo.scrapbook.sticker.StickerHolderView;
import com.yalantis.ucrop.UCrop;

import accessibility.AccessibilityTimeouts;
import app.sticker.ui.StickerAdapter;
import binding.ActivityBinder;
import colorpicker.ColorConfirmListener;
import colorpicker.ColorPickerDialogBuilder;
import colorview.ColorWheelView;
import app.scrapbook.core.ui.BaseActivity;
import compat.DialogParams;
import compat.WheelRenderer;
import display.DisplayUtils;
import imageeditor.StickerCallback;
import imageeditor.StickerExtras;
import messagebar.MessageBar;
import messagebar.MessageBarCallback;
import messagebar.MessageBarManager;
import messagebar.MessageBarRecord;
import renderer.RendererFactory;
import slider.AlphaBar;
import slider.LightnessBar;
import stickerdata.EditorCallback;
import stickerdata.ImageType;
import stickerdata.LoadedImage;
import stickerdata.TextStyle;
import storage.AppStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements EditorCallback and StickerCallback, so the sticker holder and the binder created in
 * onCreate can push image, text and edit events into this activity. Listener and callback objects
 * receive the activity itself and read or write its public fields directly.
 */
public class MainActivity extends BaseActivity implements EditorCallback, StickerCallback {
    /**
     * setMode has no branch for 0, so this value only changes the stored mode field and leaves
     * every panel as it is.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Color the text dialog's EditText starts with. A new text (editor mode 1) resets it to white.
     * Editing an existing text copies it from textColor.
     */
    public int editorTextColor = Color.WHITE;
    public Typeface dialogTypeface;
    public Typeface textTypeface;
    public int selectedBgColor;
    public int textBgColor;
    /**
     * photoPage starts at 1 and is sent as the page number of the first photo request in onCreate.
     * loadBackgroundImages recomputes photoOffset before each background request.
     */
    public int photoPage = 1, photoOffset;
    public int textColor;
    public int screenWidth;
    public int mode;
    public int imageIndex;
    /**
     * Set in onCreate to the number of entries in the app storage directory. It bounds the loop
     * that reloads saved images and picks their target size.
     */
    public int imageCount = 0;
    public RelativeLayout fixSizeLayout;
    public ImageView frameImage;
    public StickerHolderView stickerHolder;
    public RecyclerView thumbnailsRecycler,recyclerView, ratioRecycler;
    public RelativeLayout backgroundLayout, frameLayout, ratioLayout, emptyLayout, filterLayout,bannerLayout;
    public BottomNavigationView bottomNav,imageEditNav;
    public ImageView doneButton , backButton;
    public SimpleDraweeView backgroundImage;
    public String textValue;
    public String imageSizeSpec;
    /**
     * Receives one StoreImages entry, bitmap plus index, for each image the sticker holder reports
     * through addLoadedImage.
     */
    public final ArrayList storeImages = new ArrayList();
    public ArrayList bitmapList = new ArrayList();
    public final ArrayList backgroundImageList = new ArrayList();
    public List<BackgroundImagesList> extraBackgrounds = new ArrayList<>();
    /**
     * Uris of the images placed on the canvas, both those reloaded at startup and those returned
     * by the picker under request 200.
     */
    public final ArrayList selectedUris = new ArrayList();
    /**
     * Shared with the StickerAdapter instances built in onCreate and showStickerDialog. setMode
     * clears it before each emoji or sticker request.
     */
    public ArrayList stickerList = new ArrayList();
    public final ArrayList selectedStickerList = new ArrayList();
    public BackgroundImagesListAdapter adapter;
    public ProgressDialog progressDialog;
    public Dialog stickerDialog;
    public InputMethodManager inputMethodManager;
    public AssetManager assetManager;
    /**
     * inEditMode is true while the image editing bar is active. onBackPressed uses it to choose
     * between leaving edit mode and showing the exit dialog.
     */
    public boolean hasChanges = false;
    public boolean inEditMode = true;
    public boolean showBackgroundImage  = true;
    public boolean showBackgroundPicker  = true;
    /**
     * isLoadingPhotos and hasMorePhotos gate loadBackgroundImages, so only one background request
     * runs at a time and none is sent once no more remain.
     */
    public boolean isLoadingPhotos = false;
    public boolean allowPaging = true;
    public boolean hasMorePhotos = true;
    public boolean isEditingText = false;
    public StickerAdapter stickerSelectionAdapter;
    public TextView saveText;
    public EditText textEditor;
    public LinearLayout stickerLayout, emojiLayout ,stickersLayout;

    public Dialog exitDialog;

    /**
     * Boxed Boolean that background option 3 toggles; it is unboxed in that option's if test.
     */
    public Boolean isBackgroundPanelOpen = false;

    public final ArrayList stickerBitmaps = new ArrayList();

    /** Keeps a loaded sticker's bitmap only while a selected sticker still waits for one. */
    @Override
    public final void addBitmap(Bitmap bitmap) {
        // With two selected stickers, the first two bitmaps delivered are kept and a third is
        // dropped.
        if (stickerBitmaps.size() < selectedStickerList.size()) {
            stickerBitmaps.add(bitmap);
        }
    }

    /**
     * Counterpart of addLoadedImage. It leaves image editing by bringing back the main navigation
     * bar, hiding every tool panel and showing the empty layout.
     */
    @Override
    public final void onEditFinished() {
        inEditMode = false;
        bottomNav.setVisibility(View.VISIBLE);
        imageEditNav.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        backgroundLayout.setVisibility(View.GONE);
        ratioLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the color wheel dialog by hand from the builder's parts. selectedTextColor goes to
     * ColorApplyListener, which is wrapped in the OK listener; callers in this class pass 1.
     */
    public final void showColorPicker(int selectedTextColor) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this);
        builder.params.title = "Choose color";

        WheelRenderer renderer = RendererFactory.create(1);
        ColorWheelView pickerView = builder.pickerView;
        pickerView.setRenderer(renderer);
        pickerView.setDensity(12);
        // ColorSelectionListener receives live selection changes on the wheel. Only the confirm
        // listener on OK hands the final color to ColorApplyListener.
        pickerView.selectedListeners.add(new ColorSelectionListener());
        ColorConfirmListener confirmListener = new ColorConfirmListener(builder, new ColorApplyListener(this, selectedTextColor));
        DialogParams dialogParams = builder.params;
        dialogParams.positiveText = "ok";
        dialogParams.positiveListener = confirmListener;
        dialogParams.negativeText = "cancel";
        dialogParams.negativeListener = new CancelListener();
        Context context = dialogParams.context;

        // The starting color sits in the middle of the filled part of the initial colors
        int initialColorIndex;
        // Counts the leading non-null slots. For [red, green, blue, null, null] the loop stops at
        // 3, and with no null slot it ends at the array length.
        for (initialColorIndex = 0; initialColorIndex < builder.initialColors.length; ++initialColorIndex) {
            if (builder.initialColors[initialColorIndex] == null) {
                break;
            }
        }
        pickerView.initialColors = builder.initialColors;
        // Integer division picks the middle slot: a count of 3 gives slot 1, a count of 4 gives
        // slot 2.
        pickerView.initialColorIndex = initialColorIndex / 2;
        Integer initialColor = builder.initialColors[initialColorIndex / 2];
        // A null middle slot falls back to -1, which as an ARGB int is opaque white.
        pickerView.setInitialColor(initialColor == null ? -1 : initialColor, true);
        pickerView.setShowBorder(true);

        // The lightness slider uses the default slider height converted to pixels. It is added to
        // pickerContainer after the wheel and linked to it.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.dimensionToPx(context, R.dimen.default_slider_height));
        builder.lightnessSlider = new LightnessBar(context);
        builder.lightnessSlider.setLayoutParams(layoutParams1);
        builder.pickerContainer.addView(builder.lightnessSlider);
        pickerView.setLightnessSlider(builder.lightnessSlider);
        int lightnessColorIndex;
        // Repeats the same scan, so the lightness slider starts on the same middle color as the
        // wheel.
        for (lightnessColorIndex = 0; lightnessColorIndex < builder.initialColors.length; ++lightnessColorIndex) {
            if (builder.initialColors[lightnessColorIndex] == null) {
                break;
            }
        }
        builder.lightnessSlider.setColor(builder.initialColors[lightnessColorIndex / 2]);
        builder.lightnessSlider.setShowBorder(true);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ColorPickerDialogBuilder.dimensionToPx(context, R.dimen.default_slider_height));
        // The alpha slider follows the same pattern and is added after the lightness slider.
        builder.alphaSlider = new AlphaBar(context);
        builder.alphaSlider.setLayoutParams(layoutParams2);
        builder.pickerContainer.addView(builder.alphaSlider);
        pickerView.setAlphaSlider(builder.alphaSlider);
        int alphaColorIndex;
        for (alphaColorIndex = 0; alphaColorIndex < builder.initialColors.length; ++alphaColorIndex) {
            if (builder.initialColors[alphaColorIndex] == null) {
                break;
            }
        }
        builder.alphaSlider.setColor(builder.initialColors[alphaColorIndex / 2]);
        builder.alphaSlider.setShowBorder(true);

        // create builds the dialog from the params and views set above, so every slider must be
        // attached before this call.
        builder.create().show();
    }

    @Override
    public final void applyTextStyle(TextStyle textStyle) {
        // Caches the last text style. showTextDialog in any mode other than 1 reopens with this
        // text, color, typeface and background.
        textValue = textStyle.text;
        textColor = textStyle.textColor;
        textTypeface = textStyle.typeface;
        textBgColor = textStyle.backgroundColor;
    }

    @Override
    public final void onReset() {
    }

    /**
     * Central dispatcher for navigation actions. It stores the mode and then runs one branch: 1
     * adds images, 2 opens the background panel, 3 and 5 fetch emoji or stickers, and 4 closes
     * image editing or saves. Any other value changes nothing else.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                emptyLayout.setVisibility(View.VISIBLE);

                // The canvas holds at most 12 images. The picker is limited to the room left and
                // returns its result under request 200.
                if (stickerHolder.imageCount < 12) {
                    SelectionConfig options = new SelectionConfig();
                    // With 9 images already on the canvas, the picker allows 3 more.
                    options.maxCount = 12 - stickerHolder.imageCount;
                    ImageSelectActivity.selectionConfig = options;
                    Intent intent = new Intent(this, ImageSelectActivity.class);
                    intent.putExtra("position", "AddImages");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(this, "12 images selected already", Toast.LENGTH_LONG).show();
                }
                break;

            case 2:
                // Opens the background panel, scrolls the strip back to its first item and asks
                // for the next page of background images.
                backgroundLayout.setVisibility(View.VISIBLE);
                this.stickersLayout.setVisibility(View.GONE);
                this.recyclerView.scrollToPosition(0);
                loadBackgroundImages();
                backgroundLayout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                ratioLayout.setVisibility(View.GONE);
                this.stickersLayout.setVisibility(View.GONE);
                break;

            case 3:
            case 5:
                // Mode 3 requests emoji through getClient with callback tag 3, and mode 5 requests
                // stickers through getStickers with tag 1. Each first clears stickerList, so the
                // callback fills an empty list, and shows the progress dialog before sending the
                // request.
                inEditMode = true;
                if (this.mode == 3) {
                    inEditMode = true;
                    stickerList.clear();
                    showProgress();
                    VideoMotionClient.getClient()
                            .create(EchoService.class)
                            .getEmoji("Bt0m3thi")
                            .enqueue(new PhotosCallback(this, 3));
                    frameLayout.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    ratioLayout.setVisibility(View.GONE);
                }
                if (this.mode == 5) {
                    stickerList.clear();
                    showProgress();
                    VideoMotionClient.getStickers()
                            .create(EchoService.class)
                            .getStickers()
                            .enqueue(new PhotosCallback(this, 1));
                    frameLayout.setVisibility(View.GONE);
                    backgroundLayout.setVisibility(View.GONE);
                    ratioLayout.setVisibility(View.GONE);
                }
                break;

            case 4:
                // While the image editing bar is visible, done only closes image editing and
                // returns to the main bar. Otherwise the canvas is captured and saved.
                if (imageEditNav.getVisibility() ==  View.VISIBLE) {
                    filterLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    backgroundLayout.setVisibility(View.GONE);
                    ratioLayout.setVisibility(View.GONE);
                    imageEditNav.setVisibility(View.GONE);
                    bottomNav.setVisibility(View.VISIBLE);
                    fixSizeLayout.setDrawingCacheEnabled(true);

                } else {
                    // Stickers are deselected before the canvas is read from the drawing cache.
                    stickerHolder.deselectAll();
                    fixSizeLayout.setDrawingCacheEnabled(true);

                    // The captured bitmap goes into the static AppStorage.capturedBitmap.
                    // DelayedSaveTask runs 1000 ms later on a Handler bound to the calling
                    // thread's looper.
                    AppStorage.capturedBitmap = fixSizeLayout.getDrawingCache();
                    new Handler().postDelayed(new DelayedSaveTask(this), 1000);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds and queues a message bar by hand: find a host view, inflate the content layout, set
     * the text, then register it with the shared MessageBarManager.
     */
    public final void showSnackbar(String message) {
        View decorView = findViewById(android.R.id.content);

        // Returns quietly when the activity has no content view yet, for example before
        // setContentView.
        if (decorView == null) {
            return;
        }
        int[] styleAttrs = MessageBar.STYLE_ATTRS;

        // Host the bar in the nearest CoordinatorLayout, else in the content frame
        ViewGroup parentGroup = null;
        View currentView = decorView;

        // Walks up from the content view. It stops at the first CoordinatorLayout or at the
        // FrameLayout with the content id. Any other FrameLayout it passes is kept as a fallback
        // while the walk continues upward.
        while (currentView != null) {
            if (currentView instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) currentView;
                    break;
                }
                parentGroup = (ViewGroup) currentView;
            }

            ViewParent nextParent = currentView.getParent();
            currentView = nextParent instanceof View ? (View) nextParent : null;
        }

        if (parentGroup == null) {
            // Reached only when no ancestor is a CoordinatorLayout or a FrameLayout.
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        } else {
            Context context = parentGroup.getContext();

            LayoutInflater inflater = LayoutInflater.from(context);
            // When both style attributes resolve to resources, the Material snackbar layout is
            // used; otherwise the design-library layout is used. The TypedArray is recycled as
            // soon as both ids are read.
            TypedArray attributes = context.obtainStyledAttributes(styleAttrs);

            int actionTextColor = attributes.getResourceId(0, -1);
            int backgroundColor = attributes.getResourceId(1, -1);
            boolean attributesFlag = (actionTextColor != -1) && (backgroundColor != -1);

            attributes.recycle();

            // Inflated with attachToRoot false; the layout is handed to MessageBar instead of
            // being added to parentGroup here.
            SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout)
                    inflater.inflate(
                            attributesFlag
                                    ? R.layout.mtrl_layout_snackbar_include
                                    : R.layout.design_layout_snackbar_include,
                            parentGroup,
                            false
                    );

            MessageBar snackbar = new MessageBar(context, parentGroup, snackbarContentLayout, snackbarContentLayout);

            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);

            // -2 is left unchanged. Any other value, here -1, goes through
            // AccessibilityTimeouts.recommendedTimeout on API 29 and above and is kept as is below
            // that.
            snackbar.duration = -1;

            MessageBarManager snackbarManager = MessageBarManager.getInstance();
            int duration = snackbar.duration;
            int duration2 = duration == -2 ? -2 : (Build.VERSION.SDK_INT >= 29
                    ? AccessibilityTimeouts.recommendedTimeout(snackbar.accessibilityManager, duration)
                    : duration);

            MessageBarCallback callback = snackbar.managerCallback;

            // Under the manager lock, a bar that is already current only gets its new duration.
            // Its pending handler messages are removed first, so only the fresh timeout stays
            // scheduled.
            synchronized (snackbarManager.lock) {
                if (snackbarManager.isCurrent(callback)) {
                    MessageBarRecord record = snackbarManager.currentRecord;
                    record.duration = duration2;

                    snackbarManager.handler.removeCallbacksAndMessages(record);
                    snackbarManager.scheduleTimeout(snackbarManager.currentRecord);
                } else {
                    MessageBarRecord pendingRecord = snackbarManager.nextRecord;
                    // A new pending record is made unless the pending one already belongs to this
                    // callback, in which case only its duration is updated. This keeps the same
                    // bar from being queued twice.
                    if (pendingRecord == null || callback == null || pendingRecord.callback.get() != callback) {
                        snackbarManager.nextRecord = new MessageBarRecord(duration2, callback);
                    } else {
                        snackbarManager.nextRecord.duration = duration2;
                    }

                    MessageBarRecord current = snackbarManager.currentRecord;
                    // showNextRecord runs at once when nothing is current or when cancelRecord
                    // with reason 4 refuses. When the cancel is accepted, the pending record is
                    // not shown from here.
                    if (current == null || !snackbarManager.cancelRecord(current, 4)) {
                        snackbarManager.currentRecord = null;
                        snackbarManager.showNextRecord();
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no progress dialog exists or when it is already hidden.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void addLoadedImage(LoadedImage loadedImage) {

        // Switches to image editing: the main bar is hidden, the image editing bar is shown and
        // the tool panels close.
        inEditMode = true;
        bottomNav.setVisibility(View.GONE);
        imageEditNav.setVisibility(View.VISIBLE);
        backgroundLayout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        ratioLayout.setVisibility(View.GONE);

        imageIndex = loadedImage.index;

        // Indices above 100 hide the image editing bar too, so both navigation bars stay hidden.
        // Reloaded images use indices from 0 up and picked images from 50 up.
        if (imageIndex > 100) {
            imageEditNav.setVisibility(View.GONE);
        }

        storeImages.add(new StoreImages(loadedImage.image, imageIndex));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static flag makes the density lookup run once per process, even if the activity is
        // created again.
        if (!DisplayUtils.initialized) {
            DisplayUtils.initialized = true;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            DisplayUtils.density = displayMetrics.density;
        }

        setContentView(R.layout.activity_main);
        // Locks the screen to portrait, which keeps the square canvas sized from the width
        // computed below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fixSizeLayout = (RelativeLayout) findViewById(R.id.rl_fix_size);
        frameImage = (ImageView) findViewById(R.id.frame_image);
        stickerHolder = (StickerHolderView) findViewById(R.id.stickerHolderView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        RecyclerView frameRecycler = (RecyclerView) findViewById(R.id.recycler_view_frame);

        RelativeLayout bottomRl = (RelativeLayout) findViewById(R.id.bottom_rl);
        ratioRecycler = (RecyclerView) findViewById(R.id.recycler_view_ratio);
        backgroundLayout = (RelativeLayout) findViewById(R.id.rl_change_backgound);
        frameLayout = (RelativeLayout) findViewById(R.id.rl_frame);
        ratioLayout = (RelativeLayout) findViewById(R.id.rl_ratio);
        bottomNav = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        imageEditNav = (BottomNavigationView) findViewById(R.id.bottom_nav_image_edit);
        doneButton = (ImageView) findViewById(R.id.iv_done);
        backgroundImage = (SimpleDraweeView) findViewById(R.id.iv_background);
        backButton = (ImageView) findViewById(R.id.iv_Back);

        thumbnailsRecycler = (RecyclerView) findViewById(R.id.thumbnails);
        filterLayout = (RelativeLayout) findViewById(R.id.rl_filter);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty);
        stickersLayout = (LinearLayout) findViewById(R.id.ll_stickers);
        emojiLayout = (LinearLayout) findViewById(R.id.ll_emoji);
        stickerLayout = (LinearLayout) findViewById(R.id.ll_sticker);
        bannerLayout = findViewById(R.id.rl_banner);
        ImageView stickerIcon = (ImageView) findViewById(R.id.iv_sticker);
        ImageView emojiIcon = (ImageView) findViewById(R.id.iv_emoji);
        TextView stickerText = (TextView) findViewById(R.id.tv_sticker);
        TextView emojiText = (TextView) findViewById(R.id.tv_emoji);

        // Places a banner ad into bannerLayout.
        RenveZoAds.showBanner(this,bannerLayout, 3);

        // Requests the first page of photos (photoPage 1, ordered "latest"); the response goes to
        // PhotosCallback with tag 0.
        VideoMotionClient.getBackgroundData()
                .create(EchoService.class)
                .getPhotos(this.photoPage, null, "latest")
                .enqueue(new PhotosCallback(this, 0));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;

        // Canvas, sticker holder and frame image all take screenWidth as their height, so a 1080
        // px wide screen gives a 1080 by 1080 canvas.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        stickerHolder.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams fixSizeLayoutParams = fixSizeLayout.getLayoutParams();
        fixSizeLayoutParams.height = screenWidth;
        ViewGroup.LayoutParams frameImageParams = frameImage.getLayoutParams();
        frameImageParams.height = screenWidth;

        frameImage.setEnabled(false);
        // The binder and the sticker holder both receive this activity as their callback, which is
        // how the EditorCallback and StickerCallback methods above get called.
        new ActivityBinder(this).callback = this;
        stickerHolder.setTextStickerSelectionCallback(this);
        stickerSelectionAdapter = new StickerAdapter(this, stickerList);

        emptyLayout.setVisibility(View.VISIBLE);

        // The Scrapbook folder on external storage is created when missing; the result of mkdirs
        // is not checked.
        File directory = new File(Environment.getExternalStorageDirectory() + "/Scrapbook");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // listFiles returns null when the directory is missing or unreadable, and requireNonNull
        // turns that into a NullPointerException here.
        File appStorageDir = new File(AppStorage.getDirectoryPath(this));
        File[] files = appStorageDir.listFiles();
        Objects.requireNonNull(files);
        imageCount = files.length;

        // Runs i from 0 to imageCount inclusive. With 3 files it checks img0.png through img3.png,
        // and each file found is placed with index i at size getImageSizeForCount(3), which is
        // 1150. Missing numbers are skipped, and the first failed decode ends the loop.
        for (int i = 0; i <= imageCount; i++) {
            Uri fileUri = Uri.parse(AppStorage.getDirectoryPath(this) + "img" + i + ".png");
            // String.valueOf gives back the plain path that was parsed, so the existence check and
            // the decode both use the file path directly.
            if (new File(String.valueOf(fileUri)).exists()) {
                selectedUris.add(fileUri);

                Bitmap bitmap = decodeScaledBitmap(fileUri, getImageSizeForCount(imageCount));
                if (bitmap == null) {
                    break;
                }

                LoadedImage loadedImage = new LoadedImage(bitmap, i, ImageType.IMAGE);
                stickerHolder.addImage(loadedImage);
            }
        }

        // Integer tags tell the shared listener classes apart: main bar 1, image editing bar 0,
        // back button 5, done button 4.
        bottomNav.setOnNavigationItemSelectedListener(new NavigationListener(this, 1));
        imageEditNav.setOnNavigationItemSelectedListener(new NavigationListener(this,0));
        backButton.setOnClickListener(new ClickListener(this, 5));

        LinearLayoutManager thumbnailsLayoutManager = new LinearLayoutManager(this);
        thumbnailsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        thumbnailsLayoutManager.scrollToPosition(0);
        thumbnailsRecycler.setLayoutManager(thumbnailsLayoutManager);
        thumbnailsRecycler.setHasFixedSize(true);
        thumbnailsRecycler.setVisibility(View.VISIBLE);

        float density = getResources().getDisplayMetrics().density;
        Log.e("density", density + "");

        // Chooses the background image size from exact density values: 1.0 gives 480x480, 1.5
        // gives 640x640, 2.0 gives 960x960, 3.0 and 4.0 give 1200x1200. Any other density, such as
        // 2.625, gives 320x320.
        if (density == 1.5) {
            this.imageSizeSpec = "640x640";
        } else if (density == 1.0) {
            this.imageSizeSpec = "480x480";
        } else if (density == 2.0) {
            this.imageSizeSpec = "960x960";
        } else if (density == 3.0 || density == 4.0) {
            this.imageSizeSpec = "1200x1200";
        } else {
            this.imageSizeSpec = "320x320";
        }

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BackgroundImagesListAdapter(this, imageSizeSpec);
        recyclerView.setAdapter(adapter);

        // The scroll listener is built with this activity and the strip's layout manager.
        recyclerView.addOnScrollListener(new ScrollListener(this, linearLayoutManager));

        // The background list is still empty here, so this call also opens the progress dialog.
        loadBackgroundImages();

        // The exit dialog is built once and reused by onBackPressed. Its window background is
        // transparent, so only the save_dialog layout shows.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.save_dialog);

        Button saveButton = (Button) exitDialog.findViewById(R.id.btn_save);
        Button cancelButton = (Button) exitDialog.findViewById(R.id.btn_no);

        TextView exitText = (TextView) exitDialog.findViewById(R.id.exit_text);

        TextView titleText = (TextView) exitDialog.findViewById(R.id.tv_exit);
        ImageView exitImage = (ImageView) exitDialog.findViewById(R.id.space_exit);
        RelativeLayout nativeLayout = exitDialog.findViewById(R.id.native_exit);
        // Fills the dialog's native ad slot, using exitImage as its image view.
        RenveZoAds.showNative(this,nativeLayout,exitImage,3,RenveZoAds.AdTemplate.NATIVE_300);

        cancelButton.setText("Cancel");
        saveButton.setText("Yes");

        titleText.setText(R.string.discard);
        exitText.setText(R.string.title_discard_message);

        // SaveDialogListener tag 0 handles Yes and tag 1 handles Cancel.
        saveButton.setOnClickListener(new SaveDialogListener(this, 0));
        cancelButton.setOnClickListener(new SaveDialogListener(this, 1));

        Log.e("mobileDensity", imageSizeSpec + "");
        doneButton.setOnClickListener(new ClickListener(this, 4));
    }

    // Target edge length of an image; it shrinks as more images share the canvas
    public static float getImageSizeForCount(int count) {
        // One image gets 1300 and twelve get 550. Any count without its own case, such as 8, 13 or
        // a negative number, falls to 800.
        return switch (count) {
            case 0 -> 800.0F;
            case 1 -> 1300.0F;
            case 2 -> 1200.0F;
            case 3 -> 1150.0F;
            case 4 -> 1100.0F;
            case 5 -> 1000.0F;
            case 6 -> 950.0F;
            case 7 -> 900.0F;
            case 9 -> 700.0F;
            case 10 -> 650.0F;
            case 11 -> 590.0F;
            case 12 -> 550.0F;
            default -> 800.0F;
        };
    }

    /**
     * Scales the shorter side to imageSize and keeps the aspect ratio. A 2000x1000 image at 1150
     * becomes 2300x1150, and a square image takes the else branch. Returns null when decodeFile
     * cannot read the path, so the path must be a plain file path string.
     */
    public static Bitmap decodeScaledBitmap(Uri path, float imageSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(path));
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (height > width) {
            float scaledHeight = (imageSize / width) * height;
            width = (int) imageSize;
            height = (int) scaledHeight;
        } else {
            float scaledWidth = (imageSize / height) * width;
            height = (int) imageSize;
            width = (int) scaledWidth;
        }

        // filter false gives nearest-neighbour scaling.
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * Loads the next page of background images, 7 at a time, with callback tag 2.
     */
    public final void loadBackgroundImages() {
        if (backgroundImageList.size() == 0) {
            // The progress dialog opens whenever the list is empty, even when one of the guards
            // below then returns early.
            showProgress();
        }
        if (!hasMorePhotos || isLoadingPhotos) {
            return;
        }
        // isLoadingPhotos stays true until it is reset outside this method, so repeated calls
        // while a page is loading send no further requests.
        isLoadingPhotos = true;
        // Four entries are subtracted from the list size, the same number of placeholders that
        // option 3 of handleBackgroundOption inserts. With 11 entries the next request starts at
        // offset 7.
        photoOffset = (backgroundImageList.size() == 0 ? 0 : backgroundImageList.size() - 4);
        VideoMotionClient.getClient()
                .create(EchoService.class)
                .getBackgroundImages(photoOffset, 7, "ky89ny6K")
                .enqueue(new PhotosCallback(this, 2));
    }

    /**
     * Creates a new dialog only when none is showing, so dialogs do not stack. It cannot be
     * cancelled, so it stays until dismissProgress runs.
     */
    public final void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }
    }

    /**
     * Full-screen sticker chooser with a 4-column grid over stickerList. saveText is kept in a
     * field, and the cancel and save labels use ClickListener tags 0 and 1.
     */
    public final void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.stickerview_dialog);
        TextView cancel = (TextView) stickerDialog.findViewById(R.id.txtCancel);
        saveText = (TextView) stickerDialog.findViewById(R.id.txtSave);
        RecyclerView stickerRecycler = (RecyclerView) stickerDialog.findViewById(R.id.rv_stickerList);
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        StickerAdapter stickerAdapter = new StickerAdapter(this, stickerList);
        stickerRecycler.setAdapter(stickerAdapter);
        stickerDialog.show();
        cancel.setOnClickListener(new ClickListener(this, 0));
        saveText.setOnClickListener(new ClickListener(this, 1));

        stickerDialog.setOnKeyListener(new DialogKeyListener(this));
    }

    @Override
    public final void onBackPressed() {
        // In edit mode, back deselects everything, brings back the main bar and closes the panels
        // instead of leaving. Outside edit mode it shows the discard dialog.
        if (inEditMode) {
            stickerHolder.deselectAll();
            bottomNav.setVisibility(View.VISIBLE);
            imageEditNav.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
            ratioLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            if(filterLayout.getVisibility() ==  View.VISIBLE){
                emptyLayout.setVisibility(View.GONE);
            }
            else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            inEditMode = false;
        } else {
            exitDialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the picker branches: 100 is the background pick, read as a
        // UCrop output URI, and 200 is the multi-image pick.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                Uri uri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                if (uri != null) {
                    String path = uri.getPath();
                    File file = new File(path);
                    // The media scanner broadcast makes the saved file visible to other apps
                    // before it is shown as the background.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri fileUri = Uri.fromFile(file);
                    mediaScanIntent.setData(fileUri);
                    sendBroadcast(mediaScanIntent);
                    backgroundImage.setImageURI(fileUri);
                }
            } else if (requestCode == 200) {
                ArrayList<Uri> internalList = data.getParcelableArrayListExtra("image_uris");
                // The size key is the number of picked images plus 4. Picking 3 images looks up
                // getImageSizeForCount(7), which is 900.
                int listSize = internalList.size() + 4;
                for (int i = 0; i < internalList.size(); i++) {
                    selectedUris.add(internalList.get(i));

                    Bitmap bitmap = decodeScaledBitmap(internalList.get(i), getImageSizeForCount(listSize));
                    if (bitmap == null) {
                        // A failed decode returns from the whole method, so the remaining picked
                        // images are not placed and the request 9 check below is skipped.
                        return;
                    }
                    // Picked images get indices from 50 up: the first is 50, the second 51.
                    LoadedImage loadedImage = new LoadedImage(bitmap, i + 50, ImageType.IMAGE);
                    stickerHolder.addImage(loadedImage);
                }
            }

        }

        if (resultCode == UCrop.RESULT_ERROR) {
            Log.e("UCrop =", "=96");
        }
        // Checked whatever the result code, so any request 9 result with data decodes the file at
        // KEY_IMAGE_PATH and puts it on the sticker being edited.
        if (requestCode == 9 && data != null) {
            Bitmap filteredImage = BitmapFactory.decodeFile(data.getStringExtra(StickerExtras.KEY_IMAGE_PATH));
            stickerHolder.setEditImageOnSticker(filteredImage);
        }
    }

    /**
     * These public View-taking handlers match the signature that layout android:onClick attributes
     * need.
     */
    public void OnClickGallery(View view) {
        openBackgroundGallery();
    }

    public void OnClickNoBg(View view) {
        stickerHolder.setBackgroundColor(Color.WHITE);
    }

    public void OnClickBgColor(View view) {
        showColorPicker(1);
    }

    /**
     * Mode 1 starts a new text in white on a near-transparent background with the default
     * typeface. Any other mode reloads the text, colors and typeface cached by applyTextStyle.
     */
    public final void showTextDialog(int textEditorMode) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.text_dialog_layout);
        Window window = dialog.getWindow();
        // With no window, the method returns before the dialog is shown or any listener is
        // attached.
        if (window == null) {
            return;
        }
        // Full-size window with no dimming and a transparent background, so the dialog layout
        // covers the screen over the canvas.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        textEditor = (EditText) dialog.findViewById(R.id.editText);
        textEditor.setTextColor(editorTextColor);
        ImageView openKeyPad = (ImageView) dialog.findViewById(R.id.open_key_pad);
        ImageView openFont = (ImageView) dialog.findViewById(R.id.open_font);
        ImageView openColor = (ImageView) dialog.findViewById(R.id.open_color);
        ImageView openBackgroundColor = (ImageView) dialog.findViewById(R.id.open_bg_color);
        ImageView done = (ImageView) dialog.findViewById(R.id.done);
        assetManager = getAssets();
        if (textEditorMode == 1) {
            textEditor.setTextColor(Color.WHITE);
            textEditor.setBackgroundColor(1);
            selectedBgColor = 1;
            editorTextColor = Color.WHITE;
            dialogTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        } else {
            textEditor.setText(textValue);
            textEditor.setTextColor(textColor);
            textEditor.setBackgroundColor(textBgColor);
            textEditor.setTypeface(textTypeface);
            // Puts the cursor after the existing text.
            textEditor.setSelection(textEditor.getText().length());
            editorTextColor = textColor;
            selectedBgColor = textBgColor;
            dialogTypeface = textTypeface;
        }
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        textEditor.requestFocus();
        if (inputMethodManager != null) {
            // Forces the soft keyboard open after the editor takes focus.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        // Button roles: keypad toggle, font (TextDialogListener 0), text color (ClickListener 2),
        // background color (ClickListener 3) and done (TextDialogListener 1).
        openKeyPad.setOnClickListener(new KeypadToggleListener(this));
        openFont.setOnClickListener(new TextDialogListener(this, dialog, 0));
        openColor.setOnClickListener(new ClickListener(this, 2));
        openBackgroundColor.setOnClickListener(new ClickListener(this, 3));
        done.setOnClickListener(new TextDialogListener(this, dialog, 1));
    }

    /**
     * Needs stickerDialog to exist, so showStickerDialog must run first. Each call builds a new
     * layout manager and adapter over selectedStickerList.
     */
    public final void updateSelectedStickers(int stickersCount) {
        TextView selectedStickers = (TextView) stickerDialog.findViewById(R.id.tv_selected_count);
        selectedStickers.setText(stickersCount + " ");
        RecyclerView recyclerView = (RecyclerView) stickerDialog.findViewById(R.id.rc_selected_stickers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new SelectedStickerListAdapter(this, selectedStickerList));
    }

    /**
     * Lets the user pick one image under request 100. onActivityResult reads the result as a UCrop
     * output URI.
     */
    public final void openBackgroundGallery() {
        SelectionConfig options = new SelectionConfig();
        options.maxCount = 1;
        ImageSelectActivity.selectionConfig = options;
        Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtra("position", "SelectBackground");
        startActivityForResult(intent, 100);
    }

    public final void handleBackgroundOption(int selectedOption, String selectedImage) {
        switch (selectedOption) {
            case 0:
                // Option 0: Clear background
                showBackgroundImage = false;
                backgroundImage.setImageBitmap(null);
                backgroundImage.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                stickerHolder.setBackgroundColor(Color.WHITE);
                break;

            case 1:
                // Option 1: Open background gallery
                showBackgroundImage = false;
                openBackgroundGallery();
                break;

            case 2:
                // Option 2: Open background color picker
                showBackgroundImage = false;
                showColorPicker(1);
                break;

            case 3:
                // Option 3: Toggle background picker panel
                if (isBackgroundPanelOpen) {
                    showBackgroundImage = false;
                    isBackgroundPanelOpen = false;
                    showBackgroundPicker = true;
                    backgroundImageList.clear();
                    // Closing the panel empties the list, so loadBackgroundImages opens the
                    // progress dialog and fetches again from offset 0.
                    loadBackgroundImages();
                } else {
                    showBackgroundImage = true;
                    isBackgroundPanelOpen = true;

                    backgroundImageList.clear();

                    // Add placeholders
                    backgroundImageList.add(new BackgroundImagesList());
                    backgroundImageList.add(new BackgroundImagesList());
                    backgroundImageList.add(new BackgroundImagesList());
                    backgroundImageList.add(new BackgroundImagesList());

                    backgroundImageList.addAll(extraBackgrounds);

                    showBackgroundPicker = false;
                    adapter.items = backgroundImageList;
                    adapter.useUrls = isBackgroundPanelOpen;
                    adapter.notifyDataSetChanged();
                }
                break;

            default:
                // Default case: Use selected image from picker
                showBackgroundImage = true;
                backgroundImage.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                showProgress();
                // selectedImage must not be null here. Backslashes become forward slashes before
                // parsing, and the progress dialog is shown and dismissed around the setImageURI
                // call.
                backgroundImage.setImageURI(Uri.parse(selectedImage.replace("\\", "/")));
                dismissProgress();
                break;
        }
    }
}
