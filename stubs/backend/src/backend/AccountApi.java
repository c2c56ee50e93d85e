// Stands in for the app server's account, address, settings and wallet endpoints (user/auth/*, user/user/*,
// user/withdrawal/*, address/*, basics/*, basic/basic.json, slide/*, classification/*, income/*, opinion/*,
// shop/shop/store_withdrawal) and for WeChat's sign-in service (sns/oauth2/access_token, sns/userinfo).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.User;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountApi {

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- SMS, register, login ----
        s.on("user/auth/verification", r -> {
            String mobile = mobile(r), type = r.str("type", "0");
            User u = st.byMobile(mobile);
            if ("1".equals(type) && u != null) throw new Fail(100, "该手机号已注册");
            if ("2".equals(type) && u == null) throw new Fail(100, "该手机号未注册");
            String code = st.newCode(mobile, type);
            System.out.println("[sms] " + mobile + " " + type + " " + code);
            return BackendServer.reply(200, "验证码已发送", null);
        });
        s.on("user/auth/register", r -> {
            String mobile = mobile(r), code = r.need("code", "请输入验证码"), unionid = r.str("unionid", "");
            User u = st.byMobile(mobile);
            User wx = st.byUnionid(unionid);
            if (u != null && (unionid.isEmpty() || u.unionid != null && !u.unionid.isEmpty()))
                throw new Fail(100, u.unionid != null && !unionid.isEmpty() ? "该手机号已绑定其他微信" : "该手机号已注册");
            if (wx != null) throw new Fail(100, "该微信已绑定其他账号");
            User inviter = null;
            if (u == null && r.has("invcode")) {
                inviter = st.byInviteCode(r.str("invcode").trim());
                if (inviter == null) throw new Fail(100, "邀请码不存在");
            }
            if (u == null && unionid.isEmpty() && r.str("password", "").length() < 6) throw new Fail(100, "请输入6 ~ 10 位密码");
            if (!st.useCode(mobile, code, "1", "0")) throw new Fail(100, "验证码错误");
            boolean merchant = "1".equals(r.str("is_shop"));
            if (u == null) {
                u = st.addUser(mobile, r.str("password", ""), r.str("name"), merchant);
                if (inviter != null) {
                    u.pid = inviter.id;
                    if (inviter.shop != null) u.lockShop = inviter.shop.id;
                }
            }
            if (!unionid.isEmpty()) { // WeChat account: bind it (new account, or an existing phone without WeChat)
                u.unionid = unionid;
                u.openid = r.str("openid");
                u.wxName = r.str("name", "");
                u.wxImg = r.str("img", "");
                if (u.avatar.isEmpty()) u.avatar = u.wxImg;
            }
            if (r.has("apple_id")) u.appleId = r.str("apple_id");
            return ok(session(u, merchant && u.shop != null));
        });
        s.on("user/auth/login", r -> {
            String type = r.str("type", "3");
            boolean merchant = "1".equals(r.str("is_shop"));
            User u;
            if ("3".equals(type) || "4".equals(type)) {
                String mobile = mobile(r);
                u = st.byMobile(mobile);
                if (u == null) throw new Fail(100, "该手机号未注册");
                if ("3".equals(type)) {
                    String pw = r.need("password", "请输入密码");
                    if (u.password == null || u.password.isEmpty()) throw new Fail(100, "该账号未设置密码，请用验证码登录");
                    if (!u.password.equals(pw)) throw new Fail(100, "密码错误");
                } else if (!st.useCode(mobile, r.need("code", "请输入验证码"), "2")) throw new Fail(100, "验证码错误");
            } else {
                u = st.byUnionid(r.need("unionid", "微信授权失败"));
                if (u == null) return BackendServer.reply(108, "请绑定手机号", null);
            }
            if (merchant && u.shop == null) throw new Fail(100, "该账号不是商家账号");
            return ok(session(u, merchant));
        });

        // ---- WeChat sign-in service (the code's text stands for the WeChat user who authorised) ----
        Map<String, String> wxTokens = new ConcurrentHashMap<>(); // access_token -> openid
        s.on("sns/oauth2/access_token", r -> {
            if (!r.has("appid") || !r.has("secret") || !"authorization_code".equals(r.str("grant_type")))
                return wxError(40013, "invalid appid or grant_type");
            if (!r.has("code")) return wxError(40029, "invalid code");
            String openid = "o" + hash("openid:" + r.str("code")).substring(0, 27);
            String token = hash("token:" + openid + ":" + st.random.nextLong());
            wxTokens.put(token, openid);
            JSONObject o = new JSONObject(true);
            o.put("access_token", token);
            o.put("expires_in", 7200);
            o.put("refresh_token", hash("refresh:" + token));
            o.put("openid", openid);
            o.put("scope", "snsapi_userinfo");
            o.put("unionid", unionid(openid));
            return o;
        });
        s.on("sns/userinfo", r -> {
            String openid = wxTokens.get(r.str("access_token", ""));
            if (openid == null || !openid.equals(r.str("openid"))) return wxError(40001, "invalid access_token");
            String pic = "wx_" + openid + ".png";
            JSONObject o = new JSONObject(true);
            o.put("openid", openid);
            o.put("unionid", unionid(openid));
            o.put("nickname", "微信用户" + openid.substring(1, 5));
            o.put("headimgurl", s.putUpload(pic, "image/png", Store.png(Integer.parseInt(openid.substring(1, 7), 16))));
            return o;
        });

        // ---- the account ----
        s.on("user/user/info", r -> ok(info(s, r.login())));
        s.on("user/user/save", r -> {
            if (!r.has("token") && r.has("mobile")) { // password by mobile and SMS code
                String mobile = mobile(r), pw = r.need("password", "请输入密码");
                User u = st.byMobile(mobile);
                if (u == null) throw new Fail(100, "该手机号未注册");
                if (pw.length() < 6) throw new Fail(100, "请输入6 ~ 10 位密码");
                if (!st.useCode(mobile, r.need("verification", "请输入验证码"), "2")) throw new Fail(100, "验证码错误");
                u.password = pw;
                return BackendServer.reply(200, "密码修改成功", null);
            }
            User u = r.login();
            Upload img = r.file("img");
            if (img == null && !r.has("name")) throw new Fail(100, "没有要修改的内容");
            if (img != null) u.avatar = s.saveUpload(img);
            if (r.has("name")) u.nickname = r.str("name").trim();
            return BackendServer.reply(200, "修改成功", null);
        });
        s.on("user/user/invitation", r -> {
            User u = r.login();
            List<JSONObject> list = new ArrayList<>();
            boolean locked = "1".equals(r.str("type"));
            if (locked && u.shop == null) throw new Fail(100, "该账号不是商家账号");
            for (User f : st.users.values()) {
                if (locked ? f.lockShop != u.shop.id : f.pid != u.id) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", f.id);
                o.put("name", f.nickname);
                o.put("img", f.avatar);
                o.put("create_time", f.createTime / 1000);
                o.put("create_time_text", Store.time(f.createTime));
                list.add(o);
            }
            list.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("create_time")).reversed());
            return ok(page(list, r.num("page", 1), 10));
        });

        // ---- address ----
        s.on("address/address/index", r -> {
            boolean all = "1".equals(r.str("is_all"));
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.seedList("cities")) if (all || ((JSONObject) o).getIntValue("is_open") == 1) list.add(city((JSONObject) o));
            return ok(list);
        });
        s.on("address/address/city_search", r -> {
            String k = r.str("keywords", "").trim();
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.seedList("cities")) {
                JSONObject c = (JSONObject) o;
                String province = province(st, c.getIntValue("parent_id"));
                if (c.getIntValue("is_open") == 1 && (k.isEmpty() || c.getString("name").contains(k)
                        || province.contains(k) || c.getString("initial").equalsIgnoreCase(k))) list.add(city(c));
            }
            return ok(list);
        });
        s.on("user/user/address_log", r -> {
            String id = r.str("city_id", "0");
            JSONObject c = cityById(st, id);
            if (c == null && !"0".equals(id)) throw new Fail(100, "城市不存在");
            User u = r.user();
            if (u != null) {
                boolean real = "1".equals(r.str("is_real"));
                u.cityId = id;
                u.isReal = real ? "1" : "0";
                u.lng = real && number(r.str("longitude")) ? r.str("longitude") : c == null ? u.lng : c.getString("longitude");
                u.lat = real && number(r.str("latitude")) ? r.str("latitude") : c == null ? u.lat : c.getString("latitude");
            }
            return BackendServer.reply(200, "成功", c == null ? null : c.getString("name"));
        });

        // ---- settings and lists ----
        s.on("basic/basic.json", r -> ok(st.basic));
        s.on("basics/basics/index", r -> {
            String code = r.need("code", "参数错误");
            JSONObject d = new JSONObject(true);
            if ("hot_search".equals(code)) d.put(code, String.join(",", st.seedList("hot_search").toJavaList(String.class)));
            else if ("hot_city".equals(code)) {
                JSONArray hot = new JSONArray();
                for (Object o : st.seedList("cities")) {
                    JSONObject c = (JSONObject) o, h = new JSONObject(true);
                    if (c.getIntValue("hot") != 1 || c.getIntValue("is_open") != 1) continue;
                    h.put("id", c.getString("id"));
                    h.put("name", c.getString("name"));
                    hot.add(h);
                }
                d.put(code, hot.toJSONString());
            } else if (st.basic.containsKey(code)) d.put(code, st.basic.getString(code));
            else throw new Fail(100, "配置项不存在");
            return ok(d);
        });
        s.on("slide/slide/index", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.seedList("slides")) {
                JSONObject j = (JSONObject) o, d = new JSONObject(true);
                d.put("id", j.getString("id"));
                d.put("name", j.getString("name"));
                d.put("img", "uploads/" + j.getString("img"));
                d.put("img_text", s.uploadUrl(j.getString("img")));
                d.put("jump_type", j.getString("jump_type"));
                d.put("jump_target", j.getString("jump_target"));
                d.put("sort_number", j.getString("sort_number"));
                list.add(d);
            }
            list.sort(Comparator.comparingInt(d -> d.getIntValue("sort_number")));
            return ok(list);
        });
        s.on("classification/classification/index", r -> {
            String parent = r.str("category_id", "");
            int level = r.num("level", parent.isEmpty() ? 1 : 2);
            boolean top = "1".equals(r.str("is_top")), children = "1".equals(r.str("is_children"));
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.seedList("categories")) {
                JSONObject c = (JSONObject) o;
                boolean isChild = c.getIntValue("parent_id") != 0;
                if (!parent.isEmpty() ? !c.getString("parent_id").equals(parent) : (level == 1) == isChild) continue;
                if (top && c.getIntValue("is_top") != 1) continue;
                JSONObject d = category(s, c);
                if (children) {
                    List<JSONObject> kids = new ArrayList<>();
                    for (Object k : st.seedList("categories"))
                        if (((JSONObject) k).getIntValue("parent_id") == c.getIntValue("id")) kids.add(category(s, (JSONObject) k));
                    d.put("children", kids);
                }
                list.add(d);
            }
            list.sort(Comparator.comparingInt(d -> d.getIntValue("sort")));
            return ok(list);
        });
        s.on("basics/basics/bank_list", r -> ok(st.seedList("banks")));

        // ---- bank card, Alipay ----
        s.on("user/user/bind_bank_card", r -> {
            User u = r.login();
            String name = r.need("name", "请输入开户姓名"), id = r.need("identity", "请输入身份证号");
            String bank = r.need("bank_name", "请选择银行"), branch = r.need("bank_deposit", "请输入开户行名称");
            String no = r.need("bank_no", "请输入银行卡号").replace(" ", "");
            if (!id.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail(100, "请输入正确身份证号");
            if (!no.matches("\\d{12,19}")) throw new Fail(100, "请输入正确的银行卡号");
            boolean known = false;
            for (Object o : st.seedList("banks")) known |= bank.equals(((JSONObject) o).getString("name"));
            if (!known) throw new Fail(100, "不支持该银行");
            JSONObject b = new JSONObject(true);
            b.put("id", String.valueOf(st.nextId("bank")));
            b.put("name", name);
            b.put("identity", id);
            b.put("bank_name", bank);
            b.put("bank_deposit", branch);
            b.put("bank_no", no);
            u.bank = b;
            return BackendServer.reply(200, "绑定成功", b.getString("id"));
        });
        s.on("user/user/strAli", r -> {
            User u = r.login();
            if (u.aliOpenid != null) throw new Fail(100, "已绑定支付宝");
            u.aliTarget = "T" + System.currentTimeMillis() + u.id;
            JSONObject d = new JSONObject(true);
            d.put("apiname", "com.alipay.account.auth");
            d.put("app_id", "2021000000000000");
            d.put("app_name", "mc");
            d.put("auth_type", "AUTHACCOUNT");
            d.put("biz_type", "openservice");
            d.put("method", "alipay.open.auth.sdk.code.get");
            d.put("pid", "2088000000000000");
            d.put("product_id", "APP_FAST_LOGIN");
            d.put("scope", "kuaijie");
            d.put("sign_type", "RSA2");
            d.put("target_id", u.aliTarget);
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> e : d.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            d.put("sign", Base64.getEncoder().encodeToString(sha256(signed + "stand-in-key")));
            return ok(d);
        });
        s.on("user/user/bindAli", r -> {
            User u = r.login();
            String code = r.need("auth_code", "授权失败");
            if (u.aliOpenid != null) throw new Fail(100, "已绑定支付宝");
            String openid = "2088" + hash("ali:" + code).replaceAll("\\D", "").concat("000000000000").substring(0, 12);
            for (User o : st.users.values()) if (openid.equals(o.aliOpenid)) throw new Fail(100, "该支付宝已绑定其他账号");
            u.aliOpenid = openid;
            return BackendServer.reply(200, "绑定成功", null);
        });

        // ---- money ----
        s.on("user/withdrawal/create", r -> {
            User u = r.login();
            BigDecimal price = Store.amount(r.need("price", "请输入提现金额"));
            bank(u, r);
            BigDecimal fee = price.multiply(new BigDecimal(st.basic.getString("user_commission"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            synchronized (u) {
                if (price.compareTo(u.cash) > 0) throw new Fail(100, "可提现余额不足");
                u.cash = u.cash.subtract(price);
            }
            JSONObject rec = st.record(u, "withdrawal", price, "提现", 0);
            rec.put("mark", "手续费" + Store.money(fee) + "元，实际到账" + Store.money(price.subtract(fee)) + "元");
            return BackendServer.reply(200, "提现申请已提交", null);
        });
        s.on("shop/shop/store_withdrawal", r -> {
            User u = r.login();
            if (u.shop == null) throw new Fail(100, "该账号不是商家账号");
            BigDecimal price = Store.amount(r.need("price", "请输入提现金额"));
            bank(u, r);
            String type = r.str("type", "");
            if (!"1".equals(type) && !"2".equals(type)) throw new Fail(100, "提现类型错误");
            synchronized (u) {
                BigDecimal from = "1".equals(type) ? u.red : u.channel;
                if (price.compareTo(from) > 0) throw new Fail(100, "可提现余额不足");
                if ("1".equals(type)) u.red = u.red.subtract(price); else u.channel = u.channel.subtract(price);
            }
            st.record(u, "shop_withdrawal", price, "1".equals(type) ? "红包收入提现" : "渠道收入提现", 0);
            return BackendServer.reply(200, "提现申请已提交", null);
        });
        s.on("user/withdrawal/deposit", r -> {
            User u = r.login();
            bank(u, r);
            BigDecimal d;
            synchronized (u) {
                if (u.depositStatus != 1 || u.deposit.signum() <= 0) throw new Fail(100, u.depositStatus == 2 ? "押金退还审核中" : "暂无可退押金");
                d = u.deposit;
                u.deposit = BigDecimal.ZERO;
                u.depositStatus = 2;
            }
            st.record(u, "deposit", d, "退押金", 0).put("mark", "退至" + u.bank.getString("bank_name"));
            return BackendServer.reply(200, "退押金申请已提交", null);
        });
        s.on("user/withdrawal/index", r -> {
            User u = r.login();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : st.records(u, "2".equals(r.str("type")) ? "shop_withdrawal" : "withdrawal")) list.add(row(o));
            // tixianList sends a type and reads the paged form (BeanTixianList); withdrawalIndex sends none and
            // reads the bare list (CumulativeIncomeBean).
            JSONObject p = page(list, r.num("page", 1), 10);
            return ok(r.has("type") ? p : p.get("data"));
        });
        s.on("income/income/index", r -> {
            User u = r.login();
            String type = r.str("type", "2");
            String[] kinds = "1".equals(type) ? new String[]{"red"} : "3".equals(type) ? new String[]{"channel"} : new String[]{"income", "red", "channel"};
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : st.records(u, kinds)) list.add(row(o));
            return ok(page(list, r.num("page", 1), 1000));
        });
        s.on("opinion/opinion/opinion", r -> {
            User u = r.login();
            String info = r.need("info", "请输入反馈内容");
            JSONObject o = new JSONObject(true);
            o.put("id", st.nextId("opinion"));
            o.put("user_id", u.id);
            o.put("info", info);
            o.put("contact", r.str("contact", ""));
            Upload img = r.file("image");
            o.put("image", img == null ? "" : s.saveUpload(img));
            o.put("create_time", Store.time(System.currentTimeMillis()));
            st.opinions.add(o);
            return BackendServer.reply(200, "感谢您的反馈", null);
        });
    }

    /** The info reply: the account, its balances, coupons, inviter and shop. */
    static JSONObject info(BackendServer s, User u) {
        Store st = s.store;
        User p = st.users.get(u.pid);
        int invited = 0;
        for (User f : st.users.values()) if (f.pid == u.id) invited++;
        JSONObject d = new JSONObject(true);
        d.put("id", String.valueOf(u.id));
        d.put("username", u.mobile);
        d.put("nickname", u.nickname);
        d.put("mobile", u.mobile);
        d.put("avatar", u.avatar);
        d.put("img", u.avatar);
        d.put("img_text", u.avatar);
        d.put("openid", u.openid);
        d.put("unionid", u.unionid);
        d.put("p_name", u.wxName);           // the bound WeChat account's name and picture
        d.put("p_img", u.wxImg);
        d.put("pid", String.valueOf(u.pid));
        d.put("password", u.password == null || u.password.isEmpty() ? "" : "1");
        d.put("money", Store.money(u.money));
        d.put("cash", Store.money(u.cash));
        d.put("red", Store.money(u.red));
        d.put("deposit", Store.money(u.deposit));
        d.put("deposit_status", String.valueOf(u.depositStatus));
        d.put("red_coupon", String.valueOf(st.coupons.applyAsInt(u)));
        d.put("vip_num", String.valueOf(invited));
        d.put("code", u.inviteCode);
        d.put("code_text", s.base() + "user/auth/register?invcode=" + u.inviteCode);
        d.put("binding", u.bank == null ? "" : u.bank.getString("id"));
        d.put("ali_openid", u.aliOpenid == null ? "" : u.aliOpenid);
        d.put("shop_id", u.shop == null ? "" : String.valueOf(u.shop.id));
        d.put("shop_name", u.shop == null ? "" : u.shop.name);
        d.put("token", u.token);
        d.put("create_time_text", Store.time(u.createTime));
        if (p != null) d.put("inviter", p.nickname);
        return d;
    }

    private static JSONObject session(User u, boolean merchant) {
        JSONObject d = new JSONObject(true);
        d.put("flag", merchant ? "1" : "0");
        d.put("token", u.token);
        return d;
    }

    private static String mobile(Req r) {
        String m = r.need("mobile", "请输入手机号");
        if (!m.matches("1\\d{10}")) throw new Fail(100, "请输入正确手机号");
        return m;
    }

    /** The binding named by band_id must be the account's bank card. */
    private static void bank(User u, Req r) {
        if (u.bank == null) throw new Fail(100, "请先添加银行卡");
        if (!u.bank.getString("id").equals(r.str("band_id"))) throw new Fail(100, "银行卡不存在");
    }

    private static JSONObject row(JSONObject rec) {
        JSONObject o = new JSONObject(true);
        o.putAll(rec);
        o.put("money", rec.getString("price"));
        o.put("mark", rec.getString("mark") == null ? rec.getString("title") : rec.getString("mark"));
        o.put("create_time_text", rec.getString("create_time"));
        o.put("status", String.valueOf(rec.getIntValue("status")));
        return o;
    }

    private static JSONObject city(JSONObject c) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "parent_id", "adcode", "name", "longitude", "latitude", "is_open", "initial"}) d.put(k, c.getString(k));
        d.put("level", "2");
        d.put("is_open_text", c.getIntValue("is_open") == 1 ? "已开通" : "未开通");
        return d;
    }

    static JSONObject cityById(Store st, String id) {
        for (Object o : st.seedList("cities")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        return null;
    }

    private static String province(Store st, int id) {
        for (Object o : st.seedList("provinces")) if (((JSONObject) o).getIntValue("id") == id) return ((JSONObject) o).getString("name");
        return "";
    }

    private static JSONObject category(BackendServer s, JSONObject c) {
        JSONObject d = new JSONObject(true);
        d.put("id", c.getString("id"));
        d.put("parent_id", c.getString("parent_id"));
        d.put("name", c.getString("name"));
        d.put("level", c.getIntValue("parent_id") == 0 ? "1" : "2");
        d.put("img", c.getString("img"));
        d.put("top_img", c.getString("top_img"));
        d.put("img_text", c.getString("img").isEmpty() ? "" : s.uploadUrl(c.getString("img")));
        d.put("top_img_text", c.getString("top_img").isEmpty() ? "" : s.uploadUrl(c.getString("top_img")));
        d.put("is_top", c.getString("is_top"));
        d.put("is_top_text", c.getIntValue("is_top") == 1 ? "是" : "否");
        d.put("sort", c.getIntValue("sort"));
        return d;
    }

    private static boolean number(String v) {
        try { Double.parseDouble(v); return true; } catch (RuntimeException e) { return false; }
    }

    private static JSONObject wxError(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("errcode", code);
        o.put("errmsg", msg);
        return o;
    }

    private static String unionid(String openid) { return "u" + hash("unionid:" + openid).substring(0, 27); }

    private static byte[] sha256(String s) {
        try { return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String hash(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256(s)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
