// Stands in for the app server's goods endpoints (net/Url.java: goods_category/goods_category/index, save, del;
// goods/goods/index, save, specifications, specifications_del, is_use, del).
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Upload;
import backend.Mall.Category;
import backend.Mall.Goods;
import backend.Mall.Spec;
import backend.Store.Shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoodsApi {

    static void register(BackendServer s) {
        Mall m = Mall.of(s);

        // shop_id (the merchant's own shop when empty), is_shop, token. Highest store (sort weight) first.
        m.on("goods_category/goods_category/index", r -> {
            Shop sh = m.shop(r);
            List<JSONObject> out = new ArrayList<>();
            for (Category c : sorted(m, sh)) {
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(c.id));
                o.put("shop_id", String.valueOf(c.shopId));
                o.put("name", c.name);
                o.put("store", String.valueOf(c.store));
                o.put("goods_count", String.valueOf(count(m, c)));
                o.put("create_time_text", Store.time(c.time));
                out.add(o);
            }
            return ok(out);
        });
        // data: JSON array of {id (absent for a new one), name, store}: creates, renames and reorders.
        m.on("goods_category/goods_category/save", r -> {
            Shop sh = m.own(r);
            JSONArray data;
            try { data = JSON.parseArray(r.need("data", "请输入分类")); } catch (RuntimeException e) { throw new Fail(100, "分类数据格式错误"); }
            if (data == null || data.isEmpty()) throw new Fail(100, "请输入分类");
            List<Object[]> todo = new ArrayList<>();
            for (Object x : data) {
                JSONObject j = (JSONObject) x;
                String name = j.getString("name") == null ? "" : j.getString("name").trim();
                if (name.isEmpty()) throw new Fail(100, "请输入分类名称");
                Category c = null;
                if (j.getString("id") != null && !j.getString("id").isEmpty()) {
                    c = m.categories.get(j.getIntValue("id"));
                    if (c == null || c.shopId != sh.id) throw new Fail(100, "分类不存在");
                }
                for (Category o : m.categories.values()) if (o.shopId == sh.id && o != c && o.name.equals(name) && !renamed(data, o)) throw new Fail(100, "分类名称已存在");
                int store;
                try { store = j.getString("store") == null || j.getString("store").isEmpty() ? 0 : Integer.parseInt(j.getString("store").trim()); } catch (NumberFormatException e) { throw new Fail(100, "排序值必须是整数"); }
                todo.add(new Object[]{c, name, store});
            }
            for (Object[] t : todo) {
                Category c = (Category) t[0];
                if (c == null) { c = new Category(); c.id = m.st.nextId("goods_category"); c.shopId = sh.id; m.categories.put(c.id, c); }
                c.name = (String) t[1];
                c.store = (Integer) t[2];
            }
            return BackendServer.reply(200, "保存成功", null);
        });
        m.on("goods_category/goods_category/del", r -> {
            Shop sh = m.own(r);
            Category c = m.categories.get(r.num("goods_category_id", 0));
            if (c == null || c.shopId != sh.id) throw new Fail(100, "分类不存在");
            if (count(m, c) > 0) throw new Fail(100, "该分类下还有商品，请先删除或移走商品");
            m.categories.remove(c.id);
            return BackendServer.reply(200, "删除成功", null);
        });
        // goods_category_id, keyword, page, shop_id, token, is_shop ("1": shelved-off goods too). 10 a page.
        m.on("goods/goods/index", r -> {
            Shop sh = m.shop(r);
            boolean all = "1".equals(r.str("is_shop"));
            String cat = r.str("goods_category_id", ""), kw = r.str("keyword", "").trim();
            List<JSONObject> out = new ArrayList<>();
            List<Integer> order = new ArrayList<>();
            for (Category c : sorted(m, sh)) order.add(c.id);
            List<Goods> list = new ArrayList<>();
            for (Goods g : m.goods.values()) {
                if (g.shopId != sh.id || (!all && !"0".equals(g.isDel))) continue;
                if (!cat.isEmpty() && !cat.equals(String.valueOf(g.categoryId))) continue;
                if (!kw.isEmpty() && !g.name.contains(kw) && !g.label.contains(kw)) continue;
                list.add(g);
            }
            list.sort(Comparator.comparingInt((Goods g) -> order.indexOf(g.categoryId)).thenComparingInt(g -> g.id));
            for (Goods g : list) out.add(m.goodsJson(g));
            return ok(page(out, r.num("page", 1), 10));
        });
        // Multipart: goods_id (edit), name, label, price, category (platform), goods_category (shop's),
        // is_specifications, specifications_info (JSON array of {id?, name, price}), info, token; files banner, info_img[].
        m.on("goods/goods/save", r -> {
            Shop sh = m.own(r);
            Goods g = r.has("goods_id") ? m.goods(r.str("goods_id")) : null;
            if (g != null && g.shopId != sh.id) throw new Fail(100, "商品不存在");
            String name = r.need("name", "请输入商品名称");
            Category c = m.categories.get(r.num("goods_category", 0));
            if (c == null || c.shopId != sh.id) throw new Fail(100, "请选择店铺分类");
            boolean spec = "1".equals(r.str("is_specifications"));
            JSONArray specList = new JSONArray();
            if (spec) {
                try { specList = JSON.parseArray(r.need("specifications_info", "请添加规格")); } catch (RuntimeException e) { if (e instanceof Fail) throw e; throw new Fail(100, "规格数据格式错误"); }
                if (specList == null || specList.isEmpty()) throw new Fail(100, "请添加规格");
                for (Object x : specList) {
                    JSONObject j = (JSONObject) x;
                    if (j.getString("name") == null || j.getString("name").trim().isEmpty()) throw new Fail(100, "请输入规格名称");
                    j.put("price", Store.money(Store.amount(j.getString("price") == null ? "" : j.getString("price"))));
                }
            }
            String price = r.has("price") ? Store.money(Store.amount(r.str("price"))) : spec ? ((JSONObject) specList.get(0)).getString("price") : null;
            if (price == null) throw new Fail(100, "请输入商品价格");
            Upload banner = r.file("banner");
            if (g == null) {
                g = new Goods();
                g.id = m.st.nextId("goods");
                g.shopId = sh.id;
                m.goods.put(g.id, g);
            }
            g.name = name;
            g.label = r.str("label", "");
            g.price = price;
            g.category = r.str("category", "");
            g.categoryId = c.id;
            g.info = r.str("info", "");
            g.isSpec = spec ? "1" : "0";
            g.updated = Mall.now();
            if (banner != null) g.banner = s.saveUpload(banner);
            if (r.file("info_img") != null) g.pictures = m.saveAll(r, "info_img");
            List<Spec> old = m.specs(g), kept = new ArrayList<>();
            for (Object x : specList) {
                JSONObject j = (JSONObject) x;
                Spec sp = null;
                for (Spec o : old) if (!kept.contains(o) && (String.valueOf(o.id).equals(j.getString("id")) || o.name.equals(j.getString("name").trim()))) { sp = o; break; }
                if (sp == null) { sp = new Spec(); sp.id = m.st.nextId("spec"); sp.goodsId = g.id; m.specs.put(sp.id, sp); }
                sp.name = j.getString("name").trim();
                sp.price = j.getString("price");
                kept.add(sp);
            }
            for (Spec o : old) if (!kept.contains(o)) dropSpec(m, o);
            int gid = g.id;
            m.cart.removeIf(l -> l.goodsId == gid && (spec ? l.specId == 0 : l.specId != 0));
            return BackendServer.reply(200, "保存成功", null);
        });
        m.on("goods/goods/specifications", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Spec sp : m.specs(m.goods(r.str("goods_id")))) out.add(specJson(sp));
            return ok(out);
        });
        m.on("goods/goods/specifications_del", r -> {
            Shop sh = m.own(r);
            Spec sp = m.specs.get(r.num("specifications_id", 0));
            if (sp == null || m.goods.get(sp.goodsId).shopId != sh.id) throw new Fail(100, "规格不存在");
            dropSpec(m, sp);
            Goods g = m.goods.get(sp.goodsId);
            if (m.specs(g).isEmpty()) g.isSpec = "0";
            return BackendServer.reply(200, "删除成功", null);
        });
        // type: the goods' current is_del ("0" on sale → shelved off, else → back on sale).
        m.on("goods/goods/is_use", r -> {
            Goods g = mine(m, r);
            g.isDel = "0".equals(r.need("type", "参数错误")) ? "1" : "0";
            g.updated = Mall.now();
            return BackendServer.reply(200, "0".equals(g.isDel) ? "已上架" : "已下架", null);
        });
        m.on("goods/goods/del", r -> {
            Goods g = mine(m, r);
            for (Spec sp : m.specs(g)) m.specs.remove(sp.id);
            m.cart.removeIf(l -> l.goodsId == g.id);
            m.goods.remove(g.id);
            return BackendServer.reply(200, "删除成功", null);
        });
    }

    static JSONObject specJson(Spec sp) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(sp.id));
        o.put("goods_id", String.valueOf(sp.goodsId));
        o.put("name", sp.name);
        o.put("price", sp.price);
        return o;
    }

    private static void dropSpec(Mall m, Spec sp) {
        m.specs.remove(sp.id);
        m.cart.removeIf(l -> l.specId == sp.id);
    }

    private static Goods mine(Mall m, BackendServer.Req r) {
        Shop sh = m.own(r);
        Goods g = m.goods(r.str("goods_id"));
        if (g.shopId != sh.id) throw new Fail(100, "商品不存在");
        return g;
    }

    private static List<Category> sorted(Mall m, Shop sh) {
        List<Category> out = new ArrayList<>();
        for (Category c : m.categories.values()) if (c.shopId == sh.id) out.add(c);
        out.sort(Comparator.comparingInt((Category c) -> -c.store).thenComparingInt(c -> c.id));
        return out;
    }

    private static int count(Mall m, Category c) {
        int n = 0;
        for (Goods g : m.goods.values()) if (g.categoryId == c.id) n++;
        return n;
    }

    /** True when the same save also renames category o (so its old name is free). */
    private static boolean renamed(JSONArray data, Category o) {
        for (Object x : data) if (String.valueOf(o.id).equals(((JSONObject) x).getString("id"))) return !o.name.equals(((JSONObject) x).getString("name"));
        return false;
    }
}
