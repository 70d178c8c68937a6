/*
 * Shows the homestay booking notes as a vertical list inside this FrameLayout. When inflation
 * finishes, a RecyclerView bound to a lazily built NoteAdapter is added as a child. setData then
 * fills the adapter with a flat list: each type 1 row is a section heading, and the type 2 rows
 * after it are that section's title/content pairs. Because the adapter is lazy, setData can run
 * before or after inflation finishes, but the rows only appear once the RecyclerView has been
 * added.
 */
package com.midevan.wsnb.ui.newgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.wsnb.app.ext.init

/**
 * Description: 预订必读

 */
class HomestayNoteView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * Created on first use with an empty list, so the RecyclerView and setData always work on the
     * same adapter instance.
     */
    private val noteAdapter by lazy { NoteAdapter(arrayListOf()) }

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        // The RecyclerView is built in code rather than inflated, and it is appended after any
        // children that came from XML.
        addView(getContentView())
    }

    private fun getContentView():View{
        val rv = RecyclerView(context)
        rv.init(LinearLayoutManager(rv.context),noteAdapter)

        return rv
    }


    fun setData(){
        val list = arrayListOf<HomestayNoteBean>()

        val noteBean1 = HomestayNoteBean()
        noteBean1.type = HomestayNoteBean.TYPE_TITLE
        noteBean1.title = "入住须知"

        val noteBean11 = HomestayNoteBean()
        noteBean11.type = HomestayNoteBean.TYPE_ATTR
        noteBean11.title = "入住"
        noteBean11.content = "14:00后入住"

        val noteBean21 = HomestayNoteBean()
        noteBean21.type = HomestayNoteBean.TYPE_ATTR
        noteBean21.title = "离店"
        noteBean21.content = "12:00前离店"

        val noteBean22 = HomestayNoteBean()
        noteBean22.type = HomestayNoteBean.TYPE_ATTR
        noteBean22.title = "要求"
        noteBean22.content = "不许携带宠物，不可在是在室内抽烟，不许加床"

        val noteBean2 = HomestayNoteBean()
        noteBean2.type = HomestayNoteBean.TYPE_TITLE
        noteBean2.title = "退改须知"

        val noteBean31 = HomestayNoteBean()
        noteBean31.type = HomestayNoteBean.TYPE_ATTR
        noteBean31.title = "退改"
        noteBean31.content = "入住前1天（24:00前）退订，可退全款当日不可退订，取消订单/退订将扣除100%订单金额"

        val noteBean32 = HomestayNoteBean()
        noteBean32.type = HomestayNoteBean.TYPE_ATTR
        noteBean32.title = "提示"
        noteBean32.content = "产生违约金时，将按照订单当中的原价进行扣除"

        val noteBean3 = HomestayNoteBean()
        noteBean3.type = HomestayNoteBean.TYPE_TITLE
        noteBean3.title = "费用须知"

        val noteBean41 = HomestayNoteBean()
        noteBean41.type = HomestayNoteBean.TYPE_ATTR
        noteBean41.title = "押金"
        noteBean41.content = "押金¥100"

        val noteBean42 = HomestayNoteBean()
        noteBean42.type = HomestayNoteBean.TYPE_ATTR
        noteBean42.title = "加客"
        noteBean42.content = "¥0/人"

        val noteBean43 = HomestayNoteBean()
        noteBean43.type = HomestayNoteBean.TYPE_ATTR
        noteBean43.title = "清洁"
        noteBean43.content = "不收取清洁费用"

        val noteBean44 = HomestayNoteBean()
        noteBean44.type = HomestayNoteBean.TYPE_ATTR
        noteBean44.title = "发票"
        noteBean44.content = "商家不提供发片"

        // Only the order of the rows groups them: each heading comes first and its attribute rows
        // follow, e.g. the first heading is followed by the three check-in rows.
        list.add(noteBean1)
        list.add(noteBean11)
        list.add(noteBean21)
        list.add(noteBean22)
        list.add(noteBean2)
        list.add(noteBean31)
        list.add(noteBean32)
        list.add(noteBean3)
        list.add(noteBean41)
        list.add(noteBean42)
        list.add(noteBean43)
        list.add(noteBean44)

        // This replaces whatever the adapter held, so calling setData twice still shows the 12
        // rows once.
        noteAdapter.setNewData(list)
    }



}
