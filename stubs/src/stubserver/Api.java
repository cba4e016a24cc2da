/*
 * Stand-in for the app's server: the signed-in endpoints of the "netearnings-online" API, working
 * on StubServer's stored state (users, records, targets, community dishes).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

final class Api {
    private Api() {}

    static JsonObject call(StubServer s, String api, JsonObject p, JsonObject u, HttpExchange ex) throws Exception {
        JsonObject seed = s.seed();
        int id = intv(p, "id");
        switch (api) {
            // ---- account ----
            case "eoUser/userInfo": return ok(fullUser(s, u));
            case "eoUser/login": {
                for (JsonObject a : s.users.values())
                    if (!str(p, "username").isEmpty() && str(a, "username").equals(str(p, "username"))) {
                        if (bool(a, "deleted")) return envelope(4031010, "该账号已注销", null);
                        if (!str(a, "password").equals(str(p, "password"))) break;
                        s.signIn(ex, a);
                        return ok(loginBean(true, str(a, "userId"), "登录成功"));
                    }
                return envelope(4031009, "账号或密码错误", loginBean(false, null, "账号或密码错误"));
            }
            case "eoUser/bindWechat": {
                String code = str(p, "code");
                if (code.isEmpty()) return envelope(400, "缺少授权码", null);
                for (JsonObject a : s.users.values())
                    if (code.equals(str(a, "wechat"))) {
                        if (bool(a, "deleted")) return envelope(4031010, "该微信账号已注销", null);
                        s.signIn(ex, a);
                        return ok(fullUser(s, a));
                    }
                u.addProperty("wechat", code);
                u.addProperty("loginType", 2);
                u.addProperty("nickName", "微信用户" + str(u, "userId"));
                return ok(fullUser(s, u));
            }
            case "eoUser/logOut": s.signOutDevice(ex); return ok(true);
            case "eoUser/signOut": {
                u.addProperty("deleted", true);
                s.signOutDevice(ex);
                JsonObject guest = s.newUser();
                s.signIn(ex, guest);
                return ok(fullUser(s, guest));
            }
            case "eoUser/rewardLimit": return ok(false);
            case "eoUser/welfareInfo": case "eoUserWithdrawRecord/withDrawNumInfo": return ok(new JsonObject());
            case "eoUserWithdrawRecord/getWithDrawConfigV2": {
                JsonObject r = new JsonObject();
                r.addProperty("enableWithDraw", 0);
                r.add("userInfo", fullUser(s, u));
                r.add("withDrawConfigs", new JsonArray());
                return ok(r);
            }
            case "eoUserWithdrawRecord/withDraw": return envelope(4030002, "暂不支持提现", null);
            case "eoUserGoldRecord/receiveGift": {
                JsonObject g = new JsonObject();
                g.addProperty("giftType", 1);
                if (intv(p, "recipeId") > 0) {
                    toggle(arr(u, "unlocked"), intv(p, "recipeId"), true);
                    g.addProperty("giftValue", 1);
                } else {
                    u.addProperty("chatBonus", intv(u, "chatBonus") + FREE_CHATS);
                    g.addProperty("giftValue", FREE_CHATS);
                }
                JsonArray r = new JsonArray();
                r.add(g);
                return ok(r);
            }
            case "eoUserInvite/getInviteUrl": {
                JsonObject r = new JsonObject();
                String url = s.storeImage(codeImage("invite:" + str(u, "userId"))); // the app reads the picture's URL, Base64-encoded
                r.addProperty("inviteUrl", java.util.Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)));
                return ok(r);
            }
            case "eoGoods/prePay": case "eoMember/prePay": {
                int item = intv(p, api.startsWith("eoGoods") ? "goodsId" : "vipId");
                JsonObject plan = find(arr(seed, "vipPlans"), e -> intv(e, "id") == item);
                if (plan == null) return envelope(400, "商品不存在", null);
                String orderNum = "NO" + s.nextId() + System.currentTimeMillis();
                JsonObject order = new JsonObject();
                order.addProperty("orderNum", orderNum);
                order.addProperty("userId", str(u, "userId"));
                order.addProperty("planId", item);
                order.addProperty("paid", false);
                s.orders.add(order);
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "");
                wx.addProperty("partnerId", "");
                wx.addProperty("prepayId", "prepay_" + orderNum);
                wx.addProperty("packageVal", "Sign=WXPay");
                wx.addProperty("nonceStr", Integer.toHexString(orderNum.hashCode()));
                wx.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
                wx.addProperty("sign", "");
                JsonObject r = new JsonObject();
                r.add("wxOrderInfo", wx);
                r.addProperty("orderNum", orderNum);
                return ok(r);
            }

            // ---- health profile, weights, targets ----
            case "healthManager/createUser": {
                u.addProperty("sex", intv(p, "sex"));
                u.addProperty("height", num(p, "height"));
                u.addProperty("birthday", str(p, "birthday"));
                addWeight(s, u, num(p, "weight"), now());
                u.addProperty("recommendIntake", Math.round(bmr(u) * 1.3));
                JsonObject r = new JsonObject();
                r.addProperty("sex", intv(u, "sex"));
                r.addProperty("height", num(u, "height"));
                r.addProperty("weight", num(p, "weight"));
                JsonObject t = activeTarget(u);
                r.add("targetWeight", t == null ? null : t.get("targetWeight"));
                r.addProperty("birthday", intv(u, "birthday"));
                r.addProperty("recordTime", now());
                return ok(r);
            }
            case "healthManager/healthEvaluation": {
                double h = num(u, "height") / 100;
                JsonObject r = new JsonObject();
                r.addProperty("latestWeight", latestWeight(u));
                r.addProperty("healthyRangeMin", round1(2 * 18.5 * h * h)); // in 斤, as the app's weights
                r.addProperty("healthyRangeMax", round1(2 * 24 * h * h));
                r.addProperty("latestBmr", round1(bmr(u)));
                return ok(r);
            }
            case "healthManager/weight": {
                JsonObject w = addWeight(s, u, num(p, "weight"), str(p, "recordTime").isEmpty() ? now() : str(p, "recordTime"));
                return ok(w);
            }
            case "healthManager/history": {
                String month = str(p, "weightTime").replaceAll("\\D", "");
                List<JsonObject> l = list(arr(u, "weights"), w -> str(w, "recordTime").replaceAll("\\D", "").startsWith(month));
                java.util.Collections.reverse(l);
                JsonObject pg = page(l, intv(p, "current") > 0 ? intv(p, "current") : 1, 20);
                return ok(pg);
            }
            case "healthManager/deleteRecord": {
                for (JsonElement e : arr(p, "ids")) remove(arr(u, "weights"), e.getAsInt());
                return ok(true);
            }
            case "healthManager/healthWeekly": {
                JsonObject r = new JsonObject();
                r.addProperty("weekTime", dayOffset(-6) + "-" + today());
                JsonObject item = new JsonObject();
                JsonArray wl = new JsonArray();
                for (int i = -6; i <= 0; i++) wl.add(weightOn(u, dayOffset(i)));
                item.add("weightList", wl);
                item.add("healthInfo", healthInfo(s, u));
                r.add("weightHistoryRes", item);
                return ok(r);
            }
            case "healthManager/setTargetWeight": {
                JsonObject old = activeTarget(u);
                if (old != null) old.addProperty("abandon", 2);
                JsonObject t = p.deepCopy();
                t.addProperty("id", s.nextId());
                if (num(t, "latestWeight") <= 0) t.addProperty("latestWeight", latestWeight(u));
                if (intv(t, "targetType") == 0) t.addProperty("targetType", num(t, "targetWeight") < num(t, "latestWeight") ? 1 : 2);
                t.addProperty("targetStartDate", today());
                if (str(t, "targetEndDate").isEmpty()) t.addProperty("targetEndDate", dayOffset(90));
                t.addProperty("abandon", 0);
                arr(u, "targets").add(t);
                return ok(true);
            }
            case "healthManager/targetComplete": {
                JsonObject t = find(arr(u, "targets"), e -> intv(e, "id") == id);
                if (t == null) return envelope(400, "目标不存在", null);
                int how = intv(p, "abandon") == 0 ? 1 : intv(p, "abandon");
                t.addProperty("abandon", how);
                if (how == 1) t.addProperty("targetCompleteDate", today());
                return ok(true);
            }
            case "healthManager/targetHistory": {
                List<JsonObject> l = list(arr(u, "targets"), e -> true);
                java.util.Collections.reverse(l);
                return ok(l);
            }
            case "healthManager/targetDetail": case "healthManager/targetIngDetail": {
                JsonObject t = find(arr(u, "targets"), e -> intv(e, "id") == id);
                if (t == null) t = activeTarget(u);
                if (t == null) return envelope(400, "目标不存在", null);
                return ok(plan(s, u, t, api.endsWith("IngDetail")));
            }
            case "healthManager/deleteTarget": return ok(remove(arr(u, "targets"), id));
            case "healthManager/weightTrend": case "healthManager/dataCompare": {
                int days = intv(p, "period") > 0 ? intv(p, "period") : 7;
                JsonObject r = new JsonObject();
                JsonArray dates = new JsonArray(), ws = new JsonArray();
                for (int i = 1 - days; i <= 0; i++) {
                    String d = dayOffset(i);
                    double w = weightOn(u, d);
                    if (w > 0) { dates.add(d); ws.add(w); }
                }
                r.add("dates", dates);
                r.add("weights", ws);
                return ok(r);
            }

            // ---- food and sport catalogues ----
            case "healthRecipe/foodList": {
                String tab = str(p, "keyword").isEmpty() ? str(p, "searchType") : str(p, "keyword");
                String label = str(p, "category"), name = str(p, "foodName");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : catalogue(s, u, "foods", "customFoods")) {
                    JsonObject f = e.getAsJsonObject();
                    boolean collected = has(arr(u, "foodCollect"), intv(f, "id"));
                    if ("收藏".equals(tab) && !collected) continue;
                    if (!name.isEmpty() && !str(f, "foodName").contains(name)) continue;
                    if (name.isEmpty() && !label.isEmpty() && !"收藏".equals(tab) && !label.equals(str(f, "foodType")) && !("常见".equals(label) && bool(f, "common"))) continue;
                    l.add(foodItem(f, collected));
                }
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "healthRecipe/customFoodList": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : arr(u, "customFoods")) l.add(foodItem(e.getAsJsonObject(), has(arr(u, "foodCollect"), intv(e.getAsJsonObject(), "id"))));
                return ok(page(l, 1, Math.max(1, l.size())));
            }
            case "healthRecipe/customFood": {
                if (str(p, "foodName").trim().isEmpty() || num(p, "foodWeight") <= 0) return envelope(400, "请填写食物名称和份量", null);
                JsonObject f = p.deepCopy();
                f.addProperty("id", s.nextId());
                f.addProperty("foodType", "自定义");
                f.addProperty("foodForm", "其他");
                f.addProperty("foodSource", 2);
                if (!str(p, "foodImg").isEmpty()) f.addProperty("foodImg", s.storeImage(str(p, "foodImg")));
                arr(u, "customFoods").add(f);
                return ok(true);
            }
            case "healthRecipe/deleteCustomFood": return ok(remove(arr(u, "customFoods"), id));
            case "healthRecipe/collectFood": toggle(arr(u, "foodCollect"), intv(p, "collectId"), intv(p, "collectOperate") == 1); return ok(true);
            case "healthRecipe/photoFood": {
                byte[] h = MessageDigest.getInstance("SHA-256").digest(str(p, "foodImg").getBytes(StandardCharsets.UTF_8));
                JsonArray foods = arr(seed, "foods");
                JsonArray r = new JsonArray();
                for (int i = 0; i < 1 + (h[0] & 0xff) % 3; i++) {
                    JsonObject it = foodItem(foods.get((h[i + 1] & 0xff) % foods.size()).getAsJsonObject(), false);
                    if (!r.contains(it)) r.add(it);
                }
                return ok(r);
            }
            case "healthSports/sportsList": {
                String tab = str(p, "searchType"), name = str(p, "motionName");
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : catalogue(s, u, "sports", "customSports")) {
                    JsonObject m = e.getAsJsonObject();
                    boolean collected = has(arr(u, "sportCollect"), intv(m, "id"));
                    if ("收藏".equals(tab) && !collected) continue;
                    if ("自定义".equals(tab) != (intv(m, "custom") == 1) && !"收藏".equals(tab)) continue;
                    if (!name.isEmpty() && !str(m, "motionName").contains(name)) continue;
                    l.add(motion(m, collected));
                }
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "healthSports/customizeSportsList": {
                List<JsonObject> l = list(arr(u, "customSports"), e -> true);
                l.replaceAll(m -> motion(m, has(arr(u, "sportCollect"), intv(m, "id"))));
                return ok(page(l, 1, Math.max(1, l.size())));
            }
            case "healthSports/customizeSports": {
                if (str(p, "motionName").trim().isEmpty() || num(p, "motionNum") <= 0) return envelope(400, "请填写运动名称和时长", null);
                JsonObject m = p.deepCopy();
                m.addProperty("id", s.nextId());
                m.addProperty("motionUnit", str(p, "unit"));
                m.addProperty("custom", 1);
                if (!str(p, "motionImg").isEmpty()) m.addProperty("motionImg", s.storeImage(str(p, "motionImg")));
                arr(u, "customSports").add(m);
                return ok(true);
            }
            case "healthSports/deleteCustomizeSports": return ok(remove(arr(u, "customSports"), id));
            case "healthSports/collectSports": toggle(arr(u, "sportCollect"), intv(p, "collectId"), intv(p, "collectOperate") == 1); return ok(true);

            // ---- diet and sport clock-ins ----
            case "healthDietMotion/dietClockIn": {
                String day = day(str(p, "dayTime"));
                if (p.has("recipeDetailId")) {
                    JsonObject mealPlan = find(arr(seed, "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
                    if (mealPlan == null) return envelope(400, "未选择食谱", null);
                    for (JsonElement meal : mealsOfDay(mealPlan, intv(p, "recipeDetailId") % 100, seed))
                        for (JsonElement f : arr(meal.getAsJsonObject(), "list"))
                            addDiet(s, u, day, intv(meal.getAsJsonObject(), "recordTimeSlot"), f.getAsJsonObject(), 1);
                    return ok(true);
                }
                JsonArray items = arr(p, "list");
                if (items.size() == 0) return envelope(400, "请选择食物", null);
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject(), rec = new JsonObject();
                    boolean quick = intv(it, "type") == 3;
                    rec.addProperty("foodName", quick ? str(it, "amount") : str(it, "foodName"));
                    rec.addProperty("foodImg", str(it, "foodImg"));
                    rec.addProperty("foodForm", str(it, "foodForm"));
                    rec.addProperty("quantity", quick ? intv(it, "portion") : num(it, "quantity"));
                    rec.addProperty("unit", quick ? "分饱" : str(it, "unit"));
                    rec.addProperty("kal", quick ? num(it, "kcal") : num(it, "kal"));
                    rec.addProperty("foodId", intv(it, "foodId"));
                    addDiet(s, u, day, intv(p, "recordTimeSlot"), rec, quick ? 3 : Math.max(1, intv(it, "foodOrd")));
                }
                return ok(true);
            }
            case "healthDietMotion/motionClockIn": {
                String day = day(str(p, "dayTime"));
                for (JsonElement e : arr(p, "list")) {
                    JsonObject it = e.getAsJsonObject(), rec = new JsonObject();
                    rec.addProperty("id", s.nextId());
                    rec.addProperty("day", day);
                    rec.addProperty("motionId", intv(it, "motionId"));
                    rec.addProperty("motionName", str(it, "motionName"));
                    rec.addProperty("motionImg", str(it, "motionImg"));
                    rec.addProperty("quantity", num(it, "quantity"));
                    rec.addProperty("unit", str(it, "unit"));
                    rec.addProperty("kal", num(it, "kal"));
                    arr(u, "motions").add(rec);
                }
                return ok(true);
            }
            case "healthDietMotion/updateDietClockIn": case "healthDietMotion/updateMotionClockIn": {
                JsonObject rec = find(arr(u, api.endsWith("updateDietClockIn") ? "diets" : "motions"), e -> intv(e, "id") == id);
                if (rec == null) return envelope(400, "记录不存在", null);
                rec.addProperty("quantity", num(p, "quantity"));
                rec.addProperty("unit", str(p, "unit"));
                rec.addProperty("kal", num(p, "kal"));
                return ok(true);
            }
            case "healthDietMotion/deleteDietClockIn": return ok(remove(arr(u, "diets"), id));
            case "healthDietMotion/deleteMotionClockIn": return ok(remove(arr(u, "motions"), id));
            case "healthDietMotion/setIntake": u.addProperty("recommendIntake", intv(p, "recommendIntake")); return ok(true);
            case "healthDietMotion/todayDetail": return ok(dayDetail(s, u, day(str(p, "dayTime"))));
            case "healthDietMotion/selectDateDetail": {
                String month = str(p, "month").replaceAll("\\D", "");
                java.util.TreeMap<String, Double> byDay = new java.util.TreeMap<>();
                for (JsonElement e : arr(u, "diets")) {
                    String d = str(e.getAsJsonObject(), "day");
                    if (d.startsWith(month)) byDay.merge(d, num(e.getAsJsonObject(), "kal"), Double::sum);
                }
                JsonArray r = new JsonArray();
                byDay.forEach((d, k) -> r.add(energy(u, d, k)));
                return ok(r);
            }

            // ---- meal-plan recipes ----
            case "healthRecipe/recipeDetail": {
                int rid = intv(p, "recipeId");
                JsonObject mealPlan = find(arr(seed, "mealPlans"), e -> intv(e, "id") == rid);
                if (mealPlan == null) mealPlan = find(arr(seed, "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
                if (mealPlan == null) return envelope(400, "食谱不存在", null);
                JsonObject r = planRes(s, u, mealPlan);
                JsonArray days = arr(r, "details"), asked = new JsonArray(); // the day asked for, when one is
                for (JsonElement d : days) if (!p.has("day") || intv(d.getAsJsonObject(), "day") == intv(p, "day")) asked.add(d);
                r.add("details", asked);
                return ok(r);
            }
            case "healthRecipe/selectRecipe": {
                if (find(arr(seed, "mealPlans"), e -> intv(e, "id") == intv(p, "recipeId")) == null) return envelope(400, "食谱不存在", null);
                u.addProperty("recipeId", intv(p, "recipeId"));
                u.addProperty("recipeStart", today());
                return ok(true);
            }

            // ---- community dishes ----
            case "dishes/getDishesList": {
                String title = str(p, "title"), owner = str(p, "userId");
                List<JsonObject> l = list(s.dishes, d -> str(d, "title").contains(title) && (owner.isEmpty() || owner.equals(str(d, "userId"))));
                java.util.Collections.reverse(l);
                l.replaceAll(d -> dish(s, u, d));
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "dishes/getDishesRank": {
                String tag = str(p, "tag").replaceFirst("榜$", ""); // a rank "热菜榜" lists the dishes tagged 热菜; "会员榜" those that need VIP
                List<JsonObject> l = list(s.dishes, d -> tag.isEmpty() || str(d, "tag").contains(tag) || tag.equals("会员") && intv(d, "watchAds") == 1);
                l.sort((a, b) -> arr(b, "likes").size() + arr(b, "collectors").size() - arr(a, "likes").size() - arr(a, "collectors").size());
                l.replaceAll(d -> dish(s, u, d));
                return ok(page(l, 1, Math.max(1, l.size())));
            }
            case "dishes/getDishesDetail": {
                JsonObject d = find(s.dishes, e -> intv(e, "id") == id);
                if (d == null) return envelope(400, "菜谱不存在", null);
                if (intv(d, "watchAds") == 1 && intv(u, "memberFlag") != 1 && !has(arr(u, "unlocked"), id) && !str(d, "userId").equals(str(u, "userId")))
                    return envelope(4030038, "开通会员或观看视频后查看", null);
                return ok(dish(s, u, d));
            }
            case "dishes/addDishes": {
                if (str(p, "title").trim().isEmpty()) return envelope(400, "请填写菜谱名称", null);
                JsonObject d = new JsonObject();
                d.addProperty("id", s.nextId());
                d.addProperty("userId", str(u, "userId"));
                for (String k : new String[]{"title", "intro", "imgUrl", "tips", "tag"}) d.addProperty(k, str(p, k));
                d.addProperty("level", intv(p, "level"));
                JsonArray steps = new JsonArray(), stepsImg = new JsonArray();
                for (JsonElement e : arr(p, "stepList")) { steps.add(str(e.getAsJsonObject(), "step")); stepsImg.add(str(e.getAsJsonObject(), "stepImg")); }
                d.add("steps", steps);
                d.add("stepsImg", stepsImg);
                d.add("ingredients", arr(p, "ingredients"));
                d.addProperty("watchAds", 0);
                d.addProperty("createdAt", now());
                d.add("likes", new JsonArray());
                d.add("collectors", new JsonArray());
                s.dishes.add(d);
                return ok(true);
            }
            case "dishes/addImg": {
                String data = str(p, "imgUrl").replaceFirst("^data:[^,]*,", "");
                if (data.isEmpty()) return envelope(400, "图片为空", null);
                return ok(s.storeImage(data));
            }
            case "dishes/updateUserIntro": u.addProperty("remark", str(p, "remark")); return ok(true);
            case "dishes/like": {
                JsonObject d = find(s.dishes, e -> intv(e, "id") == id);
                JsonObject sh = d == null ? find(s.shares, e -> intv(e, "id") == id) : null;
                if (d == null && sh == null) return envelope(400, "内容不存在", null);
                JsonArray likes = arr(d != null ? d : sh, "likes");
                toggle(likes, intv(u, "userId"), true); // the app has no unlike: each call likes
                return ok(true);
            }
            case "dishes/collect": {
                JsonObject d = find(s.dishes, e -> intv(e, "id") == intv(p, "collectId"));
                if (d == null) return envelope(400, "菜谱不存在", null);
                boolean on = intv(p, "isCollect") == 1;
                toggle(arr(d, "collectors"), intv(u, "userId"), on);
                toggle(arr(u, "dishCollect"), intv(d, "id"), on);
                return ok(true);
            }
            case "dishes/follow": {
                int other = intv(p, "collectId");
                if (!s.users.containsKey(other) || other == intv(u, "userId")) return envelope(400, "用户不存在", null);
                toggle(arr(u, "follows"), other, intv(p, "isCollect") == 1);
                return ok(true);
            }
            case "dishes/followList": case "dishes/followedList": {
                boolean fans = api.endsWith("followedList");
                String who = str(p, fans ? "collectUserId" : "userId");
                JsonObject owner = who.isEmpty() ? u : s.users.get(Integer.parseInt(who));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : s.users.values()) {
                    boolean match = fans ? has(arr(o, "follows"), intv(owner, "userId")) : has(arr(owner, "follows"), intv(o, "userId"));
                    if (!match) continue;
                    JsonObject a = new JsonObject();
                    a.addProperty("id", intv(o, "userId"));
                    a.addProperty("userId", intv(fans ? o : owner, "userId"));
                    a.addProperty("recipeId", 0);
                    a.addProperty("collectId", 0);
                    a.addProperty("collectUserId", intv(fans ? owner : o, "userId"));
                    a.addProperty("imgUrl", "");
                    a.addProperty("headImg", str(o, "headImg"));
                    a.addProperty("nickName", str(o, "nickName"));
                    a.addProperty("isFollow", has(arr(u, "follows"), intv(o, "userId")) ? 1 : 0);
                    l.add(a);
                }
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "dishes/collectList": {
                List<JsonObject> l = list(s.dishes, d -> has(arr(u, "dishCollect"), intv(d, "id")));
                l.replaceAll(d -> dish(s, u, d));
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "dishes/share": {
                if (str(p, "content").trim().isEmpty() && arr(p, "image").size() == 0) return envelope(400, "请填写分享内容", null);
                JsonObject sh = new JsonObject();
                sh.addProperty("id", s.nextId());
                sh.addProperty("userId", str(u, "userId"));
                sh.addProperty("content", str(p, "content"));
                sh.add("imageList", arr(p, "image"));
                sh.addProperty("recipeId", intv(p, "recipeId"));
                sh.add("likes", new JsonArray());
                s.shares.add(sh);
                return ok(true);
            }
            case "dishes/shareList": {
                int rid = intv(p, "recipeId");
                String owner = str(p, "userId");
                List<JsonObject> l = list(s.shares, e -> (rid == 0 || intv(e, "recipeId") == rid) && (owner.isEmpty() || owner.equals(str(e, "userId"))));
                java.util.Collections.reverse(l);
                l.replaceAll(e -> share(s, u, e));
                return ok(page(l, Math.max(1, intv(p, "current")), intv(p, "size") > 0 ? intv(p, "size") : 20));
            }
            case "dishes/getDishesUserInfo": {
                String who = str(p, "userId");
                JsonObject o = who.isEmpty() ? u : s.users.get(Integer.parseInt(who));
                if (o == null) return envelope(400, "用户不存在", null);
                JsonObject r = new JsonObject();
                for (String k : new String[]{"nickName", "headImg", "remark", "userId"}) r.addProperty(k, str(o, k));
                JsonObject info = new JsonObject();
                int fans = 0;
                for (JsonObject x : s.users.values()) if (has(arr(x, "follows"), intv(o, "userId"))) fans++;
                List<JsonObject> mine = list(s.dishes, d -> str(d, "userId").equals(str(o, "userId")));
                mine.replaceAll(d -> dish(s, u, d));
                List<JsonObject> sh = list(s.shares, e -> str(e, "userId").equals(str(o, "userId")));
                sh.replaceAll(e -> share(s, u, e));
                info.addProperty("followNum", arr(o, "follows").size());
                info.addProperty("fansNum", fans);
                info.addProperty("collectNum", arr(o, "dishCollect").size());
                info.addProperty("dishesRecipeNum", mine.size());
                info.add("dishesRecipeList", GSON.toJsonTree(mine));
                info.add("dishesShareList", GSON.toJsonTree(sh));
                r.add("dishesInfo", info);
                return ok(r);
            }
            case "dishes/chat": {
                int used = intv(u, "chatUsed");
                if (intv(u, "memberFlag") != 1 && used >= FREE_CHATS + intv(u, "chatBonus")) return envelope(4030001, "免费次数已用完", null);
                u.addProperty("chatUsed", used + 1);
                return ok(chat(p));
            }
        }
        return envelope(404, "unknown endpoint " + api, null);
    }

    // ---- building responses ----

    static JsonObject fullUser(StubServer s, JsonObject u) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"userId", "nickName", "headImg", "mobile", "expireDate"}) r.addProperty(k, str(u, k));
        r.addProperty("loginType", intv(u, "loginType"));
        r.addProperty("memberFlag", intv(u, "memberFlag"));
        r.addProperty("memberDays", num(u, "memberDays"));
        r.addProperty("expire", intv(u, "memberFlag") == 1 ? 0 : 1);
        r.add("healthInfo", healthInfo(s, u));
        return r;
    }

    static JsonObject loginBean(boolean success, String userId, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", success);
        r.addProperty("userId", userId);
        r.addProperty("message", message);
        return r;
    }

    static JsonObject healthInfo(StubServer s, JsonObject u) {
        JsonObject h = new JsonObject();
        double latest = latestWeight(u), height = num(u, "height") / 100;
        h.addProperty("sex", u.has("sex") ? intv(u, "sex") : -1);
        h.addProperty("age", age(u));
        h.addProperty("height", num(u, "height"));
        h.addProperty("latestWeight", latest);
        JsonArray ws = arr(u, "weights");
        h.addProperty("latestWeightTime", ws.size() == 0 ? "" : str(ws.get(ws.size() - 1).getAsJsonObject(), "recordTime"));
        double bmi = height > 0 ? latest / 2 / (height * height) : 0; // weights are in 斤
        h.addProperty("bmi", round1(bmi));
        h.addProperty("fat", bmi > 0 ? round1(1.2 * bmi + 0.23 * age(u) - 5.4 - (intv(u, "sex") == 1 ? 10.8 : 0)) : 0);
        h.addProperty("recommendIntake", num(u, "recommendIntake"));
        double[] today = intake(u, today());
        h.addProperty("dietIntake", today[0]);
        h.addProperty("motionIntake", today[1]);
        JsonObject t = activeTarget(u);
        if (t == null && arr(u, "targets").size() > 0) t = arr(u, "targets").get(arr(u, "targets").size() - 1).getAsJsonObject();
        if (t != null) {
            h.addProperty("targetId", intv(t, "id"));
            h.addProperty("targetType", intv(t, "targetType"));
            h.addProperty("targetWeight", num(t, "targetWeight"));
            h.addProperty("keepWeight", num(t, "keepWeight"));
            h.addProperty("initWeight", num(t, "latestWeight"));
            h.addProperty("abandon", intv(t, "abandon"));
            h.addProperty("targetComplete", progress(t, latest));
            h.addProperty("weightChange", round1(Math.abs(num(t, "latestWeight") - num(t, "targetWeight"))));
            h.addProperty("duration", daysBetween(str(t, "targetStartDate"), str(t, "targetEndDate")));
            h.addProperty("week", daysBetween(str(t, "targetStartDate"), now().substring(0, 10)) / 7 + 1);
        }
        JsonObject mealPlan = find(arr(s.seed(), "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
        if (mealPlan != null) h.add("healthRecipeInfo", planRes(s, u, mealPlan));
        return h;
    }

    static JsonObject plan(StubServer s, JsonObject u, JsonObject t, boolean withRecipe) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"targetType", "targetStartDate", "targetEndDate"}) r.add(k, t.get(k));
        r.addProperty("latestWeight", num(t, "latestWeight"));
        r.addProperty("currentWeight", latestWeight(u));
        r.addProperty("targetWeight", num(t, "targetWeight"));
        r.addProperty("keepWeight", num(t, "keepWeight"));
        int total = daysBetween(str(t, "targetStartDate"), str(t, "targetEndDate")), passed = daysBetween(str(t, "targetStartDate"), now().substring(0, 10));
        r.addProperty("passedDays", passed);
        r.addProperty("remainDays", Math.max(0, total - passed));
        r.addProperty("week", passed / 7 + 1);
        r.addProperty("totalWeeks", Math.max(1, (total + 6) / 7));
        for (String k : new String[]{"targetCompleteDate", "remark"}) r.addProperty(k, str(t, k));
        double change = latestWeight(u) - num(t, "latestWeight"), weeks = Math.max(1, passed) / 7.0;
        r.addProperty("weightChange", round1(Math.abs(change)));
        r.addProperty("planSpeed", round1(Math.abs(num(t, "latestWeight") - num(t, "targetWeight")) / Math.max(1, total / 7.0)));
        r.addProperty("actualSpeed", round1(Math.abs(change) / weeks));
        r.addProperty("estimateCompleteDate", str(t, "targetEndDate"));
        JsonArray dates = new JsonArray(), ws = new JsonArray();
        String from = str(t, "targetStartDate").replaceAll("\\D", "");
        for (JsonElement e : arr(u, "weights")) {
            String d = str(e.getAsJsonObject(), "recordTime").replaceAll("\\D", "");
            if (d.length() >= 8 && d.substring(0, 8).compareTo(from) >= 0) { dates.add(Integer.parseInt(d.substring(0, 8))); ws.add(num(e.getAsJsonObject(), "weight")); }
        }
        r.add("dates", dates);
        r.add("weights", ws);
        JsonObject mealPlan = find(arr(s.seed(), "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
        if (withRecipe && mealPlan != null) r.add("healthRecipeRes", planRes(s, u, mealPlan));
        return r;
    }

    static JsonObject planRes(StubServer s, JsonObject u, JsonObject mealPlan) {
        JsonObject r = mealPlan.deepCopy();
        r.remove("meals");
        int days = intv(mealPlan, "days"), today = 1;
        if (intv(u, "recipeId") == intv(mealPlan, "id")) today = Math.floorMod(daysBetween(str(u, "recipeStart"), today()), days) + 1;
        JsonArray details = new JsonArray();
        for (int d = 1; d <= days; d++) {
            JsonObject dd = new JsonObject();
            dd.addProperty("day", d);
            dd.add("recordResList", mealsOfDay(mealPlan, d, s.seed()));
            dd.addProperty("isToday", d == today);
            dd.addProperty("recipeDetailsId", intv(mealPlan, "id") * 100 + d);
            details.add(dd);
        }
        r.add("details", details);
        JsonObject using = find(arr(s.seed(), "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
        r.addProperty("usingRecipeName", using == null ? "" : str(using, "recipeName"));
        r.addProperty("usingRecipeId", intv(u, "recipeId"));
        return r;
    }

    /** Day d of a plan: each meal slot takes option (d - 1) of its options, as FoodInfo rows. */
    static JsonArray mealsOfDay(JsonObject mealPlan, int d, JsonObject seed) {
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> slot : obj(mealPlan, "meals").entrySet()) {
            JsonArray options = slot.getValue().getAsJsonArray();
            JsonArray chosen = options.get(Math.floorMod(d - 1, options.size())).getAsJsonArray();
            JsonObject meal = new JsonObject();
            meal.addProperty("recordTimeSlot", Integer.parseInt(slot.getKey()));
            JsonArray list = new JsonArray();
            double kal = 0;
            for (JsonElement pair : chosen) {
                int foodId = pair.getAsJsonArray().get(0).getAsInt();
                double grams = pair.getAsJsonArray().get(1).getAsDouble();
                JsonObject f = find(arr(seed, "foods"), e -> intv(e, "id") == foodId);
                if (f == null) continue;
                JsonObject fi = new JsonObject();
                fi.addProperty("foodId", foodId);
                fi.addProperty("foodName", str(f, "foodName"));
                fi.addProperty("foodImg", str(f, "foodImg"));
                fi.addProperty("foodForm", str(f, "foodForm"));
                fi.addProperty("quantity", grams);
                fi.addProperty("unit", str(f, "foodUnit"));
                fi.addProperty("kal", round1(num(f, "foodKal") / num(f, "foodWeight") * grams));
                kal += num(fi, "kal");
                list.add(fi);
            }
            meal.addProperty("kal", (int) Math.round(kal));
            meal.addProperty("recommendIntake", Math.round(kal));
            meal.add("list", list);
            out.add(meal);
        }
        return out;
    }

    static JsonObject dayDetail(StubServer s, JsonObject u, String day) {
        JsonObject r = new JsonObject();
        JsonArray energy = new JsonArray();
        for (int i = -6; i <= 0; i++) { // the seven days ending today, whichever day is asked for
            String d = shift(today(), i);
            energy.add(energy(u, d, intake(u, d)[0]));
        }
        r.add("energyList", energy);
        JsonObject mealPlan = find(arr(s.seed(), "mealPlans"), e -> intv(e, "id") == intv(u, "recipeId"));
        r.addProperty("recipeId", intv(u, "recipeId"));
        r.addProperty("recipeName", mealPlan == null ? null : str(mealPlan, "recipeName"));
        try { r.addProperty("dayTime", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(day).getTime()); } catch (Exception e) { r.addProperty("dayTime", System.currentTimeMillis()); }
        java.util.Set<String> recorded = new java.util.HashSet<>();
        for (JsonElement e : arr(u, "diets")) recorded.add(str(e.getAsJsonObject(), "day"));
        r.addProperty("recordDays", recorded.size());
        double[] in = intake(u, day);
        double rec = num(u, "recommendIntake");
        r.addProperty("recommendIntake", rec);
        r.addProperty("dietIntake", in[0]);
        r.addProperty("motionIntake", in[1]);
        r.addProperty("actualIntake", round1(in[0] - in[1]));
        double carbs = 0, protein = 0, fat = 0;
        JsonArray dietInfos = new JsonArray();
        for (int slot : new int[]{1, 2, 3, 4, 5}) {
            JsonArray list = new JsonArray();
            double kal = 0;
            for (JsonElement e : arr(u, "diets")) {
                JsonObject d = e.getAsJsonObject();
                if (!str(d, "day").equals(day) || intv(d, "slot") != slot) continue;
                JsonObject f = find(arr(s.seed(), "foods"), x -> intv(x, "id") == intv(d, "foodId"));
                if (f != null && num(f, "foodWeight") > 0) {
                    double k = num(d, "quantity") / num(f, "foodWeight");
                    carbs += k * num(f, "foodCarbs"); protein += k * num(f, "foodProtein"); fat += k * num(f, "foodFat");
                }
                kal += num(d, "kal");
                list.add(d);
            }
            if (list.size() == 0) continue;
            JsonObject info = new JsonObject();
            info.addProperty("recordTimeSlot", slot);
            info.addProperty("kal", (int) Math.round(kal));
            info.addProperty("recommendIntake", Math.round(rec * (slot == 1 ? 0.3 : slot == 2 ? 0.4 : slot == 4 ? 0.3 : 0.1)));
            info.add("list", list);
            dietInfos.add(info);
        }
        r.addProperty("carbsIntake", round1(carbs));
        r.addProperty("proteinIntake", round1(protein));
        r.addProperty("fatIntake", round1(fat));
        r.addProperty("recommendCarbsIntake", Math.round(rec * 0.55 / 4));
        r.addProperty("recommendProteinIntake", Math.round(rec * 0.15 / 4));
        r.addProperty("recommendFatIntake", Math.round(rec * 0.3 / 9));
        r.add("dietInfos", dietInfos);
        r.add("motionInfos", GSON.toJsonTree(list(arr(u, "motions"), m -> str(m, "day").equals(day))));
        return r;
    }

    static JsonObject energy(JsonObject u, String day, double kal) {
        JsonObject e = new JsonObject();
        Calendar c = cal(day);
        e.addProperty("week", String.valueOf((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
        e.addProperty("day", day);
        e.addProperty("kal", Math.round(kal) + "/" + Math.round(num(u, "recommendIntake")));
        e.addProperty("isSelect", false);
        return e;
    }

    static JsonObject foodItem(JsonObject f, boolean collected) {
        JsonObject r = new JsonObject();
        r.addProperty("id", intv(f, "id"));
        for (String k : new String[]{"foodName", "foodImg", "foodType", "foodForm", "recommendLevel", "foodUnit"}) r.addProperty(k, str(f, k));
        for (String k : new String[]{"foodWeight", "foodKal", "foodCarbs", "foodProtein", "foodFat"}) r.addProperty(k, num(f, k));
        r.addProperty("isCollect", collected ? 1 : 0);
        r.addProperty("foodSource", intv(f, "foodSource") == 2 ? 2 : 1);
        r.addProperty("isSelect", false);
        r.addProperty("seekFoodKal", num(f, "foodKal"));
        r.addProperty("seekFoodWeight", num(f, "foodWeight"));
        r.addProperty("seekProgress", 0);
        return r;
    }

    static JsonObject motion(JsonObject m, boolean collected) {
        JsonObject r = new JsonObject();
        r.addProperty("id", intv(m, "id"));
        r.addProperty("motionName", str(m, "motionName"));
        r.addProperty("motionImg", str(m, "motionImg"));
        r.addProperty("motionNum", intv(m, "motionNum"));
        r.addProperty("motionKal", intv(m, "motionKal"));
        r.addProperty("motionUnit", str(m, "motionUnit"));
        r.addProperty("isCollect", collected ? 1 : 0);
        return r;
    }

    static JsonObject dish(StubServer s, JsonObject u, JsonObject d) {
        JsonObject r = d.deepCopy();
        JsonObject owner = s.users.get(intv(d, "userId"));
        r.remove("likes");
        r.remove("collectors");
        r.addProperty("nickName", str(owner, "nickName"));
        r.addProperty("headImg", str(owner, "headImg"));
        r.addProperty("isFollow", has(arr(u, "follows"), intv(d, "userId")) ? 1 : 0);
        r.addProperty("isCollect", has(arr(d, "collectors"), intv(u, "userId")) ? 1 : 0);
        r.addProperty("collectNum", arr(d, "collectors").size());
        r.addProperty("collectId", intv(d, "id"));
        r.addProperty("makeNum", list(s.shares, e -> intv(e, "recipeId") == intv(d, "id")).size());
        r.addProperty("rating", Math.min(5.0, 3 + 0.5 * arr(d, "likes").size()));
        r.addProperty("updatedAt", str(d, "createdAt"));
        return r;
    }

    static JsonObject share(StubServer s, JsonObject u, JsonObject e) {
        JsonObject owner = s.users.get(intv(e, "userId"));
        JsonObject r = new JsonObject();
        r.addProperty("id", intv(e, "id"));
        r.addProperty("nickName", str(owner, "nickName"));
        r.addProperty("headImg", str(owner, "headImg"));
        r.addProperty("content", str(e, "content"));
        r.addProperty("likesCount", arr(e, "likes").size());
        r.addProperty("isLike", has(arr(e, "likes"), intv(u, "userId")));
        r.addProperty("sharesCount", 0);
        r.addProperty("showStatus", 1);
        r.add("imageList", arr(e, "imageList"));
        return r;
    }

    /** The AI-advice stand-in: BMI, BMR and a daily budget computed from the asked profile. */
    static String chat(JsonObject p) {
        double h = num(p, "heightCm") / 100, w = num(p, "weightKg"), age = num(p, "age");
        boolean male = str(p, "sex").contains("男") || "1".equals(str(p, "sex"));
        StringBuilder sb = new StringBuilder();
        if (h > 0 && w > 0) {
            double bmi = w / (h * h);
            double bmr = 10 * w + 6.25 * h * 100 - 5 * age + (male ? 5 : -161);
            sb.append("你的BMI为").append(round1(bmi)).append("，属于").append(bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖").append("。\n");
            sb.append("基础代谢约").append(Math.round(bmr)).append("千卡，建议每日摄入").append(Math.round(bmr * (bmi < 24 ? 1.3 : 1.1))).append("千卡。\n");
        }
        for (JsonElement q : arr(p, "table")) sb.append("关于“").append(q.getAsString()).append("”：均衡饮食、控制总热量并保持规律运动。\n");
        return sb.length() == 0 ? "请告诉我你的身高、体重和年龄。" : sb.toString().trim();
    }

    // ---- state helpers ----

    static JsonObject addWeight(StubServer s, JsonObject u, double weight, String time) {
        JsonObject w = new JsonObject();
        w.addProperty("id", s.nextId());
        w.addProperty("weight", weight);
        w.addProperty("recordTime", time);
        arr(u, "weights").add(w);
        JsonObject t = activeTarget(u), r = w.deepCopy();
        r.addProperty("nowTime", now());
        if (t != null) {
            int done = progress(t, weight);
            r.addProperty("targetWeight", num(t, "targetWeight"));
            r.addProperty("targetId", intv(t, "id"));
            r.addProperty("targetComplete", done >= 100 ? 1 : 0);
            r.addProperty("targetType", intv(t, "targetType"));
            r.addProperty("targetStartWeight", num(t, "latestWeight"));
        } else {
            r.addProperty("targetWeight", 0);
            r.addProperty("targetId", 0);
            r.addProperty("targetComplete", 0);
            r.addProperty("targetType", 0);
            r.addProperty("targetStartWeight", weight);
        }
        return r;
    }

    static void addDiet(StubServer s, JsonObject u, String day, int slot, JsonObject item, int type) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.nextId());
        rec.addProperty("day", day);
        rec.addProperty("slot", slot);
        rec.addProperty("recordType", type);
        rec.addProperty("foodId", intv(item, "foodId"));
        for (String k : new String[]{"foodName", "foodImg", "foodForm", "unit"}) rec.addProperty(k, str(item, k));
        rec.addProperty("quantity", num(item, "quantity"));
        rec.addProperty("kal", num(item, "kal"));
        arr(u, "diets").add(rec);
    }

    static JsonArray catalogue(StubServer s, JsonObject u, String seedKey, String customKey) {
        JsonArray all = arr(s.seed(), seedKey).deepCopy();
        all.addAll(arr(u, customKey));
        return all;
    }

    static JsonObject activeTarget(JsonObject u) { return find(arr(u, "targets"), t -> intv(t, "abandon") == 0); }

    static int progress(JsonObject t, double weight) {
        double start = num(t, "latestWeight"), goal = num(t, "targetWeight");
        if (intv(t, "targetType") == 3 || start == goal) return Math.abs(weight - goal) <= Math.max(num(t, "keepWeight"), 1) ? 100 : 0;
        return (int) Math.max(0, Math.min(100, Math.round((start - weight) / (start - goal) * 100)));
    }

    static double latestWeight(JsonObject u) {
        JsonArray ws = arr(u, "weights");
        return ws.size() == 0 ? 0 : num(ws.get(ws.size() - 1).getAsJsonObject(), "weight");
    }

    static double weightOn(JsonObject u, String day) {
        double w = 0;
        for (JsonElement e : arr(u, "weights")) if (str(e.getAsJsonObject(), "recordTime").replaceAll("\\D", "").startsWith(day)) w = num(e.getAsJsonObject(), "weight");
        return w;
    }

    static double[] intake(JsonObject u, String day) {
        double diet = 0, sport = 0;
        for (JsonElement e : arr(u, "diets")) if (str(e.getAsJsonObject(), "day").equals(day)) diet += num(e.getAsJsonObject(), "kal");
        for (JsonElement e : arr(u, "motions")) if (str(e.getAsJsonObject(), "day").equals(day)) sport += num(e.getAsJsonObject(), "kal");
        return new double[]{round1(diet), round1(sport)};
    }

    static int age(JsonObject u) {
        String b = str(u, "birthday").replaceAll("\\D", "");
        return b.length() >= 4 ? Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(b.substring(0, 4)) : 0;
    }

    /** Mifflin-St Jeor; the app records weights in 斤 (half a kilogram). */
    static double bmr(JsonObject u) {
        return 10 * latestWeight(u) / 2 + 6.25 * num(u, "height") - 5 * age(u) + (intv(u, "sex") == 1 ? 5 : -161);
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> list(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean remove(JsonArray a, int id) {
        JsonObject o = find(a, e -> intv(e, "id") == id);
        return o != null && a.remove(o);
    }

    static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonObject r = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        r.add("records", records);
        r.addProperty("total", all.size());
        r.addProperty("size", size);
        r.addProperty("current", current);
        return r;
    }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static Calendar cal(String yyyymmdd) {
        Calendar c = Calendar.getInstance();
        try { c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(yyyymmdd)); } catch (Exception ignored) { }
        return c;
    }

    static String shift(String yyyymmdd, int days) {
        Calendar c = cal(yyyymmdd);
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(c.getTime());
    }

    static String dayOffset(int days) { return shift(today(), days); }

    static int daysBetween(String from, String to) {
        String a = from.replaceAll("\\D", ""), b = to.replaceAll("\\D", "");
        if (a.length() < 8 || b.length() < 8) return 0;
        return (int) Math.round((cal(b.substring(0, 8)).getTimeInMillis() - cal(a.substring(0, 8)).getTimeInMillis()) / 86400000.0);
    }
}
