/*
 * Screen for composing and publishing a short post: text plus either up to nine images or one
 * video, with an optional tag, goods item and topic. Media picked through the inherited photo
 * picker arrive in openPhotoResult, which fills the drag-sortable media adapter and keeps
 * selectList, fileIsVideo and sourceSpaceIsFull in step with it. Deletes and drags change the
 * adapter and selectList together so their positions stay aligned. Tag, goods and topic choices
 * are written straight into farmerViewModel.farmerTalk by click handlers and observers. On submit,
 * onClick uploads the media first, stores the returned URLs on farmerTalk, and only then calls
 * addFarmerTalk to send the post.
 */
package com.midevan.wsnb.ui.blog.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BasePhotoMVVMActivity
import com.midevan.wsnb.base.BaseViewModel
import com.midevan.wsnb.common.FileUploadViewModel
import com.midevan.wsnb.ext.ClickNoRepeatListener
import com.midevan.wsnb.ext.setViewClick
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.ui.blog.adapter.AddFarmerSayImageAdapter
import com.midevan.wsnb.ui.blog.adapter.FarmerTagAdapter
import com.midevan.wsnb.ui.blog.data.FarmerMedia
import com.midevan.wsnb.ui.blog.data.FarmerTagModel
import com.midevan.wsnb.ui.blog.fragment.ChooseGoodsFragmentDialog
import com.midevan.wsnb.ui.blog.fragment.ChooseTopicFragmentDialog
import com.midevan.wsnb.ui.blog.mvvm.FarmerViewModel
import com.midevan.wsnb.ui.goods.dialog.VideoDiaLog
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import java.io.File
import kotlin.properties.Delegates

/**
 * Takes clicks through ClickNoRepeatListener; setViewClick in initView registers the submit, goods
 * and topic views, and onClick tells them apart by comparing the clicked view.
 */
class FarmerSayCreateActivity : BasePhotoMVVMActivity<BaseViewModel>(), ClickNoRepeatListener {
    private val farmerViewModel: FarmerViewModel by viewModels()
    private val fileUploadViewModel: FileUploadViewModel by viewModels()
    private val adapter: AddFarmerSayImageAdapter by lazy { AddFarmerSayImageAdapter(data = mutableListOf()) }
    private val tagAdapter: FarmerTagAdapter by lazy { FarmerTagAdapter() }
    /**
     * Tile placed after the media items that opens the photo picker. It is built lazily on first
     * access, which can be the sourceSpaceIsFull observer as well as initDragAdapter.
     */
    private val footer: View by lazy {
        // Inflated against the media RecyclerView without attaching, so it gets layout params that
        // fit that list; the adapter adds it later through setFooterView.
        val footer = LayoutInflater.from(this).inflate(
            R.layout.home_publish_farmer_say_image_item,
            findViewById<RecyclerView>(R.id.recyclerView),
            false
        ).also { footer ->
            val footerImageView = footer.findViewById<View>(
                R.id.rlRoot
            )
            // Gives the tile's rlRoot a light grey background with 6f rounded corners.
            ShapeCreator.create().setCornerRadius(6f)
                .setSolidColor(
                    ContextCompat.getColor(
                        footer.context,
                        R.color.F5F5F5
                    )
                )
                .into(footerImageView)
        }

        return@lazy footer
    }

    //判断是否是发视频,默认false,上传图片
    private var fileIsVideo: Boolean = false

    //如果大于最大选择数，则不能添加后面的占位符
    private var sourceSpaceIsFull: Boolean by Delegates.observable(false) { _, old, new ->
        footer.visibility = if (new) View.GONE else View.VISIBLE
    }
    /**
     * Media currently chosen, in the same order as the adapter items. It is passed back to the
     * picker as the existing selection and is edited in parallel on delete and drag.
     */
    private var selectList = mutableListOf<LocalMedia>()
    /**
     * Image limit given to the picker and used to decide when the add tile disappears.
     */
    private var maxMediaNum = 9


    override fun getLayoutId(): Int = R.layout.activity_farmer_say_create
    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("发说说")
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main_bg))
    }

    override fun initView() {
        ShapeCreator.create()
            .setSolidColor(Color.WHITE)
            .setCornerRadius(6f)
            .into(findViewById<LinearLayout>(R.id.contentRoot))
        ShapeCreator.create()
            .setSolidColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCornerRadius(22f)
            .into(findViewById<TextView>(R.id.btn_submit))


        // The leading space is a placeholder that the ImageSpan below covers with the edit icon,
        // so the hint shows the icon before its text.
        var hintSpan = SpannableString(" 写下说说，我们期待您的文字哦～")
        val editIcon = ContextCompat.getDrawable(this, R.drawable.icon_say_edit)
        editIcon?.apply {
            // An ImageSpan draws nothing without bounds, so the drawable is sized to its intrinsic
            // dimensions first.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val imageSpan = ImageSpan(this, DynamicDrawableSpan.ALIGN_BOTTOM)
            //将ImageSpan对象放置在SpannableString对象的首位。
            hintSpan.setSpan(
                imageSpan,
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<EditText>(R.id.et_content).hint = hintSpan
        val et = findViewById<EditText>(R.id.et_content)
        // Only afterTextChanged does work; it refreshes the counter on every edit.
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count against 200, e.g. 15 characters gives
                // "15/200"; the counter only displays the count and does not enforce it.
                findViewById<TextView>(R.id.content_len_tv).text =
                    findViewById<EditText>(R.id.et_content).text.toString().length.toString() + "/200"
            }
        })
        // ROW_REVERSE lays the tags out in a row from right to left.
        findViewById<RecyclerView>(R.id.labelRv).layoutManager =
            FlexboxLayoutManager(this, FlexDirection.ROW_REVERSE)
        // Keeps at most one tag selected and mirrors it into talkType. The loop stops at the first
        // selected tag. Tapping that same tag clears it and sets talkType to null. Tapping another
        // tag clears the old one, selects the tapped one and stores its id. With tag 2 selected,
        // tapping 2 leaves none selected, while tapping 4 moves the selection to 4. If nothing was
        // selected, the code after the loop selects the tapped tag.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            val list: List<FarmerTagModel> = (adapter as FarmerTagAdapter).data
            for ((index, it) in list.withIndex()) {
                if (it.isSelected) {
                    it.isSelected = false
                    tagAdapter.setData(index, it)
                    if (index == position) {
                        farmerViewModel.farmerTalk.talkType = null
                    } else {
                        val model = list[position]
                        model.isSelected = true
                        tagAdapter.setData(position, model)
                        farmerViewModel.farmerTalk.talkType = model.id
                    }
                    return@setOnItemClickListener
                }
            }
            val model = list[position]
            model.isSelected = true
            tagAdapter.setData(position, model)
            farmerViewModel.farmerTalk.talkType = model.id

        }
        findViewById<RecyclerView>(R.id.labelRv).adapter = tagAdapter

        setViewClick(
            this,
            findViewById<TextView>(R.id.btn_submit),
            findViewById<LeftToRightLayout>(R.id.layout_goods),
            findViewById<LeftToRightLayout>(R.id.layout_topic)
        )


        initDragAdapter()
    }

    /**
     * Requests the tag list; the result arrives through the tagList observer in registerObserver.
     */
    override fun initData() {
        farmerViewModel.loadTagList()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Copies the chosen goods id into farmerTalk, or null when cleared. It swaps the row's
        // right-hand text for the goods image, or restores the text when nothing is chosen.
        farmerViewModel.selectedGoodsInfo.observe(this) {
            farmerViewModel.farmerTalk.goodsId = it?.goodsId
            if (it == null) {
                findViewById<LeftToRightLayout>(R.id.layout_goods).rightText.visibility =
                    View.VISIBLE
                findViewById<ImageView>(R.id.goodsIv).visibility = View.GONE
            } else {
                findViewById<LeftToRightLayout>(R.id.layout_goods).rightText.visibility =
                    View.GONE
                findViewById<ImageView>(R.id.goodsIv).visibility = View.VISIBLE
                GlideUtils.load(findViewById<ImageView>(R.id.goodsIv), it.goodsImage)

            }
        }
        // Copies the topic id into farmerTalk. The row shows "#name#" in the accent colour when a
        // topic is chosen and the grey "请选择" prompt otherwise.
        farmerViewModel.selectedTopicInfo.observe(this) {
            farmerViewModel.farmerTalk.topicId = it?.topicId
            if (it == null) {
                findViewById<LeftToRightLayout>(R.id.layout_topic).rightText.text = "请选择"
                findViewById<LeftToRightLayout>(R.id.layout_topic).rightText.setTextColor(
                    Color.parseColor("#8A8E8C")
                )
            } else {
                findViewById<LeftToRightLayout>(R.id.layout_topic).rightText.text =
                    "#${it.topicName}#"
                findViewById<LeftToRightLayout>(R.id.layout_topic).rightText.setTextColor(
                    ContextCompat.getColor(this, R.color.colorAccent)
                )
            }
        }
        // Replaces the tag list and carries any tag that arrives preselected into talkType, so the
        // post has a type even if the user taps nothing.
        farmerViewModel.tagList.observe(this) {
            tagAdapter.setNewInstance(it?.toMutableList())
            val tag = it.find { tag -> tag.isSelected }
            if (tag != null) {
                farmerViewModel.farmerTalk.talkType = tag.id
            }
        }
    }

    private fun initDragAdapter() {
        // Nested scrolling is turned off so the media grid does not scroll on its own inside the
        // page.
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        adapter.footerViewAsFlow = true
        adapter.draggableModule.isDragOnLongPressEnabled = true
        adapter.draggableModule.isDragEnabled = true

        val footerImageView =
            footer.findViewById<ImageView>(R.id.imgAdd)
        footerImageView.setImageResource(R.drawable.icon_farmer_add_media)
        // Opens the picker with the image limit and the current selection. The boolean passed is
        // true only while no media item is shown yet.
        footer.setOnClickListener { v ->
            if (adapter.data.isNullOrEmpty()) {
                showPhotoDialog(maxMediaNum, true, selectList)
            } else {
                showPhotoDialog(maxMediaNum, false, selectList)
            }

        }
        adapter.setFooterView(footer)
        // Item child clicks: the media thumbnail opens a preview, and the delete icon removes that
        // item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position]
            data as FarmerMedia
            when (view.id) {
                R.id.mediaSrcIv -> {
                    // In video mode the single item's file path is played in a VideoDiaLog popup
                    // instead of the image viewer.
                    if (fileIsVideo) {
                        XPopup.Builder(this).asCustom(VideoDiaLog(this, data.filePath, ""))
                            .show()
                    } else {
                        // Opens the image viewer at the tapped position over the adapter's urls.
                        // The listener re-points the viewer's source view at the thumbnail of
                        // whichever page is shown, so the closing animation lands on that item.
                        XPopup.Builder(this)
                            .asImageViewer(
                                view as ImageView?,
                                position,
                                this.adapter.getUrls(),
                                false,
                                false,
                                -1,
                                -1,
                                -1,
                                false,
                                -1,
                                ImageViewerPopupView.OnSrcViewUpdateListener { popupView, position ->
                                    val itemView =
                                        findViewById<RecyclerView>(R.id.recyclerView).getChildAt(
                                            position
                                        )
                                    popupView.updateSrcView(itemView.findViewById<ImageView>(R.id.mediaSrcIv))
                                },
                                SmartGlideImageLoader(),
                                null
                            )
                            .show()
                    }
                }
                R.id.imgDelete -> {
                    // The adapter and selectList are trimmed at the same index to keep them
                    // aligned. Free space always exists after a removal, so the add tile is shown
                    // again, including after deleting the only video.
                    adapter.removeAt(position)
                    selectList.removeAt(position)
                    sourceSpaceIsFull = false
                }

            }
        }
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                //交换位置
                val image = selectList[from]
                selectList.removeAt(from)
                selectList.add(to, image)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * Final step of submission, run once media URLs are already on farmerTalk. It reads the text
     * and refuses to send when the text is empty or no media item is present.
     */
    private fun addFarmerTalk() {
        farmerViewModel.farmerTalk.content =
            findViewById<EditText>(R.id.et_content).text.toString()
        if (farmerViewModel.farmerTalk.content.isNullOrEmpty()) {
            ToastUtils.showShort("说说内容不能为空")
            return
        }
        if (adapter.data.isNullOrEmpty()) {
            ToastUtils.showShort("请选择图片或视频")
            return
        }

        // Only success is handled here: a toast, RESULT_OK for the caller, and the screen closes.
        // On failure the screen stays open with its input kept.
        farmerViewModel.addFarmerTalk(result = { success ->
            if (success) {
                ToastUtils.showShort("发布成功")
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Submit, goods and topic clicks are told apart by comparing the clicked view with each
     * looked-up view.
     */
    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.btn_submit)) {
//          如果adapter长度为0，只有文本
            if (adapter.data.isEmpty()) {
                farmerViewModel.farmerTalk.videoUrl = null
                farmerViewModel.farmerTalk.videoImageUrl = null
                farmerViewModel.farmerTalk.imageUrls = null
                if (findViewById<EditText>(R.id.et_content).text.toString().isEmpty()) {
                    ToastUtils.showShort("内容不能为空")
                    return
                }
                addFarmerTalk()
            } else {
                // Video mode holds exactly one item, so only data[0] is uploaded. On success the
                // video and cover URLs replace any image URLs before sending; on failure the
                // loading indicator is just dismissed.
                if (fileIsVideo) {
                    showLoading()
                    fileUploadViewModel.uploadVideoFile(
                        this,
                        File(adapter.data[0].filePath),
                        { videoUrl, videoImage ->
                            farmerViewModel.farmerTalk.imageUrls = null
                            farmerViewModel.farmerTalk.videoUrl = videoUrl
                            farmerViewModel.farmerTalk.videoImageUrl = videoImage
                            dismissLoading()
                            addFarmerTalk()
                        },
                        error = {
                            dismissLoading()
                        })
                } else {
                    showLoading()
                    // Every image is uploaded in adapter order, so the URL order matches the order
                    // the user arranged by dragging.
                    val uploadImageFiles = mutableListOf<File>()
                    adapter.data.forEach {
                        uploadImageFiles.add(File(it.filePath))
                    }
                    fileUploadViewModel.uploadImageFilesByOss(
                        uploadImageFiles, error = {
                            dismissLoading()
                        }, result = {
                            var urls = ""
                            it.forEach {
                                urls += "$it,"
                            }
                            farmerViewModel.farmerTalk.imageUrls = urls.removeSuffix(",")
                            farmerViewModel.farmerTalk.videoUrl = null
                            farmerViewModel.farmerTalk.videoImageUrl = null
                            dismissLoading()
                            addFarmerTalk()
                        }
                    )
                }
            }
        } else if (v == findViewById<LeftToRightLayout>(R.id.layout_goods)
        ) {
            // Goods and topic selection run in dialogs; their results arrive through the
            // selectedGoodsInfo and selectedTopicInfo observers.
            ChooseGoodsFragmentDialog().show(supportFragmentManager, "ChooseGoodsFragmentDialog")
        } else if (v == findViewById<LeftToRightLayout>(R.id.layout_topic)) {
            ChooseTopicFragmentDialog().show(supportFragmentManager, "ChooseTopicFragmentDialog")

        }
    }

    /**
     * Only the first item's MIME type decides the mode. If it is "video/mp4", the batch is treated
     * as one video; otherwise every item is handled as an image.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        if (selectList.isEmpty()) return

        if (selectList[0].mimeType == "video/mp4") {
            val path =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    selectList[0].androidQToPath ?: selectList[0].path
                } else {
                    selectList[0].path
                }
            val videoTime = getLocalVideoTime(path)
            if (videoTime == null) {
                ToastUtils.showShort("无效的视频")
            } else if (videoTime > 1 * 120 * 1000) {
                ToastUtils.showShort("视频时间不能超过2分钟")
            } else {

                val bitmap = getLocalVideoBitmap(path)

                // The grid is replaced by one item built from the video path and its first-frame
                // bitmap.
                adapter.setNewInstance(
                    mutableListOf(
                        FarmerMedia(
                            true,
                            bitmap,
                            path
                        )
                    )
                )

                // The picker's list becomes the new selection, so the next picker call starts from
                // it. A video fills the only slot, so the add tile is hidden.
                this.selectList = selectList
                sourceSpaceIsFull = true
                fileIsVideo = true
            }

        } else {
            val list = mutableListOf<FarmerMedia>()


            for (media in selectList) {
                // On Q and above androidQToPath is preferred, falling back to path; below Q the
                // compressed file is preferred, falling back to path. The chosen path is passed
                // twice to FarmerMedia.
                val pathInternal =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        val androidQToPath = media.androidQToPath
                        androidQToPath ?: media.path
                    } else {
                        media.compressPath ?: media.path
                    }
                list.add(
                    FarmerMedia(
                        false,
                        pathInternal,
                        pathInternal
                    )
                )
            }

            adapter.setNewInstance(list)
            this.selectList = selectList
            // The add tile disappears only when exactly maxMediaNum images are chosen, e.g. 9 of
            // 9; for 8 it stays visible.
            sourceSpaceIsFull = list.size == maxMediaNum
            fileIsVideo = false
        }
    }


    // 获取视频的第一针图片
    private fun getLocalVideoBitmap(localPath: String): Bitmap? {
        val bitmap: Bitmap?
        val media = MediaMetadataRetriever()

        // Returns null when setDataSource rejects the path with IllegalArgumentException. The
        // retriever is released in finally on every path, including that early return.
        try {
            media.setDataSource(localPath)
            bitmap = media.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        } finally {
            media.release()
        }
        return bitmap
    }


    /**
     * 获取本地视频时长
     *
     * @param localPath 本地视频URL
     * @return 视频时长
     */

    private fun getLocalVideoTime(localPath: String): Long? {
        val retriever = MediaMetadataRetriever()
        // Any exception returns null, which the caller reports as an invalid video. That includes
        // extractMetadata returning null for a missing duration, or a value that does not parse as
        // a Long; the retriever is always released.
        try {
            retriever.setDataSource(localPath)//获取资源
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)//获取视频时长
            return time.toLong()//将时长字符串转换为Long返回
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            retriever.release()
        }
    }


}
