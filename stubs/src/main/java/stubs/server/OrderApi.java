/*
 * The API stand-in's orders. The bank and identity checks are plain rules on the input, not a
 * payment network: the fee is 0.1% of the RMB amount within 50-300 RMB at the rates of
 * data/rates.json; a card's bank comes from its first six digits (table below); the four-factor
 * check wants a name, a valid ID number, a known card and an 11-digit phone. An online payment is
 * confirmed by an SMS code (printed to the log); an offline one waits for the remittance to the
 * company account of data/config.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderApi {
    public static final int LOCK_MINUTES = 30;
    private static final String[][] BANKS = {{"622202", "ICBC", "工商银行"}, {"621483", "CMB", "招商银行"},
            {"436742", "CCB", "建设银行"}, {"622848", "ABC", "农业银行"}};
    private static final String[] STEPS = {"待支付", "支付成功", "审核通过", "汇款成功", "已到账"};
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        String[][] s = {{"WAITPAY", "待支付"}, {"PAYING", "待汇款"}, {"TRANED", "已转账"}, {"CONTINUEPAY", "待补缴"},
                {"PAYFINISH", "支付成功"}, {"FAIL", "支付失败"}};
        for (String[] e : s) STATUS.put(e[0], e[1]);
    }

    private final ApiServer server;
    private final AtomicInteger ids = new AtomicInteger(100000);
    private final SecureRandom random = new SecureRandom();
    /** orderNo -> the SMS code last sent for it */
    public final Map<String, String> codes = new HashMap<>();

    OrderApi(ApiServer server) {
        this.server = server;
        server.route("/fee/v1/query", call -> ApiServer.ok(fee(call.get("foreignCurrency"), call.get("foreignCurrencyAmount"))));
        server.route("/order/v2/accept", this::accept);
        server.route("/card/v1/validate", this::validateCard);
        server.route("/auc/v1/four", call -> {
            String name = call.get("payerName"), phone = call.get("payerReservedMobile");
            if (name == null || name.trim().isEmpty() || !SchoolApi.validId(call.get("payerIdenNo"))
                    || bank(call.get("payerBankCardNo")) == null || phone == null || !phone.matches("\\d{11}")) {
                throw new ApiServer.ApiError("AUTH_FOUR_FAIL", "付款人信息校验不通过");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("verify", true);
            return ApiServer.ok(answer);
        });
        server.route("/pay/v2/submitPayInfo", this::submitPayInfo);
        server.route("/pay/v1/resendCaptchaCode", call -> {
            sendCode(order(call), call.get("orderNo"));
            return ApiServer.ok(new JsonObject());
        });
        server.route("/pay/v1/submitSignPay", this::signPay);
        server.route("/pay/v1/continuePay", call -> {
            JsonObject order = order(call);
            JsonObject answer = new JsonObject();
            answer.add("orderNo", order.get("orderNo"));
            answer.add("tradeMemo", order.get("tradeMemo"));
            answer.add("latestUserCardList", cards(server.user(call)));
            return ApiServer.ok(answer);
        });
        server.route("/order/v1/setOfflineOrderTran", call -> {
            JsonObject order = order(call);
            String status = order.get("payStatus").getAsString();
            if (!"OFFLINE".equals(order.get("payType").getAsString()) || !(status.equals("PAYING") || status.equals("CONTINUEPAY"))) {
                throw new ApiServer.ApiError("ORDER_STATUS_ERROR", "订单状态不正确");
            }
            order.addProperty("payStatus", "TRANED");
            return ApiServer.ok(new JsonObject());
        });
        server.route("/order/v1/queryOrder", this::orders);
        server.route("/order/v2/queryOrderDetail", this::detail);
        server.route("/order/v2/deleteOrder", call -> {
            JsonObject order = order(call);
            if (!canDelete(order)) throw new ApiServer.ApiError("ORDER_CANNOT_DELETE", "该订单不能删除");
            for (Record r : server.user(call).records.values()) r.orders.remove(order);
            return ApiServer.ok(new JsonObject());
        });
        server.route("/order/v1/queryArrivalVoucher", this::voucher);
    }

    private JsonObject fee(String currency, String amount) throws ApiServer.ApiError {
        BigDecimal rate = null;
        for (JsonElement e : ApiServer.data("rates.json").getAsJsonArray("merchantList")) {
            if (e.getAsJsonObject().get("currency").getAsString().equals(currency)) rate = e.getAsJsonObject().get("realRate").getAsBigDecimal();
        }
        if (rate == null || amount == null || !amount.matches("(?=\\.?\\d)\\d*(\\.\\d{0,2})?")) throw new ApiServer.ApiError("PARAM_ERROR", "币种或金额不正确");
        amount = new BigDecimal(amount).toPlainString();
        BigDecimal rmb = new BigDecimal(amount).multiply(rate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = rmb.multiply(new BigDecimal("0.001")).max(new BigDecimal(50)).min(new BigDecimal(300)).setScale(2, RoundingMode.HALF_UP);
        JsonObject answer = new JsonObject();
        answer.addProperty("realTimeRate", rate.toPlainString());
        answer.addProperty("foreignEnoughFee", amount);
        answer.addProperty("merchantChargeFee", fee.toPlainString());
        answer.addProperty("paybleAmount", rmb.add(fee).toPlainString());
        return answer;
    }

    /** The name of a fee type: from the config's list, or one of the two that the app offers itself. */
    private static String feeName(JsonElement type) {
        for (JsonElement t : ApiServer.data("config.json").getAsJsonArray("tuitionTypeList")) {
            if (t.getAsJsonObject().get("tuitionType").equals(type)) return t.getAsJsonObject().get("tuitionTypeDesc").getAsString();
        }
        return type != null && "TUITION_FEE_DEPOSIT".equals(type.getAsString()) ? "学费定金" : "其它";
    }

    private static String[] bank(String card) {
        for (String[] b : BANKS) {
            if (card != null && card.matches("\\d{16,19}") && card.startsWith(b[0])) return b;
        }
        return null;
    }

    private static JsonArray cards(User user) {
        JsonArray cards = new JsonArray();
        for (JsonObject c : user.cards) cards.add(c);
        return cards;
    }

    private JsonObject order(ApiServer.Call call) throws ApiServer.ApiError {
        for (Record r : server.user(call).records.values()) {
            for (JsonObject order : r.orders) {
                if (order.get("orderNo").getAsString().equals(call.get("orderNo"))) return order;
            }
        }
        throw new ApiServer.ApiError("ORDER_NOT_FOUND", "订单不存在");
    }

    private JsonObject accept(ApiServer.Call call) throws ApiServer.ApiError {
        User user = server.user(call);
        Record record = user.record(call);
        if (!record.completed) throw new ApiServer.ApiError("NOT_AUDITED", "留学信息尚未审核通过");
        String payType = call.get("payType");
        if (!"ONLINE".equals(payType) && !"OFFLINE".equals(payType)) throw new ApiServer.ApiError("PARAM_ERROR", "请选择支付方式");
        String currency = call.get("foreignCurrency");
        JsonObject order = fee(currency, call.get("foreignCurrencyAmount"));
        order.addProperty("orderNo", "TP" + ids.incrementAndGet());
        order.addProperty("studyAbroadId", record.id);
        order.addProperty("payType", payType);
        order.addProperty("payStatus", "WAITPAY");
        order.addProperty("tuitionType", call.get("tuitionType"));
        order.addProperty("tradeMemo", feeName(order.get("tuitionType")) + " " + record.id);
        order.addProperty("foreignCurrency", currency);
        order.addProperty("foreignCurrencySimpleName", currency);
        order.addProperty("foreignCurrencyAmount", call.get("foreignCurrencyAmount"));
        order.addProperty("payableAmount", order.get("paybleAmount").getAsString());
        order.addProperty("paidAmount", "0");
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("expireAt", System.currentTimeMillis() + LOCK_MINUTES * 60000L);
        record.orders.add(order);
        JsonObject answer = new JsonObject();
        answer.add("orderNo", order.get("orderNo"));
        answer.add("tradeMemo", order.get("tradeMemo"));
        answer.add("latestUserCardList", cards(user));
        return ApiServer.ok(answer);
    }

    private JsonObject validateCard(ApiServer.Call call) throws ApiServer.ApiError {
        String card = call.get("bankCardNo");
        String[] bank = bank(card);
        if (bank == null) throw new ApiServer.ApiError("CARD_NOT_SUPPORT", "暂不支持该银行卡");
        JsonObject answer = new JsonObject();
        answer.addProperty("surport", true);
        answer.addProperty("bankInstCode", bank[1]);
        answer.addProperty("bankName", bank[2]);
        answer.addProperty("payerBankCardNo", card);
        answer.addProperty("payerBankUrl", server.baseUrl() + "/static/flag.png");
        return ApiServer.ok(answer);
    }

    private void sendCode(JsonObject order, String orderNo) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(orderNo, code);
        System.out.println("SMS to " + order.get("payerReservedMobile").getAsString() + ": payment code for " + orderNo + " is " + code);
    }

    private JsonObject amountInfo(JsonObject order) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"payStatus", "foreignEnoughFee", "payType", "payableAmount", "paidAmount", "realTimeRate",
                "merchantChargeFee", "foreignCurrency", "foreignCurrencyAmount"}) info.add(f, order.get(f));
        info.addProperty("foreignCurrencyName", order.get("foreignCurrency").getAsString());
        long left = Math.max(0, order.get("expireAt").getAsLong() - System.currentTimeMillis());
        info.addProperty("expireMinute", (int) (left / 60000));
        info.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.get("expireAt").getAsLong())));
        return info;
    }

    private JsonObject submitPayInfo(ApiServer.Call call) throws ApiServer.ApiError {
        User user = server.user(call);
        JsonObject order = order(call);
        if (!"WAITPAY".equals(order.get("payStatus").getAsString())) throw new ApiServer.ApiError("ORDER_STATUS_ERROR", "订单状态不正确");
        String[] bank = bank(call.get("payerBankCardNo"));
        if (bank == null || !SchoolApi.validId(call.get("payerIdenNo"))) throw new ApiServer.ApiError("AUTH_FOUR_FAIL", "付款人信息校验不通过");
        for (String f : new String[]{"payerName", "payerIdenNo", "payerBankCardNo", "payerReservedMobile", "payerRation", "tradeMemo"}) {
            order.addProperty(f, call.get(f));
        }
        order.addProperty("payBankName", bank[2]);
        user.cards.removeIf(c -> c.get("payerBankCardNo").getAsString().equals(call.get("payerBankCardNo")));
        JsonObject card = new JsonObject();
        card.addProperty("payerName", call.get("payerName"));
        card.addProperty("payerIdenNo", call.get("payerIdenNo"));
        card.addProperty("payerIdentNoMask", User.mask(call.get("payerIdenNo"), 3, 4));
        card.addProperty("payerBankCardNo", call.get("payerBankCardNo"));
        card.addProperty("payerBankCardNoMask", User.mask(call.get("payerBankCardNo"), 4, 4));
        card.addProperty("payerReservedMobile", call.get("payerReservedMobile"));
        card.addProperty("payerReservedMobileMask", User.mask(call.get("payerReservedMobile"), 3, 4));
        card.addProperty("payerRelation", call.get("payerRation"));
        card.addProperty("bankName", bank[2]);
        card.addProperty("bankInstCode", bank[1]);
        card.addProperty("payerBankUrl", server.baseUrl() + "/static/flag.png");
        user.cards.add(0, card);
        JsonObject answer = new JsonObject();
        answer.add("orderNo", order.get("orderNo"));
        answer.add("payerReservedMobileMask", card.get("payerReservedMobileMask"));
        if ("OFFLINE".equals(order.get("payType").getAsString())) {
            order.addProperty("payStatus", "PAYING");
            JsonObject company = ApiServer.data("config.json").getAsJsonObject("account");
            company.addProperty("payNotes", "汇款附言请填写订单号 " + order.get("orderNo").getAsString());
            answer.add("payeeAccount", company);
        } else {
            sendCode(order, order.get("orderNo").getAsString());
        }
        answer.add("orderAmountInfo", amountInfo(order));
        return ApiServer.ok(answer);
    }

    private JsonObject signPay(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject order = order(call);
        String orderNo = order.get("orderNo").getAsString();
        if (!"ONLINE".equals(order.get("payType").getAsString()) || !"WAITPAY".equals(order.get("payStatus").getAsString())) {
            throw new ApiServer.ApiError("ORDER_STATUS_ERROR", "订单状态不正确");
        }
        if (call.get("captchaCode") == null || !call.get("captchaCode").equals(codes.get(orderNo))) {
            throw new ApiServer.ApiError("CAPTCHA_ERROR", "验证码错误");
        }
        codes.remove(orderNo);
        order.addProperty("payStatus", "PAYFINISH");
        order.addProperty("paidAmount", order.get("payableAmount").getAsString());
        order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("businessCode", "BC" + orderNo.substring(2));
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", orderNo);
        answer.addProperty("payStatus", "PAYFINISH");
        answer.add("orderAmountInfo", amountInfo(order));
        return ApiServer.ok(answer);
    }

    private static boolean canDelete(JsonObject order) {
        String status = order.get("payStatus").getAsString();
        return status.equals("WAITPAY") || status.equals("PAYING");
    }

    private JsonObject listItem(JsonObject order) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"orderNo", "studyAbroadId", "payType", "payStatus", "createTime", "foreignCurrency", "foreignCurrencyAmount",
                "foreignCurrencySimpleName", "payableAmount", "paidAmount", "payTime"}) {
            if (order.has(f)) item.add(f, order.get(f));
        }
        item.addProperty("payStatusDesc", STATUS.get(order.get("payStatus").getAsString()));
        item.addProperty("waitPaidAmount", new BigDecimal(order.get("payableAmount").getAsString())
                .subtract(new BigDecimal(order.get("paidAmount").getAsString())).toPlainString());
        item.addProperty("canDelete", canDelete(order));
        if (order.has("businessCode")) item.addProperty("shipStatus", "ARRIVAL_ACCOUNT");
        return item;
    }

    private JsonObject orders(ApiServer.Call call) throws ApiServer.ApiError {
        String record = call.get("studyAbroadId"), status = call.get("payStatus");
        JsonArray list = new JsonArray();
        for (Record r : server.user(call).records.values()) {
            if (record != null && !record.isEmpty() && !record.equals(r.id)) continue;
            for (JsonObject order : r.orders) {
                if (status == null || status.isEmpty() || status.equals(order.get("payStatus").getAsString())) list.add(listItem(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orderList", list);
        answer.addProperty("total", list.size());
        return ApiServer.ok(answer);
    }

    private Record recordOf(ApiServer.Call call, JsonObject order) throws ApiServer.ApiError {
        return server.user(call).records.get(order.get("studyAbroadId").getAsString());
    }

    private JsonObject detail(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject order = order(call);
        Record record = recordOf(call, order);
        JsonObject o = listItem(order);
        for (String f : new String[]{"foreignEnoughFee", "merchantChargeFee", "realTimeRate", "businessCode"}) {
            if (order.has(f)) o.add(f, order.get(f));
        }
        o.addProperty("expireTime", (int) Math.max(0, (order.get("expireAt").getAsLong() - System.currentTimeMillis()) / 1000));
        if (order.has("businessCode")) o.addProperty("shipOrderStatus", "ARRIVAL_ACCOUNT");
        JsonObject info = new JsonObject();
        JsonObject account = record.account;
        info.add("payeeAccountName", account.get("accountName"));
        info.add("payeeAccountNo", account.get("accountNo"));
        info.add("payeeBankName", account.get("bankName"));
        info.add("payeeSwiftCode", account.get("swiftCode"));
        info.addProperty("payeeCountryType", record.threeCode());
        for (String[] f : new String[][]{{"abaCode", "payeeAba"}, {"bsbCode", "payeeBsbNo"}, {"ccCode", "payeeCcCode"}, {"ibanCode", "payeeIbanCode"}}) {
            if (account.has(f[0])) info.add(f[1], account.get(f[0]));
        }
        info.add("studentChName", record.student.get("nameCn"));
        info.add("studentEnName", record.student.get("nameEn"));
        info.add("studentId", record.student.get("studentId"));
        info.addProperty("studentIdentNoMask", User.mask(record.student.get("identityNo").getAsString(), 3, 4));
        String status = order.get("payStatus").getAsString();
        int done = status.equals("PAYFINISH") ? STEPS.length : 1;
        JsonArray steps = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("desc", i == 0 && done == 1 ? STATUS.get(status) : STEPS[i]);
            step.addProperty("payStatus", status);
            step.addProperty("state", i < done ? "1" : "0");
            steps.add(step);
        }
        JsonObject answer = new JsonObject();
        answer.add("order", o);
        answer.add("orderInfo", info);
        answer.add("statusShowList", steps);
        if ("OFFLINE".equals(order.get("payType").getAsString())) {
            answer.add("account", ApiServer.data("config.json").getAsJsonObject("account"));
        }
        return ApiServer.ok(answer);
    }

    private JsonObject voucher(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject order = order(call);
        if (!"PAYFINISH".equals(order.get("payStatus").getAsString())) throw new ApiServer.ApiError("ORDER_NOT_PAID", "订单尚未到账");
        JsonObject account = recordOf(call, order).account;
        JsonObject company = ApiServer.data("config.json").getAsJsonObject("account");
        JsonObject answer = new JsonObject();
        answer.add("businessCode", order.get("businessCode"));
        answer.addProperty("businessType", feeName(order.get("tuitionType")));
        answer.add("foreignCurrency", order.get("foreignCurrency"));
        answer.add("foreignCurrencyAmount", order.get("foreignCurrencyAmount"));
        answer.add("lastUpdateTime", order.get("payTime"));
        answer.add("payAccountName", order.get("payerName"));
        answer.addProperty("payAccountNo", User.mask(order.get("payerBankCardNo").getAsString(), 4, 4));
        answer.add("payBankName", order.get("payBankName"));
        answer.add("payeeAccountName", account.get("accountName"));
        answer.add("payeeAccountNo", account.get("accountNo"));
        answer.add("payeeBankName", account.get("bankName"));
        answer.add("payeeBankAddress", account.get("bankAddress"));
        answer.add("payeeSwiftCode", account.get("swiftCode"));
        answer.addProperty("payeeCountryType", recordOf(call, order).threeCode());
        for (String[] f : new String[][]{{"abaCode", "payeeAba"}, {"bsbCode", "payeeBsbNo"}, {"ccCode", "payeeCcCode"}, {"ibanCode", "payeeIbanCode"}}) {
            if (account.has(f[0])) answer.add(f[1], account.get(f[0]));
        }
        answer.add("sftBankAccount", company.get("zaltedexAccountNo"));
        answer.add("sftBankAccountName", company.get("zaltedexAccountName"));
        answer.addProperty("shipStatus", "ARRIVAL_ACCOUNT");
        answer.add("tradeMemo", order.get("tradeMemo"));
        return ApiServer.ok(answer);
    }
}
