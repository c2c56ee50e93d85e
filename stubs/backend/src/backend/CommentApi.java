// Stands in for the app server's review endpoints (net/Url.java: comment/comment/create, comment/comment/index).
// Filters are basic.json's comment keys: 0 all, 1 good (score 4-5), 2 medium (3 up to 4), 3 bad (below 3), 4 with pictures.
package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.Mall.Comment;
import backend.Mall.Order;
import backend.Store.Shop;
import backend.Store.User;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CommentApi {

    static void register(BackendServer s) {
        Mall m = Mall.of(s);
        // Multipart: order_id, info, score (1-5, halves allowed), token; files img[].
        m.on("comment/comment/create", r -> {
            User u = r.login();
            Order o = m.orders.get(r.num("order_id", 0));
            if (o == null || o.userId != u.id) throw new Fail(100, "订单不存在");
            if (o.status != 2 && o.status != 3 && o.status != 5) throw new Fail(100, "该订单不能评价");
            if (o.isComment != 0) throw new Fail(100, "该订单已评价");
            BigDecimal score;
            try { score = new BigDecimal(r.need("score", "请评分").trim()); } catch (NumberFormatException e) { throw new Fail(100, "评分错误"); }
            if (score.compareTo(BigDecimal.ONE) < 0 || score.compareTo(BigDecimal.valueOf(5)) > 0) throw new Fail(100, "请评分");
            Comment c = new Comment();
            c.id = m.st.nextId("comment");
            c.shopId = o.shopId;
            c.orderId = o.id;
            c.userId = u.id;
            c.info = r.str("info", "").trim();
            c.score = score.setScale(1, java.math.RoundingMode.HALF_UP);
            c.pictures = m.saveAll(r, "img");
            m.comments.add(c);
            o.isComment = 1;
            return BackendServer.reply(200, "评价成功", null);
        });
        // shop_id, comment_id (one review), page, status (filter key): paged, 10 a page, newest first.
        m.on("comment/comment/index", r -> {
            Shop sh = m.shop(r);
            int status = r.num("status", 0);
            List<JSONObject> out = new ArrayList<>();
            List<Comment> cs = m.comments(sh);
            for (int i = cs.size() - 1; i >= 0; i--) {
                Comment c = cs.get(i);
                if (r.has("comment_id") && !r.str("comment_id").equals(String.valueOf(c.id))) continue;
                double sc = c.score.doubleValue();
                if (status == 1 ? sc < 4 : status == 2 ? sc < 3 || sc >= 4 : status == 3 ? sc >= 3 : status == 4 && c.pictures.isEmpty()) continue;
                User u = m.st.users.get(c.userId);
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(c.id));
                o.put("order_id", String.valueOf(c.orderId));
                o.put("username", u.nickname);
                o.put("userimg_text", u.avatar);
                o.put("score", c.score.toPlainString());
                o.put("info", c.info);
                o.put("img_info_array", c.pictures);
                o.put("create_time_text", Store.time(c.time));
                out.add(o);
            }
            return ok(page(out, r.num("page", 1), 10));
        });
    }
}
