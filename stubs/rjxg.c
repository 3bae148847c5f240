/*
 * Stand-in for the game's native engine, librjxg.so, which is not part of this project.
 * Each native method of com.dalverex.rjxg.GL2JNILib appends one line, its name and its
 * arguments, to the file named by the environment variable RJXG_TRACE, and does nothing more.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

#define FN(name) JNICALL Java_com_dalverex_rjxg_GL2JNILib_##name

static void trace(const char *fmt, ...)
{
	const char *path = getenv("RJXG_TRACE");
	FILE *f = path ? fopen(path, "a") : NULL;
	if (!f)
		return;
	va_list ap;
	va_start(ap, fmt);
	vfprintf(f, fmt, ap);
	va_end(ap);
	fputc('\n', f);
	fclose(f);
}

/* A Java string as UTF-8, or "null"; release it with put(). */
static const char *get(JNIEnv *env, jstring s)
{
	return s ? (*env)->GetStringUTFChars(env, s, NULL) : "null";
}

static void put(JNIEnv *env, jstring s, const char *c)
{
	if (s)
		(*env)->ReleaseStringUTFChars(env, s, c);
}

void FN(activeoncreate)(JNIEnv *env, jclass cls, jobject act, jstring path, jstring pkg,
		jstring in, jstring out, jint w, jint h, jint ver, jint ctch, jint err, jstring dev)
{
	const char *p = get(env, path), *k = get(env, pkg), *i = get(env, in), *o = get(env, out),
		*d = get(env, dev);
	trace("activeoncreate %s %s %s %s %d %d %d %d %d %s", p, k, i, o, w, h, ver, ctch, err, d);
	put(env, path, p); put(env, pkg, k); put(env, in, i); put(env, out, o); put(env, dev, d);
}

void FN(init)(JNIEnv *env, jclass cls, jint w, jint h) { trace("init %d %d", w, h); }

void FN(step)(JNIEnv *env, jclass cls) { trace("step"); }

void FN(activeinput)(JNIEnv *env, jclass cls, jint m, jint x, jint y)
{
	trace("activeinput %d %d %d", m, x, y);
}

void FN(exitgame)(JNIEnv *env, jclass cls, jint route) { trace("exitgame %d", route); }

void FN(login)(JNIEnv *env, jclass cls, jstring platid, jstring info)
{
	const char *p = get(env, platid), *i = get(env, info);
	trace("login %s %s", p, i);
	put(env, platid, p); put(env, info, i);
}

void FN(pay)(JNIEnv *env, jclass cls, jstring info)
{
	const char *i = get(env, info);
	trace("pay %s", i);
	put(env, info, i);
}

void FN(editsettext)(JNIEnv *env, jclass cls, jstring text)
{
	const char *t = get(env, text);
	trace("editsettext %s", t);
	put(env, text, t);
}
