/*
 * Loads an image URL with Glide and sizes the view so the image fills the measured width, with the
 * height following the image's aspect ratio. setImageUrl builds a worker thread that blocks on a
 * Glide fetch. The thread starts at once if the view is attached, or later in onAttachedToWindow.
 * On success, resize runs on the UI thread: it builds a scale matrix, stores scaledHeight and sets
 * haveUrlLoaded, which switches onMeasure from default measuring to that fixed height.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

//用于加载宽度撑满、高度按比例自适应的图片
class MatchWidthImageView : AppCompatImageView {

    /**
     * Created unstarted by setImageUrl; the NEW-state checks before start() keep each thread from
     * being started more than once.
     */
    private var thread : Thread?= null
    private var scaledHeight = 0
    private var haveUrlLoaded = false

    constructor(context: Context) : super(context) {
        // MATRIX scale type is needed so the imageMatrix set in resize is applied to the drawable.
        scaleType = ScaleType.MATRIX
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ScaleType.MATRIX
    }

    //使用Glide来加载图片
    fun setImageUrl(resUrl: String){
        //线程先不启动，等控件附着到窗口后再启动
        thread = kotlin.concurrent.thread(start = false) {
            val bitmap = try {
                Glide.with(this).load(resUrl).dontAnimate().submit().get()
            }catch (e: Exception){
                try {
                    Glide.with(this).load(resUrl).submit().get()
                }catch (e1: Exception){
                    null
                }
            }
            if (bitmap != null){
                resize(bitmap, resUrl)
            }else{
                // Failure resets the flag so onMeasure falls back to default measuring, and clears
                // any previously shown image.
                post {
                    haveUrlLoaded = false
                    this.setImageDrawable(null)
                }
            }
        }
        // Starts immediately only when already attached; otherwise onAttachedToWindow starts the
        // pending thread.
        if(isAttachedToWindow && !(thread?.isAlive?: false) && thread?.state == Thread.State.NEW)
            thread?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(!(thread?.isAlive?: false) && thread?.state == Thread.State.NEW){
            thread?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only drops the reference, so a later attach starts nothing until setImageUrl is called
        // again.
        thread = null
    }

    //根据图片的比例进行缩放处理
    private fun resize(currentDrawable: Drawable, resUrl: String){
        //一张图片的宽高
        post {
            val width = currentDrawable.intrinsicWidth
            val height = currentDrawable.intrinsicHeight

            //缩放的比例
            val scale = measuredWidth.toFloat() / width
            // The scale maps the intrinsic width onto the measured width: a 540x300 image in a
            // 1080 px wide view gives scale 2 and scaledHeight (300*2+0.5) truncated to 600.
            val matrix = Matrix()
            //按照比例缩放
            matrix.postScale(scale, scale)
            imageMatrix = matrix
            //算出缩放后的图片实际高度
            scaledHeight = (height * scale + 0.5f).toInt()
            //标志位设置为true
            haveUrlLoaded = true
            // Re-measures so onMeasure picks up scaledHeight; the override below keeps the
            // drawable at its intrinsic size so the matrix alone does the scaling.
            requestLayout()
            //再用Glide按图片原尺寸加载到控件中
            Glide.with(this).load(resUrl).dontAnimate().override(width, height).into(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //图片还未加载完成时，使用默认的测量方式
        if (!haveUrlLoaded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            //宽度撑满，高度使用缩放后的图片高度
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, scaledHeight)
        }
    }
}
