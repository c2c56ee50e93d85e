// Stands in for the app server's order endpoints (net/Url.java: order/order/create, index, save, fy_token,
// create_pay_order, statistics) and for the payment service's (Fuiou's) paid notice to that server (pay/notify).
//
// Order status (order_status = order_status_type), as OrderFragment, PendingPaymentOrderDetailsActivity,
// CancelOrderActivity, TodayOrderAdapter and TodaysOrderFragment show them:
//   1 待付款  unpaid: created from the cart; pay/notify → 2; user save 3 → 4; unpaid after basic.json pay_time minutes → 4
//   2 待使用  paid, shows the taking number (取餐号): user save 1 (我已到店) → 5; user save 3 → 6; merchant save 2 → 3
//   3 已完成  completed (reviewable while is_comment is 0; comment/comment/create sets it to 1)
//   4 已取消  cancelled: unpaid and cancelled or expired, or a cancel request the merchant accepted (refunded)
//   5 已到店  the customer says they have arrived: merchant save 2 (确认) → 3; user save 3 → 6
//   6 取消中  cancel requested, waiting for the merchant: merchant save 4 (拒绝) → back to 2 or 5; merchant save 5 (同意) → 4
// order/order/save type: user (the order's customer) 1 arrived, 3 cancel; merchant (the shop's owner) 2 confirm,
//   4 reject the cancel request, 5 accept it.
// Order type (the merchant list's item type): 1 an order from the cart (todays_order_fragment_item),
//   2 a payment through the shop's payment code (todays_scan_order_fragment_item, no goods; see ShopApi pay/code).
// Money when paid: price = goods total; red_price = the red envelopes used; income = price - red_price (paid);
//   service_price = income * SERVICE_RATE; order_income = income - service_price (the shop's settlement);
//   the shop owner's red balance gets red_price back; the owner of the shop the customer is locked to (锁客) gets
//   bounty = income * BOUNTY_RATE on the channel balance. An accepted cancel refunds income and takes both back.
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Mall.Goods;
import backend.Mall.Order;
import backend.Mall.Red;
import backend.Store.Shop;
import backend.Store.User;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderApi {

    static final BigDecimal SERVICE_RATE = new BigDecimal("0.006"), BOUNTY_RATE = new BigDecimal("0.01");

    static void register(BackendServer s) {
        Mall m = Mall.of(s);
        Store st = s.store;

        // shop_id, envelopes (red envelope ids joined by ","), mark, token → data: the new order's id.
        m.on("order/order/create", r -> {
            User u = r.login();
            Shop sh = m.shop(r);
            List<JSONObject> lines = CartApi.lines(m, u, sh.id);
            if (lines.isEmpty()) throw new Fail(100, "购物车是空的");
            BigDecimal price = BigDecimal.ZERO;
            for (JSONObject l : lines) {
                if (!"0".equals(l.getString("is_del"))) throw new Fail(100, "商品已下架：" + l.getString("name"));
                price = price.add(new BigDecimal(l.getString("price")).multiply(BigDecimal.valueOf(l.getIntValue("count"))));
            }
            List<Red> reds = new ArrayList<>();
            BigDecimal red = BigDecimal.ZERO;
            for (String id : r.str("envelopes", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                Red e;
                try { e = m.reds.get(Integer.parseInt(id.trim())); } catch (NumberFormatException x) { e = null; }
                if (e == null || e.userId != u.id || e.usedBy != 0 || e.until < Mall.now()) throw new Fail(100, "红包不可用");
                reds.add(e);
                red = red.add(e.money);
            }
            if (red.signum() > 0 && red.compareTo(price) >= 0) throw new Fail(100, "红包金额需小于订单金额");
            String mark = r.str("mark", "").trim();
            if (mark.length() > 50) throw new Fail(100, "备注最多50字");
            Order o = newOrder(m, u.id, sh, 1, price, lines, mark);
            o.red = red;
            o.income = price.subtract(red);
            for (Red e : reds) { e.usedBy = o.id; if (o.redId == 0) o.redId = e.id; }
            m.cart.removeIf(l -> l.userId == u.id && l.shopId == sh.id);
            return BackendServer.reply(200, "下单成功", String.valueOf(o.id));
        });
        // order_id (one order), page, token, is_shop ("1": the merchant's shop's paid orders), date (yyyy-MM-dd, paid that day).
        m.on("order/order/index", r -> {
            User u = r.login();
            List<Order> list = new ArrayList<>();
            if (r.has("order_id")) list.add(order(m, r, u, 0));
            else {
                boolean shop = "1".equals(r.str("is_shop"));
                if (shop && u.shop == null) throw new Fail(100, "该账号不是商家账号");
                String date = r.str("date", "");
                for (Order o : m.orders.values()) {
                    expire(m, o);
                    if (shop ? o.shopId != u.shop.id || o.paid == 0 || (!date.isEmpty() && !date.equals(Mall.day(o.paid, "yyyy-MM-dd"))) : o.userId != u.id) continue;
                    list.add(0, o);
                }
            }
            List<JSONObject> out = new ArrayList<>();
            for (Order o : list) out.add(json(m, o));
            JSONObject d = page(out, r.num("page", 1), 10);
            d.put("code", 200);
            d.put("msg", "成功");
            return ok(d);
        });
        m.on("order/order/save", r -> {
            User u = r.login();
            String type = r.need("type", "参数错误");
            Order o = order(m, r, u, "1".equals(type) || "3".equals(type) ? 1 : 2);
            int from = o.status;
            switch (type) {
                case "1":
                    if (from != 2) throw refused(o);
                    o.status = 5;
                    break;
                case "3":
                    if (from == 1) { o.status = 4; release(m, o); return BackendServer.reply(200, "订单已取消", null); }
                    if (from != 2 && from != 5) throw refused(o);
                    o.prevStatus = from;
                    o.status = 6;
                    return BackendServer.reply(200, "已提交取消申请，待商家确认", null);
                case "2":
                    if (from != 2 && from != 5) throw refused(o);
                    o.status = 3;
                    break;
                case "4":
                    if (from != 6) throw refused(o);
                    o.status = o.prevStatus;
                    break;
                case "5":
                    if (from != 6) throw refused(o);
                    o.status = 4;
                    refund(m, o);
                    break;
                default:
                    throw new Fail(100, "参数错误");
            }
            return BackendServer.reply(200, "操作成功", null);
        });
        m.on("order/order/fy_token", r -> {
            Order o = payable(m, r);
            byte[] b = new byte[16];
            st.random.nextBytes(b);
            StringBuilder t = new StringBuilder();
            for (byte x : b) t.append(String.format("%02x", x));
            o.token = t.toString();
            JSONObject d = new JSONObject(true);
            d.put("order_token", o.token);
            d.put("order_id", o.sn);
            d.put("order_date", Mall.day(o.created, "yyyyMMdd"));
            d.put("mchnt_cd", Mall.mchnt(st.shops.get(o.shopId)));
            return ok(d);
        });
        m.on("order/order/create_pay_order", r -> ok(payParams(m, payable(m, r))));
        // The payment service's notice: order_id (this server's id) or orderId (order_sn); order_amt in fen when given.
        m.on("pay/notify", r -> {
            Order o = null;
            for (Order x : m.orders.values()) if (String.valueOf(x.id).equals(r.str("order_id")) || x.sn.equals(r.str("orderId"))) o = x;
            if (o == null) throw new Fail(100, "订单不存在");
            expire(m, o);
            if (o.paid != 0) return BackendServer.reply(200, "订单已支付", null);
            if (o.status != 1) throw new Fail(100, "订单已取消");
            String amt = r.str("order_amt", r.str("orderAmt"));
            if (amt != null && !amt.equals(cents(o))) throw new Fail(100, "支付金额不符");
            paid(m, o);
            return BackendServer.reply(200, "支付成功", null);
        });
        // date (type 1: yyyy-MM, type 2: yyyy-MM-dd), type, token: the shop's paid, not refunded orders of that month or day.
        m.on("order/order/statistics", r -> {
            Shop sh = m.own(r);
            String date = r.need("date", "请选择日期"), pattern = "1".equals(r.str("type")) ? "yyyy-MM" : "yyyy-MM-dd";
            int n = 0;
            BigDecimal turnover = BigDecimal.ZERO, red = BigDecimal.ZERO, settle = BigDecimal.ZERO, scan = BigDecimal.ZERO;
            for (Order o : m.orders.values()) {
                if (o.shopId != sh.id || !counts(o) || !date.equals(Mall.day(o.paid, pattern))) continue;
                n++;
                turnover = turnover.add(o.price);
                red = red.add(o.red);
                settle = settle.add(o.shopIncome);
                if (o.type == 2) scan = scan.add(o.income);
            }
            JSONObject d = new JSONObject(true);
            d.put("order_num", String.valueOf(n));
            d.put("turnover", Mall.m(turnover));
            d.put("red_price", Mall.m(red));
            d.put("settlement", Mall.m(settle));
            d.put("scan", Mall.m(scan));
            return ok(d);
        });
    }

    /** A new unpaid order of user at shop; lines are cart lines (CartApi.lines) or null for a scan order. */
    static Order newOrder(Mall m, int userId, Shop sh, int type, BigDecimal price, List<JSONObject> lines, String mark) {
        Order o = new Order();
        o.id = m.st.nextId("order");
        o.userId = userId;
        o.shopId = sh.id;
        o.type = type;
        o.sn = Mall.day(o.created, "yyyyMMddHHmmss") + String.format("%06d", o.id);
        o.price = price;
        o.income = price;
        o.mark = mark;
        if (lines != null) {
            for (JSONObject l : lines) {
                JSONObject g = new JSONObject(true);
                g.put("id", String.valueOf(m.st.nextId("order_goods")));
                g.put("order_id", String.valueOf(o.id));
                g.put("goods_id", l.getString("goods_id"));
                g.put("goods_name", l.getString("name"));
                g.put("goods_img", l.getString("img"));
                g.put("goods_img_text", l.getString("img"));
                g.put("price", l.getString("price"));
                g.put("count", String.valueOf(l.getIntValue("count")));
                g.put("specifications_id", l.getString("specifications_id"));
                g.put("specifications_name", l.getString("specifications"));
                o.goods.add(g);
            }
        }
        m.orders.put(o.id, o);
        return o;
    }

    /** Paid and not refunded: what the wallet and the statistics count. */
    static boolean counts(Order o) { return o.paid != 0 && o.status != 4; }

    /** The pay parameters PayActivity hands to the payment SDK; its paid notice comes back to pay/notify. */
    static JSONObject payParams(Mall m, Order o) {
        Shop sh = m.st.shops.get(o.shopId);
        JSONObject d = new JSONObject(true);
        d.put("mchntCd", Mall.mchnt(sh));
        d.put("orderDate", Mall.day(o.created, "yyyyMMdd"));
        d.put("orderAmt", cents(o));
        d.put("orderId", o.sn);
        d.put("goodsName", o.goods.isEmpty() ? sh.name : sh.name + "-" + o.goods.get(0).getString("goods_name"));
        d.put("orderTmStart", Mall.day(o.created, "yyyyMMddHHmmss"));
        d.put("orderTmEnd", Mall.day(o.created + payMinutes(m) * 60000L, "yyyyMMddHHmmss"));
        d.put("backNotifyUrl", m.server.base() + "pay/notify?order_id=" + o.id);
        d.put("pageNotifyUrl", m.server.base() + "pay/notify?order_id=" + o.id);
        return d;
    }

    static String cents(Order o) { return o.income.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(); }

    static long payMinutes(Mall m) {
        try { return Long.parseLong(m.st.basic.getString("pay_time")); } catch (RuntimeException e) { return 15; }
    }

    /** An unpaid order past the pay time is cancelled (its red envelopes come back). */
    static void expire(Mall m, Order o) {
        if (o.status == 1 && Mall.now() - o.created > payMinutes(m) * 60000L) { o.status = 4; release(m, o); }
    }

    private static void release(Mall m, Order o) { for (Red e : m.reds.values()) if (e.usedBy == o.id) e.usedBy = 0; }

    private static void paid(Mall m, Order o) {
        o.paid = Mall.now();
        o.status = 2;
        o.service = o.income.multiply(SERVICE_RATE).setScale(2, RoundingMode.HALF_UP);
        o.shopIncome = o.income.subtract(o.service);
        if (o.type == 1) {
            int n = 0;
            for (Order x : m.orders.values()) if (x.shopId == o.shopId && x.type == 1 && x.paid != 0 && Mall.day(x.paid, "yyyyMMdd").equals(Mall.day(o.paid, "yyyyMMdd"))) n++;
            o.taking = String.format("%03d", n);
            for (JSONObject g : o.goods) { Goods x = m.goods.get(g.getIntValue("goods_id")); if (x != null) x.sales += g.getIntValue("count"); }
        }
        Shop sh = m.st.shops.get(o.shopId);
        if (o.red.signum() > 0) m.st.income(sh.owner, "red", o.red, "红包抵扣补贴 " + o.sn);
        User u = m.st.users.get(o.userId);
        Shop lock = u == null ? null : m.st.shops.get(u.lockShop);
        if (lock != null) {
            o.lockShop = lock.id;
            o.bounty = o.income.multiply(BOUNTY_RATE).setScale(2, RoundingMode.HALF_UP);
            if (o.bounty.signum() > 0) m.st.income(lock.owner, "channel", o.bounty, "锁客消费分成 " + o.sn);
        }
    }

    private static void refund(Mall m, Order o) {
        o.refund = o.income;
        o.returned = Mall.now();
        release(m, o);
        for (JSONObject g : o.goods) { Goods x = m.goods.get(g.getIntValue("goods_id")); if (x != null) x.sales = Math.max(0, x.sales - g.getIntValue("count")); }
        User owner = m.st.shops.get(o.shopId).owner;
        if (o.red.signum() > 0) { synchronized (owner) { owner.red = owner.red.subtract(o.red); } m.st.record(owner, "red", o.red.negate(), "订单退款扣回红包补贴 " + o.sn, 1); }
        Shop lock = m.st.shops.get(o.lockShop);
        if (lock != null && o.bounty.signum() > 0) {
            synchronized (lock.owner) { lock.owner.channel = lock.owner.channel.subtract(o.bounty); }
            m.st.record(lock.owner, "channel", o.bounty.negate(), "订单退款扣回分成 " + o.sn, 1);
        }
    }

    /** The order of order_id that u may see (who: 0 customer or merchant, 1 customer only, 2 merchant only). */
    private static Order order(Mall m, Req r, User u, int who) {
        Order o = m.orders.get(r.num("order_id", 0));
        boolean mine = o != null && o.userId == u.id, shop = o != null && u.shop != null && o.shopId == u.shop.id;
        if (o == null || (who == 1 ? !mine : who == 2 ? !shop : !mine && !shop)) throw new Fail(100, "订单不存在");
        expire(m, o);
        return o;
    }

    private static Order payable(Mall m, Req r) {
        Order o = order(m, r, r.login(), 1);
        if (o.status != 1) throw new Fail(100, o.paid != 0 ? "订单已支付" : "订单已取消");
        return o;
    }

    private static Fail refused(Order o) { return new Fail(100, "订单当前状态不能进行该操作"); }

    /** An order in the keys OrderBean.DataBean reads. */
    static JSONObject json(Mall m, Order o) {
        JSONObject d = new JSONObject(true);
        d.put("id", String.valueOf(o.id));
        d.put("user_id", String.valueOf(o.userId));
        d.put("shop_id", String.valueOf(o.shopId));
        d.put("type", o.type);
        d.put("order_sn", o.sn);
        d.put("order_status", String.valueOf(o.status));
        d.put("order_status_type", String.valueOf(o.status));
        d.put("taking_number", o.taking);
        d.put("seat_number", "");
        d.put("mark", o.mark);
        int all = 0;
        for (JSONObject g : o.goods) all += g.getIntValue("count");
        d.put("all_num", String.valueOf(all));
        d.put("goods_num", String.valueOf(o.goods.size()));
        d.put("price", Mall.m(o.price));
        d.put("red_id", o.redId == 0 ? "" : String.valueOf(o.redId));
        d.put("red_price", Mall.m(o.red));
        d.put("red_income", Mall.m(o.red));
        d.put("income", Mall.m(o.income));
        d.put("service_price", Mall.m(o.service));
        d.put("order_income", o.shopIncome == null ? Mall.m(o.income.subtract(o.income.multiply(SERVICE_RATE).setScale(2, RoundingMode.HALF_UP))) : Mall.m(o.shopIncome));
        d.put("bounty", Mall.m(o.bounty));
        d.put("user_bounty", Mall.m(o.bounty));
        d.put("accounts_status", counts(o) ? "1" : "0");
        d.put("is_comment", String.valueOf(o.isComment));
        d.put("is_del", "0");
        d.put("create_time", Mall.secs(o.created));
        d.put("create_time_text", Store.time(o.created));
        d.put("pay_time", Mall.secs(o.paid));
        d.put("return_time", Mall.secs(o.returned));
        d.put("return_price", Mall.m(o.refund));
        d.put("return_type", o.returned == 0 ? "" : "1");
        d.put("delete_time", "");
        d.put("shop", m.shopJson(m.st.shops.get(o.shopId), m.st.users.get(o.userId)));
        d.put("goods", o.goods);
        return d;
    }
}
