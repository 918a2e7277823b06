/*
 * Stand-in for libreport-skin-emotes, the app's JNI library that hands AdSplashActivity its remote
 * config URL. The real library hides that URL; this one answers the Java system property
 * remote.config.url, or "" when it is not set.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_app_ads_AdSplashActivity_getReportSkinEmotesDa(JNIEnv *env, jobject thiz)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "remote.config.url");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, key);
    return value != NULL ? value : (*env)->NewStringUTF(env, "");
}
