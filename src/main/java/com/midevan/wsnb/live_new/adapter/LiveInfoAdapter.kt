/*
 * Binds live-session cards. Each bind repaints the card and overlay backgrounds, loads the cover
 * and title, then lets liveStatus choose what labelDesTv and submitTv show: a start time and
 * reminder button for 0, a viewer count and time range for 1, and a viewer count and end date for
 * any other value. Taps on submitTv go to the child-click listener.
 */
package com.midevan.wsnb.live_new.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.data.LiveInfoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveInfoAdapter : BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(
    R.layout.item_new_live_plan,
) {

    init {
        // In the status 0 branch submitTv's text toggles with isRemind(), so a click handler can
        // read that value to know which action the button offers.
        addChildClickViewIds(R.id.submitTv)
    }

    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {



        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(holder.getView(com.midevan.ymzx.R.id.rootFrame))

        // The overlay's top corners use the same radius 6 as the cover image loaded below, so the
        // two line up.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#80000000"))
            .setGradientEndColor(Color.parseColor("#00000000"))
            .setGradientAngle(270)
            .setCornerRadiusLT(6f)
            .setCornerRadiusRT(6f)
            .into(holder.getView(com.midevan.ymzx.R.id.shadowView))


        GlideUtils.loadRadiusTop(holder.getView(R.id.liveCoverIv),item.coverImageUrl,6)

        holder.setText(com.midevan.ymzx.R.id.titleTv,item.title)


        val labelDesTv = holder.getView<TextView>(R.id.labelDesTv)
        val submitTv = holder.getView<TextView>(R.id.submitTv)

        ShapeCreator.create()
            .setCornerRadius(11f)
            .setSolidColor(Color.parseColor("#66333333"))
            .into(labelDesTv)



        // Every branch sets text, padding and drawable on labelDesTv and text, colour and
        // background on submitTv, because a recycled holder keeps whatever the previous item's
        // branch left there.
        when(item.liveStatus){
            //未开始
            0->{
                // liveStartTime is read as epoch milliseconds; null falls back to "0", while a
                // non-numeric string throws in toLong and the catch leaves the label empty.
                labelDesTv.text = try {
                    SimpleDateFormat("MM-dd HH:mm",Locale.CHINA).format(
                        Date((item.liveStartTime?:"0").toLong())
                    )
                }catch (e:Exception){
                    ""
                }
                labelDesTv.setPadding(0,0,8,0)
                labelDesTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,R.drawable.ic_pre_living),
                    null,
                    null,
                    null
                )

                // Only a value of 1 shows the cancel text; any other value shows the set-reminder
                // text.
                if(item.isRemind==1){
                    submitTv.text = "取消提醒"
                }else{
                    submitTv.text = "开播提醒"
                }
                submitTv.setTextColor(Color.parseColor("#00DDA0"))
                ShapeCreator.create()
                    .setStrokeWidth(1)
                    .setStrokeColor(Color.parseColor("#00DDA0"))
                    .setCornerRadius(10f)
                    .into(submitTv)

            }

            //直播中
            1->{
                // Cleared here but overwritten below with the viewer count, so only the later
                // assignment shows.
                labelDesTv.text  = ""
                labelDesTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,R.drawable.ic_living),
                    null,
                    null,
                    null
                )
                labelDesTv.setPadding(2,0,8,0)



                labelDesTv.text = "${formatWithW(item.watchNum)}人观看"



                // Start and end are formatted in separate try blocks, so if only the end fails the
                // text still shows the start followed by " - ".
                submitTv.text = "${try {
                    DateTimeUtils.formatTime(item.liveStartTime)
                }catch (e:Exception){
                    ""
                }} - ${try {
                    DateTimeUtils.formatTime(item.liveEndTime)
                }catch (e:Exception){
                    ""
                }}"

                submitTv.setTextColor(Color.parseColor("#8A8E8C"))

                // A bare shape replaces the outlined background that the status 0 branch may have
                // left on this recycled view.
                ShapeCreator.create().into(submitTv)

            }
            //已结束
            else->{
                labelDesTv.text  = "${formatWithW(item.watchNum)}人观看"
                labelDesTv.setPadding(0,0,8,0)
                labelDesTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,R.drawable.ic_history_living),
                    null,
                    null,
                    null
                )



                // Shows only month and day of realEndTime; null becomes epoch 0, and an unparsable
                // value leaves the text empty.
                submitTv.text = try {
                    SimpleDateFormat("MM-dd",Locale.CHINA).format(
                        Date((item.realEndTime?:"0").toLong())
                    )
                }catch (e:Exception){
                    ""
                }

                submitTv.setTextColor(Color.parseColor("#8A8E8C"))

                ShapeCreator.create().into(submitTv)

            }


        }


    }
}
