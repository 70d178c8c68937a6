/*
 * Stand-in for Qiyu's InputPanelOptions: the settings of the service page's input panel.
 */
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public boolean showActionPanel;
    public int moreIconResId;
    public ActionPanelOptions actionPanelOptions;
}
