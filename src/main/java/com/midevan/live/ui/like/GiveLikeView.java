/*
 * Plays a floating heart for a like. An image taken from a pool is added on top of a root view at
 * the button's screen position, grows in over 300 ms, then drifts upward along a random curve for
 * 2500 ms while shrinking. When the sequence ends it is removed and returned to the pool. All
 * state is static, so root and finalSet describe only the latest call, and removeAnimationView
 * acts on those.
 */
package com.midevan.live.ui.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pools;

import com.midevan.common.utils.DisplayUtils;
import com.midevan.live.R;

import java.util.Random;

/**
 * description: 点赞效果
 */
public class GiveLikeView {

    /**
     * Keeps up to 32 finished images for reuse; a release beyond that finds the pool full and the
     * view is dropped.
     */
    private static Pools.Pool<ImageView> viewPool = new Pools.SynchronizedPool<>(32);
    private static ViewGroup root;
    /**
     * Holds only the set from the most recent startAnimation, so removeAnimationView can cancel
     * just that one.
     */
    private static AnimatorSet finalSet;

    /**
     * 动画开始
     *
     * @param locationBtn 动画初始位置控件 图片的宽高和图片是可以不一样的
     */
    public static void startAnimation(final ImageView locationBtn, float value, ViewGroup root) {
        // The cast requires the button to be inflated with an Activity context; the activity
        // supplies the decor view when no root is passed.
        final Activity activity = (Activity) locationBtn.getContext();
        if (root != null) {
            GiveLikeView.root = root;
        } else {
            GiveLikeView.root = (ViewGroup) activity.getWindow().getDecorView();
        }
        final ImageView animImage = createImage(activity);

        animImage.setScaleType(locationBtn.getScaleType());
        animImage.setImageDrawable(locationBtn.getDrawable());

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(locationBtn.getWidth(), locationBtn.getHeight());
        animImage.setLayoutParams(lp);
        animImage.setTranslationX(getLocation(locationBtn)[0]);
        // value lifts the start point: with value 0.5 and a 100 px tall button, the image begins
        // getOffsetY = 0.5 * 130 = 65 px above the button.
        animImage.setTranslationY(getLocation(locationBtn)[1] - getOffsetY(value, lp.height));
        animImage.setPivotX(lp.width * 0.5f); // 注意 动画属性，如果是0就是左上角
        animImage.setPivotY(lp.height * 0.5f);// 注意 动画属性，如果是0就是左上角
        // Replaces the button's drawable with one of the eight heart drawables picked at random;
        // the array is rebuilt on each call.
        animImage.setImageDrawable(getDrawableList(locationBtn.getContext())[new Random().nextInt(getDrawableList(locationBtn.getContext()).length)]);

        //添加在动画的层上，这就是背后我们可以把它生成一个view或者图片动画不会影响用户交互
        if (animImage.getParent() != null)
            ((ViewGroup) animImage.getParent()).removeView(animImage);

        GiveLikeView.root.addView(animImage);

        finalSet = new AnimatorSet();
        // The grow-in and the flight run one after the other, about 2.8 s in all.
        finalSet.playSequentially(
                getInitAnimationSet(animImage),
                getRunAnimatorSet(locationBtn, animImage, value));

        finalSet.setTarget(animImage);
        finalSet.addListener(new AnimatorListenerAdapter() {
            // This runs both when the set finishes and after it is canceled, so in either case the
            // view leaves the root and goes back to the pool.
            public void onAnimationEnd(Animator animation) {
                if (GiveLikeView.root != null) {
                    GiveLikeView.root.removeView(animImage);
                    viewPool.release(animImage);
                }
            }
        });
        finalSet.start();
    }

    public static void startAnimation(final ImageView locationBtn, ViewGroup root) {
        // Overload with no lift, so the heart starts level with the button.
        startAnimation(locationBtn, 0f, root);
    }

    private static ImageView createImage(Activity activity) {

        ImageView imageView = viewPool.acquire();
        if (imageView == null) {
            // New views are built on the application context, so a pooled view does not keep an
            // activity reachable after its animation.
            imageView = new ImageView(activity.getApplication());
        }

        // A pooled view may still have a parent, so it is detached before the caller adds it to
        // the root.
        if (imageView.getParent() != null)
            ((ViewGroup) imageView.getParent()).removeView(imageView);

        return imageView;
    }

    // 获取初始动画集合
    private static AnimatorSet getInitAnimationSet(ImageView animatImage) {

        ObjectAnimator a1 = ObjectAnimator.ofFloat(animatImage, "scaleX", 0.4f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(animatImage, "scaleY", 0.4f, 1f);
        // 淡入动画，透明度由0.4->1.0
        ObjectAnimator a3 = ObjectAnimator.ofFloat(animatImage, "alpha", 0.4f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(a1, a2, a3);
        set.setDuration( 300);

        return set;
    }

    private static ValueAnimator getRunAnimatorSet(ImageView view, final ImageView animatImage, float value) {

        int maxWidth = DisplayUtils.getEdgeScreenWidth(view.getContext());

        // 图片居中显示的最做X坐标
        int minLeft = getLocation(view)[0] - (DisplayUtils.getEdgeScreenWidth(view.getContext()) - getLocation(view)[0]) - 100;

        int muchMove = (int) getOffsetY(value, view.getHeight());
        // 取随机数
        final int maxY = getLocation(view)[1] - muchMove;
        final int minY = getLocation(view)[1] - 300 - muchMove;
        final PointF pointF0 = new PointF(getLocation(view)[0], getLocation(view)[1] - muchMove);

        // 坐标运算 注意使用int 导致的精度错误
        int widthDelta = maxWidth - minLeft;
        int highDelta = maxY - minY;
        // Control and end x are drawn from minLeft up to maxWidth: on a 1080 px screen with the
        // button at x 900, minLeft = 900 - 180 - 100 = 620 and widthDelta = 460. Heights span
        // highDelta = 300 px, and the middle points use integer halves: with start y 1800, minY is
        // 1500, point1.y falls in 750..899 and point2.y in 750..1048, while the end sits at minY.
        final PointF pointF1 = new PointF(new Random().nextInt(widthDelta) + minLeft, (new Random().nextInt(highDelta) + minY) / 2);
        final PointF pointF2 = new PointF(new Random().nextInt(widthDelta) + minLeft, (new Random().nextInt(highDelta) + minY) / 2 + new Random().nextInt(highDelta) / 2);
        final PointF pointF3 = new PointF(new Random().nextInt(widthDelta) + minLeft, minY);

        // The evaluator maps each fraction to a point between pointF0 and pointF3, pulled toward
        // the two random middle points.
        ValueAnimator anim = ObjectAnimator.ofObject(new BezierEvaluator(pointF1, pointF2), pointF0, pointF3);
        anim.setDuration(2500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 记录动画实时对应的 x与y值
                PointF point = (PointF) animation.getAnimatedValue();
                // 给目标view设置xy动态值
                animatImage.setX(point.x);
                animatImage.setY(point.y);
                float fraction = animation.getAnimatedFraction();
                // 超过最高点后逐渐透明
                if (point.y < minY){
                    animatImage.setAlpha(0.4f - fraction);
                }
                // Scale falls from 1 to 0 over the flight, so the heart has shrunk to nothing when
                // the set ends.
                animatImage.setScaleY(1 - fraction);
                animatImage.setScaleX(1 - fraction);
            }
        });

        return anim;
    }

    // 贝塞尔计算器
    public static class BezierEvaluator implements TypeEvaluator<PointF> {

        // 中间两个个控制点
        private PointF point1;
        private PointF point2;

        public BezierEvaluator(PointF point1, PointF point2) {
            this.point1 = point1;
            this.point2 = point2;
        }

        @Override
        public PointF evaluate(float t, PointF point0, PointF pointEnd) {
            PointF point = new PointF();

            // 计算运动中坐标x的值
            point.x = point0.x * (1 - t) * (1 - t) * (1 - t)
                    + 3 * point1.x * t * (1 - t) * (1 - t)
                    + 3 * point2.x * t * t * (1 - t)
                    + pointEnd.x * t * t * t;

            // 计算运动中坐标y的值
            point.y = point0.y * (1 - t) * (1 - t) * (1 - t)
                    + (3 * point1.y * t * (1 - t) * (1 - t))
                    + 3 * point2.y * t * t * (1 - t)
                    + pointEnd.y * t * t * t;

            return point;
        }
    }

    private static int[] getLocation(View v) {

        // Returns the view's position on screen as x and y in pixels.
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);

        return loc;
    }

    private static Drawable[] getDrawableList(Context ctx) {
        Drawable[] drawables = new Drawable[8];
        drawables[0] = ContextCompat.getDrawable(ctx, R.drawable.heart0);
        drawables[1] = ContextCompat.getDrawable(ctx, R.drawable.heart1);
        drawables[2] = ContextCompat.getDrawable(ctx, R.drawable.heart2);
        drawables[3] = ContextCompat.getDrawable(ctx, R.drawable.heart3);
        drawables[4] = ContextCompat.getDrawable(ctx, R.drawable.heart4);
        drawables[5] = ContextCompat.getDrawable(ctx, R.drawable.heart5);
        drawables[6] = ContextCompat.getDrawable(ctx, R.drawable.heart6);
        drawables[7] = ContextCompat.getDrawable(ctx, R.drawable.heart7);
        return drawables;
    }

    /**
     * 点赞动画效果移除
     */
    public static void removeAnimationView() {
        // Removes every child view of the last root used and cancels only the latest set; before
        // the first startAnimation root is null and nothing happens.
        if(null!=root){
            root.removeAllViews();
            finalSet.cancel();
        }
    }

    private static float getOffsetY(float ratio, int viewHeight){
        // Lift in pixels: ratio times the height plus 30, e.g. ratio 1.0 with a 60 px view gives
        // 90.
        return ratio * ( viewHeight + 30);
    }
}
