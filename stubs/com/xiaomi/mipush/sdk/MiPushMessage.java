/*
 * Stand-in for Xiaomi push's MiPushMessage: a push message as its notification hands it over,
 * with its extra key-value pairs.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final HashMap<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
