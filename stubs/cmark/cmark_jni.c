/* JNI shim behind com.gardavex.cmark.MainActivity.md2json: parses with Debian's libcmark-gfm
 * (+ table, strikethrough, tasklist, autolink) and returns the top-level blocks as a JSON token
 * tree (type, text, tokens, ...). Text crosses JNI as UTF-8 bytes so emoji survive. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <cmark-gfm.h>
#include <cmark-gfm-core-extensions.h>

typedef struct { char *p; size_t n, cap; } buf;

static void put(buf *b, const char *s, size_t n) {
  if (b->n + n + 1 > b->cap) {
    while (b->n + n + 1 > b->cap) b->cap = b->cap ? b->cap * 2 : 4096;
    b->p = realloc(b->p, b->cap);
  }
  memcpy(b->p + b->n, s, n);
  b->n += n;
}
static void puts_(buf *b, const char *s) { put(b, s, strlen(s)); }

static void str(buf *b, const char *s, size_t n) {
  char e[8];
  put(b, "\"", 1);
  for (size_t i = 0; i < n; i++) {
    unsigned char c = (unsigned char)s[i];
    if (c == '"' || c == '\\') { e[0] = '\\'; e[1] = c; put(b, e, 2); }
    else if (c == '\n') put(b, "\\n", 2);
    else if (c == '\r') put(b, "\\r", 2);
    else if (c == '\t') put(b, "\\t", 2);
    else if (c < 0x20) { snprintf(e, sizeof e, "\\u%04x", c); put(b, e, 6); }
    else put(b, (const char *)&c, 1);
  }
  put(b, "\"", 1);
}
static void field(buf *b, const char *k, const char *v) {
  if (!v) return;
  put(b, ",\"", 2); puts_(b, k); put(b, "\":", 2); str(b, v, strlen(v));
}
static void num(buf *b, const char *k, int v) {
  char t[48];
  snprintf(t, sizeof t, ",\"%s\":%d", k, v);
  puts_(b, t);
}

static void node(buf *b, cmark_node *n) {
  const char *type = cmark_node_get_type_string(n);
  put(b, "{\"type\":", 8); str(b, type, strlen(type));
  switch (cmark_node_get_type(n)) {
  case CMARK_NODE_HEADING: num(b, "depth", cmark_node_get_heading_level(n)); break;
  case CMARK_NODE_LIST: {
    int ordered = cmark_node_get_list_type(n) == CMARK_ORDERED_LIST;
    num(b, "ordered", ordered);
    if (ordered) num(b, "start", cmark_node_get_list_start(n));
    num(b, "loose", !cmark_node_get_list_tight(n));
    break;
  }
  case CMARK_NODE_CODE_BLOCK: {
    const char *info = cmark_node_get_fence_info(n);
    size_t w = info ? strcspn(info, " \t") : 0;
    field(b, "text", cmark_node_get_literal(n));
    if (w) { put(b, ",\"lang\":", 8); str(b, info, w); }
    break;
  }
  case CMARK_NODE_LINK: case CMARK_NODE_IMAGE: {
    const char *t = cmark_node_get_title(n);
    field(b, "href", cmark_node_get_url(n));
    if (t && *t) field(b, "title", t);
    break;
  }
  case CMARK_NODE_SOFTBREAK: field(b, "text", " "); break;
  case CMARK_NODE_LINEBREAK: field(b, "text", "\n"); break;
  case CMARK_NODE_TEXT: case CMARK_NODE_CODE: case CMARK_NODE_HTML_BLOCK: case CMARK_NODE_HTML_INLINE:
    field(b, "text", cmark_node_get_literal(n)); break;
  default:
    if (!strcmp(type, "tasklist")) num(b, "checked", cmark_gfm_extensions_get_tasklist_item_checked(n));
    else if (!strcmp(type, "table")) {
      uint16_t cols = cmark_gfm_extensions_get_table_columns(n);
      uint8_t *al = cmark_gfm_extensions_get_table_alignments(n);
      puts_(b, ",\"align\":[");
      for (uint16_t i = 0; i < cols; i++) {
        char a = al ? al[i] : 0;
        if (i) put(b, ",", 1);
        puts_(b, a == 'c' ? "\"center\"" : a == 'r' ? "\"right\"" : "\"left\"");
      }
      put(b, "]", 1);
    }
  }
  cmark_node *c = cmark_node_first_child(n);
  if (c) {
    puts_(b, ",\"tokens\":[");
    for (int first = 1; c; c = cmark_node_next(c), first = 0) {
      if (!first) put(b, ",", 1);
      node(b, c);
    }
    put(b, "]", 1);
  }
  put(b, "}", 1);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *r) {
  cmark_gfm_core_extensions_ensure_registered();
  return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL Java_com_gardavex_cmark_MainActivity_md2json(JNIEnv *env, jobject self, jstring text) {
  jstring utf8 = (*env)->NewStringUTF(env, "UTF-8");
  jclass sc = (*env)->FindClass(env, "java/lang/String");
  jmethodID getBytes = (*env)->GetMethodID(env, sc, "getBytes", "(Ljava/lang/String;)[B");
  jmethodID ctor = (*env)->GetMethodID(env, sc, "<init>", "([BLjava/lang/String;)V");
  jbyteArray in = (*env)->CallObjectMethod(env, text, getBytes, utf8);
  if ((*env)->ExceptionCheck(env)) return NULL;
  jsize len = (*env)->GetArrayLength(env, in);
  jbyte *md = (*env)->GetByteArrayElements(env, in, NULL);

  static const char *exts[] = {"table", "strikethrough", "tasklist", "autolink"};
  cmark_parser *p = cmark_parser_new(CMARK_OPT_VALIDATE_UTF8);
  for (int i = 0; i < 4; i++) {
    cmark_syntax_extension *e = cmark_find_syntax_extension(exts[i]);
    if (e) cmark_parser_attach_syntax_extension(p, e);
  }
  cmark_parser_feed(p, (const char *)md, len);
  (*env)->ReleaseByteArrayElements(env, in, md, JNI_ABORT);
  cmark_node *doc = cmark_parser_finish(p);

  buf b = {0};
  put(&b, "[", 1);
  int first = 1;
  for (cmark_node *c = cmark_node_first_child(doc); c; c = cmark_node_next(c), first = 0) {
    if (!first) put(&b, ",", 1);
    node(&b, c);
  }
  put(&b, "]", 1);
  cmark_node_free(doc);
  cmark_parser_free(p);

  jbyteArray out = (*env)->NewByteArray(env, b.n);
  (*env)->SetByteArrayRegion(env, out, 0, b.n, (const jbyte *)b.p);
  free(b.p);
  return (*env)->NewObject(env, sc, ctor, out, utf8);
}
