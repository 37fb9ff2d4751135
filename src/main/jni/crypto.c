/*
 * libCrypto: the native side of com.zaltedex.crypto.JNICrypto.
 * random(n): n letters and digits from /dev/urandom.
 * sign(text): FNV-1a 64 of the text, as 16 hex digits.
 * decode(hex): the text that the server's ticket result encodes in hex.
 * The stand-in server (stubs/) checks and encodes the same way.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>

static const char ALNUM[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

JNIEXPORT jstring JNICALL Java_com_zaltedex_crypto_JNICrypto_random(JNIEnv *env, jclass cls, jint n) {
    char *out = malloc(n + 1);
    unsigned char *raw = malloc(n);
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(raw, 1, n, f) != (size_t) n) {
        for (int i = 0; i < n; i++) raw[i] = (unsigned char) rand();
    }
    if (f) fclose(f);
    for (int i = 0; i < n; i++) out[i] = ALNUM[raw[i] % (sizeof(ALNUM) - 1)];
    out[n] = 0;
    jstring s = (*env)->NewStringUTF(env, out);
    free(raw);
    free(out);
    return s;
}

JNIEXPORT jstring JNICALL Java_com_zaltedex_crypto_JNICrypto_sign(JNIEnv *env, jclass cls, jstring data, jboolean log) {
    const char *text = (*env)->GetStringUTFChars(env, data, 0);
    uint64_t h = 14695981039346656037ULL;
    for (const unsigned char *p = (const unsigned char *) text; *p; p++) {
        h ^= *p;
        h *= 1099511628211ULL;
    }
    (*env)->ReleaseStringUTFChars(env, data, text);
    char out[17];
    snprintf(out, sizeof(out), "%016llx", (unsigned long long) h);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL Java_com_zaltedex_crypto_JNICrypto_decode(JNIEnv *env, jclass cls, jstring data, jboolean log) {
    if (data == NULL) return NULL;
    const char *hex = (*env)->GetStringUTFChars(env, data, 0);
    size_t n = strlen(hex) / 2;
    char *out = malloc(n + 1);
    for (size_t i = 0; i < n; i++) {
        unsigned int b;
        sscanf(hex + 2 * i, "%2x", &b);
        out[i] = (char) b;
    }
    out[n] = 0;
    (*env)->ReleaseStringUTFChars(env, data, hex);
    jstring s = (*env)->NewStringUTF(env, out);
    free(out);
    return s;
}
