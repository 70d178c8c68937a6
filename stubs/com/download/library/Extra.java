/*
 * Stand-in for Downloader's Extra: the settings of one download as its listener sees them, here
 * the URL and the target file.
 */
package com.download.library;

import java.io.File;

public class Extra {
    String url;
    File file;
}
