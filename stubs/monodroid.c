/* Stand-in for the managed runtime's native side: binds each listed native of a Java peer to a C function,
   chosen by the signature's shape, that hands the call to mono.android.TypeManager in place of the managed app. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jobject call (JNIEnv *env, jobject self, jobject arg)
{
	jclass tm = (*env)->FindClass (env, "mono/android/TypeManager");
	jmethodID m = (*env)->GetStaticMethodID (env, tm, "call", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	return (*env)->CallStaticObjectMethod (env, tm, m, self, arg);
}

static jobject box (JNIEnv *env, const char *cls, const char *sig, jvalue v)
{
	jclass c = (*env)->FindClass (env, cls);
	return (*env)->CallStaticObjectMethodA (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", sig), &v);
}

static void v (JNIEnv *env, jobject self) { call (env, self, NULL); }
static jobject s (JNIEnv *env, jobject self) { return call (env, self, NULL); }
static void vs (JNIEnv *env, jobject self, jstring a) { call (env, self, a); }
static void vz (JNIEnv *env, jobject self, jboolean a) { call (env, self, box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = a })); }
static void vi (JNIEnv *env, jobject self, jint a) { call (env, self, box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", (jvalue) { .i = a })); }

static jboolean z (JNIEnv *env, jobject self)
{
	jobject r = call (env, self, NULL);
	jclass b = (*env)->FindClass (env, "java/lang/Boolean");
	return r != NULL && (*env)->CallBooleanMethod (env, r, (*env)->GetMethodID (env, b, "booleanValue", "()Z"));
}

static const struct { const char *sig; void *fn; } shapes[] = {
	{ "()V", v }, { "()Ljava/lang/String;", s }, { "(Ljava/lang/String;)V", vs },
	{ "(Z)V", vz }, { "(I)V", vi }, { "()Z", z },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass rt, jstring type, jclass cls, jstring methods)
{
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *list = strdup (utf), *save, *line;
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	/* each line is name:signature:connector */
	for (line = strtok_r (list, "\n", &save); line != NULL; line = strtok_r (NULL, "\n", &save)) {
		JNINativeMethod m = { line, strchr (line, ':') + 1, NULL };
		m.signature[-1] = '\0';
		*strchr (m.signature, ':') = '\0';
		for (size_t i = 0; i < sizeof shapes / sizeof shapes[0]; i++)
			if (strcmp (shapes[i].sig, m.signature) == 0)
				m.fnPtr = shapes[i].fn;
		if ((*env)->RegisterNatives (env, cls, &m, 1) != 0)
			break;
	}
	free (list);
}
