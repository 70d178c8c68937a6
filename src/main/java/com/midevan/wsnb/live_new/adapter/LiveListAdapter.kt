/*
 * Binds live-session cards for the plain list. Each bind repaints the card and overlay
 * backgrounds, loads the cover and the avatar, shows the actor name, then lets liveStatus set
 * labelDesTv: a start time for 0, and a viewer count for 1 or any other value, each with its own
 * icon. It has no child-click views, so only whole-item clicks reach a listener.
 */
package com.midevan.wsnb.live_new.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.data.LiveInfoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveListAdapter : BaseQuickAdapter<LiveInfoModel, BaseViewHolder>(
    R.layout.item_new_live_list,
) {
    override fun convert(holder: BaseViewHolder, item: LiveInfoModel) {

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(holder.getView(com.midevan.ymzx.R.id.rootFrame))

        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#80000000"))
            .setGradientEndColor(Color.parseColor("#00000000"))
            .setGradientAngle(270)
            .setCornerRadiusLT(6f)
            .setCornerRadiusRT(6f)
            .into(holder.getView(com.midevan.ymzx.R.id.shadowView))


        GlideUtils.loadRadiusTop(holder.getView(R.id.liveCoverIv),item.coverImageUrl,6)


        GlideUtils.loadHeadImg(holder.getView(R.id.headerIv),item.avatarImagePath)




        // The title view shows actorName here, not the session title.
        holder.setText(com.midevan.ymzx.R.id.titleTv,item.actorName)

        val labelDesTv = holder.getView<TextView>(R.id.labelDesTv)

        ShapeCreator.create()
            .setCornerRadius(11f)
            .setSolidColor(Color.parseColor("#66333333"))
            .into(labelDesTv)



        // Each branch sets text, padding and drawable, so a recycled row never keeps the previous
        // item's icon or label.
        when(item.liveStatus){
            //未开始
            0->{
                // liveStartTime is parsed as epoch milliseconds; null becomes "0" and a
                // non-numeric string is caught, leaving the label empty.
                labelDesTv.text  = try {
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
            }

            //直播中
            1->{
                labelDesTv.text  = ""
                // Left padding of 2 applies only to the live icon; the other branches use 0.
                labelDesTv.setPadding(2,0,8,0)
                labelDesTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,R.drawable.ic_living),
                    null,
                    null,
                    null
                )
                // Replaces the empty text set above; the count comes from viewNum, while the
                // plan-card adapter uses watchNum.
                labelDesTv.text  = "${formatWithW(item.viewNum)}人观看"
            }
            //已结束
            else->{
                labelDesTv.text  = "${formatWithW(item.viewNum)}人观看"
                labelDesTv.setPadding(0,0,8,0)
                labelDesTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,R.drawable.ic_history_living),
                    null,
                    null,
                    null
                )
            }


        }


    }
}
