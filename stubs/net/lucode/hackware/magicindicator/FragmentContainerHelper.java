/*
 * Stand-in for MagicIndicator's FragmentContainerHelper: only getImitativePositionData, which
 * returns the bounds of title index, or for an index past either end a title of the same size
 * continued beyond that end.
 */
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) return list.get(index);
        PositionData edge = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int steps = index < 0 ? index : index - list.size() + 1;
        int shift = steps * edge.width();
        PositionData data = new PositionData();
        data.mLeft = edge.mLeft + shift;
        data.mRight = edge.mRight + shift;
        data.mTop = edge.mTop;
        data.mBottom = edge.mBottom;
        data.mContentLeft = edge.mContentLeft + shift;
        data.mContentRight = edge.mContentRight + shift;
        data.mContentTop = edge.mContentTop;
        data.mContentBottom = edge.mContentBottom;
        return data;
    }
}
