/*
 * Stand-in for VideoProcessor (com.hw.videoprocessor): the video re-encoder is a device renderer,
 * so process() copies the input file to the output unchanged; size and bitrate are ignored.
 */
package com.hw.videoprocessor;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The chained setters only record the two paths; process() streams input to output in 8 KB chunks
 * on the calling thread.
 */
public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public void process() throws IOException {
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        }
    }
}
