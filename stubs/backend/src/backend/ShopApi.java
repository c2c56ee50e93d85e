// Stands in for the app server's shop endpoints (net/Url.java: shop/shop/index, info, collection, save,
// shop_table_add, shop_table_list, shop_wallet; shop/collection/index; basics/basics/collection), for the
// payment code's scan page (pay/code), which turns a scanned shop code and an amount into a scan order, and for
// the table code's scan page (shop/table), which answers the scanned table's shop and table.
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Upload;
import backend.Mall.Goods;
import backend.Mall.Order;
import backend.Mall.Profile;
import backend.Store.Shop;
import backend.Store.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopApi {

    static void register(BackendServer s) {
        Mall m = Mall.of(s);
        Store st = s.store;

        // page, token, is_goods ("1": with up to three goods on sale), keyword (shop name, label or goods name),
        // order ("" popularity = collectors, "sales", "score"), order_by ("asc"/"desc"), classification (platform
        // category id, its child categories included). A plain list, 10 shops a page.
        m.on("shop/shop/index", r -> {
            User u = r.user();
            String kw = r.str("keyword", "").trim(), order = r.str("order", ""), cls = r.str("classification", "");
            List<Shop> list = new ArrayList<>();
            for (Shop sh : st.shops.values()) {
                if (!cls.isEmpty() && !inClass(st, m.profile(sh).classification, cls)) continue;
                if (!kw.isEmpty() && !matches(m, sh, kw)) continue;
                list.add(sh);
            }
            Comparator<Shop> by = "sales".equals(order) ? Comparator.comparingInt(m::sales)
                    : "score".equals(order) ? Comparator.comparing(x -> new BigDecimal(m.score(x))) : Comparator.comparingInt(m::collectors);
            if (!"asc".equals(r.str("order_by"))) by = by.reversed();
            list.sort(by.thenComparingInt(x -> x.id));
            List<JSONObject> out = new ArrayList<>();
            for (Shop sh : list) {
                JSONObject o = m.shopJson(sh, u);
                JSONArray gs = new JSONArray();
                if ("1".equals(r.str("is_goods"))) {
                    for (Goods g : m.goods.values()) if (g.shopId == sh.id && "0".equals(g.isDel) && gs.size() < 3) gs.add(m.goodsJson(g));
                }
                o.put("goods", gs);
                out.add(o);
            }
            return ok(page(out, r.num("page", 1), 10).get("data"));
        });
        m.on("shop/shop/info", r -> ok(m.shopJson(m.shop(r), r.user())));
        // shop_id: one id or ids joined by ","; type 1 adds, 2 removes.
        m.on("shop/shop/collection", r -> {
            User u = r.login();
            int type = r.num("type", 0);
            if (type != 1 && type != 2) throw new Fail(100, "操作类型错误");
            List<Integer> ids = new ArrayList<>();
            for (String id : r.need("shop_id", "请选择店铺").split(",")) {
                Shop sh;
                try { sh = st.shops.get(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { sh = null; }
                if (sh == null) throw new Fail(100, "店铺不存在");
                ids.add(sh.id);
            }
            if (type == 1) m.collection(u).addAll(ids); else m.collection(u).removeAll(ids);
            return BackendServer.reply(200, type == 1 ? "收藏成功" : "已取消收藏", null);
        });
        m.on("shop/collection/index", r -> {
            User u = r.login();
            List<JSONObject> out = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(m.collection(u));
            for (int i = ids.size() - 1; i >= 0; i--) {
                Shop sh = st.shops.get(ids.get(i));
                if (sh != null) out.add(m.shopJson(sh, u));
            }
            return ok(page(out, r.num("page", 1), 10));
        });
        // Multipart: name, mobile, opening_time, closing_time, introduce, address; files img (logo), banner, info_img[].
        m.on("shop/shop/save", r -> {
            Shop sh = m.own(r);
            Profile p = m.profile(sh);
            String name = r.str("name"), mobile = r.str("mobile"), open = r.str("opening_time"), close = r.str("closing_time");
            if (name != null && name.trim().isEmpty()) throw new Fail(100, "请输入店铺名称");
            if (mobile != null && !mobile.trim().matches("[0-9-]{5,20}")) throw new Fail(100, "请输入正确的联系电话");
            for (String t : new String[]{open, close}) if (t != null && !t.trim().matches("([01]?\\d|2[0-3]):[0-5]\\d")) throw new Fail(100, "营业时间格式错误");
            if (name != null) sh.name = name.trim();
            if (mobile != null) sh.mobile = mobile.trim();
            if (open != null) p.open = open.trim();
            if (close != null) p.close = close.trim();
            if (r.str("introduce") != null) p.introduce = r.str("introduce").trim();
            if (r.str("address") != null) p.address = r.str("address").trim();
            Upload logo = r.file("img"), banner = r.file("banner");
            if (logo != null) p.logo = s.saveUpload(logo);
            if (banner != null) p.banner = s.saveUpload(banner);
            if (r.file("info_img") != null) p.pictures = m.saveAll(r, "info_img");
            return BackendServer.reply(200, "保存成功", null);
        });
        m.on("shop/shop/shop_table_add", r -> {
            Shop sh = m.own(r);
            String name = r.need("name", "请输入桌号");
            List<JSONObject> tables = m.profile(sh).tables;
            for (JSONObject t : tables) if (name.equals(t.getString("name"))) throw new Fail(100, "该桌号已存在");
            JSONObject t = new JSONObject(true);
            t.put("id", st.nextId("table"));
            t.put("name", name);
            String page = s.base() + "shop/table?shop_id=" + sh.id + "&table_id=" + t.get("id");
            t.put("url", s.putUpload("table_" + sh.id + "_" + t.get("id") + ".png", "image/png", code(page)));
            t.put("create_time", Store.time(Mall.now()));
            tables.add(t);
            return BackendServer.reply(200, "添加成功", null);
        });
        m.on("shop/shop/shop_table_list", r -> ok(page(m.profile(m.own(r)).tables, r.num("page", 1), 1000)));
        // The table code's scan page: shop_id and table_id; answers the shop (as shop/shop/info) with its table.
        m.on("shop/table", r -> {
            Shop sh = m.shop(r);
            String id = r.need("table_id", "请选择桌号");
            for (JSONObject t : m.profile(sh).tables) {
                if (id.equals(t.getString("id"))) {
                    JSONObject d = m.shopJson(sh, r.user());
                    d.put("table", t);
                    return ok(d);
                }
            }
            throw new Fail(100, "桌号不存在");
        });
        // date yyyy-MM-dd: that day's order income and the shop's standing balances.
        m.on("shop/shop/shop_wallet", r -> {
            Shop sh = m.own(r);
            User owner = sh.owner;
            String date = r.str("date", Mall.day(Mall.now(), "yyyy-MM-dd")), today = Mall.day(Mall.now(), "yyyy-MM-dd");
            BigDecimal dayIn = BigDecimal.ZERO, todayIn = BigDecimal.ZERO, all = BigDecimal.ZERO, lock = BigDecimal.ZERO;
            for (Order o : m.orders.values()) {
                if (o.lockShop == sh.id && OrderApi.counts(o)) lock = lock.add(o.bounty);
                if (o.shopId != sh.id || !OrderApi.counts(o)) continue;
                String d = Mall.day(o.paid, "yyyy-MM-dd");
                all = all.add(o.shopIncome);
                if (d.equals(date)) dayIn = dayIn.add(o.shopIncome);
                if (d.equals(today)) todayIn = todayIn.add(o.shopIncome);
            }
            int locked = 0;
            for (User x : st.users.values()) if (x.lockShop == sh.id) locked++;
            JSONObject stat = new JSONObject(true);
            stat.put("today", Mall.m(todayIn));
            stat.put("order", Mall.m(all));
            stat.put("Lock", Mall.m(lock));
            stat.put("Lock_num", String.valueOf(locked));
            stat.put("conduit", Mall.m(owner.channel));
            stat.put("red", Mall.m(owner.red));
            stat.put("sb", Mall.m(owner.deposit));
            stat.put("deposit_status", String.valueOf(owner.depositStatus));
            JSONObject d = new JSONObject(true);
            d.put("order_received", Mall.m(dayIn));
            d.put("red_envelope", Mall.m(owner.red));
            d.put("pipeline_revenue", Mall.m(owner.channel));
            d.put("statistics", stat);
            return ok(d);
        });
        // The payment code: the prefix of the scan page's address; the app appends the shop id.
        m.on("basics/basics/collection", r -> { m.own(r); return ok(s.base() + "pay/code?shop_id="); });
        // The scan page: shop_id and price (the amount the customer types), the customer's token when signed in.
        // Makes a scan order (type 2) and answers the pay parameters, as order/order/create_pay_order does.
        m.on("pay/code", r -> {
            Shop sh = m.shop(r);
            User u = r.user();
            Order o = OrderApi.newOrder(m, u == null ? 0 : u.id, sh, 2, Store.amount(r.need("price", "请输入金额")), null, r.str("mark", ""));
            JSONObject d = OrderApi.payParams(m, o);
            d.put("order_id", String.valueOf(o.id));
            return ok(d);
        });
    }

    private static boolean inClass(Store st, int cls, String want) {
        for (Object c : st.seedList("categories")) {
            JSONObject j = (JSONObject) c;
            if (j.getIntValue("id") == cls) return want.equals(j.getString("id")) || want.equals(j.getString("parent_id"));
        }
        return want.equals(String.valueOf(cls));
    }

    private static boolean matches(Mall m, Shop sh, String kw) {
        if (sh.name.contains(kw) || m.profile(sh).label.contains(kw)) return true;
        for (Goods g : m.goods.values()) if (g.shopId == sh.id && "0".equals(g.isDel) && g.name.contains(kw)) return true;
        return false;
    }

    /** The QR code of text, drawn with zxing core (PNG, 8 px a module, zxing's 4-module quiet zone). */
    static byte[] code(String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int px = 8;
        BufferedImage img = new BufferedImage(qr.getWidth() * px, qr.getHeight() * px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, qr.get(x / px, y / px) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }
}
