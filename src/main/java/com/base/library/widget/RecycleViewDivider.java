/*
 * Draws horizontal divider bars for a RecyclerView. getItemOffsets reserves thickness pixels of
 * space around each row, and onDraw paints bars of the paint colour into exactly that space, so
 * both methods must keep the same position rules. Values come from a Builder, with thickness 1px
 * and colour 0 (transparent) unless set.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线 for a vertical list: a line of the given colour and thickness between rows, and
 * optionally above the first row and below the last. Build it with Builder.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mThickness;
    private final boolean mFirstLineVisible, mLastLineVisible;

    private RecycleViewDivider(Builder builder) {
        mPaint.setColor(builder.color);
        mThickness = builder.thickness;
        mFirstLineVisible = builder.firstLineVisible;
        mLastLineVisible = builder.lastLineVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Rows without an adapter position get no extra space.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Only the first row can get a line above it, and only when firstLineVisible is set.
        int top = pos == 0 && mFirstLineVisible ? mThickness : 0;
        // Every row but the last gets a line below it; the last gets one only with
        // lastLineVisible. With 5 items, rows 0 to 3 always get thickness px at the bottom.
        int bottom = pos < state.getItemCount() - 1 || mLastLineVisible ? mThickness : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Bars span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (pos == 0 && mFirstLineVisible) {
                // The top bar ends just above the first row's top margin, filling the space
                // reserved above it.
                int bottom = child.getTop() - params.topMargin;
                c.drawRect(left, bottom - mThickness, right, bottom, mPaint);
            }
            if (pos < state.getItemCount() - 1 || mLastLineVisible) {
                // A bar below a row starts under its bottom margin and runs thickness px down.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mThickness, mPaint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int thickness = 1;
        private boolean firstLineVisible, lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * In px.
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecycleViewDivider create() {
            return new RecycleViewDivider(this);
        }
    }
}
