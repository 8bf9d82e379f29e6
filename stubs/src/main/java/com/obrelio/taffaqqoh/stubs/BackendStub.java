/*
 * Stand-in for the content backend (https://app-backend.example/) that api/ApiService.kt calls.
 * It is not app code: tests and the launcher start it on a local port and point the app at url()
 * through the "taffaqqoh.baseUrl" system property. It serves the 8 endpoints of ApiService from
 * backend-data.json, computing each answer, and a generated WAV tone for each chapter with audio.
 */
package com.obrelio.taffaqqoh.stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendStub {
  // The data file's shapes.
  record Branch(int brc_id, int brc_pid, String brc_title, String brc_text) {}
  record Chapter(int brc, String title, String summary, String text, boolean audio) {}
  record Tag(int id, String title, List<Integer> lessons) {}
  record Data(List<Branch> tree, List<Chapter> chapters, List<Tag> tags) {}

  // The answers' shapes, named as the app's model classes read them.
  record TreeRow(int id, String chapCount, int brc_id, String brc_title, String brc_pid, String brc_text) {}
  record Cat(int id, int pid, String title) {}
  // post_id is not read by the app (LessonChap.id is its own key); it names the chapter's audio file.
  record Chap(int post_id, int post_brc_id, String post_index, String post_title, String post_summary,
      String post_text, String post_file) {}
  record Hit(String title, int index, int branch_id, String summary) {}
  record SearchPage(List<Hit> records, int resultCount) {}
  record TagRow(int id, String title) {}
  record TagLesson(String title, int branch_id, int tag_id) {}

  public record Comment(String name, String email, String text) {}

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final Data data;
  private final Map<Integer, Branch> branches = new HashMap<>();
  private final List<Chap> chaps = new ArrayList<>();
  private final List<Comment> comments = new CopyOnWriteArrayList<>();
  private final AtomicInteger served = new AtomicInteger();
  private final HttpServer server;
  private volatile boolean failing;

  /** Starts serving on 127.0.0.1:port (0 picks a free port). */
  public BackendStub(int port) throws IOException {
    try (Reader r = new InputStreamReader(BackendStub.class.getResourceAsStream("backend-data.json"), UTF_8)) {
      data = GSON.fromJson(r, Data.class);
    }
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    data.tree().forEach(b -> branches.put(b.brc_id(), b));
    // Chapter ids follow the file order; post_index counts within the lesson from 1.
    Map<Integer, Integer> counts = new HashMap<>();
    for (Chapter c : data.chapters()) {
      int id = chaps.size() + 1;
      chaps.add(new Chap(id, c.brc(), String.valueOf(counts.merge(c.brc(), 1, Integer::sum)), c.title(),
          c.summary(), c.text(), c.audio() ? url() + "tafaghoh/files/" + id + ".wav" : null));
    }
    server.createContext("/tafaghoh/", this::handle);
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  /** The comments sent so far, in order. */
  public List<Comment> comments() {
    return comments;
  }

  /** How many requests have been answered. */
  public int served() {
    return served.get();
  }

  /** While set, every request answers 500. */
  public void setFailing(boolean failing) {
    this.failing = failing;
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().substring("/tafaghoh/".length());
    Map<String, String> q = query(ex.getRequestURI().getRawQuery());
    String type = "application/json; charset=utf-8";
    int status = 200;
    byte[] out;
    try {
      if (failing) throw new IllegalStateException("failing on purpose");
      if (path.startsWith("files/") && path.endsWith(".wav")) {
        Chap c = chaps.get(Integer.parseInt(path.substring(6, path.length() - 4)) - 1);
        if (c.post_file() == null) throw new NoSuchElementException(path);
        out = wav(c.post_id());
        type = "audio/wav";
      } else {
        out = GSON.toJson(answer(path, q)).getBytes(UTF_8);
      }
    } catch (NoSuchElementException | IndexOutOfBoundsException e) {
      status = 404;
      out = GSON.toJson(Map.of("error", "not found: " + path)).getBytes(UTF_8);
    } catch (IllegalArgumentException e) {
      status = 400;
      out = GSON.toJson(Map.of("error", String.valueOf(e.getMessage()))).getBytes(UTF_8);
    } catch (RuntimeException e) {
      status = 500;
      out = GSON.toJson(Map.of("error", String.valueOf(e.getMessage()))).getBytes(UTF_8);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
    served.incrementAndGet();
  }

  private Object answer(String path, Map<String, String> q) {
    switch (path) {
      case "module/getTree":
        return data.tree().stream().map(b -> new TreeRow(b.brc_id(), String.valueOf(lesson(b.brc_id()).size()),
            b.brc_id(), b.brc_title(), String.valueOf(b.brc_pid()), b.brc_text())).toList();
      case "module/getCategoryTree": {
        // The branch's ancestors, top level first.
        Deque<Cat> cats = new ArrayDeque<>();
        for (Branch b = branches.get(num(q, "branch_id")); b != null && (b = branches.get(b.brc_pid())) != null; )
          cats.addFirst(new Cat(b.brc_id(), b.brc_pid(), b.brc_title()));
        return cats;
      }
      case "module/getChap":
        return page(lesson(num(q, "les_id")), num(q, "limit1"), num(q, "limit2"));
      case "module/onlineSearch": {
        String text = norm(q.get("text"));
        List<Hit> hits = chaps.stream().filter(c -> norm(c.post_title() + " " + c.post_text()).contains(text))
            .map(c -> new Hit(c.post_title(), Integer.parseInt(c.post_index()), c.post_brc_id(), c.post_summary()))
            .toList();
        return new SearchPage(page(hits, num(q, "start"), num(q, "count")), hits.size());
      }
      case "module/searchTag":
        return data.tags().stream().filter(t -> norm(t.title()).contains(norm(q.get("text"))))
            .map(t -> new TagRow(t.id(), t.title())).toList();
      case "module/getTagLessons": {
        int tag = num(q, "tag_id");
        return data.tags().stream().filter(t -> t.id() == tag).flatMap(t -> t.lessons().stream())
            .map(l -> new TagLesson(branches.get(l).brc_title(), l, tag)).toList();
      }
      case "module/sendCommentForContact":
        synchronized (comments) {
          comments.add(new Comment(q.get("name"), q.get("email"), q.get("text")));
          return comments.size();
        }
      default:
        throw new NoSuchElementException(path);
    }
  }

  private List<Chap> lesson(int id) {
    return chaps.stream().filter(c -> c.post_brc_id() == id).toList();
  }

  private static <T> List<T> page(List<T> all, int offset, int count) {
    int from = Math.min(Math.max(offset, 0), all.size());
    return all.subList(from, Math.min(all.size(), from + Math.max(count, 0)));
  }

  private static int num(Map<String, String> q, String name) {
    return Integer.parseInt(q.get(name));
  }

  /** Text without HTML tags, Arabic yeh and kaf as Persian, lower case. */
  private static String norm(String s) {
    return s == null ? "" : s.replaceAll("<[^>]*>", " ").replace('ي', 'ی').replace('ك', 'ک').toLowerCase(Locale.ROOT);
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw != null) {
      for (String p : raw.split("&")) {
        int i = p.indexOf('=');
        q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
      }
    }
    return q;
  }

  /** A 2-second 16-bit mono PCM WAV tone, its pitch set by the chapter id. */
  private static byte[] wav(int id) {
    int rate = 8000, n = rate * 2;
    ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(UTF_8)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16)
        .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2)
        .putShort((short) 16).put("data".getBytes(UTF_8)).putInt(2 * n);
    for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * (200 + 10 * id) * i / rate)));
    return b.array();
  }
}
