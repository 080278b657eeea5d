package com.fenrovo.opengl;

public final class R {

    private R() {}

    public static final class bool {
        public static final int LockedTrueColor;
        public static final int TrueColorDefault;
        public static final int UnlockSettings;
        public static final int UnlockSettingsOverride;

        static {
            LockedTrueColor = 2130837552;
            TrueColorDefault = 2130837563;
            UnlockSettings = 2130837565;
            UnlockSettingsOverride = 2130837566;
        }

        private bool() {}
    }

    public static final class drawable {
        public static final int px = 2131034202;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131296256;
        public static final int hello = 2131296300;

        private string() {}
    }
}
