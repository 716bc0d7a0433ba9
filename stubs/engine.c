/*
 * Stand-in for the game engine's native library (the engine is not rebuilt here). It implements the nine
 * native callbacks of com.telrilor.Vungle by recording each one, with its argument, as a line in memory;
 * com.telrilor.engine.Engine.heard() hands the record to Java and clears it. Nothing is written to stdout.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char *m_heard = NULL;
static size_t m_length = 0;

static void hear(const char *name, const char *argument) {
    size_t length = strlen(name) + (argument ? strlen(argument) + 1 : 0) + 1;
    m_heard = realloc(m_heard, m_length + length + 1);
    sprintf(m_heard + m_length, argument ? "%s %s\n" : "%s\n", name, argument);
    m_length += length;
}

static void hearString(JNIEnv *env, const char *name, jstring argument) {
    const char *text = (*env)->GetStringUTFChars(env, argument, NULL);
    hear(name, text);
    (*env)->ReleaseStringUTFChars(env, argument, text);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onInterstitialReady(JNIEnv *env, jobject self) {
    hear("onInterstitialReady", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onInterstitialShow(JNIEnv *env, jobject self) {
    hear("onInterstitialShow", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onInterstitialHide(JNIEnv *env, jobject self) {
    hear("onInterstitialHide", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onInterstitialError(JNIEnv *env, jobject self, jstring error) {
    hearString(env, "onInterstitialError", error);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onRewardedReady(JNIEnv *env, jobject self) {
    hear("onRewardedReady", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onRewardedShow(JNIEnv *env, jobject self) {
    hear("onRewardedShow", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onRewardedHide(JNIEnv *env, jobject self) {
    hear("onRewardedHide", NULL);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onRewardedError(JNIEnv *env, jobject self, jstring error) {
    hearString(env, "onRewardedError", error);
}

JNIEXPORT void JNICALL Java_com_telrilor_Vungle_onReward(JNIEnv *env, jobject self, jint num) {
    char count[16];
    snprintf(count, sizeof count, "%d", (int) num);
    hear("onReward", count);
}

JNIEXPORT jstring JNICALL Java_com_telrilor_engine_Engine_heard(JNIEnv *env, jclass engine) {
    jstring heard = (*env)->NewStringUTF(env, m_heard ? m_heard : "");
    free(m_heard);
    m_heard = NULL;
    m_length = 0;
    return heard;
}
