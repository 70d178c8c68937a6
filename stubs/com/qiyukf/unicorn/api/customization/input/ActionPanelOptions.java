/*
 * Stand-in for Qiyu's ActionPanelOptions: supplies the actions of the input panel's "more" area.
 */
package com.qiyukf.unicorn.api.customization.input;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

public class ActionPanelOptions {
    public interface ActionListProvider {
        List<BaseAction> getActionList();
    }

    public ActionListProvider actionListProvider;
}
