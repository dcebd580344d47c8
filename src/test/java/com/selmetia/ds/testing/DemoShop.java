package com.selmetia.ds.testing;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.example.backend.QiniuStorage;
import shop.example.backend.ShopBackend;

/**
 * A small shop for the backend stand-in: two topics with a feed, product tags, the shop owner
 * "小店主" with her collections and her manage briefs. No VIP state and no payment.
 */
public final class DemoShop {

    private DemoShop() {
    }

    /**
     * Even positions must be Strings or the cast throws, and an odd argument count throws on the
     * last key's missing value. A repeated key keeps its later value. For example, map("id", "p1",
     * "name", "x") gives {id=p1, name=x}.
     */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> page(List<?> list) {
        return map("list", list);
    }

    /**
     * Call this after ShopBackend.start (or Shop.backend), because start resets every answer and
     * bucket.
     */
    public static void give(ShopBackend backend) {
        String selection = "selection.shop.example";
        backend.answer("GET", selection, "/v1/topic/list", Arrays.asList(
                map("id", "t1", "name", "今日推荐"), map("id", "t2", "name", "美妆个护")));
        backend.answer("GET", selection, "/v1/banner/list", Collections.singletonList(
                map("image", "https://img.shop.example/banner1.jpg", "route", "wsn://ds.com/notification")));
        backend.answer("GET", selection, "/v2/share/kit", map("image", "https://img.shop.example/kit.jpg", "route", "wsn://ds.com/startkitList"));
        backend.answer("GET", selection, "/v1/focus/list", Collections.singletonList(
                map("id", "p1", "name", "保温杯", "thumbnail", "https://img.shop.example/cup.jpg", "sellPrice", 5900, "originalPrice", 8900, "sellBonus", 500)));
        // This is the focus item's fields plus enable and online, shared by the feed article and
        // the product collection.
        Map<String, Object> cup = map("id", "p1", "name", "保温杯", "thumbnail", "https://img.shop.example/cup.jpg",
                "sellPrice", 5900, "originalPrice", 8900, "sellBonus", 500, "enable", true, "online", 1);
        // Gson turns the nested maps and lists into nested JSON objects and arrays.
        backend.answer("GET", selection, "/v1/feed/waterfall", page(Collections.singletonList(
                map("id", "a1", "title", "冬日好物清单", "brief", "一只杯子温暖一整天", "createdAt", "2026-12-01",
                        "author", map("id", "u9", "name", "选品师"), "productList", Collections.singletonList(cup)))));

        String product = "product.shop.example";
        backend.answer("GET", product, "/v1/product/tag/list", Arrays.asList(
                map("id", "c1", "name", "居家", "image", "https://img.shop.example/home.jpg"),
                map("id", "c2", "name", "食品", "image", "https://img.shop.example/food.jpg")));
        backend.answer("GET", product, "/v1/product/tag/list?parentId=c1", Arrays.asList(
                map("id", "c11", "name", "水杯", "image", "https://img.shop.example/cups.jpg"),
                map("id", "c12", "name", "收纳", "image", "https://img.shop.example/box.jpg")));
        backend.answer("GET", product, "/v1/product/tag/list?parentId=c2", Collections.singletonList(
                map("id", "c21", "name", "零食", "image", "https://img.shop.example/snack.jpg")));

        // The bucket must exist before an upload, or the upload gets the 631 error. upToken only
        // signs a policy and doesn't create the bucket.
        backend.qiniu().bucket("shop-img");
        backend.answer("GET", "content.shop.example", "/v1/token",
                map("token", QiniuStorage.upToken("shop-img"), "domain", "https://img.shop.example"));

        String uc = "uc.shop.example";
        backend.answer("GET", uc, "/v1/user/viewUser", map("name", "小店主", "viewCount", 128, "productCollect", 1, "contentCollect", 1));
        backend.answer("GET", uc, "/v1/collect/collectListOfProduct", page(Collections.singletonList(cup)));
        backend.answer("GET", uc, "/v1/collect/collectListOfArticle", page(Collections.singletonList(
                map("id", "a1", "title", "冬日好物清单", "brief", "一只杯子温暖一整天", "collectFlag", true))));
        backend.answer("GET", uc, "/v1/user/manageBrief", map("recruitUser", 3, "coupon", 2, "bankCard", 1));
        backend.answer("GET", "reward.shop.example", "/v1/wallet/getBrief",
                map("historyAmount", 125000, "balanceAmount", 36000, "cashAmount", 30000, "withdrawAmount", 6000));
        backend.answer("GET", "order.shop.example", "/v1/user/getOrderCountBrief",
                map("toBePaid", 1, "toBeDeliver", 2, "delivering", 3, "completed", 4));
    }
}
