/*
 * One page of a paged list inside a BaseApiResult: the records of page current out of pages, and
 * the total count of records.
 */
package com.midevan.wsnb.http;

import java.util.List;

public class BaseRow<T> {
    public List<T> records;
    public int current;
    public int pages;
    public int total;
}
