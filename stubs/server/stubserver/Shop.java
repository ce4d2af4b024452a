// Part of the stand-in for the app's REST server (for tests and the local start): the cart (kept
// per customer, or priced from the guest's cart_list and premium_id), promo codes and wallet use,
// and the bookings placed from the cart (list, details, cancel, feedback).
package stubserver;

import static stubserver.WorkshopServer.*;

import com.google.gson.*;
import java.math.*;
import java.time.LocalDate;
import java.util.*;
import stubserver.WorkshopServer.Req;

final class Shop {
  private final WorkshopServer srv;

  Shop(WorkshopServer srv) {
    this.srv = srv;
    srv.shop = this;
    srv.route("POST", "cart/add_to_cart", this::addToCart);
    srv.route("POST", "cart/delete_cart_item", r -> {
      JsonObject cust = srv.customer(r, true), c = cart(cust);
      String id = r.q("cart_id"), pid = r.q("cart_premium_id");
      need(!id.isEmpty() || !pid.isEmpty(), 400, "Nothing to remove");
      need(id.isEmpty() || c.getAsJsonArray("items").remove(find(c.getAsJsonArray("items"), "cart_id", id)), 404, "This item is not in your cart");
      need(pid.isEmpty() || c.getAsJsonArray("premium").remove(find(c.getAsJsonArray("premium"), "cart_premium_id", pid)), 404,
          "This plan is not in your cart");
      return priced(r, cust, c, "", "");
    });
    srv.route("GET", "cart", r -> {
      JsonObject cust = srv.customer(r, false);
      return priced(r, cust, cartFor(r, cust), r.q("promo_code_id"), r.q("promo_wallet_type"));
    });
    srv.route("GET", "promo_code/all_promo_code", r -> ja(all(srv.catArr("promo_codes")).stream().filter(pc -> r.q("service_group_id").isEmpty()
        || copy(pc, "service_group_ids").isEmpty() || copy(pc, "service_group_ids").contains(new JsonPrimitive(r.q("service_group_id"))))
        .map(Shop::promoInfo)));
    srv.route("GET", "promo_code", r -> {
      JsonObject cust = srv.customer(r, false), cart = cartFor(r, cust);
      BigDecimal total = num(s(priced(r, cust, cart, "", ""), "cart_total"));
      return o("list", ja(all(srv.catArr("promo_codes")).stream().filter(pc -> why(pc, cart, total) == null).map(Shop::promoInfo)),
          "wallet_balance", money(srv.walletBalance(cust), srv.decimals(r, cust)));
    });
    srv.route("GET", "promo_code/apply", r -> {
      JsonObject cust = srv.customer(r, false), cart = cartFor(r, cust);
      String code = r.q("promo_code");
      need(!code.isEmpty(), 400, "Please enter a promo code");
      JsonObject pc = all(srv.catArr("promo_codes")).stream().filter(x -> s(x, "promo_code").equalsIgnoreCase(code)).findFirst().orElse(null);
      need(pc != null, 404, "The promo code " + code + " is not valid");
      String no = why(pc, cart, num(s(priced(r, cust, cart, "", ""), "cart_total")));
      need(no == null, 400, no);
      return o("promo_code_id", s(pc, "promo_code_id"), "use_wallet", "0");
    });
    srv.route("POST", "order/order_place", this::placeOrder);
    srv.route("GET", "order", r -> {
      List<JsonObject> l = new ArrayList<>(all(srv.arr("orders"), "customer_id", s(srv.customer(r, true), "customer_id")));
      Collections.reverse(l);
      return ja(l.stream().map(x -> pick(x, "customer_order_id", "order_number", "vehicle_make_name", "vehicle_model_name",
          "vehicle_model_photo", "vehicle_number", "timeslot_booking_date", "timeslot", "customer_booking_status", "order_date_time")));
    });
    srv.route("GET", "order/details", r -> order(r).deepCopy());
    srv.route("POST", "order/order_cancel", r -> {
      JsonObject ord = order(r);
      need(s(ord, "customer_booking_status").equals("1"), 400, "This booking can no longer be cancelled");
      need(!r.q("cancel_remark").isEmpty(), 400, "Please tell us why you are cancelling");
      put(ord, "customer_booking_status", "6", "cancel_remark", r.q("cancel_remark"));
      BigDecimal used = num(s(ord, "wallet_used"));
      if (used.signum() > 0) srv.walletEntry(srv.customer(r, true), "IN", used, "Refund for booking " + s(ord, "order_number"));
      return ord.deepCopy();
    });
    srv.route("POST", "order/order_feedback", r -> {
      JsonObject ord = order(r);
      need(!s(ord, "customer_booking_status").equals("6"), 400, "A cancelled booking can't be rated");
      float rating = num(r.q("rating")).floatValue();
      need(rating >= 1 && rating <= 5, 400, "Please give a rating from 1 to 5");
      return put(ord, "rating", Float.toString(rating), "feedback", r.q("feedback")).deepCopy();
    });
  }

  // ---------------------------------------------------------------- carts

  /** The signed-in customer's stored cart {items:[{cart_id, service_group_id, spare_part_id}], premium:[{cart_premium_id, premium_id}]}. */
  JsonObject cart(JsonObject cust) {
    if (cust == null) return null;
    JsonObject carts = srv.st.getAsJsonObject("carts");
    String id = s(cust, "customer_id");
    if (!carts.has(id)) carts.add(id, o("items", new JsonArray(), "premium", new JsonArray()));
    return carts.getAsJsonObject(id);
  }

  JsonObject line(JsonObject cart, String groupId) {
    return cart == null ? null : find(cart.getAsJsonArray("items"), "service_group_id", groupId);
  }

  int count(JsonObject cust) {
    JsonObject c = cart(cust);
    return c.getAsJsonArray("items").size() + c.getAsJsonArray("premium").size();
  }

  /** The stored cart of a customer, or for a guest a cart built from cart_list and premium_id (nothing stored). */
  JsonObject cartFor(Req r, JsonObject cust) {
    if (cust != null) return cart(cust);
    JsonObject c = o("items", new JsonArray(), "premium", new JsonArray());
    for (JsonObject e : guestList(r.q("cart_list"))) {
      JsonObject p = srv.catalogue.pkg(s(e, "service_group_id")), part = p == null ? null : srv.catalogue.part(p, s(e, "spare_part_id"));
      if (p == null) continue;
      c.getAsJsonArray("items").remove(line(c, s(p, "service_group_id")));
      c.getAsJsonArray("items").add(o("cart_id", "", "service_group_id", s(p, "service_group_id"),
          "spare_part_id", s(part == null ? srv.catalogue.cheapest(p) : part, "spare_part_id")));
    }
    if (srv.catalogue.premiumPlan(r.q("premium_id")) != null) c.getAsJsonArray("premium").add(o("cart_premium_id", "", "premium_id", r.q("premium_id")));
    return c;
  }

  /** The guest cart array sent as cart_list. */
  static List<JsonObject> guestList(String json) {
    try {
      return json.isEmpty() ? List.of() : all(JsonParser.parseString(json).getAsJsonArray());
    } catch (RuntimeException e) {
      throw fail(400, "The cart could not be read");
    }
  }

  /** Puts a package in the customer's cart, replacing an earlier choice for it; no part named = its cheapest part. */
  void addLine(JsonObject cust, String groupId, String partId) {
    JsonObject p = srv.catalogue.pkg(groupId);
    need(p != null, 404, "This package was not found");
    JsonObject part = srv.catalogue.part(p, partId);
    need(part != null || partId.isEmpty() || partId.equals("0"), 404, "This part is not offered with the package");
    JsonObject c = cart(cust);
    c.getAsJsonArray("items").remove(line(c, groupId));
    c.getAsJsonArray("items").add(o("cart_id", srv.next("cart", 1), "service_group_id", groupId,
        "spare_part_id", s(part == null ? srv.catalogue.cheapest(p) : part, "spare_part_id")));
  }

  void putPremium(JsonObject cust, String premiumId) {
    need(srv.catalogue.premiumPlan(premiumId) != null, 404, "This premium plan was not found");
    cart(cust).add("premium", ja(List.of(o("cart_premium_id", srv.next("cart_premium", 1), "premium_id", premiumId))));
  }

  private JsonElement addToCart(Req r) {
    JsonObject cust = srv.customer(r, true);
    String model = r.q("vehicle_model_master_id");
    need(model.isEmpty() || srv.model(model) != null, 404, "This vehicle model was not found");
    if (!r.q("premium_id").isEmpty()) {
      putPremium(cust, r.q("premium_id"));
      return o("service_added", "1");
    }
    need(!r.q("service_group_id").isEmpty(), 400, "Please choose a package");
    addLine(cust, r.q("service_group_id"), r.q("spare_part_id"));
    return srv.catalogue.listInfo(srv.catalogue.pkg(r.q("service_group_id")), cart(cust), srv.decimals(r, cust));
  }

  /** PackageCartInfo of a cart, with the coupon (type "1") or the wallet (type "2") applied. */
  JsonObject priced(Req r, JsonObject cust, JsonObject cart, String promoId, String type) {
    int dec = srv.decimals(r, cust);
    JsonArray list = new JsonArray(), prem = new JsonArray();
    BigDecimal total = BigDecimal.ZERO;
    for (JsonObject l : all(cart.getAsJsonArray("items"))) {
      JsonObject p = srv.catalogue.pkg(s(l, "service_group_id"));
      if (p == null) continue;
      JsonObject part = srv.catalogue.part(p, s(l, "spare_part_id"));
      BigDecimal[] pr = Catalogue.price(p, part);
      list.add(o("cart_id", s(l, "cart_id"), "service_group_id", s(p, "service_group_id"), "service_group_name", s(p, "service_group_name"),
          "service_group_total", money(pr[0], dec), "service_group_main_total", money(pr[1], dec),
          "spare_part_name", s(part, "spare_part_name"), "media_url", s(p, "media_url")));
      total = total.add(pr[0]);
    }
    for (JsonObject l : all(cart.getAsJsonArray("premium"))) {
      JsonObject plan = srv.catalogue.premiumPlan(s(l, "premium_id"));
      if (plan == null) continue;
      BigDecimal after = Catalogue.premiumPrice(plan);
      prem.add(o("cart_premium_id", s(l, "cart_premium_id"), "premium_id", s(plan, "premium_id"), "premium_title", s(plan, "title"),
          "premium_model_price", money(num(s(plan, "premium_model_price")), dec), "discount_amount", money(num(s(plan, "discount_amount")), dec),
          "price_total_after_discount", money(after, dec),
          "expiry_date", LocalDate.now().plusDays(plan.get("validity_days").getAsLong()).format(DAY)));
      total = total.add(after);
    }
    BigDecimal off = BigDecimal.ZERO;
    String title = "", code = "";
    JsonObject pc = find(srv.catArr("promo_codes"), "promo_code_id", promoId);
    if (type.equals("1") && pc != null && why(pc, cart, total) == null) {
      off = discount(pc, total);
      title = s(pc, "title");
      code = s(pc, "promo_code");
    } else if (type.equals("2") && cust != null) {
      off = srv.walletBalance(cust).min(total);
      title = off.signum() > 0 ? "Wallet money" : "";
    }
    off = off.setScale(dec, RoundingMode.HALF_UP);
    return o("cart_total", money(total, dec), "total_discount", money(off, dec), "total_amount", money(total.subtract(off), dec),
        "offer_title", title, "promo_code", code, "list", list, "premium_list", prem,
        "customer_default_address", srv.account.defaultAddress(cust));
  }

  // ---------------------------------------------------------------- promo codes

  private static JsonObject promoInfo(JsonObject pc) { return pick(pc, "promo_code_id", "promo_code", "title", "description", "t_c"); }

  /** Why a code does not apply to a cart of this total, or null when it does. */
  private String why(JsonObject pc, JsonObject cart, BigDecimal total) {
    BigDecimal min = num(s(pc, "min_cart_amount"));
    if (total.signum() <= 0) return "Add a service to your cart first";
    if (total.compareTo(min) < 0) return "This code needs a cart of at least " + min.toPlainString();
    JsonArray ids = copy(pc, "service_group_ids");
    for (JsonElement id : ids) if (line(cart, id.getAsString()) != null) return null;
    return ids.isEmpty() ? null : "This code does not apply to the services in your cart";
  }

  private static BigDecimal discount(JsonObject pc, BigDecimal total) {
    BigDecimal v = num(s(pc, "discount_value")), max = num(s(pc, "max_discount"));
    BigDecimal d = s(pc, "discount_type").equalsIgnoreCase("PERCENT") ? total.multiply(v).divide(BigDecimal.valueOf(100)) : v;
    return (max.signum() > 0 ? d.min(max) : d).min(total);
  }

  // ---------------------------------------------------------------- orders

  /** Books the stored cart: checks address, slot, vehicle, promo or wallet and the amount paid, then empties the cart. */
  private JsonElement placeOrder(Req r) {
    JsonObject cust = srv.customer(r, true), cart = cart(cust);
    need(count(cust) > 0, 400, "Your cart is empty");
    JsonObject addr = find(srv.arr("addresses"), "customer_address_id", r.q("customer_address_id"));
    need(addr != null && s(addr, "customer_id").equals(s(cust, "customer_id")), 400, "Please choose an address");
    String date = r.q("timeslot_booking_date"), slot = r.q("timeslot_id");
    need(all(srv.catalogue.slots(), "date", date).stream().anyMatch(d -> find(d.getAsJsonArray("timeslot"), "timeslot_id", slot) != null),
        400, "This time slot is no longer available, please choose another");
    String modelId = r.q("vehicle_model_master_id").isEmpty() ? s(cust, "vehicle_model_master_id") : r.q("vehicle_model_master_id");
    need(srv.model(modelId) != null, 400, "Please choose your vehicle");
    need(!r.q("vehicle_number").isEmpty(), 400, "Please enter the vehicle number");
    JsonObject garage = find(srv.catArr("garages"), "garage_id", r.q("garage_id"));
    need(garage != null || r.q("garage_id").isEmpty(), 404, "This workshop was not found");
    String type = r.q("promo_wallet_type");
    JsonObject pc = priced(r, cust, cart, r.q("promo_code_id"), type);
    need(!type.equals("1") || !s(pc, "offer_title").isEmpty(), 400, "The promo code no longer applies to your cart");
    BigDecimal amount = num(s(pc, "total_amount"));
    need(num(r.q("total_paid_amount")).compareTo(amount) == 0, 409, "The amount to pay is now " + s(pc, "total_amount") + ", please review your cart");
    need(amount.signum() == 0 || !r.q("payment_type").equals("2") || !r.q("payment_id").isEmpty(), 402, "The payment was not received");
    String id = srv.next("order", 1), number = String.format(Locale.ROOT, "ORD%06d", Integer.parseInt(id)), now = stamp();
    JsonObject ord = put(srv.vehicleInfo(modelId), "customer_order_id", id, "order_number", number, "customer_id", s(cust, "customer_id"),
        "customer_booking_status", "1", "order_date_time", now, "additional_notes", r.q("additional_notes"),
        "vehicle_number", r.q("vehicle_number").toUpperCase(Locale.ROOT), "timeslot_id", slot, "timeslot_booking_date", date,
        "timeslot", srv.catalogue.slotText(slot), "promo_wallet_type", type, "promo_code", s(pc, "promo_code"),
        "promo_code_id", s(pc, "promo_code").isEmpty() ? "" : r.q("promo_code_id"), "cart_total", s(pc, "cart_total"),
        "offer_discount", num(s(pc, "total_discount")).signum() == 0 ? "0" : s(pc, "total_discount"), "total_amount", s(pc, "total_amount"),
        "wallet_used", type.equals("2") ? s(pc, "total_discount") : "0", "is_premium", pc.getAsJsonArray("premium_list").isEmpty() ? "0" : "1",
        "garage_id", s(garage, "garage_id"), "garage_name", s(garage, "garage_name"),
        "customer_garage", garage == null ? "The best workshop near you will be chosen" : "", "cancel_remark", "", "feedback", "",
        "rating", "0.0", "address_full_name", s(addr, "full_name"), "address_phone", s(addr, "phone"));
    for (String k : new String[] {"address_line1", "address_line2", "address_type", "pin_code", "city_name", "region_name"}) ord.addProperty(k, s(addr, k));
    put(ord, "order_service_group", pc.get("list"), "order_item_premium", pc.get("premium_list"), "customer_order_transaction",
        ja(List.of(o("created_on", now, "total_paid_amount", s(pc, "total_amount"), "payment_id", r.q("payment_id"),
            "payment_type", r.q("payment_type"), "payment_gateway", r.q("payment_gateway"), "payment_status", "1"))));
    if (num(s(ord, "wallet_used")).signum() > 0) srv.walletEntry(cust, "OUT", num(s(ord, "wallet_used")), "Used for booking " + number);
    put(cart, "items", new JsonArray(), "premium", new JsonArray());
    srv.arr("orders").add(ord);
    return o("order_number", number, "customer_order_id", id);
  }

  private JsonObject order(Req r) {
    JsonObject cust = srv.customer(r, true), ord = find(srv.arr("orders"), "customer_order_id", r.q("customer_order_id"));
    need(ord != null && s(ord, "customer_id").equals(s(cust, "customer_id")), 404, "This booking was not found");
    return ord;
  }
}
