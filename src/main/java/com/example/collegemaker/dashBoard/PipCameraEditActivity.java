/*
 * Edits one photo as a picture-in-picture collage. The photo comes from the launching Intent or
 * ImageStore and is shown whole in the foreground view. A copy is cut to the shape of a mask
 * resource and shown blurred beneath a frame image. applyFrame and setSourceBitmap share the same
 * cutting steps and the fields sourceBitmap, maskResId and maskBitmap. Frames, remote background
 * images and remote stickers fill lists whose adapters are refreshed from network callbacks. A
 * gallery pick (request 1) is sent to the uCrop activity at a 1:1 ratio, and the cropped file
 * becomes the new source through setSourceBitmap.
 */
package com.example.collegemaker.dashBoard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.collegemaker.adapter.BackgroundImageListAdapter;
import com.example.collegemaker.adapter.StickerAdapter;
import com.example.collegemaker.list.PipList;
import com.example.collegemaker.model.BackgroundImagesList;
import com.example.collegemaker.model.PipCollection;
import com.example.collegemaker.model.StickerList;
import com.example.collegemaker.pipCollageView.PipCollageView;
import com.example.collegemaker.service.ApiCalls;
import com.example.collegemaker.service.ResponseData;
import com.example.collegemaker.service.Service;
import com.google.android.gms.ads.AdView;
import com.renvezo.scrapbook.R;
import com.renvezo.scrapbook.R2;
import com.warkiz.widget.IndicatorSeekBar;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.collage.core.adapter.PipFrameAdapter;
import app.storage.file.util.StorageUtils;
import app.collage.core.activity.StickerOperationListener;
import base.BaseActivity;
import app.collage.core.activity.FrameSelectListener;
import app.collage.core.activity.BlurSeekListener;
import app.collage.core.activity.BackgroundScrollListener;
import app.collage.core.data.ImageStore;
import app.collage.core.touch.PipTouchListener;
import app.collage.core.sticker.StickerView;
import app.collage.core.selector.ImageSelectorView;
import app.collage.core.selector.StickerSelectorView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PipCameraEditActivity extends BaseActivity implements ImageSelectorView.ImageSelectorListener, StickerSelectorView.StickerSelectorListener {
    /**
     * Holds the frame thumbnails; setupFrameList gives it an adapter that shares frameSelections.
     */
    @BindView(R2.id.FrameRecyclerView)
     public RecyclerView FrameRecyclerView;

    /**
     * Created in onCreate; each page that loadBackgroundImages receives is handed to it through
     * its images and selected fields.
     */
    public BackgroundImageListAdapter backgroundAdapter;
    @BindView(R2.id.stickerFrame)
    public FrameLayout stickerFrame;
    /**
     * Carries no BindView, so ButterKnife.bind does not set it. The same holds for
     * stickerProgressBar and stickerAdapter, which must be assigned before loadStickers answers.
     */
    public RecyclerView stickerRecyclerView;
    @BindView(R2.id.imageBackground)
    public ImageView imageBackground;
    @BindView(R2.id.textBackground)
    public TextView textBackground;


    /**
     * Not bound by ButterKnife; these four tab views must be assigned before highlightSheetTab is
     * called.
     */
    public LinearLayout emojiTabLayout;
    public LinearLayout stickerTabLayout;

    public ImageView emojiTabIcon;
    public ImageView stickerTabIcon;
    public TextView emojiTabText;
    public TextView stickerTabText;

    @BindView(R2.id.imagePipCamera)
    public ImageView imagePipCamera;
    @BindView(R2.id.textPipCamera)
    public TextView textPipCamera;

    @BindView(R2.id.imageSticker)
    public ImageView imageSticker;
    @BindView(R2.id.textSticker)
    public TextView textSticker;
    @BindView(R2.id.llBackgroundList)
    public LinearLayout llBackgroundList;
    public ProgressBar stickerProgressBar;
    public StickerAdapter stickerAdapter;


    /**
     * Static, so it is shared by every instance of this activity; addSticker moves the edit state
     * from this sticker to the new one.
     */
    public static StickerView currentSticker;
    @BindView(R2.id.blurIntensitySeekbar)
    public IndicatorSeekBar blurIntensitySeekbar;
    @BindView(R2.id.seekBarValue)
    public TextView seekBarValue;
    @BindView(R2.id.backgroundRecyclerView)
    public RecyclerView backgroundRecyclerView;
    /**
     * Masks decode at 1/4 of their width and height, e.g. a 1200x1600 mask resource becomes
     * 300x400, which also sets the size of the masked result.
     */
    public int sampleSize = 4;
    /**
     * Set by applyFrame and reused by setSourceBitmap, which has no mask id argument of its own.
     */
    public int maskResId;

    /**
     * onCreate applies entry 0 of both lists together as the starting mask and frame.
     */
    public ArrayList<PipCollection> pipFrames = new ArrayList<>();
    public ArrayList<PipCollection> pipMasks = new ArrayList<>();

    public ArrayList<View> stickerViews = new ArrayList<>();
    public ArrayList<BackgroundImagesList> backgroundImages = new ArrayList<>();
    /**
     * One flag per entry of backgroundImages, in the same order; loadBackgroundImages grows both
     * lists by the same count.
     */
    public ArrayList<Boolean> backgroundSelections = new ArrayList<>();
    /**
     * One flag per frame; only index 0 starts true, matching the frame applied in onCreate.
     */
    public ArrayList<Boolean> frameSelections = new ArrayList<>();
    public ArrayList<StickerList>stickers=new ArrayList<>();

    /**
     * The image that gets cut to the mask; never left null after onCreate, since null input is
     * replaced by the placeholder drawable.
     */
    public Bitmap sourceBitmap;
    /**
     * Ends up holding the last masked result before blurring, though scaleSourceBitmap briefly
     * stores its scaled copy here.
     */
    public Bitmap maskBitmap;

    @BindView(R2.id.saveView)
    public RelativeLayout saveView;
    @BindView(R2.id.adView)
    public AdView adView;

    /**
     * Shows the whole photo and receives touches through PipTouchListener.
     */
    @BindView(R2.id.editorForegroundImage)
    public PipCollageView editorForegroundImage;

    @BindView(R2.id.editorFrameImage)
    public ImageView editorFrameImage;

    @BindView(R2.id.editorMaskImage)
    public ImageView editorMaskImage;
    @BindView(R2.id.simpleProgressBar)
    public ProgressBar simpleProgressBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip_camera_edit);
        ButterKnife.bind(this);

        loadBannerAd(adView);

        // A photo handed over as the starting Intent's data (content or file Uri) is the one edited.
        if (getIntent().getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
                ImageStore.imageBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both fields start as the same bitmap object; with no photo, the placeholder drawable is
        // used for the source and the mask.
        if (ImageStore.imageBitmap != null) {
            sourceBitmap = ImageStore.imageBitmap;
            maskBitmap = ImageStore.imageBitmap;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_pick_placeholder);
            maskBitmap = sourceBitmap;
        }

        // Disk caching is turned off for this in-memory bitmap request.
        Glide.with(this).asBitmap().load(ImageStore.imageBitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(editorForegroundImage);


       // Both lists must be non-empty, since entry 0 of each is read below. applyFrame also has to
       // run here because it sets the maskResId that setSourceBitmap later needs.
       pipFrames = new PipList().getPipObjectFrameList();

        pipMasks = new PipList().getPipObjectMaskList();
        PipCollection mask = pipMasks.get(0);
        applyFrame(mask.getImageID(), pipFrames.get(0).getImageID());


        // Filled before setupFrameList, because the adapter receives this same list object.
        for (int i = 0; i < pipFrames.size(); i++) {
            if (i == 0)
                frameSelections.add(true);
            else
                frameSelections.add(false);
        }

        editorForegroundImage.setOnTouchListener(new PipTouchListener(this));

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false);
        FrameRecyclerView.setLayoutManager(layoutManager);

        setupFrameList(pipFrames);
        blurIntensitySeekbar.setProgress(10);
        blurIntensitySeekbar.setMax(25);
        blurIntensitySeekbar.setOnSeekChangeListener(new BlurSeekListener(this));


        // The request starts before backgroundAdapter exists. Retrofit on Android delivers
        // callbacks on the main thread, so the callback runs only after onCreate has returned and
        // the adapter is set.
        loadBackgroundImages();
        backgroundAdapter = new BackgroundImageListAdapter(this);
        RecyclerView.LayoutManager listLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        backgroundRecyclerView.setLayoutManager(listLayoutManager);

        backgroundRecyclerView.setAdapter(backgroundAdapter);
        backgroundRecyclerView.addOnScrollListener(new BackgroundScrollListener(this));


    }

    /**
     * Resets the pip, background and sticker tab pairs to the plain text color, then colors the
     * pair passed in. The parameters shadow two fields, so this. marks the fields.
     */
    public void highlightPipTab(ImageView imagePipCamera, TextView textPipCamera) {
        this.imagePipCamera.setColorFilter(getResources().getColor(R.color.text));
        this.textPipCamera.setTextColor(getResources().getColor(R.color.text));

        this.imageBackground.setColorFilter(getResources().getColor(R.color.text));
        this.textBackground.setTextColor(getResources().getColor(R.color.text));

        this.imageSticker.setColorFilter(getResources().getColor(R.color.text));
        this.textSticker.setTextColor(getResources().getColor(R.color.text));
        // These unqualified names are the parameters, so whichever tab the caller passes gets the
        // highlight color, not always the pip tab.
        imagePipCamera.setColorFilter(getResources().getColor(R.color.pipTextColor));
        textPipCamera.setTextColor(getResources().getColor(R.color.pipTextColor));

    }

    /**
     * Works like highlightPipTab but over the two sheet tabs, emoji and sticker; the passed views
     * need not be either of those fields.
     */
    public void highlightSheetTab(ImageView selectedImageView, TextView selectedTextView) {
         this.emojiTabIcon.setColorFilter(getResources().getColor(R.color.text));
         this.emojiTabText.setTextColor(getResources().getColor(R.color.text));

         this.stickerTabIcon.setColorFilter(getResources().getColor(R.color.text));
         this.stickerTabText.setTextColor(getResources().getColor(R.color.text));

         selectedImageView.setColorFilter(getResources().getColor(R.color.pipTextColor));
         selectedTextView.setTextColor(getResources().getColor(R.color.pipTextColor));
     }

    /**
     * Fetches the whole sticker list in one asynchronous call and replaces the current list,
     * rather than appending to it.
     */
    public void loadStickers() {


        ApiCalls.getClient().create(Service.class).getEmoji("YOUR_STICKER_API_KEY")
                .enqueue(new Callback<ResponseData<ArrayList<StickerList>>>() {
                    @Override
                    public void onResponse(Call<ResponseData<ArrayList<StickerList>>> call, Response<ResponseData<ArrayList<StickerList>>> response) {
                        // The adapter is refreshed only when a body is present. The spinner is hidden
                        // on any answer, and on a failure, which is logged.
                        if (response.body() != null) {
                            stickers = response.body().getData();
                            Log.e("aaa","Sticker"+stickers.size());
                            // The adapter and the stickers field now refer to the same list
                            // object.
                            stickerAdapter.stickers = stickers;

                            stickerAdapter.notifyDataSetChanged();
                        }
                        stickerProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ResponseData<ArrayList<StickerList>>> call, Throwable t) {
                        Log.e("error++++", String.valueOf(t.getMessage()));
                        stickerProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches the next page of 7 images, using the current list size as the offset. For example,
     * after two full pages the list holds 14, so the next call asks from 14. Results are appended,
     * and a failure leaves both lists as they were.
     */
    public final void loadBackgroundImages() {
        ApiCalls.getClient().create(Service.class).getBackgroundImages(backgroundImages.size(), 7, "YOUR_BACKGROUND_API_KEY")
                .enqueue(new Callback<ResponseData<ArrayList<BackgroundImagesList>>>() {
                    @Override
                    public void onResponse(Call<ResponseData<ArrayList<BackgroundImagesList>>> call, Response<ResponseData<ArrayList<BackgroundImagesList>>> response) {
                        ResponseData<ArrayList<BackgroundImagesList>> responseData = response.body();
                        if (responseData != null) {
                            backgroundImages.addAll(responseData.getData());
                            // One unselected flag for each image of this page.
                            for (int i = 0; i < responseData.getData().size(); i++) {
                                backgroundSelections.add(false);
                            }
                            // The same list objects are assigned on every page, so
                            // notifyDataSetChanged rebinds the whole list.
                            backgroundAdapter.images = backgroundImages;
                            backgroundAdapter.selected = backgroundSelections;
                            backgroundAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseData<ArrayList<BackgroundImagesList>>> call, Throwable t) {
                    }
                });
    }

    /**
     * Records the mask id, shows the frame image and decodes the mask at 1/sampleSize. It then
     * scales the source to cover the mask, cuts it, and shows a blurred copy.
     */
    public void applyFrame(int maskResId, int frameResId) {
        this.maskResId = maskResId;
        editorFrameImage.setImageResource(frameResId);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap mask = BitmapFactory.decodeResource(getResources(), maskResId, options);
        Bitmap scaledSrc = scaleSourceBitmap(mask.getWidth(), mask.getHeight());
        // The result has the mask's decoded size, so the frame shown on screen and the cut image
        // come from differently sized sources only if the layout scales them.
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

        // Cut the mask shape out of the scaled source image
        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT gives result alpha = destination alpha × (1 − mask alpha). Opaque mask pixels
        // erase the source, transparent ones keep it, and a half-opaque mask pixel halves the
        // source's alpha.
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT));
        // The source must be drawn first, with no paint, so it is the destination that the mask
        // then erases. In the other order the source would simply cover the mask.
        mCanvas.drawBitmap(scaledSrc, 0, 0, null);
        mCanvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);

        // The on-screen image is BlurHelper.blur applied to the masked result, with the blur seek bar's
        // current progress as the second argument. maskBitmap keeps the result from before that
        // call.
        editorMaskImage.setImageBitmap(BlurHelper.blur(result, blurIntensitySeekbar.getProgress()));
        maskBitmap = result;
    }

    /**
     * Scales the source uniformly, so its aspect ratio is kept, until its shorter side matches the
     * mask's longer side, so it covers the mask whatever their orientations. The result is drawn at
     * 0,0 on a canvas the size of the mask, so anything past the mask's right or bottom edge is cut
     * off. For example, a 1000x2000 source with a 300x400 mask gives scale 400/1000 = 0.4 and a
     * 400x800 bitmap. A square source takes the else branch.
     */
    public Bitmap scaleSourceBitmap(int width, int height) {
        Bitmap resizedImage;
        Matrix matrix = new Matrix();

        // sourceBitmap must be non-null here; onCreate and setSourceBitmap both guarantee that.
        final int srcWidth = sourceBitmap.getWidth();
        final int srcHeight = sourceBitmap.getHeight();
        final float scale;

        if (srcWidth < srcHeight) {
            scale = Math.max(width, height) / (float) srcWidth;
        } else {
            scale = Math.max(width, height) / (float) srcHeight;
        }
        matrix.postScale(scale, scale);

        // Filtering is off, so the scaled copy uses nearest-neighbour sampling.
        resizedImage = Bitmap.createBitmap(sourceBitmap, 0, 0, srcWidth, srcHeight, matrix, false);


        // The caller overwrites this with the masked result once compositing finishes.
        maskBitmap = resizedImage;
        return maskBitmap;

    }

    /**
     * Replaces the source and repeats the applyFrame cutting steps with the stored maskResId, so
     * the frame image stays as it is. maskResId must already name a mask resource, which
     * applyFrame sets.
     */
    public final void setSourceBitmap(Bitmap source) {
        sourceBitmap = source;

        // A null source, such as an empty background pick, falls back to the placeholder drawable.
        if (source == null) {
            sourceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.empty_pick_placeholder);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap mask = BitmapFactory.decodeResource(getResources(), maskResId, options);
        Bitmap scaledSrc = scaleSourceBitmap(mask.getWidth(), mask.getHeight());
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_OUT));
        mCanvas.drawBitmap(scaledSrc, 0, 0, null);
        mCanvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);

        // Like applyFrame, the blur uses the seek bar's current progress, so a new source keeps
        // the chosen blur strength.
        editorMaskImage.setImageBitmap(BlurHelper.blur(result, blurIntensitySeekbar.getProgress()));
        maskBitmap = result;

    }

    /**
     * Builds a new adapter on each call; it shares frameSelections, so selection flags survive a
     * rebuild.
     */
    public void setupFrameList(ArrayList pipObjectFrames) {
        PipFrameAdapter frameAdapter = new PipFrameAdapter(this, frameSelections, pipObjectFrames,
                new FrameSelectListener(this));
        FrameRecyclerView.setAdapter(frameAdapter);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void addSticker(Bitmap sticker) {
        StickerView mCurrentView = new StickerView(this);
        mCurrentView.setBitmap(sticker);
        mCurrentView.setOperationListener(new StickerOperationListener(this, mCurrentView));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        mCurrentView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerFrame.addView(mCurrentView, lp);
        stickerViews.add(mCurrentView);
        // The previous sticker leaves edit mode first, so currentSticker is the one shown in edit
        // state.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }

        currentSticker = mCurrentView;
        mCurrentView.setInEdit(true);
        // Hides the spinner once the sticker is in place.
        simpleProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The chosen background becomes the source and is cut with the current mask; a null bitmap
     * turns into the placeholder.
     */
    @Override
    public void onBackgroundSelected(Bitmap bitmap) {
        setSourceBitmap(bitmap);
        simpleProgressBar.setVisibility(View.GONE);
    }


    /**
     * Handles two stages. Request 1 is a gallery pick that starts a crop, and UCrop.REQUEST_CROP
     * returns the cropped file or an error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but OK or the crop's error ends the method here.
        if (resultCode != Activity.RESULT_OK && resultCode != UCrop.RESULT_ERROR) {
            return;
        }
        // A pick result also reaches the checks below, but its request code is not REQUEST_CROP
        // and it is not an error, so nothing more happens for it.
        if (requestCode == 1) {
            try {
                final String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // A provider without a row or the path column, or with no cursor, still lets the
                // crop start: it reads the picked Uri.
                Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = cursor.moveToFirst() && columnIndex != -1 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }

                // Stored in ImageStore, which is static, so the picked Uri stays reachable after
                // this screen.
                ImageStore.imageUri = data.getData();


                // The crop output always goes to the same backImage.png name, so each crop
                // replaces the previous file.
                File file = new File(StorageUtils.getOutputDirectory(this) + "backImage.png");
                Uri imageUri = ImageStore.imageUri;
                Uri destinationUri = Uri.fromFile(file);
                Intent intent = new Intent();
                Bundle mExtras = new Bundle();
                mExtras.putParcelable(UCrop.EXTRA_INPUT_URI, imageUri);
                mExtras.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
                // An X and Y ratio of 1 each fixes the crop box as a square.
                mExtras.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1);
                mExtras.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
                intent.setClass(this, UCropActivity.class);
                intent.putExtras(mExtras);
                // The crop's answer comes back to this method with UCrop.REQUEST_CROP.
                startActivityForResult(intent, UCrop.REQUEST_CROP);

            } catch (Exception e) {
                // Any failure here, including a null data Intent, is printed and the crop is not
                // started.
                e.printStackTrace();
            }
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // The crop output Uri is read back at full size through MediaStore, then cut with
                // the current mask.
                final Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    setSourceBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // uCrop puts the Throwable in EXTRA_ERROR. String.valueOf turns a null message into
            // the text "null" instead of failing.
            final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            Toast.makeText(this, String.valueOf(cropError.getMessage()), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without a confirmation step.
        finish();
    }

}
