/*
 * Clips an ImageView's drawing to a circle or a rounded rectangle chosen through setShape. On each
 * draw, onDraw builds the clip path from the current view size, reusing one Path and one RectF,
 * and then lets ImageView draw inside it.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is clipped to a shape: none (as drawn), a rounded rectangle or a circle.
 */
public class ShapedImageView extends ImageView {
    public static final int SHAPE_MODE_NONE = 0;
    public static final int SHAPE_MODE_ROUND_RECT = 1;
    public static final int SHAPE_MODE_CIRCLE = 2;

    private int mShapeMode = SHAPE_MODE_NONE;
    private float mRadius;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param shapeMode SHAPE_MODE_ROUND_RECT or SHAPE_MODE_CIRCLE; other values draw unclipped
     * @param radius    corner radius in px, for the rounded rectangle
     */
    public void setShape(int shapeMode, float radius) {
        mShapeMode = shapeMode;
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any other mode, including the default SHAPE_MODE_NONE, draws exactly as ImageView does.
        if (mShapeMode != SHAPE_MODE_ROUND_RECT && mShapeMode != SHAPE_MODE_CIRCLE) {
            super.onDraw(canvas);
            return;
        }
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        if (mShapeMode == SHAPE_MODE_CIRCLE) {
            // The circle fits the shorter side: a 100x60 view gets radius 30 centred at (50, 30),
            // and mRadius is not used.
            mPath.addCircle(mRect.centerX(), mRect.centerY(), Math.min(mRect.width(), mRect.height()) / 2, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Saving and restoring the canvas removes the clip after drawing, so later drawing on the
        // same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
