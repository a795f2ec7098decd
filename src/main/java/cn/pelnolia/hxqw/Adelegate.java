package cn.pelnolia.hxqw;

/**
 * Bridge to the native library built from src/main/jni.
 */
public class Adelegate {

    static {
        System.loadLibrary("adelegate");
    }

    public static native String getStringFromJni();
}
