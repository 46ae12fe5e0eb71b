/*
 * Gives each layout id a second name for the PIP editor's view bindings, and each value is read
 * straight from R.id. The class only holds constants, so renaming a field here means renaming it
 * wherever it is bound as well.
 */
package com.renvezo.scrapbook;

/**
 * The ids that the PIP editor's @BindView annotations name, mapped onto R (ButterKnife's final
 * copy of them; the binder classes do the binding).
 */
public final class R2 {
    /**
     * The constructor is private, so the class serves only as a namespace.
     */
    private R2() {
    }

    public static final class id {
        /**
         * Several names differ from their R counterparts; for example, imageBackground maps to
         * R.id.img_background. Look up the R name before changing a layout.
         */
        public static final int FrameRecyclerView = R.id.frame_recyclerView;
        public static final int stickerFrame = R.id.stickerFrame;
        public static final int imageBackground = R.id.img_background;
        public static final int textBackground = R.id.txt_background;
        public static final int imagePipCamera = R.id.img_pip_camera;
        public static final int textPipCamera = R.id.txt_pip_camera;
        public static final int imageSticker = R.id.img_sticker;
        public static final int textSticker = R.id.txt_sticker;
        public static final int llBackgroundList = R.id.ll_background_list;
        public static final int blurIntensitySeekbar = R.id.blurIntensitySeekbar;
        public static final int seekBarValue = R.id.iv_seekbar_value;
        public static final int backgroundRecyclerView = R.id.background_recyclerView;
        public static final int saveView = R.id.saveView;
        public static final int adView = R.id.adView;
        public static final int editorForegroundImage = R.id.editorForegroundImage;
        public static final int editorFrameImage = R.id.editorFrameImage;
        public static final int editorMaskImage = R.id.editorMaskImage;
        public static final int simpleProgressBar = R.id.simple_progressBar;
    }
}
