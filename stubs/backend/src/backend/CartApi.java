// Stands in for the app server's cart endpoints (net/Url.java: cart/cart/add, cart/cart/index).
package backend;

import static backend.BackendServer.ok;

import backend.BackendServer.Fail;
import backend.Mall.CartLine;
import backend.Mall.Goods;
import backend.Mall.Spec;
import backend.Store.Shop;
import backend.Store.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CartApi {

    static void register(BackendServer s) {
        Mall m = Mall.of(s);

        // specification_ids, type (1 one more, 2 one less, 3 empty the shop's cart), shop_id, goods_id, token.
        m.on("cart/cart/add", r -> {
            User u = r.login();
            String type = r.need("type", "参数错误");
            if ("3".equals(type)) {
                Shop sh = m.shop(r);
                m.cart.removeIf(l -> l.userId == u.id && l.shopId == sh.id);
                return BackendServer.reply(200, "购物车已清空", null);
            }
            Goods g = m.goods(r.str("goods_id"));
            if (r.has("shop_id") && !r.str("shop_id").trim().equals(String.valueOf(g.shopId))) throw new Fail(100, "商品不属于该店铺");
            int specId = 0;
            if (r.has("specification_ids") && !"0".equals(r.str("specification_ids").trim())) {
                Spec sp = m.specs.get(r.num("specification_ids", 0));
                if (sp == null || sp.goodsId != g.id) throw new Fail(100, "规格不存在");
                specId = sp.id;
            }
            CartLine line = null;
            for (CartLine l : m.cart) if (l.userId == u.id && l.goodsId == g.id && (l.specId == specId || ("2".equals(type) && specId == 0))) line = l;
            if ("1".equals(type)) {
                if (!"0".equals(g.isDel)) throw new Fail(100, "该商品已下架");
                if ("1".equals(g.isSpec) && specId == 0) throw new Fail(100, "请选择规格");
                if (line == null) {
                    line = new CartLine();
                    line.userId = u.id; line.shopId = g.shopId; line.goodsId = g.id; line.specId = specId;
                    m.cart.add(line);
                }
                line.count++;
            } else if ("2".equals(type)) {
                if (line == null) throw new Fail(100, "购物车中没有该商品");
                if (--line.count <= 0) m.cart.remove(line);
            } else throw new Fail(100, "参数错误");
            return BackendServer.reply(200, "操作成功", null);
        });
        // shop_id (else every shop with goods in the cart), token: [{shop_id, shop_name, goods:[…]}].
        m.on("cart/cart/index", r -> {
            User u = r.login();
            List<Integer> shops = new ArrayList<>();
            if (r.has("shop_id")) shops.add(m.shop(r).id);
            else for (CartLine l : m.cart) if (l.userId == u.id && !shops.contains(l.shopId)) shops.add(l.shopId);
            JSONArray out = new JSONArray();
            for (int id : shops) {
                JSONObject o = new JSONObject(true);
                o.put("shop_id", String.valueOf(id));
                o.put("shop_name", m.st.shops.get(id).name);
                o.put("goods", lines(m, u, id));
                out.add(o);
            }
            return ok(out);
        });
    }

    /** The user's cart at a shop in the keys BaseCarList.GoodsBean reads; also the order lines' source. */
    static List<JSONObject> lines(Mall m, User u, int shopId) {
        List<JSONObject> out = new ArrayList<>();
        for (CartLine l : m.cart) {
            if (l.userId != u.id || l.shopId != shopId) continue;
            Goods g = m.goods.get(l.goodsId);
            Spec sp = m.specs.get(l.specId);
            JSONObject o = new JSONObject(true);
            o.put("goods_id", String.valueOf(g.id));
            o.put("name", g.name);
            o.put("img", g.banner);
            o.put("price", sp == null ? g.price : sp.price);
            o.put("count", l.count);
            o.put("specifications_id", sp == null ? "" : String.valueOf(sp.id));
            o.put("specifications", sp == null ? "" : sp.name);
            o.put("is_del", g.isDel);
            out.add(o);
        }
        return out;
    }
}
