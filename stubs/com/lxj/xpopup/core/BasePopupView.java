/*
 * Stand-in for XPopup's BasePopupView. A popup is a full-screen FrameLayout laid over the
 * activity's decor view with a dim background. On the first show it inflates its content from
 * getInnerLayoutId (getImplLayoutId for Center/Bottom popups) as its last child, then calls
 * initPopupContent and onCreate. Touching outside the content or pressing back dismisses it
 * unless the builder turned that off: a showing popup holds the focus, so it takes the back key
 * before the activity does (and also answers the activity's back dispatcher); dismiss removes it
 * and calls onDismiss and the callback.
 * onDestroy follows the destruction of the activity.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class BasePopupView extends FrameLayout {
    // Options copied from XPopup.Builder.
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public View atView;
    public SimpleCallback popupCallback;

    private View content;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
            return true;
        });
    }

    /** Layout of the whole popup; Center and Bottom popups take it from getImplLayoutId. */
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Inflates the content, or takes the last child a subclass added in code. */
    protected void initPopupContent() {
        if (content != null && content.getParent() == this) return;
        content = null;
        int id = getInnerLayoutId();
        if (id != 0) {
            content = LayoutInflater.from(getContext()).inflate(id, this, false);
            addView(content);
        } else if (getChildCount() > 0) {
            content = getChildAt(getChildCount() - 1);
        }
        if (content == null) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (this instanceof CenterPopupView) {
            lp.gravity = Gravity.CENTER;
        } else if (this instanceof BottomPopupView) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (atView != null) {
            lp.gravity = Gravity.TOP;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        content.setClickable(true);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called once when the activity that showed the popup is destroyed. */
    protected void onDestroy() {
    }

    /** The content inflated from the layout id. */
    public View getContentView() {
        return content;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        onDestroy();
                    }
                });
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (atView != null) {
            // Attached popups open below their anchor and dim only what lies under it.
            int[] loc = new int[2];
            atView.getLocationInWindow(loc);
            lp.topMargin = loc[1] + atView.getHeight();
        }
        setBackgroundColor(0x7F000000);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, lp);
        requestFocus();
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (autoOpenSoftInput) {
            final EditText edit = findEditText(this);
            if (edit != null) {
                edit.requestFocus();
                edit.post(() -> ((InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0));
            }
        }
        onShow();
        if (popupCallback != null) popupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        if (popupCallback != null) popupCallback.onDismiss(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxW = getMaxWidth();
        int maxH = getMaxHeight();
        if (content == null) return;
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        if ((maxW > 0 && w > maxW) || (maxH > 0 && h > maxH)) {
            content.measure(MeasureSpec.makeMeasureSpec(maxW > 0 ? Math.min(w, maxW) : w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxH > 0 ? Math.min(h, maxH) : h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect rect = new Rect();
            if (content == null || !content.getGlobalVisibleRect(rect)
                    || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
