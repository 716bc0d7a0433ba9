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

#define HEAR(callback) \
    JNIEXPORT void JNICALL Java_com_telrilor_Vungle_##callback(JNIEnv *env, jobject self) { hear(#callback, NULL); }
#define HEAR_STRING(callback) \
    JNIEXPORT void JNICALL Java_com_telrilor_Vungle_##callback(JNIEnv *env, jobject self, jstring error) { \
        hearString(env, #callback, error); \
    }

HEAR(onInterstitialReady)
HEAR(onInterstitialShow)
HEAR(onInterstitialHide)
HEAR_STRING(onInterstitialError)
HEAR(onRewardedReady)
HEAR(onRewardedShow)
HEAR(onRewardedHide)
HEAR_STRING(onRewardedError)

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
