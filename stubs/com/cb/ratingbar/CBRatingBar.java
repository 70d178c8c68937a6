/*
 * Stand-in for CBRatingBar (com.cb.ratingbar): the same five stars as the ScaleRatingBar
 * stand-in, which draws them.
 */
package com.cb.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import com.willy.ratingbar.ScaleRatingBar;

public class CBRatingBar extends ScaleRatingBar {

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
