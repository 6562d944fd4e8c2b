/*
 * Decides, on each touch gesture, whether this nested scroll view or a child gets the events. A
 * down event clears the latch and stores the start point. Each move measures x and y distance from
 * that point against the touch slop. A mostly horizontal move latches the view into not
 * intercepting for the rest of the gesture, and an up or cancel clears the latch again.
 */
package com.telvovel.opcart.android.base.view.friendly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Stops intercepting touch events once a mostly horizontal drag is detected,
 * so horizontally scrolling children receive them.
 */
public class FriendlyScrollView extends NestedScrollView {
    private float mOriginalX;
    private float mOriginalY;
    private boolean mChildIsScrolling = false;
    private int mTouchSlop;

    public FriendlyScrollView(@NonNull Context context) {
        this(context, null);
    }

    public FriendlyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendlyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Events not listed below, such as the pointer down and up events of extra fingers, fall
        // to the default branch and reach super unchanged.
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
                // Up and cancel return false without calling super, so the scroll view never
                // claims the gesture as it ends.
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
        // While latched, moves skip the distance test and are left to the child.
        if (mChildIsScrolling)//子控件不滚动，本控件才滚动
            return false;

        int distanceX = calculateDistanceX(ev);//即将滚动到的点，距离按下时候的位置
        int distanceY = calculateDistanceY(ev);

        // From a down at (50,50) with a slop of 8, a move to (70,60) gives 20 and 10 and latches.
        // A move to (55,90) gives 5 and 40, so NestedScrollView decides whether to scroll
        // vertically.
        if (distanceX >= mTouchSlop && distanceX >= distanceY) {//水平滚动距离如果大于垂直滚动距离，说明是水平滚动,禁止本控件滚动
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
        return (int) Math.abs(mOriginalX - motionEvent.getX());
    }

    /**
     * 计算 y 轴滚动的距离
     */
    public int calculateDistanceY(@NonNull MotionEvent motionEvent) {
        // The result is truncated to int, so a move of 0.6 pixels counts as 0.
        return (int) Math.abs(mOriginalY - motionEvent.getY());
    }
}
