/* Native side of Adelegate: the real string is the game's own and is not shipped here. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_cn_pelnolia_hxqw_Adelegate_getStringFromJni(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "YOUR_AD_STRING");
}
