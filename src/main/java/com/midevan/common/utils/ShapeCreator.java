/*
 * Builds a GradientDrawable in code and sets it as a view's background: corner radii (all, or per
 * corner) and stroke width in dp, solid or two-colour gradient fill (angle as in shape XML: 0 left
 * to right, 90 bottom to top, 270 top to bottom), stroke colour, and a text colour applied when
 * the view is a TextView.
 */
package com.midevan.common.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class ShapeCreator {

    private float radius;
    /**
     * Any per-corner setter switches into per-corner mode. In that mode a corner left at 0, or set
     * to 0 or less, falls back to radius, so a corner cannot be made square while radius is above
     * 0.
     */
    private float radiusLT, radiusRT, radiusLB, radiusRB;
    private boolean perCorner;
    /**
     * Null means no fill was set. A gradient colour, when present, takes precedence over this.
     */
    private Integer solidColor;
    private int strokeWidth;
    private int strokeColor;
    /**
     * If only one of these is set, both gradient stops use that colour, giving a flat fill.
     */
    private Integer gradientStartColor, gradientEndColor;
    private int gradientAngle;
    private Integer textColor;

    public static ShapeCreator create() {
        return new ShapeCreator();
    }

    public ShapeCreator setCornerRadius(float dp) {
        radius = dp;
        return this;
    }

    public ShapeCreator setCornerRadiusLT(float dp) {
        radiusLT = dp;
        perCorner = true;
        return this;
    }

    public ShapeCreator setCornerRadiusRT(float dp) {
        radiusRT = dp;
        perCorner = true;
        return this;
    }

    public ShapeCreator setCornerRadiusLB(float dp) {
        radiusLB = dp;
        perCorner = true;
        return this;
    }

    public ShapeCreator setCornerRadiusRB(float dp) {
        radiusRB = dp;
        perCorner = true;
        return this;
    }

    public ShapeCreator setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeCreator setStrokeWidth(int dp) {
        strokeWidth = dp;
        return this;
    }

    public ShapeCreator setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeCreator setGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public ShapeCreator setGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    public ShapeCreator setGradientAngle(int angle) {
        gradientAngle = angle;
        return this;
    }

    public ShapeCreator setTextColor(int color) {
        textColor = color;
        return this;
    }

    public void into(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (perCorner) {
            // With radius 8, radiusLT 4 and density 2, the top-left corner gets 8 px and every
            // other corner gets 16 px.
            float lt = (radiusLT > 0 ? radiusLT : radius) * density;
            float rt = (radiusRT > 0 ? radiusRT : radius) * density;
            float rb = (radiusRB > 0 ? radiusRB : radius) * density;
            float lb = (radiusLB > 0 ? radiusLB : radius) * density;
            // setCornerRadii takes an x and y radius for each corner, clockwise from top-left:
            // top-left, top-right, bottom-right, bottom-left. That is why rb comes before lb and
            // each value appears twice.
            drawable.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        } else {
            drawable.setCornerRadius(radius * density);
        }
        if (gradientStartColor != null || gradientEndColor != null) {
            int start = gradientStartColor != null ? gradientStartColor : gradientEndColor;
            int end = gradientEndColor != null ? gradientEndColor : gradientStartColor;
            drawable.setOrientation(orientation(gradientAngle));
            drawable.setColors(new int[]{start, end});
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            // The dp value is rounded to the nearest pixel, and the result is at least 1 px. At
            // density 1.5 a width of 1 dp gives 2 px. The stroke colour stays 0, which is
            // transparent, unless setStrokeColor was called.
            drawable.setStroke(Math.max(1, (int) (strokeWidth * density + 0.5f)), strokeColor);
        }
        // This replaces any background the view had, so call into again after changing settings.
        view.setBackground(drawable);
        // For a view that is not a TextView, the text colour is silently ignored.
        if (textColor != null && view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        // The angle is normalised into 0..359 first, so -90 becomes 270 (TOP_BOTTOM). An angle
        // that is not a multiple of 45, such as 30, falls to LEFT_RIGHT.
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
