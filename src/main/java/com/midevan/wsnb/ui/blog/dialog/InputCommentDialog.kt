/*
 * Shows a bottom sheet where the user types a comment, passing non-empty text to the result
 * callback and closing. The show helper opens it with the keyboard up and the input focused, and
 * the hint names the person being replied to when one is given.
 */
package com.midevan.wsnb.ui.blog.dialog

import android.content.Context
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.databinding.DialogInputCommentBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 输入博客评论的弹框
 */
class InputCommentDialog(
    context: Context,
    var replyName: String? = null,
    var result: (contentStr: String) -> Unit
) : BottomPopupView(context) {
    /**
     * Binds to the last child view, which holds the layout from getImplLayoutId. It is lazy, so it
     * is first read in onCreate, after that layout exists.
     */
    private val bind: DialogInputCommentBinding by lazy {
        DialogInputCommentBinding.bind(this.getChildAt(this.childCount - 1))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_comment
    }

    companion object {
        fun show(
            context: Context,
            replyName: String? = null,
            result: (contentStr: String) -> Unit
        ) {
            XPopup.Builder(context)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(InputCommentDialog(context, replyName, result)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.tvSend.clickNoRepeat {
            // Empty input shows a toast and leaves the dialog open. Whitespace-only text is not
            // empty, so it still reaches result.
            if (bind.tvInput.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入评论内容")
            } else {
                result(bind.tvInput.text.toString())
                dismiss()
            }
        }
        // A null replyName keeps the layout's own hint. An empty one still yields "回复".
        if (replyName != null) bind.tvInput.hint = "回复$replyName"
    }
}
