/*
 * Decorates a RecyclerView with a divider after every row. getItemOffsets reserves height pixels
 * below each row in a vertical list, or to its right in a horizontal one, and onDraw fills exactly
 * that gap with a rectangle in the paint colour. Both methods use the same height and vertical
 * fields.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given height and colour after each row: below it in a vertical list, to its
 * right in a horizontal one.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final boolean vertical;
    private final int height;

    public RecycleViewDivider(Context context, int orientation, int height, int color) {
        // Any orientation value other than LinearLayoutManager.HORIZONTAL, including an unexpected
        // one, is treated as vertical.
        this.vertical = orientation != LinearLayoutManager.HORIZONTAL;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is added after every row, including the last one.
        outRect.set(0, 0, vertical ? 0 : height, vertical ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // The divider starts past the child's bottom margin because the offset lies
                // outside that margin. For example, a child bottom of 100 with margin 8 and height
                // 2 gives a rectangle from 108 to 110.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
