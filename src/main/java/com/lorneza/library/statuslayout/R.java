package com.lorneza.library.statuslayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int status_layout_data = 2130969815;
        public static final int status_layout_empty = 2130969816;
        public static final int status_layout_error = 2130969817;
        public static final int status_layout_loading = 2130969818;
        public static final int status_show = 2130969819;

        private attr() {
        }
    }

    public static final class id {
        public static final int data = 2131296609;
        public static final int empty = 2131296687;
        public static final int error = 2131296698;
        public static final int loading = 2131297277;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820637;

        private string() {
        }
    }

    public static final class styleable {
        public static final int StatusLayout_status_layout_data = 0;
        public static final int StatusLayout_status_layout_empty = 1;
        public static final int StatusLayout_status_layout_error = 2;
        public static final int StatusLayout_status_layout_loading = 3;
        public static final int StatusLayout_status_show = 4;
        public static final int[] StatusLayout = new int[]{2130969815, 2130969816, 2130969817, 2130969818, 2130969819};

        private styleable() {
        }
    }
}
