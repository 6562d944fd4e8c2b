package com.google.android.gms.tagmanager.impl;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int tagmanager_preview_dialog_button = 2131953193;
        public static final int tagmanager_preview_dialog_message = 2131953194;
        public static final int tagmanager_preview_dialog_title = 2131953195;

        private string() {
        }
    }

}
