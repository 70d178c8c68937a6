/*
 * Stand-in for the Tencent IM SDK's TIMElem: the base of a message's content elements.
 */
package com.tencent.imsdk;

public class TIMElem {
}
