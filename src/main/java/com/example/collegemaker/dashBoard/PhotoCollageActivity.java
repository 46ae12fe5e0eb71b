/*
 * Builds a photo collage screen from a list of image paths passed in the launching intent.
 * onCreate loads every frame template from the "frame" assets folder and sorts it. It keeps only
 * templates whose slot count equals the number of images, or all of them when there are none, then
 * selects the first and fills its slots with the paths in order. buildLayout turns the chosen
 * template into a square FramePhotoLayout holding one FramePhotoView per slot, sized from the
 * slot's fractional bounds, and applies any restored instance state once. onFrameSelected repeats
 * the path assignment and rebuild for a tapped template, while onActivityResult runs a pick,
 * square crop and set-background sequence.
 */
package com.example.collegemaker.dashBoard;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.adapter.FrameAdapter;
import app.collage.adapter.FrameSelectListener;

import app.collage.core.activity.BackgroundScrollListener;
import app.collage.core.data.ImageStore;
import app.storage.file.util.StorageUtils;

import base.BaseActivity;

import callbacks.BackgroundCallback;
import callbacks.SpaceSeekListener;
import callbacks.ToolClickListener;

import collage.FramePhotoLayout;
import collage.FramePhotoView;

import com.example.collegemaker.adapter.BackgroundImageListAdapter;
import com.example.collegemaker.adapter.FontsAdapter;
import com.example.collegemaker.adapter.ImageSelectAdapter;
import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.service.ApiCalls;
import com.example.collegemaker.service.Service;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.scrapbook.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listener.ClickListener;
import listener.ResultListener;

import loader.FrameLoader;

import model.FrameSlot;
import model.FrameTemplate;
import model.TransformHelper;

import observer.LayoutListener;

import overlay.OverlayView;

import sampler.BitmapSampler;

import seek.CornerSeekListener;

import sorting.IndexComparator;

import state.SharedState;


@SuppressLint("WrongConstant")
public class PhotoCollageActivity extends BaseActivity implements FrameSelectListener, ResultListener, ClickListener {
    /**
     * Recreated in onCreate; buildLayout re-adds it on top of the frame layout each time the
     * collage is rebuilt.
     */
    public OverlayView overlayView;
    /**
     * Number of paths received in the intent; 0 disables the slot-count filter on templates.
     */
    public int imageCount = 0;
    public FrameTemplate selectedFrame;
    /**
     * Image paths in slot order; index i goes to the template's photo item i.
     */
    public ArrayList imageList = new ArrayList<>();
    public RecyclerView collegeList;
    public RecyclerView backgroundList;
    public RecyclerView stickerList;
    public ImageSelectAdapter pendingAdapter;
    public ImageView bgImage, bottomIconSecond, bottomIconFirst;
    public FrameLayout stickerFrame;
    public ImageView templateIcon, fontIcon;
    public ImageView textIcon;
    public TextView templateLabel, colorLabel, saveText;
    public TextView textLabel;
    public LinearLayout stickerPanel;
    public IndicatorSeekBar spaceSeekBar;
    /**
     * The Bundle passed to onCreate, consumed by the first buildLayout and then set to null so
     * later rebuilds use only computed values.
     */
    public Bundle savedState;
    public ProgressBar progressBar;
    public RelativeLayout containerLayout;
    public FontsAdapter fontsAdapter;
    public ArrayList pageItems = new ArrayList<>();
    public FramePhotoLayout frameLayout;
    public ImageView backImage, galleryImage;
    public LinearLayout stickerButton, textButton, backgroundButton, controlButton, layoutButton;
    /**
     * Gap between photos in pixels, starting at 2dp; with density 2 it is 4px.
     */
    public float spaceValue;
    public float cornerValue = 0.0F;
    public LinearLayout seekbarControlLayout;
    public IndicatorSeekBar cornerSeekBar;
    /**
     * 30dp in pixels, the divisor that maps spaceValue to seek bar progress in buildLayout.
     */
    public float spaceScale;
    /**
     * 60dp in pixels, the divisor that maps cornerValue to seek bar progress in buildLayout.
     */
    public float cornerScale;
    public RecyclerView frameList, colorList;
    public ImageView controlIcon;
    public EditText inputText;
    public ImageView colorIcon, toolIconFirst, toolIconSecond;
    public TextView fontLabel, controlLabel, backgroundLabel, stickerLabel;
    public static String[] defaultNames;
    public int[] tintColors;
    public static SharedState sharedState;
    public LinearLayout backgroundListLayout;
    public BackgroundImageListAdapter backgroundAdapter;
    public RelativeLayout mainSave;
    public ImageView backgroundIcon, stickerIcon;
    public ProgressBar loadingBar;
    /**
     * Templates shown in the frame list: the entries of allFrames whose slot count matches
     * imageCount, or all of them when imageCount is 0.
     */
    public final ArrayList filteredFrames = new ArrayList<>();
    public FrameAdapter frameAdapter;
    /**
     * Every template loaded from assets, sorted by IndexComparator.
     */
    public final ArrayList allFrames = new ArrayList<>();
    public boolean isLoaded;
    public final ArrayList stickerItems = new ArrayList<>();
    public final ArrayList textItems = new ArrayList<>();
    public final ArrayList colorItems = new ArrayList<>();
    /**
     * Its current size is sent as the offset for the next page of background images.
     */
    public final ArrayList backgroundImages = new ArrayList<>();

    /**
     * Resets the five main tool tabs to the plain text color, then paints the given icon and label
     * in the accent color, so only one pair stays highlighted.
     */
    public final void highlightTab(ImageView icon, TextView text) {
        templateIcon.setColorFilter(getResources().getColor(R.color.text));
        templateLabel.setTextColor(getResources().getColor(R.color.text));
        controlIcon.setColorFilter(getResources().getColor(R.color.text));
        controlLabel.setTextColor(getResources().getColor(R.color.text));
        backgroundIcon.setColorFilter(getResources().getColor(R.color.text));
        backgroundLabel.setTextColor(getResources().getColor(R.color.text));
        stickerIcon.setColorFilter(getResources().getColor(R.color.text));
        stickerLabel.setTextColor(getResources().getColor(R.color.text));
        textIcon.setColorFilter(getResources().getColor(R.color.text));
        textLabel.setTextColor(getResources().getColor(R.color.text));
        icon.setColorFilter(getResources().getColor(R.color.collegeTextColor));
        text.setTextColor(getResources().getColor(R.color.collegeTextColor));
    }

    /**
     * Same reset-then-highlight step for the font and color sub-tabs.
     */
    public final void highlightSubTab(ImageView icon, TextView text) {
        fontIcon.setColorFilter(getResources().getColor(R.color.text));
        fontLabel.setTextColor(getResources().getColor(R.color.text));
        colorIcon.setColorFilter(getResources().getColor(R.color.text));
        colorLabel.setTextColor(getResources().getColor(R.color.text));
        icon.setColorFilter(getResources().getColor(R.color.collegeTextColor));
        text.setTextColor(getResources().getColor(R.color.collegeTextColor));
    }

    /**
     * Resets both bottom tool icons and highlights the given one.
     */
    public final void highlightBottomTab(ImageView tab1) {
        toolIconFirst.setColorFilter(getResources().getColor(R.color.text));
        toolIconSecond.setColorFilter(getResources().getColor(R.color.text));
        tab1.setColorFilter(getResources().getColor(R.color.collegeTextColor));
    }
    public LinearLayout textPanel;
    public RecyclerView textList;
    public StickerAdapter stickerAdapter;
    /**
     * Requests seven background images starting at the number already held; the reply arrives
     * asynchronously in BackgroundCallback, so a second call made before the list grows sends the
     * same offset.
     */
    public final void loadBackgroundImages() {
        Service apiService = ApiCalls.getClient().create(Service.class);
        apiService.getBackgroundImages(backgroundImages.size(), 7, "YOUR_API_KEY")
                .enqueue(new BackgroundCallback(this));
    }
    public PhotoCollageActivity() {
        this.isLoaded = false;
    }

    /**
     * Needs the container to be measured. If its smaller side is below 1 pixel, no slot views are
     * created, but the empty frame layout is still attached.
     */
    public final void buildLayout(FrameTemplate frame) {
        this.frameLayout = new FramePhotoLayout(this, frame.photoItems);
        int size = this.containerLayout.getWidth();
        int height = this.containerLayout.getHeight();
        // The collage is square, so both sides use the smaller container dimension.
        if (size > height) {
            size = height;
        }

        // Output is scaled up to at least 640 pixels. For example, a 480px side gives ratio 0.75
        // and outputScale 1.333, and 480 × 1.333 = 640. Sides of 640 or more, and a side of 0,
        // keep 1.0.
        float outputScale = 1.0F;
        float ratio = (float) size / 640.0F;
        if (ratio < 1.0F && ratio > 0.0F) {
            outputScale = 1.0F / ratio;
        }

        FramePhotoLayout layout = this.frameLayout;
        if (size >= 1) {
            layout.viewWidth = size;
            layout.viewHeight = size;
            layout.outputScale = outputScale;
            ArrayList photoViews = layout.photoViews;
            photoViews.clear();
            List photoItems = layout.photoItems;
            // Devices with little memory load smaller bitmaps for layouts of up to four photos
            int samplerSize;
            if (photoItems.size() <= 4) {
                Context context = layout.getContext();
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
                long totalMem = memoryInfo.totalMem;
                boolean lowMemory;
                // totalMem is in bytes, and dividing by 1.048576E06 gives MiB. A 3 GiB device
                // gives 3072 MiB, which is above 1024, so it uses 512; an unreported total of 0 is
                // treated as not low.
                if (totalMem > 0L) {
                    double totalMemory = totalMem;
                    lowMemory = totalMemory / 1.048576E06 <= 1024.0;
                } else {
                    lowMemory = false;
                }
                if (!lowMemory) {
                    samplerSize = 512;
                } else {
                    samplerSize = 256;
                }
            } else {
                samplerSize = 256;
            }
            // This is a static field, so the value is shared by every layout; it is set before the
            // slot views below are created.
            BitmapSampler.SAMPLER_SIZE = samplerSize;
            Log.d("FramePhotoLayout", "build, SAMPLER_SIZE = " + BitmapSampler.SAMPLER_SIZE);
            // Slot bounds are fractions of the square side, so each slot's pixel rectangle is
            // computed from viewWidth and viewHeight.
            for (FrameSlot slot : (List<FrameSlot>) photoItems) {
                float slotScale = layout.outputScale;
                FramePhotoView photoView = new FramePhotoView(layout.getContext(), slot);
                int layoutWidth = layout.viewWidth;
                float layoutWidthF = layoutWidth;
                RectF bound = slot.bound;
                int left = (int) (bound.left * layoutWidthF);
                int top = (int) (layout.viewHeight * bound.top);
                int width;
                // A slot touching the right edge takes all the remaining width so rounding leaves
                // no gap. With a 500px side and left = 1/3, left is 166 and the rounded width
                // would be 333, leaving 1px; this branch gives 334.
                if (bound.right == 1.0F) {
                    width = layoutWidth - left;
                } else {
                    width = (int) (bound.width() * layoutWidthF + 0.5F);
                }
                int itemHeight;
                // The same rule applies to the bottom edge, using the remaining height.
                if (bound.bottom == 1.0F) {
                    itemHeight = layout.viewHeight - top;
                } else {
                    float layoutHeightF = layout.viewHeight;
                    itemHeight = (int) (bound.height() * layoutHeightF + 0.5F);
                }
                float photoWidth = width;
                float photoHeight = itemHeight;
                photoView.viewWidth = photoWidth;
                photoView.viewHeight = photoHeight;
                photoView.outputScale = slotScale;
                photoView.space = this.spaceValue;
                photoView.corner = this.cornerValue;
                Bitmap image = photoView.image;
                Matrix scaleMatrix = photoView.scaleMatrix;
                Matrix imageMatrix = photoView.imageMatrix;
                // imageMatrix center-crops the bitmap into the on-screen slot, and scaleMatrix
                // does the same for the slot enlarged by outputScale. When the view has no bitmap,
                // both matrices are left as the view holds them.
                if (image != null) {
                    imageMatrix.set(CropMatrix.centerCrop(photoWidth, photoHeight, image.getWidth(), photoView.image.getHeight()));
                    scaleMatrix.set(CropMatrix.centerCrop(photoWidth * slotScale, photoHeight * slotScale, photoView.image.getWidth(), photoView.image.getHeight()));
                }
                // Each view gets its own TransformHelper sharing its two matrices, with the scale
                // set to the layout's outputScale.
                photoView.touchHandler = new TransformHelper();
                photoView.touchHandler.setMatrices(imageMatrix, scaleMatrix);
                TransformHelper touchHandler = photoView.touchHandler;
                touchHandler.scale = slotScale;
                touchHandler.enabled = true;
                photoView.setSpaceAndCorner(photoView.space, photoView.corner);
                // A single-slot template gets no drag listener.
                if (photoItems.size() > 1) {
                    photoView.setOnDragListener(layout.dragListener);
                }
                // The slot rectangle becomes margins plus size inside the RelativeLayout, and a
                // copy is kept as the view's original layout params.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, itemHeight);
                params.leftMargin = left;
                params.topMargin = top;
                photoView.setOriginalLayoutParams(params);
                layout.addView(photoView, params);
                photoViews.add(photoView);
            }
        }

        // Saved values are applied after the computed ones so they take precedence. Keys are
        // suffixed with the slot index, so a template with different indices, or a state saved
        // without them, finds nothing and keeps the computed values.
        Bundle state = this.savedState;
        if (state != null) {
            ArrayList photoViews = this.frameLayout.photoViews;
            if (photoViews != null) {
                for (FramePhotoView photoView : (ArrayList<FramePhotoView>) photoViews) {
                    int index = photoView.photoItem.index;
                    float[] imageValues = state.getFloatArray("mImageMatrix_" + index);
                    Matrix imageMatrix = photoView.imageMatrix;
                    if (imageValues != null) {
                        imageMatrix.setValues(imageValues);
                    }
                    float[] scaleValues = state.getFloatArray("mScaleMatrix_" + index);
                    Matrix scaleMatrix = photoView.scaleMatrix;
                    if (scaleValues != null) {
                        scaleMatrix.setValues(scaleValues);
                    }
                    photoView.viewWidth = state.getFloat("mViewWidth_" + index, photoView.viewWidth);
                    photoView.viewHeight = state.getFloat("mViewHeight_" + index, photoView.viewHeight);
                    photoView.outputScale = state.getFloat("mOutputScale_" + index, photoView.outputScale);
                    photoView.corner = state.getFloat("mCorner_" + index, photoView.corner);
                    photoView.space = state.getFloat("mSpace_" + index, photoView.space);
                    photoView.backgroundColor = state.getInt("mBackgroundColor_" + index, photoView.backgroundColor);
                    // The touch handler is given the restored matrices again, and its scale
                    // follows the restored outputScale, so gestures continue from the saved
                    // transform.
                    photoView.touchHandler.setMatrices(imageMatrix, scaleMatrix);
                    photoView.touchHandler.scale = photoView.outputScale;
                    photoView.setSpaceAndCorner(photoView.space, photoView.corner);
                }
            }
            // Cleared so a later template change does not reapply the old slot values.
            this.savedState = null;
        }

        // removeAllViews drops the previous frame layout. The overlay is removed and re-added last
        // so it stays above the new photos at the same centered square size.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(size, size);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.containerLayout.removeAllViews();
        this.containerLayout.addView(this.frameLayout, containerParams);
        this.containerLayout.removeView(this.overlayView);
        this.containerLayout.addView(this.overlayView, containerParams);
        // Progress is computed as value × 300 / spaceScale for spacing and value × 200 /
        // cornerScale for corners. With density 2, spacing 4px over 60 gives 20, and a corner of 0
        // gives 0.
        this.spaceSeekBar.setProgress((int)(this.spaceValue * 300.0F / this.spaceScale));
        this.cornerSeekBar.setProgress((int)(this.cornerValue * 200.0F / this.cornerScale));
    }

    /** A frame tapped in the frame list: the photos go into its slots in order and the layout is rebuilt. */
    @Override
    public void onFrameSelected(FrameTemplate frame) {
        this.selectedFrame = frame;
        // Only the first min(images, slots) slots are written. Slots beyond that keep whatever
        // imagePath they already held, because templates are shared objects in allFrames.
        int count = Math.min(this.imageList.size(), frame.photoItems.size());
        for (int index = 0; index < count; ++index) {
            frame.photoItems.get(index).imagePath = (String) this.imageList.get(index);
        }
        buildLayout(frame);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but OK or the crop's error ends the method here.
        if (resultCode != RESULT_OK && resultCode != UCrop.RESULT_ERROR) {
            return;
        }

        // Request 1 carries a picked image URI in data. The URI is then sent to a square crop
        // whose output is written to backImage.png in the app's output directory, replacing any
        // earlier crop.
        if (requestCode == 1) {
            try {
                // Any failure in this block, including a null intent, is only printed, and the pick
                // is dropped. A provider without a row or the path column, or with no cursor, still
                // lets the crop start: it reads the picked URI.
                String[] projection = new String[]{MediaStore.Images.Media.DATA};
                Cursor cursor = this.getContentResolver().query(data.getData(), projection, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(projection[0]);
                    if (cursor.moveToFirst() && columnIndex != -1) {
                        cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                ImageStore.imageUri = data.getData();
                String outputPath = StorageUtils.getOutputDirectory(this) + "backImage.png";
                Uri sourceUri = ImageStore.imageUri;
                Uri destinationUri = Uri.fromFile(new File(outputPath));
                UCrop cropRequest = UCrop.of(sourceUri, destinationUri);
                cropRequest.withAspectRatio(1, 1);
                cropRequest.start(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // After request 1 this check falls through, but only the crop request code matches. A
        // cropped image is decoded from its output URI into the background view, and a read
        // failure is only printed, leaving the background unchanged.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri croppedUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);

            try {
                this.bgImage.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), croppedUri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = (Throwable)data.getSerializableExtra(UCrop.EXTRA_ERROR);
            Toast.makeText(this, String.valueOf(cropError.getMessage()), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Views are bound and sizes derived first, then templates are loaded and filtered, and
        // only then are adapters and listeners attached, since they use the filtered list and the
        // bound views.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.photocollage_activity);
        LinearLayout controlView = (LinearLayout) this.findViewById(R.id.btn_control);
        LinearLayout layoutView = (LinearLayout)this.findViewById(R.id.btn_layout);
        this.cornerSeekBar = (IndicatorSeekBar)this.findViewById(R.id.corner_seekbar);
        this.containerLayout = (RelativeLayout)this.findViewById(R.id.container_layout);
        this.spaceSeekBar = (IndicatorSeekBar)this.findViewById(R.id.space_seekbar);
        this.seekbarControlLayout = (LinearLayout)this.findViewById(R.id.seekbar_control_layout);
        this.mainSave = (RelativeLayout)this.findViewById(R.id.main_sve);
        this.saveText = (TextView)this.findViewById(R.id.txt_save_image);
        this.collegeList = (RecyclerView)this.findViewById(R.id.college_list);
        this.backgroundList = (RecyclerView)this.findViewById(R.id.background_list);
        this.stickerList = (RecyclerView)this.findViewById(R.id.sticker_list);
        this.bgImage = (ImageView)this.findViewById(R.id.bg_image);
        LinearLayout backgroundView = (LinearLayout)this.findViewById(R.id.btn_background);
        this.stickerFrame = (FrameLayout)this.findViewById(R.id.frame_sticker);
        this.templateIcon = (ImageView)this.findViewById(R.id.iv_college_template);
        this.templateLabel = (TextView)this.findViewById(R.id.txt_college_template);
        this.controlIcon = (ImageView)this.findViewById(R.id.iv_college_control);
        this.controlLabel = (TextView)this.findViewById(R.id.txt_college_control);
        this.backgroundIcon = (ImageView)this.findViewById(R.id.iv_college_background);
        this.backgroundLabel = (TextView)this.findViewById(R.id.txt_college_background);
        this.stickerIcon = (ImageView)this.findViewById(R.id.iv_college_sticker);
        this.stickerLabel = (TextView)this.findViewById(R.id.txt_college_sticker);
        this.textIcon = (ImageView)this.findViewById(R.id.iv_college_text);
        this.textLabel = (TextView)this.findViewById(R.id.txt_college_text);
        this.progressBar = (ProgressBar)this.findViewById(R.id.simple_progressBar);
        this.backgroundListLayout = (LinearLayout)this.findViewById(R.id.ll_background_list);
        this.backImage = (ImageView)this.findViewById(R.id.img_back);
        this.galleryImage = (ImageView)this.findViewById(R.id.img_gallery);
        this.stickerButton = (LinearLayout)this.findViewById(R.id.btn_sticker);
        this.textButton = (LinearLayout)this.findViewById(R.id.btn_text);
        this.backgroundButton = (LinearLayout)this.findViewById(R.id.btn_background);
        this.controlButton = (LinearLayout)this.findViewById(R.id.btn_control);
        this.layoutButton = (LinearLayout)this.findViewById(R.id.btn_layout);
        // Spacing and corner values are in pixels derived from dp. With density 2, the gap is 4px,
        // the corner divisor 120px and the spacing divisor 60px.
        float density = this.getResources().getDisplayMetrics().density;
        this.spaceValue = density * 2.0F;

        this.cornerScale = density * 60.0F;
        this.spaceScale = density * 30.0F;
        RenveZoAds.showBanner(this, (RelativeLayout)this.findViewById(com.renvezo.adssdk.R.id.rl_banner), 2);
        // Kept for the first buildLayout, which reapplies the per-slot values saved under
        // index-suffixed keys.
        this.savedState = savedInstanceState;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Paths arrive under the "imageList" extra, and their count drives the template filter
            // below.
            this.imageList = extras.getStringArrayList("imageList");

            this.imageCount = this.imageList.size();
        }

        this.overlayView = new OverlayView(this);
        this.collegeList.setVisibility(View.VISIBLE);
        ArrayList frames = this.allFrames;
        ArrayList loadedFrames = new ArrayList<>();

        // Each asset file in "frame" is parsed separately, and files that load as null are
        // skipped. An IOException from listing the folder leaves the template list empty.
        try {
            String[] frameFiles = this.getAssets().list("frame");
            loadedFrames.clear();
            if (frameFiles != null && frameFiles.length > 0) {
                for (String fileName : frameFiles) {
                    FrameTemplate loadedFrame = FrameLoader.loadFrame(fileName);
                    if (loadedFrame != null) {
                        loadedFrames.add(loadedFrame);
                    }
                }

                // Sorted so the list order follows IndexComparator rather than the order the asset
                // listing returns.
                Collections.sort(loadedFrames, new IndexComparator());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        frames.addAll(loadedFrames);
        ArrayList matchingFrames = this.filteredFrames;
        matchingFrames.clear();
        // With images present, only templates that have exactly one slot per image are offered.
        if (this.imageCount > 0) {
            for (FrameTemplate candidate : (ArrayList<FrameTemplate>) frames) {
                if (candidate.photoItems.size() == this.imageCount) {
                    matchingFrames.add(candidate);
                }
            }
        } else {
            matchingFrames.addAll(frames);
        }

        // The filtered list must hold at least one template here; the first one starts selected.
        this.selectedFrame = (FrameTemplate)matchingFrames.get(0);
        this.selectedFrame.selected = true;
        // Paths fill the selected template's slots in order, the same way onFrameSelected does for
        // later choices.
        if (this.imageList != null) {
            int count = Math.min(this.imageList.size(), this.selectedFrame.photoItems.size());

            for(int index = 0; index < count; ++index) {
                this.selectedFrame.photoItems.get(index).imagePath = (String)this.imageList.get(index);
            }
        }

        // Loads the first page of background images, offset 0.
        this.loadBackgroundImages();
        this.frameAdapter = new FrameAdapter(this, matchingFrames, this);
        this.collegeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.collegeList.setAdapter(this.frameAdapter);
        // buildLayout reads the container's measured size, which is 0 while onCreate runs; a
        // global layout listener is registered on the container here.
        this.containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        // Both seek bars run from 0 to 100, the range the progress formulas in buildLayout are
        // computed against.
        this.spaceSeekBar.setMax(100.0F);
        this.spaceSeekBar.setOnSeekChangeListener(new SpaceSeekListener(this));
        this.cornerSeekBar.setMax(100.0F);
        this.cornerSeekBar.setOnSeekChangeListener(new CornerSeekListener(this));
        this.backgroundAdapter = new BackgroundImageListAdapter(this);
        this.backgroundList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.backgroundList.setAdapter(this.backgroundAdapter);
        // Scrolling the background list is handled by BackgroundScrollListener, which receives
        // this activity.
        this.backgroundList.addOnScrollListener(new BackgroundScrollListener(this));
        // Each tool button gets a ToolClickListener with its own code, which selects the action
        // taken on this activity.
        this.backImage.setOnClickListener(new ToolClickListener(this, 3));
        this.galleryImage.setOnClickListener(new ToolClickListener(this, 5));
        this.stickerButton.setOnClickListener(new ToolClickListener(this, 6));
        this.textButton.setOnClickListener(new ToolClickListener(this, 7));
        this.backgroundButton.setOnClickListener(new ToolClickListener(this, 8));
        this.controlButton.setOnClickListener(new ToolClickListener(this, 9));
        this.layoutButton.setOnClickListener(new ToolClickListener(this, 10));
        this.saveText.setOnClickListener(new ToolClickListener(this, 11));
    }

}
