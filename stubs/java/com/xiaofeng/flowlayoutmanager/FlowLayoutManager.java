/*
 * Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (xiaofeng flowlayoutmanager, not
 * served): a RecyclerView layout manager that places the items left to right and starts a new line
 * when the next item does not fit, scrolling vertically. The app calls the constructor,
 * setAutoMeasureEnabled, scrollToPosition and findViewByPosition.
 */
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    // How far the content is scrolled up, in pixels
    private int scrollOffset = 0;
    // Height of all lines together, in pixels
    private int contentHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int position = 0; position < itemCount; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = width + params.leftMargin + params.rightMargin;
            int fullHeight = height + params.topMargin + params.bottomMargin;
            // Wraps to a new line unless this is the first item of the line
            if (x > left && x + fullWidth > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + fullWidth, y + fullHeight - scrollOffset);
            x += fullWidth;
            lineHeight = Math.max(lineHeight, fullHeight);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int newOffset = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        View child = findViewByPosition(position);
        if (child != null) {
            // Brings the item's line to the top
            scrollOffset = Math.max(0, scrollOffset + getDecoratedTop(child) - getPaddingTop());
        } else if (position == 0) {
            scrollOffset = 0;
        }
        requestLayout();
    }
}
