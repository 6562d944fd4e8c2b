/*
 * Decides, on each touch gesture, whether this list or a child view gets the events. A down event
 * clears the latch and records where the finger started. Each later move compares the distance
 * travelled on each axis with the system touch slop. Once a move is mostly horizontal, the latch
 * is set and the list stops intercepting until the next down event, so a horizontally scrolling
 * child keeps the drag.
 */
package com.telvovel.opcart.android.base.view.friendly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops intercepting touch events once a mostly horizontal drag is detected,
 * so horizontally scrolling children receive them.
 */
public class FriendlyRecyclerView extends RecyclerView {
    private float mOriginalX;
    private float mOriginalY;
    private boolean mChildIsScrolling = false;
    /**
     * Scaled touch slop in pixels, read once in init. An x distance shorter than this is never
     * treated as horizontal.
     */
    private int mTouchSlop;

    public FriendlyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FriendlyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendlyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://按下事件
                mChildIsScrolling = false;
                setOriginalMotionEvent(ev);//记录原始值
                break;
            case MotionEvent.ACTION_MOVE://滑动事件
                //什么时候 intercept
                break;
            case MotionEvent.ACTION_CANCEL://触摸取消
            case MotionEvent.ACTION_UP://触摸抬起
                mChildIsScrolling = false;
                // Unlike the scroll view and refresh layout variants, up and cancel still pass
                // through super here, so its own end-of-gesture handling runs.
                return super.onInterceptTouchEvent(ev);//当一次触摸事件结束时候请用原始操作决策,确认是否是父控件拦截触摸事件
            default:
                return super.onInterceptTouchEvent(ev);
        }
        // Once latched, every remaining move of the gesture goes to the child without the
        // distances being checked again.
        if (mChildIsScrolling)//子控件不滚动，本控件才滚动
            return false;

        int distanceX = calculateDistanceX(ev);//即将滚动到的点，距离按下时候的位置
        int distanceY = calculateDistanceY(ev);

        // With a slop of 8, a move from (100,200) to (112,205) gives 12 and 5, so it latches; a
        // move to (104,220) gives 4, so super decides. Equal distances count as horizontal.
        if (distanceX >= mTouchSlop && distanceX >= distanceY) {//水平滚动距离如果大于垂直滚动距离，说明是水平滚动
            mChildIsScrolling = true;
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * 记录原始位置
     */
    public void setOriginalMotionEvent(MotionEvent srcMotionEvent) {
        mOriginalX = srcMotionEvent.getX();
        mOriginalY = srcMotionEvent.getY();
    }

    /**
     * 计算 x 轴滚动的距离
     */
    public int calculateDistanceX(@NonNull MotionEvent motionEvent) {
        // The float difference is truncated, so 7.9 pixels counts as 7.
        return (int) Math.abs(mOriginalX - motionEvent.getX());
    }

    /**
     * 计算 y 轴滚动的距离
     */
    public int calculateDistanceY(@NonNull MotionEvent motionEvent) {
        return (int) Math.abs(mOriginalY - motionEvent.getY());
    }
}
