/*
 * Stand-in for Qiyu's MessageService. With no service to send to, a product message goes nowhere.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

public class MessageService {
    public static void sendProductMessage(ProductDetail detail) {
    }
}
