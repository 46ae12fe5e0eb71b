package com.example.collegemaker.pipCollageView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo over the PIP frame; its image matrix is what touch moves and zooms.
 */
public class PipCollageView extends AppCompatImageView {
    public PipCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }
}
