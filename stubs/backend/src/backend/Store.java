// Stands in for the app server's database: accounts, shops, SMS codes, money records and the seeded
// settings (seed.json: cities, hot words, banks, categories, slides; basic.json: the basic/basic.json settings).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class Store {

    public static class User {
        public int id;
        public String mobile, password, nickname, avatar = "", openid, unionid, appleId, token;
        public String wxName = "", wxImg = "";          // WeChat nickname and picture once bound
        public String inviteCode;
        public int pid;                 // inviter's user id, 0 = none
        public int lockShop;            // id of the shop this customer is locked to (锁客), 0 = none
        public Shop shop;               // set for a merchant account (registered with is_shop=1)
        public BigDecimal money = BigDecimal.ZERO;    // cumulative income (累计收益), only grows
        public BigDecimal cash = BigDecimal.ZERO;     // user-side withdrawable balance
        public BigDecimal red = BigDecimal.ZERO;      // merchant red-packet income balance
        public BigDecimal channel = BigDecimal.ZERO;  // merchant channel (渠道) income balance
        public BigDecimal deposit = BigDecimal.ZERO;  // deposit paid
        public int depositStatus;       // 0 none, 1 paid, 2 refund requested
        public JSONObject bank;         // {id,name,identity,bank_name,bank_deposit,bank_no} or null
        public String aliOpenid, aliTarget;
        public String cityId, lng, lat, isReal; // logged address
        public final long createTime = System.currentTimeMillis();
    }

    public static class Shop {
        public int id;
        public String name, mobile;
        public User owner;
        public JSONObject seed = new JSONObject();    // the seed.json "shop" object of a seeded merchant
        public final long createTime = System.currentTimeMillis();
    }

    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<Integer, Shop> shops = new ConcurrentHashMap<>();
    /** Money records, newest first: {id, user_id, kind, price, title, status, create_time}; kind: withdrawal, deposit,
     *  shop_withdrawal (out); red, channel, income (in). */
    public final List<JSONObject> records = new CopyOnWriteArrayList<>();
    /** Feedback sent through opinion. */
    public final List<JSONObject> opinions = new CopyOnWriteArrayList<>();
    public final JSONObject seed = resource("/seed.json"), basic = resource("/basic.json");
    private final Map<String, AtomicInteger> seqs = new ConcurrentHashMap<>();
    private final Map<String, String[]> sms = new ConcurrentHashMap<>(); // phone -> {type, code} newest
    private final Map<String, String> smsByType = new ConcurrentHashMap<>(); // phone|type -> code
    public final SecureRandom random = new SecureRandom();
    /** Number of usable red envelopes (coupons) a user holds: 0 until Mall.of sets it to count the unused, unexpired ones. */
    public java.util.function.ToIntFunction<User> coupons = u -> 0;

    Store() {
        for (Object o : seedList("users")) {
            JSONObject j = (JSONObject) o;
            User u = addUser(j.getString("mobile"), j.getString("password"), j.getString("nickname"), j.getIntValue("is_shop") == 1);
            if (j.containsKey("deposit")) { u.deposit = j.getBigDecimal("deposit"); u.depositStatus = 1; }
            for (Object i : j.getJSONArray("income") == null ? new JSONArray() : j.getJSONArray("income")) {
                JSONObject in = (JSONObject) i;
                income(u, in.getString("kind"), in.getBigDecimal("price"), in.getString("title"));
            }
            if (u.shop != null && j.getJSONObject("shop") != null) {
                u.shop.seed = j.getJSONObject("shop");
                u.shop.name = u.shop.seed.getString("name");
            }
        }
    }

    public int nextId(String kind) { return seqs.computeIfAbsent(kind, k -> new AtomicInteger()).incrementAndGet(); }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users.values()) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    public User byUnionid(String unionid) {
        for (User u : users.values()) if (unionid != null && !unionid.isEmpty() && unionid.equals(u.unionid)) return u;
        return null;
    }

    public User byInviteCode(String code) {
        for (User u : users.values()) if (code != null && code.equalsIgnoreCase(u.inviteCode)) return u;
        return null;
    }

    /** A new account (and its shop when merchant), with a fresh token and invite code. */
    public User addUser(String mobile, String password, String nickname, boolean merchant) {
        User u = new User();
        u.id = nextId("user");
        u.mobile = mobile;
        u.password = password;
        u.nickname = nickname == null || nickname.isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nickname;
        u.inviteCode = String.valueOf(100000 + u.id * 7919 % 900000);
        newToken(u);
        if (merchant) {
            Shop s = new Shop();
            s.id = nextId("shop");
            s.name = u.nickname + "的店铺";
            s.mobile = mobile;
            s.owner = u;
            u.shop = s;
            shops.put(s.id, s);
        }
        users.put(u.id, u);
        return u;
    }

    public String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return u.token = sb.toString();
    }

    /** Makes, keeps and returns a new 4–6 digit code for phone and type. */
    public String newCode(String phone, String type) {
        int len = 4 + random.nextInt(3);
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < len; i++) c.append(random.nextInt(10));
        sms.put(phone, new String[]{type, c.toString()});
        smsByType.put(phone + "|" + type, c.toString());
        return c.toString();
    }

    public String lastCode(String phone) { String[] v = sms.get(phone); return v == null ? null : v[1]; }

    /** True (and the code is used up) when code is the newest code sent to phone for one of types. */
    public boolean useCode(String phone, String code, String... types) {
        if (phone == null || code == null) return false;
        for (String t : types) {
            if (code.trim().equals(smsByType.get(phone + "|" + t))) {
                smsByType.remove(phone + "|" + t);
                return true;
            }
        }
        return false;
    }

    /** Adds a money record for user and returns it. */
    public JSONObject record(User u, String kind, BigDecimal price, String title, int status) {
        JSONObject r = new JSONObject(true);
        r.put("id", nextId("record"));
        r.put("user_id", u.id);
        r.put("kind", kind);
        r.put("price", money(price));
        r.put("title", title);
        r.put("status", status);
        r.put("create_time", time(System.currentTimeMillis()));
        records.add(0, r);
        return r;
    }

    /** Pays x to u: kind "red" / "channel" go to the merchant balances of that name, any other kind to the
     *  user-side cash; money (cumulative) always grows; a record is kept. */
    public JSONObject income(User u, String kind, BigDecimal x, String title) {
        synchronized (u) {
            if ("red".equals(kind)) u.red = u.red.add(x);
            else if ("channel".equals(kind)) u.channel = u.channel.add(x);
            else u.cash = u.cash.add(x);
            u.money = u.money.add(x);
        }
        return record(u, kind, x, title, 1);
    }

    public List<JSONObject> records(User u, String... kinds) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (r.getIntValue("user_id") != u.id) continue;
            for (String k : kinds) if (k.equals(r.getString("kind"))) { out.add(r); break; }
        }
        return out;
    }

    public static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** A positive amount of at most two decimals, or Fail(100). */
    public static BigDecimal amount(String s) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            if (b.signum() > 0 && b.scale() <= 2) return b;
        } catch (RuntimeException ignored) { }
        throw new BackendServer.Fail(100, "请输入正确的金额");
    }

    public static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    public JSONArray seedList(String key) { JSONArray a = seed.getJSONArray(key); return a == null ? new JSONArray() : a; }

    /** Draws the seeded pictures (seed "images": name → colour) and serves them under /uploads/. */
    void seedImages(BackendServer server) {
        JSONObject imgs = seed.getJSONObject("images");
        if (imgs != null) for (String name : imgs.keySet()) server.putUpload(name, "image/png", png(Color.decode(imgs.getString(name)).getRGB()));
    }

    /** A small plain PNG of one colour. */
    public static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", bo); } catch (IOException e) { throw new IllegalStateException(e); }
        return bo.toByteArray();
    }

    private static JSONObject resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing class-path resource " + name);
            JSONObject o = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            o.remove("_comment");
            return o;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
