/*
 * Stand-in for Getui's GTCmdMessage: the result of a push command, named by its action code.
 */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
