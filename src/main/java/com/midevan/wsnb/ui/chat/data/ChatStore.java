/*
 * Holds one store identifier as a string and has no behaviour.
 */
package com.midevan.wsnb.ui.chat.data;

public class ChatStore {
    public String store_id;
}
