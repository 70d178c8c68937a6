package com.youth.picker;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_in_from_bottom = 2130772030;
        public static final int slide_out_to_bottom = 2130772031;

        private anim() {}
    }

    public static final class color {
        public static final int picker_border_color = 2131099973;
        public static final int picker_select_text_color = 2131099974;
        public static final int picker_text_color = 2131099975;
        public static final int picker_title_text_color = 2131099976;

        private color() {}
    }

    public static final class drawable {
        public static final int picker_close = 2131231457;
        public static final int tab_indicator = 2131231568;
        public static final int tab_indicator_selector = 2131231569;
        public static final int text_selecter = 2131231572;
        public static final int white_background = 2131231628;

        private drawable() {}
    }

    public static final class id {
        public static final int data_text = 2131296610;
        public static final int empty_data_hints = 2131296688;
        public static final int groupSelect = 2131296862;
        public static final int mTextFirst = 2131297296;
        public static final int mTextFourth = 2131297297;
        public static final int mTextSecond = 2131297298;
        public static final int mTextThird = 2131297299;
        public static final int pickerConfirm = 2131297494;
        public static final int pickerList = 2131297496;
        public static final int pickerTitleName = 2131297497;
        public static final int picker_list_empty_data = 2131297514;

        private id() {}
    }

    public static final class layout {
        public static final int data_textview = 2131492984;
        public static final int picker_view = 2131493357;

        private layout() {}
    }

    public static final class string {
        public static final int text_no_song = 2131821005;

        private string() {}
    }

    public static final class style {
        public static final int AnimBottom = 2131886086;

        private style() {}
    }
}
