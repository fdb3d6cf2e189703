// Stand-in for the account, goods, order, update and feedback API of com.welsalia.common.net.MainApi
// (sign-in and billing stand-ins: plain; orders stay unpaid unless a test marks one paid).
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the common account/billing server that com.welsalia.common.net.MainApi talks to:
 * update information by channel, feedback, a plain sign-in (a WeChat code gives a user with a
 * fresh token), user info and logout by token, goods lists, orders (unpaid unless
 * {@link #markPaid} marks one paid, as a billing callback would) and the policy pages.
 */
public final class CommonEndpoints {
  /** Newest version per channel: {versionCode, versionName, tipsStatus, updateContent}. */
  public static final Map<String, Map<String, Object>> UPDATES = new ConcurrentHashMap<>();
  /** Goods per group id, each a map of GoodInfo's fields. */
  public static final Map<String, List<Map<String, Object>>> GOODS = new ConcurrentHashMap<>();
  /** Feedback texts in the order received. */
  public static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();
  /** Signed-in users by token. */
  public static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
  private static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
  private static final AtomicLong IDS = new AtomicLong();

  private CommonEndpoints() {
  }

  /** Sets the newest version the server tells for a channel. */
  public static void setUpdate(String channel, int versionCode, boolean tipsStatus) {
    Map<String, Object> info = new HashMap<>();
    info.put("versionCode", versionCode);
    info.put("versionName", "1." + versionCode);
    info.put("tipsStatus", tipsStatus);
    info.put("updateContent", "新版本 1." + versionCode);
    UPDATES.put(channel, info);
  }

  /** Marks an order paid, as the payment provider's notice would. */
  public static void markPaid(String orderNo) {
    Map<String, Object> order = ORDERS.get(orderNo);
    if (order == null) throw new IllegalArgumentException("no order " + orderNo);
    order.put("paid", true);
    order.put("state", "PAID");
  }

  static void register() {
    StandInServer.route("/api/update/info", r -> {
      Map<String, Object> info = UPDATES.get(String.valueOf(r.params.get("umengChannel")));
      if (info == null) throw new StandInServer.Fail(404, "no update information");
      return info;
    });
    StandInServer.route("/api/feedback", r -> {
      String content = r.params.getOrDefault("content", "");
      if (content.trim().isEmpty()) throw new StandInServer.Fail(400, "反馈内容为空");
      FEEDBACK.add(content);
      return "反馈已收到，共" + FEEDBACK.size() + "条";
    });
    StandInServer.route("/api/user/login", r -> {
      String code = r.params.get("code");
      if (code == null || code.isEmpty()) throw new StandInServer.Fail(400, "no code");
      Map<String, Object> user = new HashMap<>();
      user.put("id", IDS.incrementAndGet());
      user.put("nickName", "user-" + code);
      user.put("mStatus", false);
      String token = UUID.randomUUID().toString();
      USERS.put(token, user);
      Map<String, Object> answer = new HashMap<>(user);
      answer.put("token", token);
      return answer;
    });
    StandInServer.route("/api/user/info", CommonEndpoints::user);
    StandInServer.route("/api/user/logout", r -> {
      user(r);
      USERS.remove(r.header("Authorization"));
      return true;
    });
    StandInServer.route("/api/good/list", r -> GOODS.getOrDefault(r.params.get("goodGroupId"), new ArrayList<>()));
    StandInServer.route("/api/order/make", r -> {
      user(r);
      Map<String, Object> order = new HashMap<>();
      String orderNo = "NO" + IDS.incrementAndGet();
      order.put("orderNo", orderNo);
      order.put("goodId", Long.parseLong(r.params.get("goodId")));
      order.put("price", Double.parseDouble(r.params.get("price")));
      order.put("payParam", "prepay-" + orderNo);
      order.put("paid", false);
      order.put("state", "UNPAID");
      ORDERS.put(orderNo, order);
      return order;
    });
    StandInServer.route("/api/order/query", r -> {
      Map<String, Object> order = ORDERS.get(r.params.get("orderNo"));
      if (order == null) throw new StandInServer.Fail(404, "no order");
      return order;
    });
    StandInServer.route("/privacy.html", r -> page("隐私政策"));
    StandInServer.route("/user.html", r -> page("用户协议"));
  }

  /** The user the request's token belongs to. */
  private static Map<String, Object> user(StandInServer.Request r) {
    String token = r.header("Authorization");
    Map<String, Object> user = token == null ? null : USERS.get(token);
    if (user == null) throw new StandInServer.Fail(401, "not signed in");
    return user;
  }

  private static StandInServer.Html page(String title) {
    return new StandInServer.Html("<html><head><meta charset=\"utf-8\"><title>" + title
        + "</title></head><body><h1>" + title + "</h1></body></html>");
  }
}
