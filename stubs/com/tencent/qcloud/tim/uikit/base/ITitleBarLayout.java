/*
 * Stand-in for TUIKit's ITitleBarLayout: a title bar whose title can go left, middle or right.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);
}
