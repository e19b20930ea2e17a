package com.renvotia.bundle.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that passes every scroll-position change to one optional listener. The listener
 * receives this view with the new and old offsets. Setting a listener replaces the previous one,
 * and setting null turns the forwarding off.
 */
public class CompanyScrollView extends ScrollView {

    private OnScrollViewListener mOnScrollViewListener;

    public CompanyScrollView(Context context) {
        super(context);
    }

    public CompanyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollViewListener(OnScrollViewListener l) {
        mOnScrollViewListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener runs before the superclass handler. Without a listener, only the default
        // handling takes place.
        if (mOnScrollViewListener != null) {
            mOnScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollViewListener {
        /**
         * l and t are the new horizontal and vertical scroll offsets, and oldl and oldt are the
         * previous ones.
         */
        void onScrollChanged(CompanyScrollView v, int l, int t, int oldl, int oldt);
    }
}
