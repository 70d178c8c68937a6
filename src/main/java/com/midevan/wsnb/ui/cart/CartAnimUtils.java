/*
 * Plays the add-to-cart animation. A copy of a goods image is added to the window's decor view at
 * the image's screen position, shrinks, flies to the centre of a target view or of the cart tab
 * icon in the bound tab layout, and is removed when the sequence ends. bindMainCartView must be
 * called first, or the no-target form does nothing.
 */
package com.midevan.wsnb.ui.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.midevan.common.utils.ALog;
import com.midevan.wsnb.R;

public class CartAnimUtils {
    private static LinearLayout mainTabLayout;

    /**
     * Screen centre of the cart tab icon. It is computed once on first use and reused afterwards,
     * even if the tab layout is bound again.
     */
    private static int[] mainTabCartLocation;

    public static void bindMainCartView(LinearLayout view) {
        mainTabLayout = view;
    }


    public static void startCartAnim(ImageView goodsImageView) {
        startCartAnim(goodsImageView, null);
    }

    /**
     * 加入购物车动画效果
     * @param goodsImageView 目标添加购物车的图片
     * @param targetView 目标view
     */
    public static void startCartAnim(ImageView goodsImageView, View targetView) {
        // The image's context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) goodsImageView.getContext();
        int[] startLocation, endLocation;
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (targetView != null) {
            endLocation = getLocation(targetView);
            // Moves the top-left corner to the view's centre: a 100x40 view at (300,900) ends at
            // (350,920).
            endLocation[0] += targetView.getWidth() / 2;
            endLocation[1] += targetView.getHeight() / 2;
        } else {
            if (mainTabCartLocation == null) {
                // If any piece is missing (the layout, its fourth child, or the tab_icon view),
                // the call ends with no animation.
                if (mainTabLayout == null) {
                    return;
                }
                View cartTab = mainTabLayout.getChildAt(3);
                if (cartTab == null) {
                    return;
                }
                View cartTabContainer = cartTab.findViewById(R.id.tab_icon);
                if (cartTabContainer == null) {
                    return;
                }
                mainTabCartLocation = getLocation(cartTabContainer);
                mainTabCartLocation[0] += cartTabContainer.getWidth() / 2;
                mainTabCartLocation[1] += cartTabContainer.getHeight() / 2;
            }
            endLocation = mainTabCartLocation;
        }
        startLocation = getLocation(goodsImageView);

        ImageView goods = new ImageView(activity);
        goods.setScaleType(goodsImageView.getScaleType());
        goods.setImageDrawable(goodsImageView.getDrawable());
        // The copy takes the original's current size. Pivots at half that size keep it centred
        // while it scales.
        ViewGroup.MarginLayoutParams imageParams = new ViewGroup.MarginLayoutParams(goodsImageView.getWidth(), goodsImageView.getHeight());
        goods.setLayoutParams(imageParams);
        goods.setTranslationX(startLocation[0]);
        goods.setTranslationY(startLocation[1]);

        goods.setPivotX(0.5f * imageParams.width);
        goods.setPivotY(0.5f * imageParams.height);

        root.addView(goods);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(goods, "scaleX", 1f, 0.5f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(goods, "scaleY", 1f, 0.5f);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.setDuration(200);
        scaleAnimatorSet.playTogether(animatorX, animatorY);

        // Subtracting half the size puts the copy's centre on the target centre: a width of 120
        // and an end x of 350 give a final translationX of 290.
        animatorX = ObjectAnimator.ofFloat(goods, "translationX", startLocation[0], endLocation[0] - imageParams.width / 2);
        animatorY = ObjectAnimator.ofFloat(goods, "translationY", startLocation[1], endLocation[1] - imageParams.height / 2);
        AnimatorSet tranSet = new AnimatorSet();
        tranSet.setDuration(500);
        tranSet.playTogether(animatorX, animatorY);

        animatorX = ObjectAnimator.ofFloat(goods, "scaleX", 0.5f, 0.1f);
        animatorY = ObjectAnimator.ofFloat(goods, "scaleY", 0.5f, 0.1f);
        AnimatorSet alphaTransformAnimatorSet = new AnimatorSet();
        alphaTransformAnimatorSet.playTogether(animatorX, animatorY);

        final AnimatorSet set = new AnimatorSet();
        // The 200 ms scale set runs first, then the 500 ms set, then the final shrink.
        set.playSequentially(scaleAnimatorSet, tranSet, alphaTransformAnimatorSet);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the copy at the end keeps copies from building up in the decor view.
                root.removeView(goods);
                ALog.e(true, "anim resume end");
            }
        });
        set.start();
    }

    private static int[] getLocation(View v) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        return loc;
    }

}
