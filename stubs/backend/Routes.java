// Stand-in of the app's own server (see Backend): the paths ApiRequests names, each answered from
// the in-memory tables, with data shaped as the bean the app parses for that path.
package backend;

import backend.Backend.Call;
import backend.Backend.Refusal;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtezo.stub.UserSigVerifier;
import com.tencent.imsdk.v2.ImServer;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.m;
import static backend.Backend.now;
import static backend.Backend.num;

final class Routes {

    private static final String UPLOAD_SECRET = UUID.randomUUID().toString();
    private static final List<String> PROFILE = Arrays.asList("nickname", "avatar", "birthday", "bio", "praise_show", "collect_show",
            "dazi_show", "quanzi_show", "follow_show", "fans_show", "no_friend_chat", "show_help", "home_image");
    private static final Random RANDOM = new Random();

    private Routes() {}

    static void install(Backend b) {
        Map<String, Backend.Route> o = b.open, r = b.routes;

        // ---- account and session ----
        o.put("send_code", c -> {
            String mobile = c.s("mobile", "");
            if (!mobile.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            b.insert("sms", "mobile", mobile, "code", code);
            System.out.println("backend: sms code for " + mobile + " is " + code);
            return new ArrayList<>();
        });
        o.put("mobile_login", c -> {
            String mobile = c.s("mobile", "");
            takeCode(b, mobile, c.s("captcha"));
            Map<String, Object> u = b.first("user", x -> mobile.equals(x.get("mobile")));
            if (u == null) u = newUser(b, mobile);
            if (c.has("openid")) u.put("openid_" + c.s("type", "wechat"), c.s("openid"));
            return m("userinfo", login(b, u));
        });
        o.put("wechat_login", c -> thirdLogin(b, "wx_" + c.s("code", "")));
        o.put("qq_login", c -> thirdLogin(b, c.s("openid", "")));
        o.put("aliyun_login", c -> { throw refuse("本机号码一键登录暂不可用，请使用验证码登录"); });
        r.put("logout", c -> { b.tokens.values().removeIf(id -> id == c.uid()); return ""; });
        r.put("user_zhuxiao", c -> {
            b.tokens.values().removeIf(id -> id == c.uid());
            c.me.put("deleted", 1);
            c.me.put("mobile", null);
            return "";
        });
        r.put("get_user_detail", c -> self(b, c.me));
        r.put("user_profile", c -> {
            for (String k : PROFILE) if (c.has(k)) c.me.put(k, c.p.get(k).isJsonPrimitive() && c.p.get(k).getAsJsonPrimitive().isNumber() ? c.i(k) : c.s(k));
            return "";
        });
        r.put("check_old_mobile", c -> { takeCode(b, (String) c.me.get("mobile"), c.s("captcha")); return ""; });
        r.put("user_changemobile", c -> {
            String mobile = c.s("mobile", "");
            takeCode(b, mobile, c.s("captcha"));
            if (b.first("user", x -> mobile.equals(x.get("mobile"))) != null) throw refuse("该手机号已被绑定");
            c.me.put("mobile", mobile);
            return "";
        });
        o.put("user_idcard_auth", c -> {
            String no = c.s("idcard_no", "");
            if (!no.matches("\\d{17}[\\dXx]") || c.s("idcard_name", "").isEmpty()) throw refuse("请填写正确的姓名和身份证号");
            // Signed out (the face re-check after -11): the user whose name and ID number are on record.
            Map<String, Object> u = c.me != null ? c.me : b.first("user", x -> no.equalsIgnoreCase(String.valueOf(x.get("idcard_no"))) && c.s("idcard_name").equals(x.get("idcard_name")));
            if (u == null) throw refuse("姓名或身份证号与实名记录不符");
            String certify = UUID.randomUUID().toString().replace("-", "");
            b.insert("certify", "user_id", num(u.get("id")), "certify_id", certify, "idcard_no", no, "idcard_name", c.s("idcard_name"));
            return certify;
        });
        Backend.Route face = c -> {
            Map<String, Object> cert = b.first("certify", x -> num(x.get("user_id")) == c.uid() && x.get("certify_id").equals(c.s("certify_id")));
            if (cert == null) throw refuse("认证信息不存在");
            c.me.put("idcard_status", 1);
            c.me.put("idcard_no", cert.get("idcard_no"));
            c.me.put("idcard_name", cert.get("idcard_name"));
            return m("userinfo", self(b, c.me));
        };
        r.put("check_face_auth", face);
        r.put("get_user_sig", c -> UserSigVerifier.issue(String.valueOf(c.uid())));
        r.put("get_upload_auth", c -> {
            String dir = "u" + c.uid() + "/";
            String policy = Base64.getEncoder().encodeToString(Backend.GSON.toJson(m("expiration", now() + 3600, "dir", dir)).getBytes(StandardCharsets.UTF_8));
            return m("accessKeyId", "backend", "policy", policy, "signature", hmac(policy), "bucket", "backend",
                    "endpoint", b.url, "host", b.url + "oss", "dir", dir);
        });
        r.put("home_info", c -> {
            Map<String, Object> u = other(b, c, "user_id");
            int id = num(u.get("id"));
            Map<String, Object> v = user(b, u);
            v.put("praise_num", b.count("praise", x -> markedAuthor(b, x) == id));
            v.put("comment_num", b.count("comment", x -> authorOf(b, x) == id && num(x.get("user_id")) != id));
            v.put("friend_num", b.count("friend", x -> num(x.get("user_id")) == id));
            v.put("appreciate_num", b.count("follow", x -> num(x.get("user_id")) == id));
            v.put("xinxin_num", b.count("follow", x -> num(x.get("to_user_id")) == id));
            // the profile reads friend as the viewer's appreciate relation (0 none, 1 appreciating, 2 mutual)
            v.put("friend", follows(b, c.uid(), id) ? (follows(b, id, c.uid()) ? 2 : 1) : 0);
            v.put("mine", id == c.uid() ? 1 : 0);
            v.put("is_live", 0);
            return v;
        });
        r.put("add_black", c -> {
            int id = c.i("black_user_id");
            if (id == c.uid() || b.get("user", id) == null) throw refuse("用户不存在");
            if (!blocked(b, c.uid(), id)) b.insert("black", "user_id", c.uid(), "black_user_id", id);
            return "";
        });
        r.put("remove_black", c -> { b.t("black").removeIf(x -> num(x.get("user_id")) == c.uid() && num(x.get("black_user_id")) == c.i("black_user_id")); return ""; });
        r.put("get_black_list", c -> b.where("black", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> {
            Map<String, Object> u = b.get("user", num(x.get("black_user_id")));
            return m("id", x.get("id"), "black_user_id", x.get("black_user_id"), "createtime", x.get("createtime"),
                    "black_user_info", m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar")));
        }).collect(Collectors.toList()));

        // ---- posts, comments, likes, collects, history, search ----
        r.put("create_tie", c -> { createTie(b, c); return ""; });
        r.put("create_tie_v2", c -> m("tie_id", createTie(b, c).get("id"), "check_status", 1, "need_check", 0, "is_check", 1, "status", 1));
        r.put("edit_tie", c -> {
            Map<String, Object> t = ownTie(b, c);
            checkText(b, c.s("title"), c.s("content"));
            for (String k : Arrays.asList("title", "content", "user_txt")) if (c.has(k)) t.put(k, c.s(k));
            for (String k : Arrays.asList("quanzi_id", "shengming_id")) if (c.has(k)) t.put(k, c.i(k));
            t.put("updatetime", now());
            return "";
        });
        r.put("del_tie", c -> { b.t("tie").remove(ownTie(b, c)); return ""; });
        r.put("tie_top", c -> { Map<String, Object> t = ownTie(b, c); t.put("top", num(t.get("top")) == 1 ? 0 : 1); return ""; });
        r.put("change_tie_status", c -> { ownTie(b, c).put("only_me", c.i("only_me")); return ""; });
        r.put("tie_detail", c -> tie(b, visibleTie(b, c, c.i("tie_id")), c.uid()));
        r.put("tie/star_home_new", c -> {
            Map<String, Object> next = b.first("tie", x -> (c.i("tie_id") == 0 || num(x.get("id")) < c.i("tie_id")) && (c.i("type") == 0 || num(x.get("type")) == c.i("type")) && visible(b, x, c.uid()));
            if (next == null) throw refuse("没有更多了");
            return tie(b, next, c.uid());
        });
        r.put("tie_list", c -> {
            String kw = c.s("keyword", "");
            int home = c.i("home_user_id");
            Predicate<Map<String, Object>> f = x -> visible(b, x, c.uid()) && (kw.isEmpty() || text(x).contains(kw))
                    && (c.i("quanzi_id") == 0 || num(x.get("quanzi_id")) == c.i("quanzi_id"))
                    && (c.i("xgk_category_id") == 0 || num(x.get("xgk_category_id")) == c.i("xgk_category_id"))
                    && (home == 0 || num(x.get("user_id")) == home)
                    && (c.i("join") == 0 || isMember(b, num(x.get("quanzi_id")), c.uid()))
                    && withinDays(x, days(c.i("time_type")));
            List<Map<String, Object>> l = b.where("tie", f);
            if (c.i("sort") == 1) l.sort(Comparator.comparingInt(x -> -b.count("praise", y -> tieLike(y, x))));
            return pager(ties(b, l, c.uid()), c, 10);
        });
        r.put("discover_feed", c -> pageOf(ties(b, b.where("tie", x -> visible(b, x, c.uid())), c.uid()), c, 10));
        r.put("waterfall_feed", c -> {
            List<String> ex = Arrays.asList(c.s("exclude_ids", "").split(","));
            return pageOf(ties(b, b.where("tie", x -> visible(b, x, c.uid()) && !ex.contains(String.valueOf(x.get("id")))), c.uid()), c, 10);
        });
        r.put("friend_tie_list", c -> feed(b, c, x -> isFriend(b, c.uid(), num(x.get("user_id")))));
        r.put("city_tie_list", c -> feed(b, c, x -> String.valueOf(b.get("user", num(x.get("user_id"))).get("ip_city")).equals(String.valueOf(c.me.get("ip_city")))));
        r.put("appreciate_tie_list", c -> feed(b, c, x -> follows(b, c.uid(), num(x.get("user_id")))));
        r.put("quanwen_tie_list", c -> feed(b, c, x -> empty(x.get("images")) && empty(x.get("file")) && (c.i("is_featured") == 0 || b.count("praise", y -> tieLike(y, x)) > 0)));
        r.put("search_tie_list", c -> {
            String kw = c.s("keyword", "");
            b.insert("search", "user_id", c.uid(), "keyword", kw);
            return feed(b, c, x -> (kw.startsWith("#") ? hasTopic(x, kw.substring(1)) : text(x).contains(kw)) && withinDays(x, days(c.i("time_type"))));
        });
        r.put("vqa_tie_list", c -> feed(b, c, x -> num(x.get("vqa_category_id")) > 0 && (c.i("vqa_category_id") == 0 || num(x.get("vqa_category_id")) == c.i("vqa_category_id"))));
        r.put("xiaogongke_tie_list", c -> {
            // Category 0 is the homework screen's fixed 热门 tab: every category, most liked first (as tie_list's sort 1 ranks).
            List<Map<String, Object>> l = b.where("tie", x -> visible(b, x, c.uid()) && num(x.get("xgk_category_id")) > 0 && (c.i("xgk_category_id") == 0 || num(x.get("xgk_category_id")) == c.i("xgk_category_id")));
            if (c.i("xgk_category_id") == 0) l.sort(Comparator.comparingInt(x -> -b.count("praise", y -> tieLike(y, x))));
            return pager(ties(b, l, c.uid()), c, 10);
        });
        r.put("quanzi_tie_list", c -> {
            // The group home's tabs: sort 1 recommended (most liked first, as tie_list and comment_list rank), 2 newest.
            List<Map<String, Object>> l = b.where("tie", x -> visible(b, x, c.uid()) && num(x.get("quanzi_id")) == c.i("quanzi_id"));
            if (c.i("sort") == 1) l.sort(Comparator.comparingInt(x -> -b.count("praise", y -> tieLike(y, x))));
            l.sort(Comparator.comparingInt(x -> -num(x.get("top")))); // pinned (tie_top) first, as home_tie_list
            return pager(ties(b, l, c.uid()), c, 10);
        });
        r.put("home_tie_list", c -> {
            int id = num(other(b, c, "user_id").get("id"));
            List<Map<String, Object>> l = b.where("tie", x -> num(x.get("user_id")) == id && visible(b, x, c.uid()));
            l.sort(Comparator.comparingInt(x -> -num(x.get("top"))));
            return pager(ties(b, l, c.uid()), c, 10);
        });
        r.put("home_praise_list", c -> markedTies(b, c, "praise", "praise_show"));
        r.put("home_collect_list", c -> markedTies(b, c, "collect", "collect_show"));
        r.put("record_browse", c -> { b.insert("browse", "user_id", c.uid(), "tie_id", visibleTie(b, c, c.i("tie_id")).get("id"), "source", c.s("source")); return ""; });
        r.put("work_view", c -> {
            Map<String, Object> t = visibleTie(b, c, c.i("work_id"));
            b.insert("browse", "user_id", c.uid(), "tie_id", t.get("id"), "source", 9); // 9 其他: work_view names no source
            return m("read_num", b.count("browse", x -> num(x.get("tie_id")) == num(t.get("id"))));
        });
        r.put("view_history", c -> {
            Map<Integer, Map<String, Object>> seen = new LinkedHashMap<>();
            for (Map<String, Object> x : b.where("browse", x -> num(x.get("user_id")) == c.uid())) {
                Map<String, Object> t = b.get("tie", num(x.get("tie_id")));
                if (t != null && visible(b, t, c.uid())) seen.putIfAbsent(num(t.get("id")), t);
            }
            return pager(ties(b, new ArrayList<>(seen.values()), c.uid()), c, 10);
        });
        r.put("del_view_history", c -> { b.t("browse").removeIf(x -> num(x.get("user_id")) == c.uid()); return m(); });
        r.put("tie_praise", c -> {
            String cid = c.s("comment_id");
            int comment = cid == null || cid.isEmpty() ? 0 : num(cid);
            int tieId = num(visibleTie(b, c, c.i("tie_id")).get("id"));
            return toggle(b, "praise", c, m("tie_id", tieId, "comment_id", comment)) ? "点赞成功" : "已取消点赞";
        });
        r.put("tie_collect", c -> { visibleTie(b, c, c.i("tie_id")); return toggle(b, "collect", c, m("tie_id", c.i("tie_id"))) ? "收藏成功" : "已取消收藏"; });
        r.put("comment_list", c -> {
            int tieId = num(visibleTie(b, c, c.i("tie_id")).get("id"));
            List<Map<String, Object>> top = b.where("comment", x -> num(x.get("tie_id")) == tieId && num(x.get("comment_id")) == 0);
            if (c.i("sort") == 1) top.sort(Comparator.comparingInt(x -> -b.count("praise", y -> num(y.get("comment_id")) == num(x.get("id")))));
            Map<String, Object> page = pager(top.stream().map(x -> comment(b, x, c.uid())).collect(Collectors.toList()), c, 10);
            page.put("total", b.count("comment", x -> num(x.get("tie_id")) == tieId)); // the app shows total as the post's comment count (replies too), as comment_num
            return page;
        });
        r.put("create_comment", c -> {
            Map<String, Object> t = visibleTie(b, c, c.i("tie_id"));
            checkText(b, null, c.s("content"));
            int parent = c.i("comment_id");
            if (parent > 0 && b.get("comment", parent) == null) throw refuse("评论不存在");
            Map<String, Object> x = b.insert("comment", "user_id", c.uid(), "tie_id", t.get("id"), "comment_id", parent, "content", c.s("content"),
                    "image", c.s("image"), "user_txt", c.s("user_txt"), "be_user_id", c.has("be_user_id") ? c.i("be_user_id") : parent > 0 ? num(b.get("comment", parent).get("user_id")) : num(t.get("user_id")));
            return comment(b, x, c.uid());
        });
        r.put("del_comment", c -> {
            Map<String, Object> x = b.get("comment", c.i("comment_id"));
            if (x == null || (num(x.get("user_id")) != c.uid() && authorOf(b, x) != c.uid())) throw refuse("评论不存在");
            b.t("comment").removeIf(y -> y == x || num(y.get("comment_id")) == num(x.get("id")));
            return "";
        });
        r.put("danmaku_list", c -> b.where("danmaku", x -> num(x.get("tie_id")) == c.i("tie_id")
                && (c.i("end_time") <= 0 || (num(x.get("video_time")) >= c.i("start_time") && num(x.get("video_time")) <= c.i("end_time"))))
                .stream().map(x -> danmaku(b, x, c.uid())).collect(Collectors.toList()));
        r.put("send_danmaku", c -> {
            visibleTie(b, c, c.i("tie_id"));
            checkText(b, null, c.s("content"));
            return danmaku(b, b.insert("danmaku", "user_id", c.uid(), "tie_id", c.i("tie_id"), "content", c.s("content"), "video_time", Double.parseDouble(c.s("video_time", "0"))), c.uid());
        });
        o.put("check_text", c -> checkText(b, c.s("title"), c.s("content")));
        r.put("share", c -> { // the app counts a post's shares through log_tie_share; a card sent to a friend is not counted again
            ImServer.sendCustomMessage(String.valueOf(c.uid()), String.valueOf(c.i("to_user_id")), null,
                    Backend.GSON.toJson(m("type", String.valueOf(c.i("type")), "body", shareCard(b, c))).getBytes(StandardCharsets.UTF_8));
            return "";
        });
        r.put("log_tie_share", c -> { b.insert("share", "user_id", c.uid(), "type", 0, "tie_id", c.i("tie_id")); return ""; });
        r.put("search_user", c -> users(b, c, x -> String.valueOf(x.get("nickname")).contains(c.s("keyword", "")) || String.valueOf(x.get("huiying_no")).equals(c.s("keyword"))));
        r.put("search_friend", c -> users(b, c, x -> num(x.get("id")) != c.uid() && (String.valueOf(x.get("nickname")).contains(c.s("keyword", ""))
                || c.s("keyword", "").equals(x.get("huiying_no")) || c.s("keyword", "").equals(x.get("mobile"))))
                .stream().peek(v -> v.put("friend", friendCode(b, c.uid(), num(v.get("id"))))).collect(Collectors.toList()));
        Backend.Route hot = c -> topics(b).stream().sorted(Comparator.comparingInt(x -> -num(x.get("total_num")))).collect(Collectors.toList());
        o.put("hot_list", hot);
        o.put("huati_list", c -> topics(b).stream().filter(x -> String.valueOf(x.get("name")).contains(c.s("keyword", "")))
                .sorted(Comparator.comparingInt(x -> c.i("hot") == 1 ? -num(x.get("total_num")) : num(x.get("weigh")))).collect(Collectors.toList()));
        o.put("huati_search", c -> topics(b).stream().filter(x -> String.valueOf(x.get("name")).contains(c.s("keyword", ""))).collect(Collectors.toList()));
        r.put("huati_detail", c -> {
            String kw = c.s("keyword", "").replaceFirst("^#", "");
            List<Map<String, Object>> ts = b.where("tie", x -> hasTopic(x, kw));
            List<Map<String, Object> > all = topics(b);
            all.sort(Comparator.comparingInt(x -> -num(x.get("total_num"))));
            Map<String, Object> seedTopic = all.stream().filter(x -> kw.equals(x.get("name"))).findFirst().orElse(m("id", 0));
            return m("id", seedTopic.get("id"), "name", kw, "join_user_num", ts.stream().map(x -> x.get("user_id")).distinct().count(),
                    "comment_user_num", b.where("comment", x -> ts.stream().anyMatch(t -> num(t.get("id")) == num(x.get("tie_id")))).stream().map(x -> x.get("user_id")).distinct().count(),
                    "read_num", b.count("browse", x -> ts.stream().anyMatch(t -> num(t.get("id")) == num(x.get("tie_id")))), "rank", all.indexOf(seedTopic) + 1);
        });
        r.put("user_rec_list", c -> {
            List<Map<String, Object>> l = b.where("user", x -> num(x.get("id")) != c.uid() && x.get("deleted") == null && !follows(b, c.uid(), num(x.get("id"))));
            if (l.isEmpty()) throw refuse("暂无推荐");
            l.sort(Comparator.comparingInt(x -> -b.count("follow", y -> num(y.get("to_user_id")) == num(x.get("id")))));
            Map<String, Object> u = l.get(0);
            List<Map<String, Object>> works = b.where("tie", x -> num(x.get("user_id")) == num(u.get("id")) && visible(b, x, c.uid()));
            return m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "huiying_no", u.get("huiying_no"), "theyAppreciateMe", follows(b, num(u.get("id")), c.uid()),
                    "tie_num", b.count("tie", x -> num(x.get("user_id")) == num(u.get("id"))), "fans_count", b.count("follow", y -> num(y.get("to_user_id")) == num(u.get("id"))),
                    "ip_city", u.get("ip_city"), "user_city", u.get("ip_city"), "tie_list", ties(b, works.subList(0, Math.min(3, works.size())), c.uid()));
        });

        // ---- groups, partner posts ----
        r.put("create_quanzi", c -> {
            checkText(b, c.s("name"), c.s("desc"));
            if (c.s("name", "").isEmpty()) throw refuse("请填写圈子名称");
            Map<String, Object> g = b.insert("quanzi", "user_id", c.uid(), "name", c.s("name"), "desc", c.s("desc"), "image", c.s("image"), "del_status", 0);
            b.insert("member", "quanzi_id", g.get("id"), "user_id", c.uid());
            return "";
        });
        r.put("update_quanzi", c -> {
            Map<String, Object> g = ownGroup(b, c);
            for (String k : Arrays.asList("name", "desc", "image")) if (c.has(k)) g.put(k, c.s(k));
            return "";
        });
        r.put("jiesan_quanzi", c -> {
            Map<String, Object> g = ownGroup(b, c);
            g.put("del_status", 1);
            b.t("member").removeIf(x -> num(x.get("quanzi_id")) == num(g.get("id")));
            return "";
        });
        r.put("apply_quanzi", c -> {
            Map<String, Object> g = group(b, c.i("quanzi_id"));
            if (!isMember(b, num(g.get("id")), c.uid())) b.insert("member", "quanzi_id", g.get("id"), "user_id", c.uid());
            return "";
        });
        r.put("out_quanzi", c -> {
            Map<String, Object> g = group(b, c.i("quanzi_id"));
            if (num(g.get("user_id")) == c.uid()) throw refuse("圈主不能退出圈子");
            b.t("member").removeIf(x -> num(x.get("quanzi_id")) == num(g.get("id")) && num(x.get("user_id")) == c.uid());
            return "";
        });
        r.put("quanzi_detail", c -> groupView(b, group(b, c.i("quanzi_id")), c.uid()));
        r.put("quanzi_list", c -> {
            String kw = c.s("keyword", "");
            int home = c.i("home_user_id");
            List<Map<String, Object>> l = b.where("quanzi", g -> num(g.get("del_status")) == 0 && String.valueOf(g.get("name")).contains(kw)
                    && (home == 0 || isMember(b, num(g.get("id")), home)));
            // tab 1 is the circle page's hot groups (DynamicViewModel.requestHotGroupList), 2 the group list's 推荐 (3 最新):
            // every group, the most members first.
            if (c.i("tab") == 1 || c.i("tab") == 2) l.sort(Comparator.comparingInt(g -> -b.count("member", x -> num(x.get("quanzi_id")) == num(g.get("id")))));
            return pager(l.stream().map(g -> groupView(b, g, c.uid())).collect(Collectors.toList()), c, 10);
        });
        r.put("home_quanzi_list", c -> {
            Map<String, Object> u = other(b, c, "user_id");
            if (num(u.get("id")) != c.uid() && num(u.getOrDefault("quanzi_show", 1)) == 0) throw new Refusal(-4, "对方已设置隐私");
            return pager(b.where("quanzi", g -> num(g.get("del_status")) == 0 && isMember(b, num(g.get("id")), num(u.get("id"))))
                    .stream().map(g -> groupView(b, g, c.uid())).collect(Collectors.toList()), c, 10);
        });
        r.put("new_quanzi_firend", c -> {
            List<Map<String, Object>> l = newMembers(b, c.uid());
            long seen = seen(b, c.uid(), "quanzi");
            List<Map<String, Object>> out = l.stream().map(x -> {
                Map<String, Object> u = b.get("user", num(x.get("user_id")));
                Map<String, Object> g = b.get("quanzi", num(x.get("quanzi_id")));
                return m("id", x.get("id"), "quanzi_id", g.get("id"), "user_id", u.get("id"), "status", 1, "friend", friendCode(b, c.uid(), num(u.get("id"))),
                        "is_read", num(x.get("createtime")) <= seen ? 1 : 0, "createtime", x.get("createtime"), "time", time(x.get("createtime")),
                        "user", m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "user_city", u.get("ip_city")),
                        "quanzi", m("id", g.get("id"), "name", g.get("name"), "image", g.get("image")));
            }).collect(Collectors.toList());
            markSeen(b, c.uid(), "quanzi");
            return pager(out, c, 20);
        });
        r.put("quanzi_user_red_dot", c -> unread(b, c.uid(), "quanzi", newMembers(b, c.uid())));
        o.put("dazi_category", c -> b.seedList("dazi_category"));
        r.put("create_dazi", c -> {
            checkText(b, null, c.s("content"));
            b.insert("dazi", "user_id", c.uid(), "type", c.i("type"), "dazi_category_id", c.s("dazi_category_id"), "money_type", c.i("money_type"), "content", c.s("content"), "status", 1);
            return "";
        });
        r.put("change_dazi_status", c -> {
            Map<String, Object> d = b.first("dazi", x -> num(x.get("id")) == c.i("dazi_id") && num(x.get("user_id")) == c.uid());
            if (d == null) throw refuse("搭子不存在");
            d.put("status", num(d.get("status")) == 1 ? 0 : 1);
            return "";
        });
        r.put("dazi_detail", c -> {
            Map<String, Object> d = b.get("dazi", c.i("dazi_id"));
            if (d == null) throw refuse("搭子不存在");
            return dazi(b, d, c.uid());
        });
        r.put("dazi_list", c -> pager(b.where("dazi", d -> (c.i("dazi_category_id") == 0 || num(d.get("dazi_category_id")) == c.i("dazi_category_id"))
                && (c.i("home_user_id") == 0 ? num(d.get("status")) == 1 : num(d.get("user_id")) == c.i("home_user_id")) && !blocked(b, c.uid(), num(d.get("user_id"))))
                .stream().map(d -> dazi(b, d, c.uid())).collect(Collectors.toList()), c, 10));
        r.put("home_dazi_list", c -> {
            Map<String, Object> u = other(b, c, "user_id");
            if (num(u.get("id")) != c.uid() && num(u.getOrDefault("dazi_show", 1)) == 0) throw new Refusal(-4, "对方已设置隐私");
            return pager(b.where("dazi", d -> num(d.get("user_id")) == num(u.get("id"))).stream().map(d -> dazi(b, d, c.uid())).collect(Collectors.toList()), c, 10);
        });
        o.put("xgk_category", c -> b.seedList("xgk_category"));
        r.put("xgk_auth", c -> num(c.me.get("idcard_status")) == 1 ? 1 : 0);
        o.put("vqa_category", c -> b.seedList("vqa_category"));

        // ---- follows, friends, notices, red dots ----
        r.put("add_appreciate", c -> {
            int to = num(other(b, c, "appreciate_user_id").get("id"));
            if (to == c.uid()) throw refuse("不能欣赏自己");
            if (blocked(b, c.uid(), to)) throw refuse("对方不可被欣赏");
            if (!follows(b, c.uid(), to)) b.insert("follow", "user_id", c.uid(), "to_user_id", to, "source", c.i("source"), "source_id", c.i("source_id"));
            return m("mutual", follows(b, to, c.uid()) ? 1 : 0);
        });
        r.put("cancel_appreciate", c -> {
            int to = c.i("appreciate_user_id");
            if (b.t("follow").removeIf(x -> num(x.get("user_id")) == c.uid() && num(x.get("to_user_id")) == to)) b.insert("unfollow", "user_id", c.uid(), "to_user_id", to);
            return "";
        });
        r.put("check_appreciate", c -> {
            int other = c.i("check_user_id");
            return m("status", follows(b, c.uid(), other) ? 1 : 0, "i_appreciate", follows(b, c.uid(), other) ? 1 : 0, "appreciate_me", follows(b, other, c.uid()) ? 1 : 0);
        });
        r.put("appreciate_list", c -> relations(b, c, false, "follow_show"));
        r.put("appreciated_list", c -> relations(b, c, true, "fans_show"));
        r.put("mutual_appreciate_list", c -> {
            List<Map<String, Object>> l = b.where("follow", x -> num(x.get("user_id")) == c.uid() && follows(b, num(x.get("to_user_id")), c.uid()));
            if ("asc".equals(c.s("order"))) java.util.Collections.reverse(l);
            return l.stream().map(x -> relation(b, x, num(x.get("to_user_id")), c.uid())).collect(Collectors.toList());
        });
        r.put("new_appreciate_list", c -> {
            long seen = seen(b, c.uid(), "fans");
            List<Map<String, Object>> l = b.where("follow", x -> num(x.get("to_user_id")) == c.uid()).stream().map(x -> {
                Map<String, Object> v = relation(b, x, num(x.get("user_id")), c.uid());
                v.put("createtime_text", time(x.get("createtime")));
                v.put("is_read", num(x.get("createtime")) <= seen ? 1 : 0);
                return v;
            }).collect(Collectors.toList());
            markSeen(b, c.uid(), "fans");
            return l;
        });
        r.put("new_appreciate_red_dot", c -> unread(b, c.uid(), "fans", b.where("follow", x -> num(x.get("to_user_id")) == c.uid())));
        r.put("apply_mutual_follow", c -> {
            Map<String, Object> mt = myMatch(b, c.uid(), c.s("group_id"));
            Map<String, Object> a = b.insert("mutual_apply", "group_id", mt.get("group_id"), "user_id", c.uid(), "to_user_id", mt.get("peer"), "status", 0);
            push(num(mt.get("peer")), 21, m("group_id", mt.get("group_id"), "apply_id", a.get("id")));
            return "";
        });
        r.put("handle_mutual_follow", c -> {
            Map<String, Object> a = b.first("mutual_apply", x -> num(x.get("id")) == c.i("apply_id") && num(x.get("to_user_id")) == c.uid() && num(x.get("status")) == 0);
            if (a == null) throw refuse("申请不存在");
            a.put("status", c.i("type") == 1 ? 1 : 2);
            push(num(a.get("user_id")), c.i("type") == 1 ? 22 : 23, m("group_id", a.get("group_id"), "apply_id", a.get("id")));
            if (c.i("type") == 1) {
                int from = num(a.get("user_id"));
                if (!follows(b, from, c.uid())) b.insert("follow", "user_id", from, "to_user_id", c.uid(), "source", 0, "source_id", 0);
                if (!follows(b, c.uid(), from)) b.insert("follow", "user_id", c.uid(), "to_user_id", from, "source", 0, "source_id", 0);
            }
            return "";
        });
        r.put("apply_friend", c -> {
            int to = num(other(b, c, "friend_user_id").get("id"));
            if (to == c.uid() || isFriend(b, c.uid(), to)) throw refuse("你们已经是好友了");
            if (blocked(b, c.uid(), to)) throw refuse("无法添加对方为好友");
            if (b.first("friend_apply", x -> num(x.get("user_id")) == c.uid() && num(x.get("friend_user_id")) == to && num(x.get("status")) == 0) == null)
                b.insert("friend_apply", "user_id", c.uid(), "friend_user_id", to, "status", 0);
            return "";
        });
        r.put("get_friend_apply_list", c -> {
            List<Map<String, Object>> l = b.where("friend_apply", x -> num(x.get("friend_user_id")) == c.uid()).stream()
                    .map(x -> friendView(b, x, num(x.get("user_id")))).collect(Collectors.toList());
            markSeen(b, c.uid(), "apply");
            return l;
        });
        r.put("friend_apply_operate", c -> {
            Map<String, Object> a = b.first("friend_apply", x -> num(x.get("id")) == c.i("friend_apply_id") && num(x.get("friend_user_id")) == c.uid());
            if (a == null || num(a.get("status")) != 0) throw refuse("申请不存在或已处理");
            a.put("status", c.i("type") == 1 ? 1 : 2);
            int from = num(a.get("user_id"));
            if (c.i("type") == 1 && !isFriend(b, from, c.uid())) {
                b.insert("friend", "user_id", from, "friend_user_id", c.uid());
                b.insert("friend", "user_id", c.uid(), "friend_user_id", from);
            }
            return "";
        });
        r.put("apply_red_dot", c -> unread(b, c.uid(), "apply", b.where("friend_apply", x -> num(x.get("friend_user_id")) == c.uid() && num(x.get("status")) == 0)));
        r.put("get_friend_list", c -> {
            Map<String, List<Map<String, Object>>> groups = new TreeMap<>();
            for (Map<String, Object> f : b.where("friend", x -> num(x.get("user_id")) == c.uid())) {
                Map<String, Object> v = friendView(b, f, num(f.get("friend_user_id")));
                String name = String.valueOf(((Map<?, ?>) v.get("user")).get("nickname"));
                String letter = name.isEmpty() || !Character.isLetter(name.charAt(0)) || name.charAt(0) > 'z' ? "#" : name.substring(0, 1).toUpperCase();
                v.put("firstLetter", letter);
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(v);
            }
            return groups.entrySet().stream().map(e -> m("firstLetter", e.getKey(), "list", e.getValue())).collect(Collectors.toList());
        });
        r.put("get_chat_user_list", c -> b.where("friend", x -> num(x.get("user_id")) == c.uid()).stream()
                .map(f -> friendView(b, f, num(f.get("friend_user_id")))).collect(Collectors.toList()));
        r.put("del_friend", c -> {
            int id = c.i("friend_id");
            Map<String, Object> row = b.first("friend", x -> num(x.get("id")) == id && num(x.get("user_id")) == c.uid());
            int other = row != null ? num(row.get("friend_user_id")) : 0; // the app sends my row's id; an old one (already deleted) names no user
            b.t("friend").removeIf(x -> (num(x.get("user_id")) == c.uid() && num(x.get("friend_user_id")) == other) || (num(x.get("user_id")) == other && num(x.get("friend_user_id")) == c.uid()));
            return "";
        });
        r.put("check_friend", c -> {
            Map<String, Object> f = b.first("friend", x -> num(x.get("user_id")) == c.uid() && num(x.get("friend_user_id")) == c.i("check_user_id"));
            // 1 = friends, as ChatActivity reads it (friends skip the chat check); a block between them ends that.
            return String.valueOf(f == null || blocked(b, c.uid(), c.i("check_user_id")) ? 0 : 1);
        });
        r.put("check_chat_permission", c -> {
            Map<String, Object> to = other(b, c, "to_user_id");
            int id = num(to.get("id"));
            boolean black = blocked(b, c.uid(), id), mutual = follows(b, c.uid(), id) && follows(b, id, c.uid()), friend = isFriend(b, c.uid(), id);
            int noFriendChat = num(to.getOrDefault("no_friend_chat", 1));
            boolean can = !black && (friend || mutual || noFriendChat == 1);
            return m("can_chat", can ? 1 : 0, "reason", black ? (b.first("black", f -> num(f.get("user_id")) == c.uid() && num(f.get("black_user_id")) == id) != null ? "对方已被拉黑" : "") : can ? "" : "对方仅允许好友私聊", "is_black", black ? 1 : 0,
                    "no_friend_chat", noFriendChat, "is_mutual", mutual ? 1 : 0);
        });
        r.put("close_no_friend_session", c -> "");
        r.put("notice_list", c -> {
            long seen = seen(b, c.uid(), "notice");
            List<Map<String, Object>> l = b.where("notice", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("is_read", num(x.get("createtime")) <= seen ? 1 : 0);
                return v;
            }).collect(Collectors.toList());
            markSeen(b, c.uid(), "notice");
            return pager(l, c, 20);
        });
        r.put("notice_red_dot", c -> unread(b, c.uid(), "notice", b.where("notice", x -> num(x.get("user_id")) == c.uid())));
        r.put("latest_notice", c -> {
            Map<String, Object> n = b.first("notice", x -> num(x.get("user_id")) == c.uid());
            return m("notice", n == null ? "" : n.get("content"), "no_read_num", unread(b, c.uid(), "notice", b.where("notice", x -> num(x.get("user_id")) == c.uid())),
                    "time", n == null ? "" : time(n.get("createtime")));
        });
        r.put("praise_collect_list", c -> {
            long seen = seen(b, c.uid(), "praise");
            List<Map<String, Object>> l = praiseCollect(b, c.uid()).stream().map(x -> interaction(b, x, seen, c.uid())).collect(Collectors.toList());
            markSeen(b, c.uid(), "praise");
            return pager(l, c, 20);
        });
        r.put("praise_collect_red_dot", c -> unread(b, c.uid(), "praise", praiseCollect(b, c.uid())));
        r.put("comment_at_list", c -> {
            long seen = seen(b, c.uid(), "comment");
            List<Map<String, Object>> l = commentsToMe(b, c.uid()).stream().map(x -> interaction(b, x, seen, c.uid())).collect(Collectors.toList());
            markSeen(b, c.uid(), "comment");
            return pager(l, c, 20);
        });
        r.put("comment_red_dot", c -> unread(b, c.uid(), "comment", commentsToMe(b, c.uid())));
        r.put("total_red_dot", c -> String.valueOf(unread(b, c.uid(), "notice", b.where("notice", x -> num(x.get("user_id")) == c.uid()))
                + unread(b, c.uid(), "praise", praiseCollect(b, c.uid())) + unread(b, c.uid(), "comment", commentsToMe(b, c.uid()))
                + unread(b, c.uid(), "fans", b.where("follow", x -> num(x.get("to_user_id")) == c.uid()))
                + unread(b, c.uid(), "apply", b.where("friend_apply", x -> num(x.get("friend_user_id")) == c.uid() && num(x.get("status")) == 0))));

        // ---- matching and the bottle pool ----
        r.put("create_match", c -> {
            for (Map<String, Object> x : b.where("match", x -> num(x.get("user_id")) == c.uid() && "matching".equals(x.get("status")))) x.put("status", "cancel");
            Map<String, Object> peer = b.t("match").stream().filter(x -> "matching".equals(x.get("status")) && num(x.get("category_id")) == c.i("category_id")
                    && num(x.get("user_id")) != c.uid() && !blocked(b, c.uid(), num(x.get("user_id")))).findFirst().orElse(null);
            Map<String, Object> mine = b.insert("match", "user_id", c.uid(), "category_id", c.i("category_id"), "status", "matching");
            // "1": in the queue. The app's matching screen then asks get_match_msg each second, which tells this user
            // through IM once matched (over that screen); the user who waited is told at once.
            if (peer == null) return "1";
            String group = "match_" + peer.get("id") + "_" + mine.get("id");
            peer.put("status", "matched"); peer.put("group_id", group); peer.put("peer", c.uid());
            mine.put("status", "matched"); mine.put("group_id", group); mine.put("peer", peer.get("user_id"));
            push(num(peer.get("user_id")), 1, matchBody(b, peer));
            return "1";
        });
        r.put("cancel_match", c -> {
            b.where("match", x -> num(x.get("user_id")) == c.uid() && "matching".equals(x.get("status"))).forEach(x -> x.put("status", "cancel"));
            return "";
        });
        r.put("get_match_msg", c -> {
            Map<String, Object> mt = b.first("match", x -> num(x.get("user_id")) == c.uid());
            if (mt == null || !"matched".equals(mt.get("status"))) throw refuse(mt != null && "matching".equals(mt.get("status")) ? "正在匹配" : "暂无匹配");
            push(c.uid(), 1, matchBody(b, mt));
            return Backend.GSON.toJson(matchBody(b, mt));
        });
        r.put("confirm_match", c -> { currentMatch(b, c.uid()).put("status", "confirmed"); return ""; });
        r.put("reject_match", c -> {
            Map<String, Object> mt = currentMatch(b, c.uid());
            b.where("match", x -> mt.get("group_id").equals(x.get("group_id"))).forEach(x -> x.put("status", "rejected"));
            push(num(mt.get("peer")), 2, m("group_id", mt.get("group_id")));
            return "";
        });
        r.put("check_match_status", c -> {
            List<Map<String, Object>> both = b.where("match", x -> c.s("group_id", "").equals(x.get("group_id")));
            if (both.stream().noneMatch(x -> num(x.get("user_id")) == c.uid())) throw refuse("房间不存在");
            // The app reads "finished" (a side left or rejected the room) or "normal" (MatchStatusBean).
            boolean over = both.stream().anyMatch(x -> "out".equals(x.get("status")) || "rejected".equals(x.get("status")));
            return m("status", over ? "finished" : "normal");
        });
        r.put("out_match_talk", c -> {
            // Only the talk the user entered (confirmed); a rematch made meanwhile (重新匹配) stays.
            for (Map<String, Object> x : b.where("match", x -> num(x.get("user_id")) == c.uid() && "confirmed".equals(x.get("status")))) {
                x.put("status", "out");
                push(num(x.get("peer")), 3, m("group_id", x.get("group_id")));
            }
            return "";
        });
        o.put("match_rule", c -> b.<String>seed("match_rule"));
        r.put("get_black_one", c -> {
            List<Map<String, Object>> pool = b.where("tie", x -> num(x.get("user_id")) != c.uid() && visible(b, x, c.uid())
                    && b.first("scoop", y -> num(y.get("user_id")) == c.uid() && num(y.get("tie_id")) == num(x.get("id"))) == null);
            if (pool.isEmpty()) throw refuse("海里暂时没有瓶子了");
            Map<String, Object> t = pool.get(RANDOM.nextInt(pool.size()));
            b.insert("scoop", "user_id", c.uid(), "tie_id", t.get("id"));
            Map<String, Object> v = tie(b, t, c.uid());
            if (num(t.get("is_real")) != 1) v.put("user", null); // a bottle thrown 匿名 names no sender (ScoopBottleDialog shows 匿名用户)
            return v;
        });

        // ---- addresses, mall, points, tasks, sign-ins, emotion calendar ----
        r.put("get_address_list", c -> {
            List<Map<String, Object>> l = b.where("address", x -> num(x.get("user_id")) == c.uid());
            l.sort(Comparator.comparingInt(x -> -num(x.get("is_default"))));
            return l;
        });
        r.put("set_address_info", c -> {
            Map<String, Object> a = c.i("address_id") > 0 ? ownAddress(b, c, c.i("address_id")) : b.insert("address", "user_id", c.uid(), "is_default", 0);
            for (String k : Arrays.asList("name", "mobile", "province", "city", "region", "detail")) if (c.has(k)) a.put(k, c.s(k));
            if (c.i("is_default") == 1 || b.count("address", x -> num(x.get("user_id")) == c.uid()) == 1) setDefault(b, a); else a.put("is_default", 0);
            return a;
        });
        r.put("del_address", c -> { b.t("address").remove(ownAddress(b, c, c.i("address_id"))); return ""; });
        r.put("set_default_address", c -> {
            // a toggle, as the address list shows it: the default address tapped again is no longer the default
            Map<String, Object> a = ownAddress(b, c, c.i("address_id"));
            if (num(a.get("is_default")) == 1) a.put("is_default", 0); else setDefault(b, a);
            return "";
        });
        r.put("get_goods_list", c -> pager(b.seedList("goods").stream().filter(g -> c.i("history") == 0
                || b.first("order", x -> num(x.get("user_id")) == c.uid() && num(x.get("goods_id")) == num(g.get("id"))) != null)
                .map(g -> goods(b, g)).collect(Collectors.toList()), c, 10));
        r.put("create_order", c -> {
            Map<String, Object> g = b.seedList("goods").stream().filter(x -> num(x.get("id")) == c.i("goods_id")).findFirst().map(x -> goods(b, x)).orElse(null);
            if (g == null) throw refuse("商品不存在");
            Map<String, Object> a = ownAddress(b, c, c.i("address_id"));
            if (num(g.get("stock")) <= 0) throw refuse("商品已兑完");
            if (num(c.me.get("score")) < num(g.get("score"))) throw refuse("积分不足");
            addScore(b, c.me, -num(g.get("score")), "兑换" + g.get("name"));
            Map<String, Object> order = b.insert("order", "user_id", c.uid(), "goods_id", g.get("id"), "score", g.get("score"), "status", 1, "order_no", "E" + now() + c.uid(),
                    "address_name", a.get("name"), "address_mobile", a.get("mobile"), "address_address", "" + a.get("province") + a.get("city") + a.get("region") + a.get("detail"));
            notice(b, c.uid(), "兑换成功", "你已成功兑换" + g.get("name") + "，订单号" + order.get("order_no"));
            return "";
        });
        r.put("get_history_order", c -> pager(b.where("order", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> {
            Map<String, Object> g = goods(b, seedGoods(b, num(x.get("goods_id"))));
            g.putAll(m("id", x.get("id"), "goods_status", x.get("status"), "order_date", day(x.get("createtime")), "goods_image", g.get("image"), "goods_name", g.get("name"), "score", x.get("score")));
            return g;
        }).collect(Collectors.toList()), c, 10));
        r.put("get_order_detail", c -> {
            Map<String, Object> x = b.first("order", y -> num(y.get("id")) == c.i("order_id") && num(y.get("user_id")) == c.uid());
            if (x == null) throw refuse("订单不存在");
            Map<String, Object> g = seedGoods(b, num(x.get("goods_id")));
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.putAll(m("goods_image", g.get("image"), "goods_name", g.get("name"), "score_goods_id", g.get("id"), "logistics_name", "", "logistics_no", ""));
            return v;
        });
        r.put("get_score_log", c -> pager(b.where("score_log", x -> num(x.get("user_id")) == c.uid()
                && (c.i("year") == 0 || day(x.get("createtime")).startsWith(String.format("%04d-%02d", c.i("year"), c.i("month"))))), c, 20));
        r.put("get_task_daily", c -> tasks(b, c.uid(), 1));
        r.put("get_task_growth", c -> tasks(b, c.uid(), 2));
        r.put("day_sign", c -> {
            String today = LocalDate.now().toString();
            if (b.first("day_sign", x -> num(x.get("user_id")) == c.uid() && today.equals(x.get("date"))) != null) throw refuse("今天已经签到过了");
            int streak = signStreak(b, c.uid()) % 7;
            List<Object> scores = b.seed("sign_scores");
            int score = num(scores.get(streak));
            b.insert("day_sign", "user_id", c.uid(), "date", today, "score", score);
            addScore(b, c.me, score, "每日签到");
            return "签到成功，积分+" + score;
        });
        r.put("get_day_sign_list", c -> {
            boolean signedToday = b.first("day_sign", x -> num(x.get("user_id")) == c.uid() && LocalDate.now().toString().equals(x.get("date"))) != null;
            int streak = signStreak(b, c.uid());
            int done = streak % 7 == 0 && streak > 0 && signedToday ? 7 : streak % 7;
            int todaySlot = signedToday ? done : done + 1;
            List<Object> scores = b.seed("sign_scores");
            List<Map<String, Object>> l = new ArrayList<>();
            for (int d = 1; d <= 7; d++) l.add(m("day", d, "score", num(scores.get(d - 1)), "today", d == todaySlot ? 1 : 0, "sign", d <= done ? 1 : 0));
            return l;
        });
        r.put("check_emotion_sign_pop", c -> m("need_pop", emotionOn(b, c.uid(), LocalDate.now()) == null ? 1 : 0, "sign_score", num(b.seed("emotion_sign_score"))));
        r.put("emotion_sign", c -> {
            if (emotionOn(b, c.uid(), LocalDate.now()) != null) throw refuse("今天已经签过了");
            Map<String, Object> e = emotion(b, c.i("emotion_type"));
            int score = num(b.seed("emotion_sign_score"));
            b.insert("emotion", "user_id", c.uid(), "date", LocalDate.now().toString(), "emotion_type", e.get("type"), "score", score);
            int streak = emotionStreak(b, c.uid(), LocalDate.now());
            if (streak % 7 == 0) c.me.put("emotion_sign_card", num(c.me.get("emotion_sign_card")) + 1);
            addScore(b, c.me, score, "心情签到");
            return m("emotion_type", e.get("type"), "emotion_name", e.get("name"), "score", score, "total_score", c.me.get("score"), "continuous_days", streak,
                    "emotion_sign_card", num(c.me.get("emotion_sign_card")), "emotion_sign_card_progress", streak % 7);
        });
        r.put("emotion_make_up_sign", c -> {
            LocalDate d;
            try { d = LocalDate.parse(c.s("sign_date", "")); } catch (java.time.DateTimeException e) { throw refuse("日期格式不正确"); }
            if (!d.isBefore(LocalDate.now())) throw refuse("只能补签过去的日期");
            if (emotionOn(b, c.uid(), d) != null) throw refuse("这一天已经签过了");
            if (num(c.me.get("emotion_sign_card")) <= 0) throw refuse("补签卡不足");
            Map<String, Object> e = emotion(b, c.i("emotion_type"));
            c.me.put("emotion_sign_card", num(c.me.get("emotion_sign_card")) - 1);
            b.insert("emotion", "user_id", c.uid(), "date", d.toString(), "emotion_type", e.get("type"), "make_up", 1);
            return m("sign_date", d.toString(), "emotion_type", e.get("type"), "emotion_name", e.get("name"), "score", 0, "total_score", c.me.get("score"),
                    "emotion_sign_card", c.me.get("emotion_sign_card"));
        });
        r.put("emotion_calendar", c -> {
            Map<String, Object> u = c.i("user_id") > 0 ? other(b, c, "user_id") : c.me;
            int id = num(u.get("id"));
            LocalDate first = LocalDate.of(c.i("year", LocalDate.now().getYear()), c.i("month", LocalDate.now().getMonthValue()), 1);
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                Map<String, Object> e = emotionOn(b, id, d);
                Map<String, Object> def = e == null ? m() : emotion(b, num(e.get("emotion_type")));
                days.add(m("date", d.toString(), "day", d.getDayOfMonth(), "status", e != null ? 1 : d.isAfter(LocalDate.now()) ? 2 : 0, "emotion_type", num(def.get("type")),
                        "emotion_name", def.get("name"), "score", e == null ? 0 : num(e.get("score")), "action_text", e == null && d.isBefore(LocalDate.now()) && id == c.uid() ? "补签" : ""));
            }
            int streak = emotionStreak(b, id, emotionOn(b, id, LocalDate.now()) != null ? LocalDate.now() : LocalDate.now().minusDays(1));
            return m("year", first.getYear(), "month", first.getMonthValue(), "calendar", days, "continuous_days", streak, "emotion_sign_card", num(u.get("emotion_sign_card")),
                    "emotion_sign_card_progress", streak % 7, "emotion_sign_card_progress_max", 7, "make_up_rule", b.seed("make_up_rule"),
                    "sign_score", num(b.seed("emotion_sign_score")), "user_score", num(u.get("score")), "avatar", u.get("avatar"), "nickname", u.get("nickname"), "view_user_id", id);
        });
        r.put("emotion_overview", c -> {
            List<Map<String, Object>> signs = b.where("emotion", x -> num(x.get("user_id")) == c.uid());
            signs.sort(Comparator.comparing(x -> String.valueOf(x.get("date"))));
            Map<Integer, Integer> total = new LinkedHashMap<>(), longest = new LinkedHashMap<>();
            Map<String, Map<Integer, Integer>> months = new TreeMap<>();
            int maxRun = 0, run = 0, typeRun = 0;
            LocalDate prev = null;
            int prevType = -1;
            for (Map<String, Object> s : signs) {
                LocalDate d = LocalDate.parse((String) s.get("date"));
                int type = num(s.get("emotion_type"));
                boolean next = prev != null && prev.plusDays(1).equals(d);
                run = next ? run + 1 : 1;
                typeRun = next && type == prevType ? typeRun + 1 : 1;
                maxRun = Math.max(maxRun, run);
                total.merge(type, 1, Integer::sum);
                longest.merge(type, typeRun, Math::max);
                months.computeIfAbsent(d.toString().substring(0, 7), k -> new HashMap<>()).merge(type, 1, Integer::sum);
                prev = d;
                prevType = type;
            }
            return m("total_days", signs.size(), "max_continuous_days", maxRun,
                    "emotion_duration", longest.entrySet().stream().map(e -> m("emotion_type", e.getKey(), "emotion_name", emotion(b, e.getKey()).get("name"), "duration", e.getValue())).collect(Collectors.toList()),
                    // The app's three cards (types 1-2, 3, 4-5): each names the month with the most signs of its types.
                    "monthly_best", Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3), Arrays.asList(4, 5)).stream().flatMap(g -> months.entrySet().stream()
                            .filter(e -> g.stream().anyMatch(e.getValue()::containsKey))
                            .max(Comparator.comparingInt(e -> g.stream().mapToInt(t -> e.getValue().getOrDefault(t, 0)).sum())).map(e -> {
                        int best = g.stream().max(Comparator.comparingInt(t -> e.getValue().getOrDefault(t, 0))).get();
                        return m("title", emotion(b, best).get("name"), "month", e.getKey(), "emotion_type", best);
                    }).stream()).collect(Collectors.toList()),
                    "emotion_total", total.entrySet().stream().map(e -> m("emotion_type", e.getKey(), "emotion_name", emotion(b, e.getKey()).get("name"), "total", e.getValue())).collect(Collectors.toList()));
        });

        // ---- wallet, coins, withdraw, invoices (no payment happens here) ----
        r.put("wallet_index", c -> {
            double balance = sum(b, "wallet_log", c.uid());
            return m("total_income", money(b.where("wallet_log", x -> num(x.get("user_id")) == c.uid() && ((Number) x.get("amount")).doubleValue() > 0).stream().mapToDouble(x -> ((Number) x.get("amount")).doubleValue()).sum()),
                    "balance", money(balance), "frozen", "0.00", "total_withdraw", money(b.where("withdraw", x -> num(x.get("user_id")) == c.uid()).stream().mapToDouble(x -> ((Number) x.get("amount")).doubleValue()).sum()),
                    "has_pay_account", payAccount(b, c.uid()) == null ? 0 : 1);
        });
        r.put("coin_index", c -> m("coin", (int) sum(b, "coin_log", c.uid()),
                "total_recharge", b.where("recharge", x -> num(x.get("user_id")) == c.uid() && num(x.get("status")) == 1).stream().mapToInt(x -> num(x.get("coin_num"))).sum(),
                "total_consume", -b.where("coin_log", x -> num(x.get("user_id")) == c.uid() && ((Number) x.get("amount")).doubleValue() < 0).stream().mapToInt(x -> num(x.get("amount"))).sum()));
        r.put("coin_log", c -> walletLog(b, c, "coin_log"));
        r.put("wallet_log", c -> walletLog(b, c, "wallet_log"));
        r.put("wallet_bill_detail", c -> {
            Map<String, Object> x = b.first("wallet_log", y -> num(y.get("id")) == c.i("id") && num(y.get("user_id")) == c.uid());
            if (x == null) throw refuse("账单不存在");
            return m("id", x.get("id"), "type", x.get("type"), "order_no", x.get("order_no"), "total_income", x.get("amount"), "status", 1, "status_text", "已入账", "income_time_text", time(x.get("createtime")));
        });
        r.put("wallet_pay_account_info", c -> { Map<String, Object> a = payAccount(b, c.uid()); return a == null ? m() : a; });
        r.put("wallet_pay_account_bind", c -> {
            if (c.s("account", "").isEmpty() || c.s("real_name", "").isEmpty()) throw refuse("请填写账号和真实姓名");
            b.t("pay_account").removeIf(x -> num(x.get("user_id")) == c.uid());
            Map<String, Object> a = b.insert("pay_account", "user_id", c.uid(), "account", c.s("account"), "real_name", c.s("real_name"));
            a.put("bind_time_text", time(a.get("createtime")));
            return a;
        });
        r.put("wallet_pay_account_unbind", c -> { b.t("pay_account").removeIf(x -> num(x.get("user_id")) == c.uid()); return ""; });
        r.put("wallet_withdraw_apply", c -> {
            double amount = Double.parseDouble(c.s("amount", "0"));
            if (payAccount(b, c.uid()) == null) throw refuse("请先绑定提现账户");
            if (amount <= 0 || amount > sum(b, "wallet_log", c.uid())) throw refuse("可提现余额不足");
            Map<String, Object> w = b.insert("withdraw", "user_id", c.uid(), "amount", amount, "account", payAccount(b, c.uid()).get("account"), "status", 0, "status_text", "审核中", "order_no", "W" + now());
            b.insert("wallet_log", "user_id", c.uid(), "amount", -amount, "type", "withdraw", "title", "提现", "order_no", w.get("order_no"));
            return "";
        });
        r.put("wallet_withdraw_list", c -> {
            List<Map<String, Object>> l = b.where("withdraw", x -> num(x.get("user_id")) == c.uid());
            return m("total", l.size(), "page", c.i("page", 1), "list", l.stream().map(x -> { Map<String, Object> v = new LinkedHashMap<>(x); v.put("createtime_text", time(x.get("createtime"))); return v; }).collect(Collectors.toList()));
        });
        o.put("recharge_plan", c -> b.seed("recharge_plan"));
        r.put("recharge_create", c -> {
            List<Map<String, Object>> plans = ((Map<String, List<Map<String, Object>>>) b.seed("recharge_plan")).get("list");
            Map<String, Object> plan = plans.stream().filter(x -> num(x.get("id")) == c.i("plan_id")).findFirst().orElse(null);
            if (plan == null) throw refuse("充值方案不存在");
            String no = "R" + now() + c.uid() + b.t("recharge").size();
            b.insert("recharge", "user_id", c.uid(), "order_no", no, "amount", plan.get("price"), "coin_num", plan.get("total_coin"), "pay_channel", c.s("pay_channel"), "status", 0);
            // Unpaid: the order string names the order only, so no payment channel can settle it here.
            return m("order_no", no, "amount", plan.get("price"), "coin_num", plan.get("total_coin"), "pay_channel", c.s("pay_channel"), "status", 0,
                    "order_string", "out_trade_no=" + no + "&total_amount=" + plan.get("price"));
        });
        r.put("invoice_order_list", c -> m("list", b.where("recharge", x -> num(x.get("user_id")) == c.uid() && num(x.get("status")) == 1 && x.get("invoice_id") == null)
                .stream().map(x -> m("id", x.get("id"), "title", "金币充值", "amount", x.get("amount"), "coin_num", x.get("coin_num"), "createtime", x.get("createtime"), "createtime_text", time(x.get("createtime")))).collect(Collectors.toList())));
        r.put("invoice_create", c -> {
            List<Map<String, Object>> orders = new ArrayList<>();
            for (String id : c.s("order_ids", "").split(",")) {
                Map<String, Object> x = b.first("recharge", y -> String.valueOf(y.get("id")).equals(id.trim()) && num(y.get("user_id")) == c.uid() && num(y.get("status")) == 1 && y.get("invoice_id") == null);
                if (x == null) throw refuse("只能为已支付的订单开票");
                orders.add(x);
            }
            Map<String, Object> inv = b.insert("invoice", "user_id", c.uid(), "email", c.s("email"), "title", c.s("name"), "project", "金币充值",
                    "amount", orders.stream().mapToDouble(x -> Double.parseDouble(String.valueOf(x.get("amount")))).sum(), "remark", c.s("remark"));
            orders.forEach(x -> x.put("invoice_id", inv.get("id")));
            return "";
        });
        r.put("invoice_history", c -> m("list", b.where("invoice", x -> num(x.get("user_id")) == c.uid()).stream()
                .map(x -> { Map<String, Object> v = new LinkedHashMap<>(x); v.put("createtime_text", time(x.get("createtime"))); return v; }).collect(Collectors.toList())));

        // ---- creator centre ----
        r.put("creator_index", c -> {
            long since = now() - 7 * 86400L;
            List<Map<String, Object>> mine = b.where("tie", x -> num(x.get("user_id")) == c.uid());
            Map<String, Object> v = verify(b, c.uid());
            return m("user_info", m("id", c.uid(), "nickname", c.me.get("nickname"), "avatar", c.me.get("avatar"), "verify_info", v == null ? 0 : 1, "verify_name", v == null ? null : v.get("verify_name"),
                    "heart_count", fans(b, c.uid()), "account_abnormal", 0),
                    "work_7day", m("update_count", mine.stream().filter(x -> num(x.get("createtime")) >= since).count(), "view_count", onMine(b, "browse", c.uid(), since),
                            "praise_count", onMine(b, "praise", c.uid(), since), "comment_count", onMine(b, "comment", c.uid(), since),
                            "heart_count", b.count("follow", x -> num(x.get("to_user_id")) == c.uid() && num(x.get("createtime")) >= since)));
        });
        r.put("creator_banner_list", c -> pager(b.seedList("creator_banners"), c, 10));
        r.put("creator_activity_list", c -> pager(b.seedList("creator_activities"), c, 10));
        r.put("creator_activity_detail", c -> b.seedList("creator_activities").stream().filter(x -> num(x.get("id")) == c.i("activity_id")).findFirst().orElseThrow(() -> refuse("活动不存在")));
        r.put("creator_inspiration_list", c -> pager(b.seedList("creator_inspirations").stream().map(x -> {
            Map<String, Object> v = new LinkedHashMap<>(x);
            List<Map<String, Object>> ts = b.where("tie", t -> hasTopic(t, String.valueOf(x.get("name"))));
            v.put("participant_count", ts.stream().map(t -> t.get("user_id")).distinct().count());
            if (!ts.isEmpty()) {
                Map<String, Object> u = b.get("user", num(ts.get(ts.size() - 1).get("user_id")));
                v.put("first_author", m("user_id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "is_first", 1));
            }
            return v;
        }).collect(Collectors.toList()), c, 10));
        for (String p : Arrays.asList("creator_record_activity_click", "creator_record_activity_view", "creator_record_banner_click", "creator_record_inspiration_click",
                "log_ads_show", "log_ads_click", "log_hotline_call", "log_page_click", "log_dazi_click", "djdzs_click", "record_version_pop"))
            r.put(p, c -> { b.insert("log", "user_id", c.uid(), "path", p, "params", c.p.toString()); return ""; });
        o.put("log_app_start", c -> { b.insert("log", "path", "log_app_start", "version", c.header("version")); return ""; });
        o.put("umeng_report_token", c -> { b.insert("log", "path", "umeng_report_token", "params", c.p.toString()); return ""; });
        r.put("creator_work_list", c -> {
            // The works screen's ranges: 0 all, 1 ninety days, 2 thirty, 3 seven; status_filter -1 or 0 is every work.
            int days = new int[]{3650, 90, 30, 7}[Math.max(0, Math.min(3, c.i("time_type")))];
            List<Map<String, Object>> l = b.where("tie", x -> num(x.get("user_id")) == c.uid() && withinDays(x, days)
                    && (c.i("status_filter") <= 0 || (c.i("status_filter") == 1 ? num(x.get("only_me")) == 0 : num(x.get("only_me")) == 1)))
                    .stream().map(x -> work(b, x)).collect(Collectors.toList());
            if (c.i("sort") > 0) l.sort(Comparator.comparingInt(x -> -num(x.get(c.i("sort") == 1 ? "view_num" : "praise_num"))));
            return pager(l, c, 10);
        });
        r.put("creator_work_detail", c -> {
            Map<String, Object> t = ownTie(b, c);
            int id = num(t.get("id")), days = Math.max(1, c.i("days", 7));
            Map<String, Object> w = work(b, t);
            Map<String, Object> trends = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"view", "browse"}, {"praise", "praise"}, {"comment", "comment"}, {"collect", "collect"}, {"share", "share"}, {"heart", "follow"}}) {
                List<Map<String, Object>> pts = new ArrayList<>();
                for (int d = days - 1; d >= 0; d--) {
                    String date = LocalDate.now().minusDays(d).toString();
                    pts.add(m("date", date, "count", b.count(k[1], x -> date.equals(day(x.get("createtime"))) && ("follow".equals(k[1]) ? num(x.get("source_id")) == id : num(x.get("tie_id")) == id && !workless(k[1], x)))));
                }
                trends.put(k[0], pts);
            }
            List<Map<String, Object>> views = b.where("browse", x -> num(x.get("tie_id")) == id);
            Map<String, Long> bySource = views.stream().collect(Collectors.groupingBy(x -> String.valueOf(x.get("source")), LinkedHashMap::new, Collectors.counting()));
            long viewers = views.stream().map(x -> x.get("user_id")).distinct().count();
            long hearts = b.count("follow", x -> num(x.get("source_id")) == id);
            return m("post_info", w, "overview", m("view_num", w.get("view_num"), "praise_num", w.get("praise_num"), "comment_num", w.get("comment_num"), "collect_num", w.get("collect_num"),
                    "share_num", w.get("share_num"), "new_heart", hearts), "trend", trends.get("view"), "trends", trends,
                    "source_stats", bySource.entrySet().stream().map(e -> m("source", num(e.getKey()), "source_name", b.<Map<String, Object>>seed("heart_sources").get(e.getKey()), "percent", pct(e.getValue(), views.size()))).collect(Collectors.toList()),
                    "heart_browse_rate", m("percent", pct(hearts, viewers), "total_viewers", viewers, "heart_viewers", hearts));
        });
        r.put("creator_heart_data_overview", c -> {
            long since = now() - heartDays(c) * 86400L;
            return m("total_heart", fans(b, c.uid()), "new_heart", b.count("follow", x -> num(x.get("to_user_id")) == c.uid() && num(x.get("createtime")) >= since),
                    "lost_heart", b.count("unfollow", x -> num(x.get("to_user_id")) == c.uid() && num(x.get("createtime")) >= since));
        });
        r.put("creator_heart_source_stats", c -> {
            long since = now() - heartDays(c) * 86400L;
            List<Map<String, Object>> l = b.where("follow", x -> num(x.get("to_user_id")) == c.uid() && num(x.get("createtime")) >= since);
            Map<Integer, Long> by = l.stream().collect(Collectors.groupingBy(x -> num(x.get("source")), TreeMap::new, Collectors.counting()));
            Map<String, Object> names = b.seed("heart_sources");
            return by.entrySet().stream().map(e -> m("source", e.getKey(), "source_name", names.getOrDefault(String.valueOf(e.getKey()), "其他"), "percent", pct(e.getValue(), l.size()))).collect(Collectors.toList());
        });
        r.put("creator_heart_top_posts", c -> {
            long since = now() - heartDays(c) * 86400L;
            List<Map<String, Object>> l = b.where("tie", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("content_id", x.get("id"));
                v.put("new_heart_count", b.count("follow", f -> num(f.get("source_id")) == num(x.get("id")) && num(f.get("createtime")) >= since));
                return v;
            }).filter(x -> num(x.get("new_heart_count")) > 0).sorted(Comparator.comparingInt(x -> -num(x.get("new_heart_count")))).collect(Collectors.toList());
            return pager(l, c, 10);
        });
        r.put("account_status", c -> m("list", b.seedList("account_permissions").stream().map(x -> m("key", x.get("key"), "name", x.get("name"), "status", 0, "status_text", "正常", "end_date_text", "")).collect(Collectors.toList())));
        o.put("creator_community_rule_list", c -> b.seedList("community_rules").stream().collect(Collectors.groupingBy(x -> String.valueOf(x.get("category")), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> m("category", e.getKey(), "list", e.getValue())).collect(Collectors.toList()));
        o.put("creator_community_rule_detail", c -> b.seedList("community_rules").stream().filter(x -> num(x.get("id")) == c.i("rule_id")).findFirst().orElseThrow(() -> refuse("规则不存在")));
        o.put("creator_service_faq_categories", c -> b.seedList("faq_categories"));
        o.put("creator_service_faq_list", c -> b.seedList("faq").stream().filter(x -> c.i("category_id") == 0 || num(x.get("category_id")) == c.i("category_id")).collect(Collectors.toList()));
        o.put("creator_service_faq_detail", c -> b.seedList("faq").stream().filter(x -> num(x.get("id")) == c.i("id")).findFirst().orElseThrow(() -> refuse("问题不存在")));
        // Each agent is a staff account of its own, made at start; the contact info names it as the account now stands.
        for (Map<String, Object> a : b.seedList("service_agents")) newUser(b, (String) a.get("mobile")).put("nickname", a.get("name"));
        o.put("creator_service_contact_info", c -> {
            Map<String, Object> v = b.seed("service_contact");
            List<Map<String, Object>> agents = new ArrayList<>();
            for (Map<String, Object> a : b.seedList("service_agents")) {
                Map<String, Object> u = b.first("user", x -> a.get("mobile").equals(x.get("mobile")));
                if (u != null) agents.add(m("id", a.get("id"), "name", u.get("nickname"), "avatar", u.get("avatar"), "user_id", u.get("id"),
                        "huiying_no", u.get("huiying_no"), "category_label", a.get("category_label")));
            }
            v.put("agents", agents);
            return v;
        });
        r.put("verify_info", c -> {
            Map<String, Object> a = b.first("verify_apply", x -> num(x.get("user_id")) == c.uid());
            int status = a == null ? 0 : num(a.get("status"));
            return m("verify_status", status, "verify_status_text", status == 0 ? "未认证" : status == 1 ? "审核中" : "已认证", "verify_type_id", a == null ? 0 : a.get("type_id"),
                    "verify_name", a == null ? null : a.get("verify_name"), "type_list", b.seed("verify_types"), "can_apply", status == 0 ? 1 : 0, "rules", b.seed("verify_rules"));
        });
        o.put("verify_apply_info", c -> b.seed("verify_apply_info"));
        r.put("verify_submit_apply", c -> {
            if (b.first("verify_apply", x -> num(x.get("user_id")) == c.uid()) != null) throw refuse("认证申请已提交");
            b.insert("verify_apply", "user_id", c.uid(), "type_id", c.i("type_id"), "name_id", c.i("name_id"), "images", c.s("images"), "status", 1);
            notice(b, c.uid(), "认证申请已提交", "你的创作者认证申请已提交，请等待审核");
            return "";
        });
        r.put("user_verify", c -> {
            Map<String, Object> v = verify(b, c.i("user_id") > 0 ? c.i("user_id") : c.uid());
            return v == null ? m("verify_status", 0) : v;
        });

        // ---- courses ----
        o.put("course_category_list", c -> b.seedList("course_categories"));
        o.put("course_price_list", c -> b.seedList("course_prices"));
        r.put("course_create", c -> {
            if (c.s("title", "").isEmpty()) throw refuse("请填写课程标题");
            checkText(b, c.s("title"), c.s("intro"));
            List<Map<String, Object>> chapters = Backend.GSON.fromJson(c.s("chapters", "[]"), List.class);
            b.insert("course", "user_id", c.uid(), "title", c.s("title"), "intro", c.s("intro"), "category_id", c.i("category_id"), "price", c.i("price"),
                    "cover", c.s("cover"), "chapters", chapters, "course_status", "0");
            return "";
        });
        r.put("course_edit", c -> {
            Map<String, Object> x = ownCourse(b, c);
            for (String k : Arrays.asList("title", "intro", "cover")) if (c.has(k)) x.put(k, c.s(k));
            for (String k : Arrays.asList("category_id", "price")) if (c.has(k)) x.put(k, c.i(k));
            return "";
        });
        r.put("course_delete", c -> { b.t("course").remove(ownCourse(b, c)); return ""; });
        r.put("course_shelf", c -> { ownCourse(b, c).put("course_status", String.valueOf(c.i("shelf_status"))); return ""; });
        r.put("course_detail", c -> {
            Map<String, Object> x = b.get("course", c.i("course_id"));
            boolean author = x != null && num(x.get("user_id")) == c.uid();
            if (x == null || (!author && !"1".equals(x.get("course_status")))) throw refuse("课程不存在");
            Map<String, Object> u = b.get("user", num(x.get("user_id")));
            List<Map<String, Object>> chapters = new ArrayList<>();
            List<?> raw = (List<?>) x.get("chapters");
            for (int i = 0; i < raw.size(); i++) {
                Map<String, Object> ch = new LinkedHashMap<>((Map<String, Object>) raw.get(i));
                ch.put("id", i + 1);
                ch.put("sort", i + 1);
                ch.put("is_current", i == 0 ? 1 : 0);
                if (!author && num(x.get("price")) > 0) ch.remove("video_url");
                chapters.add(ch);
            }
            return m("course", course(b, x), "author", m("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "appreciated", fans(b, num(u.get("id"))),
                    "tie_num", b.count("tie", t -> num(t.get("user_id")) == num(u.get("id"))), "xinxin_num", fans(b, num(u.get("id")))),
                    "viewer", m("is_author", author ? 1 : 0, "exchanged", 0), "chapters", chapters, "last_chapter_id", chapters.isEmpty() ? 0 : 1, "last_position", 0);
        });
        // A course is owned only once paid for, and no payment happens here: the list stays empty.
        r.put("my_course_list", c -> m("total", 0, "list", new ArrayList<>()));
        r.put("my_column_list", c -> {
            List<Map<String, Object>> l = b.where("course", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> course(b, x)).collect(Collectors.toList());
            return m("total", l.size(), "list", l);
        });

        // ---- read-only content from the seed, preferences, tests, feedback ----
        o.put("get_app_text", c -> {
            Map<String, Object> texts = b.seed("texts");
            Object text = texts.get(c.s("text_id", ""));
            if (text == null) throw refuse("内容不存在");
            return text;
        });
        o.put("get_app_content", c -> {
            Map<String, Object> texts = b.seed("app_content");
            Object v = texts.get(c.s("text_id", ""));
            if (v == null) throw refuse("内容不存在");
            return v;
        });
        o.put("check_version_update", c -> {
            Map<String, Object> v = b.seed("version");
            boolean latest = compareVersions(c.header("version"), String.valueOf(v.get("latest_version"))) >= 0;
            boolean popped = c.me != null && b.first("log", x -> "record_version_pop".equals(x.get("path")) && num(x.get("user_id")) == c.uid()
                    && String.valueOf(x.get("params")).contains(String.valueOf(v.get("version_push_id")))) != null;
            v.put("is_latest", latest ? 1 : 0);
            v.put("need_pop", latest || popped ? 0 : 1);
            return v;
        });
        o.put("get_rec_show_type", c -> b.seed("rec_show_type"));
        o.put("get_ads_list", c -> b.seedList("ads").stream().filter(x -> c.i("group") == 0 || num(x.get("group")) == c.i("group")).collect(Collectors.toList()));
        r.put("get_share_info", c -> b.seed("share_info"));
        r.put("get_poster_qrcode", c -> {
            // The app's share link as a QR code: what a scan of the poster opens.
            BitMatrix qr = new QRCodeWriter().encode(String.valueOf(b.<Map<String, Object>>seed("share_info").get("url")), BarcodeFormat.QR_CODE, 120, 120);
            BufferedImage img = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < qr.getWidth(); x++) for (int y = 0; y < qr.getHeight(); y++) img.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        });
        o.put("hotline", c -> b.seedList("hotlines"));
        o.put("shengming_list", c -> b.seedList("shengming"));
        o.put("tie_template_list", c -> b.seedList("templates"));
        r.put("get_emoticon_category", c -> b.seedList("emoticon_categories"));
        r.put("get_emoticon_list", c -> b.seedList("emoticons").stream().filter(x -> num(x.get("category_id")) == c.i("category_id")).collect(Collectors.toList()));
        r.put("get_star_result", c -> {
            Map<String, Object> stars = b.seed("horoscope");
            Object day = stars.get(c.s("star", ""));
            if (day == null) throw refuse("星座不存在");
            return m("showapi_res_code", 0, "showapi_res_error", "", "showapi_res_body", m("ret_code", 0, "star", c.s("star"), "day", day));
        });
        o.put("get_question_list", c -> m("status", 1, "msg", "", "result", b.seed("mbti_questions")));
        r.put("submit_answer", c -> {
            Map<String, Integer> n = new HashMap<>();
            for (String a : c.s("answer", "").split(",")) n.merge(a.trim().toUpperCase(), 1, Integer::sum);
            StringBuilder type = new StringBuilder();
            for (String[] pair : new String[][]{{"E", "I"}, {"S", "N"}, {"T", "F"}, {"J", "P"}}) type.append(n.getOrDefault(pair[0], 0) >= n.getOrDefault(pair[1], 0) ? pair[0] : pair[1]);
            Map<String, Object> types = b.seed("mbti_types");
            Map<String, Object> res = new LinkedHashMap<>((Map<String, Object>) types.getOrDefault(type.toString(), m("name", type.toString())));
            res.put("type", type.toString());
            b.insert("mbti", "user_id", c.uid(), "type", type.toString());
            return m("result", res);
        });
        r.put("check_preference_set", c -> m("has_set", num(c.me.get("preference_set"))));
        o.put("get_all_tags", c -> b.seedList("tag_categories"));
        r.put("get_preference_tags", c -> b.where("pref", x -> num(x.get("user_id")) == c.uid()).stream().map(x -> m("tag_id", x.get("tag_id"), "total_weight", 1.0, "behavior_weight", 0.0,
                "set_weight", 1, "is_set", 1, "tag", tag(b, String.valueOf(x.get("tag_id"))))).collect(Collectors.toList()));
        r.put("save_preference_tags", c -> {
            b.t("pref").removeIf(x -> num(x.get("user_id")) == c.uid());
            for (String id : c.s("tag_ids", "").split(",")) if (tag(b, id.trim()) != null) b.insert("pref", "user_id", c.uid(), "tag_id", id.trim());
            c.me.put("preference_set", 1);
            return "";
        });
        r.put("del_preference_tags", c -> { b.t("pref").removeIf(x -> num(x.get("user_id")) == c.uid() && String.valueOf(x.get("tag_id")).equals(c.s("tag_id"))); return ""; });
        r.put("skip_preference", c -> { c.me.put("preference_set", 1); return ""; });
        r.put("user_feedback", c -> { b.insert("feedback", "user_id", c.uid(), "params", c.p.toString()); return ""; });
        r.put("user_help_apply", c -> { b.insert("help", "user_id", c.uid(), "content", c.s("content"), "name", c.s("name"), "mobile", c.s("mobile")); return ""; });
        r.put("user_report", c -> { b.insert("report", "user_id", c.uid(), "params", c.p.toString()); return ""; });
    }

    // ---- the upload host that get_upload_auth names: POST stores a signed form's file, GET reads it ----

    static void oss(Backend b, HttpExchange ex, String path) throws Exception {
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] f = b.files.get(path.substring(Math.min(path.length(), 4)));
            if (f == null) Backend.send(ex, 404, new byte[0], "text/plain");
            else Backend.send(ex, 200, f, "application/octet-stream");
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(Backend.readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4);
            parts.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        String policy = parts.getOrDefault("policy", ""), key = parts.getOrDefault("key", "");
        Map<?, ?> p = policy.isEmpty() ? m() : Backend.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), Map.class);
        if (!hmac(policy).equals(parts.get("signature")) || num(p.get("expiration")) < now() || !key.startsWith(String.valueOf(p.get("dir"))) || !parts.containsKey("file")) {
            Backend.send(ex, 403, "invalid upload".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        b.files.put(key, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
        Backend.send(ex, 200, new byte[0], "text/plain");
    }

    // ---- helpers ----

    static Refusal refuse(String msg) { return new Refusal(0, msg); }

    static String hmac(String s) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(UPLOAD_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder out = new StringBuilder();
        for (byte x : mac.doFinal(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", x));
        return out.toString();
    }

    static void takeCode(Backend b, String mobile, String code) {
        Map<String, Object> sms = b.first("sms", x -> x.get("mobile").equals(mobile));
        if (sms == null || code == null || !code.equals(sms.get("code")) || num(sms.get("createtime")) < now() - 600) throw refuse("验证码错误或已过期");
        b.t("sms").remove(sms);
    }

    static Map<String, Object> newUser(Backend b, String mobile) {
        Map<String, Object> u = b.insert("user", "mobile", mobile, "avatar", "", "bio", "", "birthday", "", "home_image", "", "score", 0, "idcard_status", 0,
                "praise_show", 1, "collect_show", 1, "dazi_show", 1, "quanzi_show", 1, "follow_show", 1, "fans_show", 1, "no_friend_chat", 1, "show_help", 1,
                "ip_city", "本地", "emotion_sign_card", 0, "preference_set", 0);
        u.put("nickname", "用户" + (100000 + num(u.get("id"))));
        u.put("huiying_no", String.valueOf(100000 + num(u.get("id"))));
        return u;
    }

    static Map<String, Object> login(Backend b, Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        // One session per account: this login supersedes the account's earlier tokens.
        b.tokens.forEach((t, id) -> { if (id == num(u.get("id"))) b.superseded.add(t); });
        b.tokens.keySet().removeAll(b.superseded);
        b.tokens.put(token, num(u.get("id")));
        Map<String, Object> v = self(b, u);
        v.put("token", token);
        v.put("token_expiretime", now() + 30 * 86400L);
        v.put("jump_type", 1);
        return v;
    }

    /** WeChat / QQ sign-in: an openid bound to a user (by mobile_login with it) logs in, else asks to bind a phone. */
    static Object thirdLogin(Backend b, String openid) {
        if (openid.length() <= 3) throw refuse("授权失败");
        Map<String, Object> u = b.first("user", x -> x.get("deleted") == null && x.entrySet().stream().anyMatch(e -> e.getKey().startsWith("openid_") && openid.equals(e.getValue())));
        String kind = u == null ? "bind" : "login";
        return m("type", kind, "data", m("type", kind, "openid", openid, "userinfo", u == null ? null : login(b, u)), "status", true, "msg", "");
    }

    /** The signed-in user's own view, with the fields only they may read. */
    static Map<String, Object> self(Backend b, Map<String, Object> u) {
        Map<String, Object> v = user(b, u);
        for (String k : Arrays.asList("mobile", "idcard_no", "idcard_name")) v.put(k, u.get(k));
        return v;
    }

    /** A user as others see it (UserInfoBean). */
    static Map<String, Object> user(Backend b, Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.keySet().removeIf(k -> k.startsWith("openid_") || Arrays.asList("deleted", "mobile", "idcard_no", "idcard_name").contains(k));
        v.put("user_id", u.get("id"));
        v.put("verify_info", verify(b, num(u.get("id"))) == null ? 0 : 1);
        v.put("user_city", u.get("ip_city"));
        v.put("fans_count", fans(b, num(u.get("id"))));
        v.put("xinxin_num", fans(b, num(u.get("id"))));
        return v;
    }

    static List<Map<String, Object>> users(Backend b, Call c, Predicate<Map<String, Object>> f) {
        return b.where("user", x -> x.get("deleted") == null && f.test(x) && !blocked(b, c.uid(), num(x.get("id")))).stream().map(x -> {
            Map<String, Object> v = user(b, x);
            int id = num(x.get("id"));
            v.put("relation", follows(b, c.uid(), id) ? (follows(b, id, c.uid()) ? 2 : 1) : 0);
            return v;
        }).collect(Collectors.toList());
    }

    /** The user a field names, or the caller when it is absent or 0. */
    static Map<String, Object> other(Backend b, Call c, String field) {
        if (c.i(field) <= 0) return c.me;
        Map<String, Object> u = b.get("user", c.i(field));
        if (u == null || u.get("deleted") != null) throw refuse("用户不存在");
        return u;
    }

    static boolean follows(Backend b, int from, int to) { return b.first("follow", x -> num(x.get("user_id")) == from && num(x.get("to_user_id")) == to) != null; }

    static int fans(Backend b, int id) { return b.count("follow", x -> num(x.get("to_user_id")) == id); }

    static boolean isFriend(Backend b, int a, int x) { return b.first("friend", f -> num(f.get("user_id")) == a && num(f.get("friend_user_id")) == x) != null; }
    /** The app's friend code (SearchFriendAdapter, the new-member and like labels, a post's add-friend button): 2 friends, 1 a request of a's waits, 0 neither. */
    static int friendCode(Backend b, int a, int x) {
        return isFriend(b, a, x) ? 2 : b.first("friend_apply", f -> num(f.get("user_id")) == a && num(f.get("friend_user_id")) == x && num(f.get("status")) == 0) != null ? 1 : 0;
    }

    static boolean blocked(Backend b, int a, int x) {
        return b.first("black", f -> (num(f.get("user_id")) == a && num(f.get("black_user_id")) == x) || (num(f.get("user_id")) == x && num(f.get("black_user_id")) == a)) != null;
    }

    static boolean isMember(Backend b, int group, int uid) { return b.first("member", x -> num(x.get("quanzi_id")) == group && num(x.get("user_id")) == uid) != null; }

    static String text(Map<String, Object> t) { return t.get("title") + " " + t.get("content"); }

    /** A post carries topic name when "#name" stands in its text ended as the app ends a tag (ExpandableTextKt: end, blank, '#' or , . ! ? ; : and their wide forms), so #旅行者 is no #旅行. */
    static boolean hasTopic(Map<String, Object> t, String name) {
        return java.util.regex.Pattern.compile("#" + java.util.regex.Pattern.quote(name) + "(?=$|[\\s#,，.。!！?？;；:：、])").matcher(text(t)).find();
    }

    static boolean empty(Object o) { return o == null || o.toString().isEmpty(); }

    static int days(int timeType) { return timeType == 1 ? 1 : timeType == 2 ? 7 : timeType == 3 ? 30 : timeType == 4 ? 90 : 3650; }

    /** The heart data screen's ranges: 1 thirty days, 2 seven. */
    static int heartDays(Call c) { return c.i("time_type") == 2 ? 7 : 30; }

    static boolean withinDays(Map<String, Object> x, int days) { return num(x.get("createtime")) >= now() - days * 86400L; }

    static String time(Object epoch) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(epoch) * 1000L)); }

    static String day(Object epoch) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(num(epoch) * 1000L)); }

    static String pct(long part, long whole) { return whole == 0 ? "0%" : Math.round(part * 100.0 / whole) + "%"; }

    static String money(double v) { return String.format("%.2f", v); }

    static Map<String, Object> pager(List<?> all, Call c, int size) {
        int page = Math.max(1, c.i("page", 1)), per = Math.max(1, c.i("page_size", size)), total = all.size();
        return m("current_page", page, "data", pageOf(all, c, size), "last_page", Math.max(1, (total + per - 1) / per), "per_page", per, "total", total);
    }

    static <T> List<T> pageOf(List<T> all, Call c, int size) {
        int page = Math.max(1, c.i("page", 1)), per = Math.max(1, c.i("page_size", size));
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per)));
    }

    static Object checkText(Backend b, String title, String content) { return checkText(b, title, content, true); }

    /** The sensitive-word check: refuses the first banned word found (or, with refuse false, names it). */
    static Object checkText(Backend b, String title, String content, boolean refuse) {
        for (Object w : b.<List<Object>>seed("banned_words")) {
            String word = String.valueOf(w);
            String field = title != null && title.contains(word) ? "title" : content != null && content.contains(word) ? "content" : null;
            if (field == null) continue;
            if (refuse) throw refuse("内容包含违规词：" + word);
            return m("field", field, "word", word);
        }
        return null;
    }

    static Map<String, Object> createTie(Backend b, Call c) {
        checkText(b, c.s("title"), c.s("content"));
        if (c.i("quanzi_id") > 0 && !isMember(b, c.i("quanzi_id"), c.uid())) throw refuse("请先加入圈子");
        Map<String, Object> t = b.insert("tie", "user_id", c.uid(), "status", 1, "top", 0);
        for (String k : Arrays.asList("title", "content", "images", "images_ratio_type", "live_videos", "file", "user_txt")) t.put(k, c.s(k));
        for (String k : Arrays.asList("type", "is_real", "only_me", "quanzi_id", "xgk_category_id", "vqa_category_id", "shengming_id", "duration", "video_ratio_type")) t.put(k, c.i(k));
        return t;
    }

    static boolean visible(Backend b, Map<String, Object> t, int viewer) {
        int author = num(t.get("user_id"));
        return author == viewer || (num(t.get("only_me")) == 0 && !blocked(b, viewer, author));
    }

    static Map<String, Object> visibleTie(Backend b, Call c, int id) {
        Map<String, Object> t = b.get("tie", id);
        if (t == null || !visible(b, t, c.uid())) throw refuse("内容不存在或已删除");
        return t;
    }

    static Map<String, Object> ownTie(Backend b, Call c) {
        Map<String, Object> t = b.get("tie", c.i("tie_id"));
        if (t == null || num(t.get("user_id")) != c.uid()) throw refuse("内容不存在或已删除");
        return t;
    }

    static int authorOf(Backend b, Map<String, Object> row) {
        Map<String, Object> t = b.get("tie", num(row.get("tie_id")));
        return t == null ? 0 : num(t.get("user_id"));
    }

    static boolean tieLike(Map<String, Object> praise, Map<String, Object> t) { return num(praise.get("tie_id")) == num(t.get("id")) && num(praise.get("comment_id")) == 0; }

    static Map<String, Object> tie(Backend b, Map<String, Object> t, int viewer) {
        int id = num(t.get("id")), author = num(t.get("user_id"));
        Map<String, Object> v = new LinkedHashMap<>(t);
        Map<String, Object> g = b.get("quanzi", num(t.get("quanzi_id")));
        Map<String, Object> s = b.seedList("shengming").stream().filter(x -> num(x.get("id")) == num(t.get("shengming_id"))).findFirst().orElse(null);
        v.putAll(m("tie_id", id, "content_id", id, "user", user(b, b.get("user", author)), "mine", author == viewer ? 1 : 0,
                "praise_num", b.count("praise", x -> tieLike(x, t)), "comment_num", b.count("comment", x -> num(x.get("tie_id")) == id),
                "collect_num", b.count("collect", x -> num(x.get("tie_id")) == id), "share_num", b.count("share", x -> num(x.get("tie_id")) == id),
                "read_num", b.count("browse", x -> num(x.get("tie_id")) == id),
                "is_praise", b.first("praise", x -> tieLike(x, t) && num(x.get("user_id")) == viewer) != null ? 1 : 0,
                "is_collect", b.first("collect", x -> num(x.get("tie_id")) == id && num(x.get("user_id")) == viewer) != null ? 1 : 0,
                "friend", friendCode(b, viewer, author), "relation", follows(b, viewer, author) ? (follows(b, author, viewer) ? 2 : 1) : 0,
                "check_status", 1, "time", time(t.get("createtime")), "ip_city", b.get("user", author).get("ip_city"),
                "quanzi_name", g == null ? null : g.get("name"), "from", g == null ? null : g.get("name"), "shengming_name", s == null ? null : s.get("name"), "shengming", s == null ? null : s.get("name"),
                "rec", t.get("top"))); // the app reads a pinned post (置顶 badge, group list sheet) as rec 1
        return v;
    }

    static List<Map<String, Object>> ties(Backend b, List<Map<String, Object>> l, int viewer) { return l.stream().map(t -> tie(b, t, viewer)).collect(Collectors.toList()); }

    static Map<String, Object> feed(Backend b, Call c, Predicate<Map<String, Object>> f) {
        return pager(ties(b, b.where("tie", x -> visible(b, x, c.uid()) && f.test(x)), c.uid()), c, 10);
    }

    /** Posts a user liked or collected; hidden from others when the user's privacy switch is off. */
    static Map<String, Object> markedTies(Backend b, Call c, String table, String privacy) {
        Map<String, Object> u = other(b, c, "user_id");
        int id = num(u.get("id"));
        if (id != c.uid() && num(u.getOrDefault(privacy, 1)) == 0) throw new Refusal(-4, "对方已设置隐私");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : b.where(table, y -> num(y.get("user_id")) == id && num(y.getOrDefault("comment_id", 0)) == 0)) {
            Map<String, Object> t = b.get("tie", num(x.get("tie_id")));
            if (t != null && visible(b, t, c.uid())) l.add(t);
        }
        return pager(ties(b, l, c.uid()), c, 10);
    }

    static boolean toggle(Backend b, String table, Call c, Map<String, Object> key) {
        Predicate<Map<String, Object>> same = x -> num(x.get("user_id")) == c.uid() && key.entrySet().stream().allMatch(e -> num(x.get(e.getKey())) == num(e.getValue()));
        if (b.t(table).removeIf(same)) return false;
        Map<String, Object> row = b.insert(table, "user_id", c.uid());
        row.putAll(key);
        return true;
    }

    static Map<String, Object> comment(Backend b, Map<String, Object> x, int viewer) {
        int id = num(x.get("id"));
        Map<String, Object> v = new LinkedHashMap<>(x);
        Map<String, Object> be = b.get("user", num(x.get("be_user_id")));
        v.putAll(m("user", user(b, b.get("user", num(x.get("user_id")))), "be_user", be == null ? null : user(b, be), "status", 1, "time", time(x.get("createtime")),
                "praise", b.first("praise", y -> num(y.get("comment_id")) == id && num(y.get("user_id")) == viewer) != null,
                "praise_num", b.count("praise", y -> num(y.get("comment_id")) == id), "comment_num", b.count("comment", y -> num(y.get("comment_id")) == id)));
        if (num(x.get("comment_id")) == 0) {
            List<Map<String, Object>> child = b.where("comment", y -> num(y.get("comment_id")) == id);
            java.util.Collections.reverse(child);
            v.put("child", child.stream().map(y -> comment(b, y, viewer)).collect(Collectors.toList()));
        }
        return v;
    }

    static Map<String, Object> danmaku(Backend b, Map<String, Object> x, int viewer) {
        Map<String, Object> u = b.get("user", num(x.get("user_id")));
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.putAll(m("nickname", u.get("nickname"), "avatar", u.get("avatar"), "is_own", num(x.get("user_id")) == viewer ? 1 : 0, "praise_num", 0, "is_praised", false, "check_status", 1));
        return v;
    }

    static List<Map<String, Object>> topics(Backend b) {
        return b.seedList("topics").stream().map(x -> {
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.put("total_num", b.count("tie", t -> hasTopic(t, String.valueOf(x.get("name")))) + b.count("search", s -> String.valueOf(x.get("name")).equals(s.get("keyword"))));
            v.put("status", 1);
            return v;
        }).collect(Collectors.toList());
    }

    static Map<String, Object> group(Backend b, int id) {
        Map<String, Object> g = b.get("quanzi", id);
        if (g == null || num(g.get("del_status")) != 0) throw refuse("圈子不存在或已解散");
        return g;
    }

    static Map<String, Object> ownGroup(Backend b, Call c) {
        Map<String, Object> g = group(b, c.i("quanzi_id"));
        if (num(g.get("user_id")) != c.uid()) throw refuse("只有圈主可以操作");
        return g;
    }

    static Map<String, Object> groupView(Backend b, Map<String, Object> g, int viewer) {
        int id = num(g.get("id"));
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.putAll(m("user", user(b, b.get("user", num(g.get("user_id")))), "user_num", b.count("member", x -> num(x.get("quanzi_id")) == id),
                "tie_num", b.count("tie", t -> num(t.get("quanzi_id")) == id), "praise_num", b.count("praise", x -> authorOf(b, x) != 0 && num(b.get("tie", num(x.get("tie_id"))).get("quanzi_id")) == id),
                "join", isMember(b, id, viewer) ? 1 : 0, "status", 1, "auto", 1));
        return v;
    }

    static List<Map<String, Object>> newMembers(Backend b, int owner) {
        return b.where("member", x -> num(x.get("user_id")) != owner && b.get("quanzi", num(x.get("quanzi_id"))) != null
                && num(b.get("quanzi", num(x.get("quanzi_id"))).get("user_id")) == owner);
    }

    static Map<String, Object> dazi(Backend b, Map<String, Object> d, int viewer) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Map<String, Object> cat = b.seedList("dazi_category").stream().filter(x -> num(x.get("id")) == num(d.get("dazi_category_id"))).findFirst().orElse(m());
        v.putAll(m("user", user(b, b.get("user", num(d.get("user_id")))), "mine", num(d.get("user_id")) == viewer ? 1 : 0, "show_status", d.get("status"),
                "status_text", num(d.get("status")) == 1 ? "进行中" : "已关闭", "type_text", cat.get("name"), "time", time(d.get("createtime"))));
        return v;
    }

    static Map<String, Object> relation(Backend b, Map<String, Object> row, int other, int viewer) {
        Map<String, Object> u = b.get("user", other);
        boolean mutual = follows(b, viewer, other) && follows(b, other, viewer);
        return m("id", row.get("id"), "user", user(b, u), "relation", follows(b, viewer, other) ? (mutual ? 2 : 1) : 0, "mutual", mutual ? 1 : 0, "theyAppreciateMe", follows(b, other, viewer));
    }

    static List<Map<String, Object>> relations(Backend b, Call c, boolean fans, String privacy) {
        Map<String, Object> u = other(b, c, "user_id");
        int id = num(u.get("id"));
        if (id != c.uid() && num(u.getOrDefault(privacy, 1)) == 0) return new ArrayList<>();
        List<Map<String, Object>> l = b.where("follow", x -> num(x.get(fans ? "to_user_id" : "user_id")) == id);
        if ("asc".equals(c.s("order")) || c.i("order") == 1) java.util.Collections.reverse(l);
        return l.stream().map(x -> relation(b, x, num(x.get(fans ? "user_id" : "to_user_id")), c.uid())).collect(Collectors.toList());
    }

    static Map<String, Object> friendView(Backend b, Map<String, Object> row, int other) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put("status", row.getOrDefault("status", 1));
        v.put("user", user(b, b.get("user", other)));
        return v;
    }

    static long seen(Backend b, int uid, String kind) {
        Map<String, Object> s = b.first("seen", x -> num(x.get("user_id")) == uid && kind.equals(x.get("kind")));
        return s == null ? 0 : ((Number) s.get("at")).longValue();
    }

    static void markSeen(Backend b, int uid, String kind) {
        b.t("seen").removeIf(x -> num(x.get("user_id")) == uid && kind.equals(x.get("kind")));
        b.insert("seen", "user_id", uid, "kind", kind, "at", now());
    }

    static int unread(Backend b, int uid, String kind, List<Map<String, Object>> events) {
        long seen = seen(b, uid, kind);
        return (int) events.stream().filter(x -> num(x.get("createtime")) > seen).count();
    }

    static void notice(Backend b, int uid, String title, String content) {
        b.insert("notice", "user_id", uid, "type", 1, "system", 1, "name", title, "title", title, "content", content, "desc", content, "status", 1);
    }

    static List<Map<String, Object>> praiseCollect(Backend b, int uid) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String t : Arrays.asList("praise", "collect"))
            for (Map<String, Object> x : b.where(t, y -> num(y.get("user_id")) != uid && markedAuthor(b, y) == uid)) {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("type", t.equals("praise") ? 1 : 2);
                l.add(v);
            }
        l.sort(Comparator.comparingLong(x -> -num(x.get("createtime"))));
        return l;
    }

    /** Whose work a like or collect marks: a liked comment's author (PraiseCollectAdapter's 赞了你的评论), else the post's. */
    static int markedAuthor(Backend b, Map<String, Object> row) {
        if (num(row.getOrDefault("comment_id", 0)) == 0) return authorOf(b, row);
        Map<String, Object> comment = b.get("comment", num(row.get("comment_id")));
        return comment == null ? 0 : num(comment.get("user_id"));
    }

    /** Whom a comment answers: be_user_id, or with none (the app sends 0) the parent comment's or else the post's author. */
    static int addressee(Backend b, Map<String, Object> x) {
        if (num(x.get("be_user_id")) > 0) return num(x.get("be_user_id"));
        Map<String, Object> parent = b.get("comment", num(x.get("comment_id")));
        return parent != null ? num(parent.get("user_id")) : authorOf(b, x);
    }

    static List<Map<String, Object>> commentsToMe(Backend b, int uid) {
        return b.where("comment", x -> num(x.get("user_id")) != uid && addressee(b, x) == uid).stream().map(x -> {
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.put("type", 1);
            v.put("comment_content", x.get("content"));
            v.put("comment_image", x.get("image"));
            v.put("comment_id", x.get("id"));
            return v;
        }).collect(Collectors.toList());
    }

    /** A like, collect or comment on the viewer's post, shaped as PraiseCollectBean (is_real: the sender's; no like or comment is anonymous). */
    static Map<String, Object> interaction(Backend b, Map<String, Object> x, long seen, int me) {
        Map<String, Object> u = b.get("user", num(x.get("user_id")));
        Map<String, Object> t = b.get("tie", num(x.get("tie_id")));
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.putAll(m("nickname", u.get("nickname"), "avatar", u.get("avatar"), "time", time(x.get("createtime")), "is_read", num(x.get("createtime")) <= seen ? 1 : 0,
                "tie_delete", t == null ? 1 : 0, "content", x.containsKey("comment_content") ? x.get("comment_content") : t == null ? "" : t.get("content"), "image", t == null || empty(t.get("images")) ? "" : String.valueOf(t.get("images")).split(",")[0],
                "is_real", 1, "target_type", x.containsKey("comment_content") ? 2 : 1, "friend", friendCode(b, me, num(x.get("user_id")))));
        return v;
    }

    /** The match-success notice for one side: {wo: this user, ta: the other, group_id}. */
    static Map<String, Object> matchBody(Backend b, Map<String, Object> match) {
        Map<String, Object> wo = b.get("user", num(match.get("user_id"))), ta = b.get("user", num(match.get("peer")));
        return m("wo", m("avatar", wo.get("avatar"), "nickname", wo.get("nickname"), "user_id", wo.get("id")),
                "ta", m("avatar", ta.get("avatar"), "nickname", ta.get("nickname"), "user_id", ta.get("id")), "group_id", match.get("group_id"));
    }

    /**
     * A custom IM notice {type, body} from the service's admin account, as the app's server sends
     * through the IM service: 1 match found, 2 match ended by the other side, 3 anonymous chat left,
     * 21/22/23 mutual-follow asked, agreed, refused. No IM service in this process: the call still answers.
     */
    static void push(int toUser, int type, Map<String, Object> body) {
        try {
            ImServer.sendCustomMessage("administrator", String.valueOf(toUser), null, Backend.GSON.toJson(m("type", type, "body", body)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.out.println("backend: IM notice not delivered: " + e);
        }
    }

    /** The card a share sends to the friend's chat: a post (type 6), a group (5), else a user's card (4) or emotion calendar (7). */
    static Map<String, Object> shareCard(Backend b, Call c) {
        int id = c.i("share_id");
        if (c.i("type") == 6) {
            Map<String, Object> t = visibleTie(b, c, id), u = b.get("user", num(t.get("user_id")));
            String images = String.valueOf(t.get("images") == null ? "" : t.get("images"));
            return m("tie_id", String.valueOf(id), "content", t.get("content"), "image", images.split(",")[0], "nickname", u.get("nickname"), "avatar", u.get("avatar"), "user_id", u.get("id"));
        }
        if (c.i("type") == 5) {
            Map<String, Object> g = group(b, id);
            return m("quanzi_id", String.valueOf(id), "name", g.get("name"), "desc", g.get("desc"), "image", g.get("image"),
                    "user_num", String.valueOf(b.count("member", x -> num(x.get("quanzi_id")) == id)), "nickname", c.me.get("nickname"));
        }
        Map<String, Object> u = b.get("user", id);
        if (u == null) throw refuse("用户不存在");
        return m("user_id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "bio", u.get("bio"));
    }

    static Map<String, Object> currentMatch(Backend b, int uid) {
        Map<String, Object> mt = b.first("match", x -> num(x.get("user_id")) == uid && ("matched".equals(x.get("status")) || "confirmed".equals(x.get("status"))));
        if (mt == null) throw refuse("匹配已失效");
        return mt;
    }

    static Map<String, Object> myMatch(Backend b, int uid, String group) {
        Map<String, Object> mt = b.first("match", x -> num(x.get("user_id")) == uid && String.valueOf(group).equals(x.get("group_id")));
        if (mt == null) throw refuse("房间不存在");
        return mt;
    }

    static Map<String, Object> ownAddress(Backend b, Call c, int id) {
        Map<String, Object> a = b.first("address", x -> num(x.get("id")) == id && num(x.get("user_id")) == c.uid());
        if (a == null) throw refuse("地址不存在");
        return a;
    }

    static void setDefault(Backend b, Map<String, Object> a) {
        b.where("address", x -> num(x.get("user_id")) == num(a.get("user_id"))).forEach(x -> x.put("is_default", 0));
        a.put("is_default", 1);
    }

    static Map<String, Object> seedGoods(Backend b, int id) {
        return b.seedList("goods").stream().filter(x -> num(x.get("id")) == id).findFirst().orElse(m("id", id));
    }

    static Map<String, Object> goods(Backend b, Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("stock", num(g.get("stock")) - b.count("order", x -> num(x.get("goods_id")) == num(g.get("id"))));
        v.put("status", 1);
        return v;
    }

    static void addScore(Backend b, Map<String, Object> u, int delta, String memo) {
        int before = num(u.get("score"));
        u.put("score", before + delta);
        b.insert("score_log", "user_id", u.get("id"), "score", Math.abs(delta), "before", before, "after", before + delta, "memo", memo, "createtime_text", time(now()));
    }

    static List<Map<String, Object>> tasks(Backend b, int uid, int type) {
        long since = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return b.seedList("tasks").stream().filter(x -> num(x.get("list")) == type).map(x -> {
            String table = String.valueOf(x.get("table"));
            int have = b.count(table, y -> num(y.get("user_id")) == uid && (type != 1 || num(y.get("createtime")) >= since && y.get("make_up") == null));
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.remove("table");
            v.put("have", Math.min(have, num(x.get("need"))));
            v.put("status", have >= num(x.get("need")) ? 1 : 0);
            v.put("task_status", have >= num(x.get("need")) ? 1 : 0);
            return v;
        }).collect(Collectors.toList());
    }

    /** Credits the points of each task the user has completed, once (daily tasks once a day); the mood sign's task (type 9) is paid by the sign's own score. */
    static void payTasks(Backend b, Map<String, Object> me) {
        int uid = num(me.get("id"));
        for (int list = 1; list <= 2; list++) {
            String day = list == 1 ? LocalDate.now().toString() : "";
            for (Map<String, Object> x : tasks(b, uid, list)) {
                if (num(x.get("status")) != 1 || num(x.get("type")) == 9
                        || b.first("task_paid", y -> num(y.get("user_id")) == uid && num(y.get("task_id")) == num(x.get("id")) && day.equals(y.get("day"))) != null) continue;
                b.insert("task_paid", "user_id", uid, "task_id", x.get("id"), "day", day);
                addScore(b, me, num(x.get("score")), "完成任务：" + x.get("name"));
            }
        }
    }

    static int signStreak(Backend b, int uid) {
        LocalDate d = LocalDate.now();
        if (b.first("day_sign", x -> num(x.get("user_id")) == uid && LocalDate.now().toString().equals(x.get("date"))) == null) d = d.minusDays(1);
        int n = 0;
        while (true) {
            String s = d.toString();
            if (b.first("day_sign", x -> num(x.get("user_id")) == uid && s.equals(x.get("date"))) == null) return n;
            n++;
            d = d.minusDays(1);
        }
    }

    static Map<String, Object> emotionOn(Backend b, int uid, LocalDate d) {
        return b.first("emotion", x -> num(x.get("user_id")) == uid && d.toString().equals(x.get("date")));
    }

    static int emotionStreak(Backend b, int uid, LocalDate from) {
        int n = 0;
        for (LocalDate d = from; emotionOn(b, uid, d) != null; d = d.minusDays(1)) n++;
        return n;
    }

    static Map<String, Object> emotion(Backend b, int type) {
        return b.seedList("emotions").stream().filter(x -> num(x.get("type")) == type).findFirst().orElseThrow(() -> refuse("心情类型不存在"));
    }

    static double sum(Backend b, String table, int uid) {
        return b.where(table, x -> num(x.get("user_id")) == uid).stream().mapToDouble(x -> ((Number) x.get("amount")).doubleValue()).sum();
    }

    static Map<String, Object> walletLog(Backend b, Call c, String table) {
        double[] balance = {sum(b, table, c.uid())};
        List<Map<String, Object>> all = b.where(table, x -> num(x.get("user_id")) == c.uid()).stream().map(x -> {
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.put("balance", money(balance[0])); // the balance after this line (rows come newest first)
            balance[0] -= ((Number) x.get("amount")).doubleValue();
            v.put("month", day(x.get("createtime")).substring(0, 7));
            v.put("createtime_text", time(x.get("createtime")));
            return v;
        }).collect(Collectors.toList());
        List<Map<String, Object>> month = all.stream().filter(x -> !c.has("month") || c.s("month").isEmpty() || c.s("month").equals(x.get("month"))).collect(Collectors.toList());
        Map<String, List<Map<String, Object>>> byMonth = all.stream().collect(Collectors.groupingBy(x -> (String) x.get("month"), TreeMap::new, Collectors.toList()));
        return m("total", month.size(), "page", c.i("page", 1), "income_total", money(total(month, true)), "expense_total", money(total(month, false)),
                "list", pageOf(month, c, 20), "month_totals", byMonth.entrySet().stream().map(e -> m("month", e.getKey(), "income_total", money(total(e.getValue(), true)),
                        "expense_total", money(total(e.getValue(), false)))).collect(Collectors.toList()));
    }

    static double total(List<Map<String, Object>> l, boolean income) {
        return Math.abs(l.stream().mapToDouble(x -> ((Number) x.get("amount")).doubleValue()).filter(v -> income ? v > 0 : v < 0).sum());
    }

    static Map<String, Object> payAccount(Backend b, int uid) { return b.first("pay_account", x -> num(x.get("user_id")) == uid); }

    static long onMine(Backend b, String table, int uid, long since) {
        return b.count(table, x -> num(x.get("createtime")) >= since && authorOf(b, x) == uid && !workless(table, x));
    }

    /** A like on a comment under a work is no like of the work (its praise_num counts post likes only). */
    static boolean workless(String table, Map<String, Object> row) { return "praise".equals(table) && num(row.get("comment_id")) != 0; }

    static Map<String, Object> work(Backend b, Map<String, Object> t) {
        Map<String, Object> v = tie(b, t, num(t.get("user_id")));
        v.put("view_num", v.get("read_num"));
        v.put("createtime_friendly", time(t.get("createtime")));
        return v;
    }

    /** A passed creator verification; applications wait for a review nothing here performs. */
    static Map<String, Object> verify(Backend b, int uid) {
        Map<String, Object> a = b.first("verify_apply", x -> num(x.get("user_id")) == uid && num(x.get("status")) == 2);
        return a == null ? null : m("verify_status", 2, "verify_name", a.get("verify_name"));
    }

    static Map<String, Object> ownCourse(Backend b, Call c) {
        Map<String, Object> x = b.get("course", c.i("course_id"));
        if (x == null || num(x.get("user_id")) != c.uid()) throw refuse("课程不存在");
        return x;
    }

    static Map<String, Object> course(Backend b, Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        v.remove("chapters");
        Map<String, Object> cat = b.seedList("course_categories").stream().filter(y -> num(y.get("id")) == num(x.get("category_id"))).findFirst().orElse(m());
        v.putAll(m("category_name", cat.get("name"), "chapter_num", ((List<?>) x.get("chapters")).size(), "exchange_num", 0, "fence", ""));
        return v;
    }

    static Map<String, Object> tag(Backend b, String id) {
        for (Map<String, Object> cat : b.seedList("tag_categories"))
            for (Map<String, Object> t : (List<Map<String, Object>>) cat.get("tags")) if (String.valueOf(t.get("id")).equals(id)) return t;
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? num(x[i]) : 0) - (i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
