package androidx.test.core;

public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int view_tree_lifecycle_owner = 2131362383;
    }

    public static final class style {
        private style() {
        }

        public static int WhiteBackgroundDialogTheme = 2131952360;
        public static int WhiteBackgroundTheme = 2131952361;
    }
}
