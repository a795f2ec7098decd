/*
 * Generated holder of the app's custom permission names, each prefixed with the application ID.
 */
package cn.pelnolia.hxqw;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST = "com.wutong.dfwtf.permission.KW_SDK_BROADCAST";
    public static final String TT_PANGOLIN = "com.wutong.dfwtf.openadsdk.permission.TT_PANGOLIN";
  }
}
