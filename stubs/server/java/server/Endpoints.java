// Stand-in for the app's own server (not to be had): the 15 endpoints of app/account/ApiService.java.
// Each answer is computed from the decrypted request and the in-memory state; no order is ever paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import server.StandInServer.Fail;
import server.StandInServer.Request;

/** Answers one request: returns the XResult "result" text, or throws Fail for success:false. */
final class Endpoints {

    static final List<String> PATHS = List.of(
            "/app/common/base", "/app/account/sendVerifyCode", "/app/account/login", "/app/account/quickLogin",
            "/app/account/getNewAccountId", "/app/account/getAccountInfo", "/app/account/applyAccountCancel",
            "/app/account/getCancelApplyInfo", "/app/account/cancelAccountCancel", "/app/common/addFeedback",
            "/app/product/productList", "/app/pay/payChannel", "/app/pay/order/create", "/app/pay/submitOrder",
            "/app/pay/queryPayOrder");

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private Endpoints() {
    }

    static String handle(ServerState s, Request r) {
        Instant now = Instant.now();
        switch (r.path) {
            case "/app/common/base": {
                JsonObject v = s.data.getAsJsonObject("version").deepCopy();
                v.addProperty("version", s.offeredVersion);
                String link = v.get("linkUrl").getAsString();
                if (link.startsWith("/")) {
                    v.addProperty("linkUrl", r.base + link);
                }
                JsonObject o = new JsonObject();
                o.add("versionInfoVo", v);
                return o.toString();
            }
            case "/app/account/sendVerifyCode": {
                String mobile = r.required("mobile");
                String code = String.format("%06d", s.random.nextInt(1_000_000));
                s.smsCodes.put(mobile, new ServerState.SmsCode(code, now));
                System.out.println("[server] SMS code for " + mobile + ": " + code);
                return null;
            }
            case "/app/account/login": {
                String mobile = r.required("mobile");
                String code = r.required("verifyCode");
                ServerState.SmsCode sms = s.smsCodes.get(mobile);
                if (sms == null || !sms.code.equals(code)) {
                    throw new Fail("1002", "验证码错误", "Wrong verification code");
                }
                if (!s.codeValid(sms, now)) {
                    throw new Fail("1002", "验证码已失效，请重新获取", "The verification code has expired");
                }
                s.smsCodes.remove(mobile);
                return loginAnswer(s, s.accountFor(mobile));
            }
            case "/app/account/quickLogin": {
                String mobile = s.oneClickTokens.remove(r.required("token"));
                if (mobile == null) {
                    throw new Fail("1003", "一键登录失败，请使用验证码登录", "One-click login failed, please log in with an SMS code");
                }
                return loginAnswer(s, s.accountFor(mobile));
            }
            case "/app/account/getNewAccountId": {
                ServerState.Account a = s.byToken.get(r.required("token"));
                if (a == null) {
                    throw new Fail("9991", "登录已失效，请重新登录", "Your login has expired, please log in again");
                }
                s.newAccountId(a);
                return a.accountId;
            }
            case "/app/account/getAccountInfo": {
                ServerState.Account a = account(s, r);
                JsonObject group = new JsonObject();
                group.addProperty("groupType", "TYPE_ONE");
                group.addProperty("vipType", a.vip ? "VIP" : "NORMAL");
                group.addProperty("times", "0");
                group.addProperty("vipExpireDays", "0");
                group.addProperty("vipExpireTime", "");
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject u = new JsonObject();
                u.addProperty("dataId", a.dataId);
                u.addProperty("headImg", "");
                u.addProperty("mobile", a.mobile);
                u.addProperty("nickname", a.mobile.length() == 11
                        ? a.mobile.substring(0, 3) + "****" + a.mobile.substring(7) : a.mobile);
                u.addProperty("vipExpireTime", "");
                u.addProperty("times", 0);
                u.addProperty("email", "");
                u.addProperty("remainTimeSeconds", 0);
                u.addProperty("wordage", 0);
                u.addProperty("vipExpireDays", 0);
                u.addProperty("wechatNickname", "");
                u.addProperty("facebookUserEmail", "");
                u.addProperty("googleUserEmail", "");
                u.addProperty("realnameStatus", "");
                u.add("vipGroupInfos", groups);
                return u.toString();
            }
            case "/app/account/applyAccountCancel": {
                ServerState.Account a = account(s, r);
                if (a.cancelApplyTime != null) {
                    throw new Fail("S02-A1-1034", "已提交过注销申请", "Account deletion has already been applied for");
                }
                a.cancelApplyTime = now;
                return cancelInfo(s, a, r, now);
            }
            case "/app/account/getCancelApplyInfo": {
                ServerState.Account a = account(s, r);
                if (a.cancelApplyTime == null) {
                    throw new Fail("1004", "没有注销申请", "No account deletion request");
                }
                return cancelInfo(s, a, r, now);
            }
            case "/app/account/cancelAccountCancel": {
                ServerState.Account a = account(s, r);
                if (a.cancelApplyTime == null) {
                    throw new Fail("1004", "没有注销申请", "No account deletion request");
                }
                a.cancelApplyTime = null;
                return null;
            }
            case "/app/common/addFeedback": {
                String content = r.required("content");
                // Feedback may come without an account (logged out); a stale account id expires as elsewhere.
                ServerState.Account a = r.optional("accountId") == null ? null : account(s, r);
                StandInServer.Feedback f = new StandInServer.Feedback(s.feedback.size() + 1,
                        a == null ? null : a.accountId, a == null ? null : a.mobile, content,
                        r.optional("contact"), r.optional("type"), now);
                s.feedback.add(f);
                System.out.println("[server] feedback #" + f.id() + " from " + (a == null ? "a guest" : a.mobile)
                        + " (" + f.type() + ", contact: " + f.contact() + "): " + content);
                return String.valueOf(f.id());
            }
            case "/app/product/productList": {
                account(s, r);
                return s.products().toString();
            }
            case "/app/pay/payChannel":
                return s.payChannels().toString();
            case "/app/pay/order/create": {
                ServerState.Account a = account(s, r);
                JsonObject product = s.product(r.required("productId"));
                if (product == null) {
                    throw new Fail("1005", "商品不存在", "Unknown product");
                }
                String orderId = ORDER_TIME.format(now.atZone(r.zone)) + String.format("%04d", ++s.orderCount);
                s.orders.put(orderId, new ServerState.Order(orderId, a, product, now));
                JsonObject o = new JsonObject();
                o.addProperty("orderId", orderId);
                return o.toString();
            }
            case "/app/pay/submitOrder": {
                ServerState.Order order = order(s, r);
                String type = r.required("payChannel");
                if (s.payChannel(type) == null) {
                    throw new Fail("1007", "不支持的支付方式", "Unsupported pay channel");
                }
                order.payChannel = type;
                JsonObject pay = new JsonObject();
                if ("WECHAT_PAY".equals(type)) {
                    // No merchant stands behind these fields and nothing is signed: no pay SDK accepts them.
                    pay.addProperty("packageValue", "Sign=WXPay");
                    pay.addProperty("appid", "");
                    pay.addProperty("sign", "");
                    pay.addProperty("partnerid", "");
                    pay.addProperty("prepayid", "standin" + order.orderId);
                    pay.addProperty("noncestr", s.hex(16));
                    pay.addProperty("timestamp", String.valueOf(now.getEpochSecond()));
                } else {
                    // An unsigned order string without app id: the Alipay SDK cannot pay it.
                    pay.addProperty("payInfo", "out_trade_no=" + order.orderId
                            + "&subject=" + enc(order.product.get("name").getAsString())
                            + "&total_amount=" + order.product.get("discountPrice").getAsString()
                            + "&timestamp=" + enc(TIME.format(now.atZone(r.zone))));
                }
                return pay.toString();
            }
            case "/app/pay/queryPayOrder": {
                ServerState.Order order = order(s, r);
                JsonObject o = new JsonObject();
                o.addProperty("orderId", order.orderId);
                o.addProperty("productId", order.product.get("productId").getAsString());
                o.addProperty("totalAmount", order.product.get("discountPrice").getAsString());
                o.addProperty("payChannel", order.payChannel);
                o.addProperty("createTime", TIME.format(order.created.atZone(r.zone)));
                o.addProperty("orderStatus", "WAIT_PAY");
                return o.toString();
            }
            default:
                throw new IllegalStateException(r.path);
        }
    }

    private static String loginAnswer(ServerState s, ServerState.Account a) {
        s.login(a);
        JsonObject o = new JsonObject();
        o.addProperty("token", a.token);
        o.addProperty("accountId", a.accountId);
        return o.toString();
    }

    /** The account of the request's accountId; unknown or replaced ids are "expired" (9990). */
    private static ServerState.Account account(ServerState s, Request r) {
        ServerState.Account a = s.byAccountId.get(r.required("accountId"));
        if (a == null) {
            throw new Fail("9990", "账号已过期", "Account id expired");
        }
        return a;
    }

    private static ServerState.Order order(ServerState s, Request r) {
        ServerState.Account a = account(s, r);
        ServerState.Order order = s.orders.get(r.required("orderId"));
        if (order == null || order.account != a) {
            throw new Fail("1006", "订单不存在", "Unknown order");
        }
        return order;
    }

    private static String cancelInfo(ServerState s, ServerState.Account a, Request r, Instant now) {
        Instant cancelTime = a.cancelApplyTime.plus(Duration.ofDays(s.data.get("cancelDays").getAsLong()));
        long left = Math.max(0, Duration.between(now, cancelTime).getSeconds());
        JsonObject o = new JsonObject();
        o.addProperty("mobile", a.mobile);
        o.addProperty("applyTime", TIME.format(a.cancelApplyTime.atZone(r.zone)));
        o.addProperty("canncelTime", TIME.format(cancelTime.atZone(r.zone)));
        o.addProperty("consumeDays", String.valueOf((left + 86399) / 86400));
        return o.toString();
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }
}
