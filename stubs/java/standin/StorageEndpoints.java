// Stand-in for the app's upload-token API and the file storage that takes the shared cake picture
// (the stub com.qiniu.android.storage.UploadManager posts to "/upload").
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Tokens are issued per file name; an upload is kept only when its token was issued for its key's file name. */
public final class StorageEndpoints {
  private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
  private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

  private StorageEndpoints() {
  }

  static void register() {
    StandInServer.route("/api/storage/token", request -> {
      String name = request.params.get("name");
      if (name == null || name.isBlank() || name.contains("/")) {
        throw new StandInServer.Fail(400, "bad file name");
      }
      String token = UUID.randomUUID().toString();
      TOKENS.put(token, name);
      return token;
    });
    StandInServer.route("/upload", request -> {
      String key = request.params.get("key");
      String name = TOKENS.get(String.valueOf(request.params.get("token")));
      if (key == null || name == null || !key.substring(key.lastIndexOf('/') + 1).equals(name)) {
        throw new StandInServer.Fail(401, "token does not fit the key");
      }
      FILES.put(key, request.body);
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("key", key);
      data.put("size", request.body.length);
      return data;
    });
  }

  /** The bytes stored under key, or null. */
  public static byte[] stored(String key) {
    return FILES.get(key);
  }
}
