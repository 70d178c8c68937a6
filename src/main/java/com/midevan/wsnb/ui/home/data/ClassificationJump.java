/*
 * Holds a value_id and a focus flag, which is false by default.
 */
package com.midevan.wsnb.ui.home.data;

public class ClassificationJump {

    public String value_id;

    public boolean isFocusOn = false;
}
