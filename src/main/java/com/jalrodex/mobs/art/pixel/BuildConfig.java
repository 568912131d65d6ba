package com.jalrodex.mobs.art.pixel;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jalrodex.mobs.art.pixel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 101;
    public static final String VERSION_NAME = "1.0.1";

    public static final String TOKEN = "1|12345678";

}
