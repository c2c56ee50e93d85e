// Stands in for the app server's shop-side tables: shop profiles, goods categories, goods and their
// specifications, carts, orders, reviews, red envelopes, collections and table codes; plus the JSON shapes the
// app's beans read for shops and goods. One Mall per Store (Mall.of); handlers run one at a time (Mall.on).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.Shop;
import backend.Store.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class Mall {

    /** A shop's profile beyond Store.Shop (logo, pictures, hours, place, platform category, tables). */
    public static class Profile {
        public String logo = "", banner = "", introduce = "", open = "", close = "", address = "", label = "", lng, lat;
        public int classification;
        public List<String> pictures = new ArrayList<>();
        public List<JSONObject> tables = new ArrayList<>();
    }

    public static class Category { public int id, shopId, store; public String name; public long time = now(); }

    public static class Goods {
        public int id, shopId, categoryId, sales;
        public String name, label = "", price, category = "", info = "", banner = "", isSpec = "0", isDel = "0";
        public List<String> pictures = new ArrayList<>();
        public long time = now(), updated = time;
    }

    public static class Spec { public int id, goodsId; public String name, price; }

    public static class CartLine { public int userId, shopId, goodsId, specId, count; }

    public static class Order {
        public int id, userId, shopId, type = 1, status = 1, prevStatus, isComment, redId, lockShop;
        public String sn, taking = "", mark = "", token = "";
        public BigDecimal price, red = BigDecimal.ZERO, income, service = BigDecimal.ZERO, shopIncome, bounty = BigDecimal.ZERO,
                refund = BigDecimal.ZERO;
        public long created = now(), paid, returned;
        public List<JSONObject> goods = new ArrayList<>();
    }

    public static class Comment { public int id, shopId, orderId, userId; public String info; public BigDecimal score; public List<String> pictures = new ArrayList<>(); public long time = now(); }

    public static class Red { public int id, userId, orderId, usedBy; public String name; public BigDecimal money; public long time = now(), until; }

    public final BackendServer server;
    public final Store st;
    public final Map<Integer, Profile> profiles = new TreeMap<>();
    public final Map<Integer, Category> categories = new TreeMap<>();
    public final Map<Integer, Goods> goods = new TreeMap<>();
    public final Map<Integer, Spec> specs = new TreeMap<>();
    public final List<CartLine> cart = new ArrayList<>();
    public final Map<Integer, Order> orders = new TreeMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final Map<Integer, Red> reds = new TreeMap<>();
    public final Map<Integer, Set<Integer>> collections = new TreeMap<>(); // user id -> shop ids

    private static final Map<Store, Mall> ALL = new WeakHashMap<>();

    private Mall(BackendServer s) {
        server = s;
        st = s.store;
        st.coupons = u -> { synchronized (this) { return RedEnvelopeApi.list(this, u, 1).size(); } };
    }

    public static synchronized Mall of(BackendServer s) { return ALL.computeIfAbsent(s.store, k -> new Mall(s)); }

    /** Registers a handler that runs while holding this Mall, so state changes never interleave. */
    public void on(String path, Handler h) { server.on(path, r -> { synchronized (this) { return h.handle(r); } }); }

    public static long now() { return System.currentTimeMillis(); }

    public static String day(long ms, String pattern) { return new SimpleDateFormat(pattern).format(new Date(ms)); }

    public static String secs(long ms) { return ms == 0 ? "" : String.valueOf(ms / 1000); }

    public static String m(BigDecimal b) { return Store.money(b); }

    // ---- shops ----

    /** The profile of shop s; a seeded shop takes its fields from its seed.json "shop" object. */
    public Profile profile(Shop s) {
        return profiles.computeIfAbsent(s.id, k -> {
            Profile p = new Profile();
            JSONObject j = s.seed;
            p.introduce = j.getString("introduce") == null ? "" : j.getString("introduce");
            p.address = j.getString("address") == null ? "" : j.getString("address");
            p.label = j.getString("label") == null ? "" : j.getString("label");
            p.open = j.getString("opening_time") == null ? "" : j.getString("opening_time");
            p.close = j.getString("closing_time") == null ? "" : j.getString("closing_time");
            p.lng = j.getString("longitude");
            p.lat = j.getString("latitude");
            p.classification = j.getIntValue("classification_id");
            if (j.getString("logo") != null) p.logo = server.uploadUrl(j.getString("logo"));
            if (j.getString("banner") != null) p.banner = server.uploadUrl(j.getString("banner"));
            return p;
        });
    }

    /** The merchant's own shop, or Fail. */
    public Shop own(Req r) {
        User u = r.login();
        if (u.shop == null) throw new Fail(100, "该账号不是商家账号");
        return u.shop;
    }

    /** The shop named by shop_id, else the merchant's own shop; Fail when neither. */
    public Shop shop(Req r) {
        if (r.has("shop_id")) {
            try {
                Shop s = st.shops.get(Integer.parseInt(r.str("shop_id").trim()));
                if (s != null) return s;
            } catch (NumberFormatException ignored) { }
            throw new Fail(100, "店铺不存在");
        }
        User u = r.user();
        if (u != null && u.shop != null) return u.shop;
        throw new Fail(100, "请选择店铺");
    }

    /** "1" while the time of day is within the shop's hours (always when no hours are set), else "0". */
    public String openNow(Profile p) {
        if (!p.open.matches("\\d{1,2}:\\d{2}") || !p.close.matches("\\d{1,2}:\\d{2}")) return "1";
        int t = minutes(day(now(), "HH:mm")), a = minutes(p.open), b = minutes(p.close);
        return (a <= b ? t >= a && t < b : t >= a || t < b) ? "1" : "0";
    }

    private static int minutes(String hm) { String[] x = hm.split(":"); return Integer.parseInt(x[0]) * 60 + Integer.parseInt(x[1]); }

    /** Metres from the user's logged address to the shop (its own place, else its owner's logged one); 0 when unknown. */
    public long distance(User u, Shop s) {
        Profile p = profile(s);
        String lng = p.lng != null ? p.lng : s.owner.lng, lat = p.lat != null ? p.lat : s.owner.lat;
        if (u == null || u.lng == null || u.lat == null || lng == null || lat == null) return 0;
        try {
            double la1 = Math.toRadians(Double.parseDouble(u.lat)), la2 = Math.toRadians(Double.parseDouble(lat));
            double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(lng) - Double.parseDouble(u.lng));
            double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public List<Comment> comments(Shop s) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.shopId == s.id) out.add(c);
        return out;
    }

    /** Average review score, one decimal ("0.0" before the first review). */
    public String score(Shop s) {
        List<Comment> cs = comments(s);
        BigDecimal sum = BigDecimal.ZERO;
        for (Comment c : cs) sum = sum.add(c.score);
        return cs.isEmpty() ? "0.0" : sum.divide(BigDecimal.valueOf(cs.size()), 1, RoundingMode.HALF_UP).toPlainString();
    }

    public int sales(Shop s) {
        int n = 0;
        for (Goods g : goods.values()) if (g.shopId == s.id) n += g.sales;
        return n;
    }

    public int collectors(Shop s) {
        int n = 0;
        for (Set<Integer> c : collections.values()) if (c.contains(s.id)) n++;
        return n;
    }

    /** A shop in the keys HomeShopBean, BeanShopDetil, BeanColltion and OrderBean.ShopBean read. */
    public JSONObject shopJson(Shop s, User u) {
        Profile p = profile(s);
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(s.id));
        o.put("user_id", String.valueOf(s.owner.id));
        o.put("name", s.name);
        o.put("shop_name", s.name);
        o.put("mobile", s.mobile);
        o.put("label", p.label);
        o.put("introduce", p.introduce);
        o.put("address", p.address);
        o.put("classification_id", String.valueOf(p.classification));
        o.put("start_time", p.open);
        o.put("end_time", p.close);
        o.put("start_time_text", p.open);
        o.put("end_time_text", p.close);
        o.put("log", p.logo);
        o.put("log_text", p.logo);
        o.put("banner", p.banner);
        o.put("banner_text", p.banner);
        JSONArray pics = new JSONArray();
        for (String url : p.pictures) { JSONObject i = new JSONObject(true); i.put("img", url); i.put("img_text", url); pics.add(i); }
        o.put("info_img", pics);
        String open = openNow(p);
        o.put("business_status", open);
        o.put("is_open", Integer.parseInt(open));
        o.put("is_open_text", "1".equals(open) ? "营业中" : "已打烊");
        o.put("score", score(s));
        o.put("all_score", score(s));
        o.put("score_num", String.valueOf(comments(s).size()));
        o.put("sales", String.valueOf(sales(s)));
        o.put("distance", distance(u, s));
        o.put("longitude", p.lng != null ? p.lng : s.owner.lng);
        o.put("latitude", p.lat != null ? p.lat : s.owner.lat);
        o.put("mchnt_cd", mchnt(s));
        boolean in = u != null && collections.getOrDefault(u.id, Set.of()).contains(s.id);
        o.put("is_collection", in ? "1" : "2");
        o.put("create_time", secs(s.createTime));
        return o;
    }

    /** The payment service's merchant number of a shop. */
    public static String mchnt(Shop s) { return String.format("0001000F%07d", s.id); }

    public Set<Integer> collection(User u) { return collections.computeIfAbsent(u.id, k -> new LinkedHashSet<>()); }

    // ---- goods ----

    public Goods goods(String id) {
        try {
            Goods g = goods.get(Integer.parseInt(id == null ? "" : id.trim()));
            if (g != null) return g;
        } catch (NumberFormatException ignored) { }
        throw new Fail(100, "商品不存在");
    }

    public List<Spec> specs(Goods g) {
        List<Spec> out = new ArrayList<>();
        for (Spec s : specs.values()) if (s.goodsId == g.id) out.add(s);
        return out;
    }

    /** A goods item in the keys BeanGoodsList.DataBean and HomeShopBean.GoodsBean read. */
    public JSONObject goodsJson(Goods g) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(g.id));
        o.put("shop_id", String.valueOf(g.shopId));
        o.put("name", g.name);
        o.put("label", g.label);
        o.put("price", g.price);
        o.put("category", g.category);
        o.put("goods_category", String.valueOf(g.categoryId));
        o.put("is_specifications", g.isSpec);
        o.put("is_del", g.isDel);
        o.put("info", g.info);
        o.put("sales", String.valueOf(g.sales));
        o.put("store", "");
        o.put("banner", g.banner);
        o.put("banner_text", g.banner);
        JSONArray pics = new JSONArray();
        for (String url : g.pictures) { JSONObject i = new JSONObject(true); i.put("url", url); i.put("url_text", url); pics.add(i); }
        o.put("info_img", pics);
        o.put("create_time", secs(g.time));
        o.put("update_time", secs(g.updated));
        o.put("delete_time", "");
        o.put("create_time_text", Store.time(g.time));
        return o;
    }

    /** Keeps each upload whose field starts with prefix and returns their URLs. */
    public List<String> saveAll(Req r, String prefix) {
        List<String> out = new ArrayList<>();
        for (Upload f : r.files) if (f.field.startsWith(prefix)) out.add(server.saveUpload(f));
        return out;
    }
}
