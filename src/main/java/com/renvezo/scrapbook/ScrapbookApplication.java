/*
 * Runs once when the process starts, before any activity, so the setup here is in place for every
 * screen.
 */
package com.renvezo.scrapbook;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.core.NativeCodeSetup;

import loader.FrameLoader;

/**
 * Sets up what the screens' views need before any of them inflates: Fresco's image pipeline for
 * the SimpleDraweeViews, on its Java code paths; the collage's frame loader gets the app's assets.
 */
public class ScrapbookApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Turning native code off has to happen before Fresco.initialize, and it goes with the
        // Java transcoder chosen below.
        NativeCodeSetup.setUseNativeCode(false);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        // This is a static field, so it has to be set here before any code asks FrameLoader for a
        // frame.
        FrameLoader.assets = getAssets();
    }
}
