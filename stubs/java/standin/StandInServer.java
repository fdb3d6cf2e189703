// Stand-in for the app's API server and file storage, which can't be had here: a small HTTP server on
// this machine at the port of the server_url setting.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the services that can't be had here: the app's own API server and the file storage
 * that takes the shared cake picture. It listens on this machine only, at the port of the app's
 * server url setting. Every API answer is {"code":..,"msg":..,"data":..}; a handler that throws
 * {@link Fail} answers with that code.
 */
public final class StandInServer {

  /** One request: query and form (or top-level JSON) fields in params, the raw body beside. */
  public static final class Request {
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, List<String>> headers;
    public final String contentType;
    public final byte[] body;

    Request(HttpExchange ex) throws IOException {
      headers = ex.getRequestHeaders();
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      contentType = type == null ? "" : type;
      body = ex.getRequestBody().readAllBytes();
      parseForm(ex.getRequestURI().getRawQuery());
      if (contentType.startsWith("application/x-www-form-urlencoded")) {
        parseForm(new String(body, StandardCharsets.UTF_8));
      } else if (contentType.startsWith("application/json") && body.length > 0) {
        JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (json.isJsonObject()) {
          for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
          }
        }
      }
    }

    public String header(String name) {
      List<String> values = headers.get(name);
      return values == null || values.isEmpty() ? null : values.get(0);
    }

    private void parseForm(String form) {
      if (form == null || form.isEmpty()) return;
      for (String pair : form.split("&")) {
        int eq = pair.indexOf('=');
        String key = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
  }

  public interface Handler {
    /** Returns the answer's data; a {@link Html} result is sent as a page instead. */
    Object handle(Request request) throws Exception;
  }

  /** An answer with a code other than success. */
  public static final class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
      super(msg);
      this.code = code;
    }
  }

  /** A plain page, sent as text/html. */
  public static final class Html {
    public final String text;

    public Html(String text) {
      this.text = text;
    }
  }

  public static final int CODE_SUCCESS = 200;
  private static final Gson GSON = new Gson();
  private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
  private static HttpServer server;

  private StandInServer() {
  }

  public static void route(String path, Handler handler) {
    ROUTES.put(path, handler);
  }

  /** Starts once per process on 127.0.0.1:port; later calls do nothing. */
  public static synchronized void start(int port) throws IOException {
    if (server != null) return;
    StorageEndpoints.register();
    CommonEndpoints.register();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", StandInServer::serve);
    server.start();
  }

  private static void serve(HttpExchange ex) throws IOException {
    Handler handler = ROUTES.get(ex.getRequestURI().getPath());
    int status = 200;
    String type = "application/json; charset=utf-8";
    String text;
    if (handler == null) {
      status = 404;
      text = answer(404, "not found", null);
    } else {
      try {
        Object data = handler.handle(new Request(ex));
        if (data instanceof Html) {
          type = "text/html; charset=utf-8";
          text = ((Html) data).text;
        } else {
          text = answer(CODE_SUCCESS, "ok", data);
        }
      } catch (Fail fail) {
        text = answer(fail.code, fail.getMessage(), null);
      } catch (Exception e) {
        text = answer(500, String.valueOf(e.getMessage()), null);
      }
    }
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String answer(int code, String msg, Object data) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("code", code);
    map.put("msg", msg);
    map.put("data", data);
    return GSON.toJson(map);
  }
}
