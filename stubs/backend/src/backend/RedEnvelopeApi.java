// Stands in for the app server's red envelope endpoints (net/Url.java: red_envelopes/red_envelopes/index, create):
// a customer gets one red envelope per paid order (RED_RATE of what was paid, at least 0.01, at most RED_MAX),
// usable on a later order at any shop within RED_DAYS days.
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.Mall.Order;
import backend.Mall.Red;
import backend.Store.User;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeApi {

    static final BigDecimal RED_RATE = new BigDecimal("0.05"), RED_MIN = new BigDecimal("0.01"), RED_MAX = new BigDecimal("20");
    static final int RED_DAYS = 7;

    static void register(BackendServer s) {
        Mall m = Mall.of(s);
        // page, token, type (1 unused, 2 used, 3 expired): paged, 10 a page, count = all of that type.
        m.on("red_envelopes/red_envelopes/index", r -> {
            User u = r.login();
            List<JSONObject> out = new ArrayList<>();
            for (Red e : list(m, u, r.num("type", 1))) out.add(json(e));
            return ok(page(out, r.num("page", 1), 10));
        });
        // order_id, token: the red envelope granted for that paid order (the same one when asked again).
        m.on("red_envelopes/red_envelopes/create", r -> {
            User u = r.login();
            Order o = m.orders.get(r.num("order_id", 0));
            if (o == null || o.userId != u.id) throw new Fail(100, "订单不存在");
            if (o.paid == 0) throw new Fail(100, "订单未支付");
            for (Red e : m.reds.values()) if (e.orderId == o.id) return ok(json(e));
            Red e = new Red();
            e.id = m.st.nextId("red");
            e.userId = u.id;
            e.orderId = o.id;
            e.name = m.st.shops.get(o.shopId).name + "红包";
            e.money = o.income.multiply(RED_RATE).setScale(2, RoundingMode.HALF_UP).max(RED_MIN).min(RED_MAX);
            e.until = e.time + RED_DAYS * 86400000L;
            m.reds.put(e.id, e);
            return ok(json(e));
        });
    }

    /** The user's red envelopes of a type (1 unused, 2 used, 3 expired unused), newest first. */
    static List<Red> list(Mall m, User u, int type) {
        List<Red> out = new ArrayList<>();
        for (Red e : m.reds.values()) if (e.userId == u.id && status(e) == type) out.add(0, e);
        return out;
    }

    static int status(Red e) { return e.usedBy != 0 ? 2 : e.until < Mall.now() ? 3 : 1; }

    static JSONObject json(Red e) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(e.id));
        o.put("name", e.name);
        o.put("money", Mall.m(e.money));
        o.put("status", String.valueOf(status(e)));
        o.put("create_time", Mall.secs(e.time));
        o.put("create_time_text", Store.time(e.time));
        o.put("validity_time", Mall.secs(e.until));
        o.put("validity_time_text", Mall.day(e.until, "yyyy-MM-dd"));
        return o;
    }
}
