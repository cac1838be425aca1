package net.brasaro.shell.minievents.contract;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int mini_events_v2_storage_size_threshold = 2131958618;
        public static final int mini_events_v2_enable_internal_logging = 2131958617;
    }
}
