// Part of the stand-in for the app's REST server (for tests and the local start): OTP and login,
// the profile and its photo, uploads, vehicles, addresses, wallet and referral, quotes, leads,
// business customers and estimates, all kept in the server's in-memory state.
package stubserver;

import static stubserver.WorkshopServer.*;

import com.google.gson.*;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.*;
import stubserver.WorkshopServer.Part;
import stubserver.WorkshopServer.Req;

final class Account {
  static final String[] ADDR = {"customer_address_id", "full_name", "address_line1", "address_line2", "latitude", "longitude",
      "phone", "pin_code", "address_type", "region_name", "customer_address_default", "city_name", "address_region_id", "address_city_id"};
  static final String[] VEHICLE = {"customer_vehicle_id", "vehicle_reg_no", "engine_number", "chassis_number", "kilometre", "year"};
  private static final SecureRandom RNG = new SecureRandom();
  private static final String EMAIL = "|[^@\\s]+@[^@\\s]+\\.[^@\\s]+", PHONE = "\\d{6,15}";
  private final WorkshopServer srv;

  Account(WorkshopServer srv) {
    this.srv = srv;
    srv.account = this;
    srv.route("POST", "otp/send_otp", this::sendOtp);
    srv.route("POST", "otp/verify_otp", this::verifyOtp);
    srv.route("POST", "login", this::login);
    srv.route("POST", "profile/update", r -> {
      JsonObject c = srv.customer(r, true);
      need(!r.q("first_name").isEmpty(), 400, "Please enter your first name");
      need(r.q("email").matches(EMAIL), 400, "Please enter a valid e-mail address");
      need(phone(r, "phone_alt").matches("|" + PHONE), 400, "Please enter a valid alternate phone number");
      put(c, "first_name", r.q("first_name"), "last_name", r.q("last_name"), "email", r.q("email"), "phone_alt", phone(r, "phone_alt"));
      return loginInfo(c);
    });
    srv.route("POST", "profile/update_profile_photo", r -> {
      JsonObject c = srv.customer(r, true);
      need(r.q("file").matches("https?://\\S+"), 400, "Please upload a photo first");
      c.addProperty("media_url", r.q("file"));
      return o("link", r.q("file"));
    });
    srv.route("GET", "profile/wallet_balance", r -> {
      JsonObject c = srv.customer(r, true);
      return o("wallet_balance", money(srv.walletBalance(c), srv.decimals(r, c)));
    });
    srv.route("POST", "s3_bucket", this::upload);
    srv.route("POST", "customer_vehicle/create", r -> {
      JsonObject c = srv.customer(r, true);
      need(srv.model(r.q("vehicle_model_master_id")) != null, 404, "This vehicle model was not found");
      addVehicle(c, r.q("vehicle_model_master_id"));
      return makeInfo(r.q("vehicle_model_master_id"));
    });
    srv.route("GET", "customer_vehicle", r -> {
      JsonObject c = srv.customer(r, true);
      return ja(all(srv.arr("vehicles"), "customer_id", s(c, "customer_id")).stream().map(v -> vehicleJson(c, v)));
    });
    srv.route("POST", "customer_vehicle/update_default", r -> {
      JsonObject c = srv.customer(r, true);
      need(vehicleOf(c, r.q("vehicle_model_master_id")) != null, 404, "This vehicle is not in your list");
      c.addProperty("vehicle_model_master_id", r.q("vehicle_model_master_id"));
      return makeInfo(r.q("vehicle_model_master_id"));
    });
    srv.route("POST", "customer_vehicle/update", r -> {
      JsonObject c = srv.customer(r, true), v = ownVehicle(r, c);
      need(r.q("year").matches("|\\d{4}") && r.q("kilometre").matches("\\d*"), 400, "Please enter the year and the kilometres as numbers");
      for (String k : VEHICLE) if (!k.equals("customer_vehicle_id")) v.addProperty(k, r.q(k));
      v.addProperty("vehicle_reg_no", r.q("vehicle_reg_no").toUpperCase(Locale.ROOT));
      return vehicleJson(c, v);
    });
    srv.route("POST", "customer_vehicle/delete", r -> {
      JsonObject c = srv.customer(r, true), v = ownVehicle(r, c);
      need(!s(v, "vehicle_model_master_id").equals(s(c, "vehicle_model_master_id")), 400,
          "The vehicle in use can't be removed, choose another one first");
      srv.arr("vehicles").remove(v);
      return vehicleJson(c, v);
    });
    srv.route("GET", "customer_address/index", r ->
        ja(all(srv.arr("addresses"), "customer_id", s(srv.customer(r, true), "customer_id")).stream().map(a -> pick(a, ADDR))));
    srv.route("POST", "customer_address/create", r -> saveAddress(r, null));
    srv.route("POST", "customer_address/update", r -> saveAddress(r, ownAddress(r)));
    srv.route("POST", "customer_address/delete", r -> {
      JsonObject a = ownAddress(r);
      srv.arr("addresses").remove(a);
      List<JsonObject> rest = all(srv.arr("addresses"), "customer_id", s(a, "customer_id"));
      if (s(a, "customer_address_default").equals("1") && !rest.isEmpty()) rest.get(0).addProperty("customer_address_default", "1");
      return pick(a, ADDR);
    });
    srv.route("GET", "referearn", r -> referral(r, srv.customer(r, true)));
    srv.route("POST", "referearn/apply", this::applyReferral);
    srv.route("GET", "cashback_transaction", r -> {
      JsonObject c = srv.customer(r, true);
      int dec = srv.decimals(r, c);
      List<JsonObject> l = new ArrayList<>(all(srv.arr("wallet_transactions"), "customer_id", s(c, "customer_id")));
      Collections.reverse(l);
      return o("wallet_balance", money(srv.walletBalance(c), dec), "list", ja(l.stream().map(t -> put(pick(t, "cashback_transaction_id",
          "transaction_type", "title", "created_on", "expiry_date"), "amount", money(num(s(t, "amount")), dec)))));
    });
    srv.route("POST", "requestquote/create", this::quote);
    srv.route("POST", "lead/create_direct", r -> {
      String phone = phone(r, "phone");
      need(phone.matches(PHONE), 400, "Please enter a valid phone number");
      JsonObject l = find(srv.arr("leads"), "phone", phone);
      if (l == null) srv.arr("leads").add(l = o("lead_id", srv.next("lead", 1), "phone", phone, "created_on", stamp(), "count", "0"));
      put(l, "user_agent", r.q("user_agent"), "count", Integer.parseInt(s(l, "count")) + 1, "last_seen", stamp());
      return o("phone", phone);
    });
    srv.route("POST", "customer/create_bussiness_customer", this::business);
    srv.route("GET", "estimate", r -> ja(estimates(srv.customer(r, true)).stream().map(e ->
        merge(pick(e, "estimate_id", "estimate_number", "vehicle_reg_no", "estimate_status", "created_on"), e))));
    srv.route("GET", "estimate/details", r -> estimate(r, ownEstimate(r)));
    srv.route("POST", "estimate/approved_estimate", r -> decide(r, "4"));
    srv.route("POST", "estimate/rejected_estimate", r -> decide(r, "2"));
  }

  // ---------------------------------------------------------------- OTP, login, profile

  private static String phone(Req r, String key) { return r.q(key).replaceAll("[\\s()+-]", ""); }

  private JsonObject country(String id) {
    JsonObject c = find(srv.catArr("countries"), "country_master_id", id);
    need(c != null, 400, "Please choose your country");
    return c;
  }

  private int otpMinutes() { return srv.cat.getAsJsonObject("settings").get("otp_valid_minutes").getAsInt(); }

  /** A new challenge with 6 random digits; the "SMS" goes to the log and the outbox. */
  private JsonElement sendOtp(Req r) {
    String phone = phone(r, "phone_number");
    need(phone.matches(PHONE), 400, "Please enter a valid phone number");
    JsonObject country = country(r.q("selected_country_master_id"));
    String otp = String.format(Locale.ROOT, "%06d", RNG.nextInt(1_000_000)), id = UUID.randomUUID().toString().replace("-", "");
    srv.st.getAsJsonObject("otps").add(id, o("phone", phone, "country_master_id", s(country, "country_master_id"), "otp", otp,
        "sent_at", System.currentTimeMillis(), "attempts", "0"));
    String text = "Your verification code is " + otp + ". It is valid for " + otpMinutes() + " minutes.";
    srv.arr("outbox").add(o("phone", phone, "country_code", s(country, "country_code"), "otp", otp, "message", text, "sent_on", stamp()));
    System.out.println("[sms] to +" + s(country, "country_code") + " " + phone + ": " + text);
    return o("verify_id", id);
  }

  private JsonElement verifyOtp(Req r) {
    JsonObject otps = srv.st.getAsJsonObject("otps");
    String id = r.q("verify_id"), country = r.q("selected_country_master_id");
    JsonObject ch = id.isEmpty() ? null : otps.getAsJsonObject(id);
    need(ch != null && System.currentTimeMillis() - Long.parseLong(s(ch, "sent_at")) <= otpMinutes() * 60_000L, 400,
        "This code has expired or was already used, please ask for a new one");
    need(country.isEmpty() || country.equals(s(ch, "country_master_id")), 400, "This code was sent for another country");
    if (!r.q("otp").equals(s(ch, "otp"))) {
      int tries = Integer.parseInt(s(ch, "attempts")) + 1;
      ch.addProperty("attempts", String.valueOf(tries));
      if (tries >= 5) otps.remove(id);
      throw fail(400, tries >= 5 ? "Too many wrong codes, please ask for a new one" : "The code you entered is not correct");
    }
    otps.remove(id);
    return o("verify_id", id);
  }

  JsonObject loginInfo(JsonObject c) {
    JsonObject x = srv.vehicleInfo(s(c, "vehicle_model_master_id"));
    for (String k : new String[] {"customer_id", "phone", "phone_alt", "media_url", "first_name", "last_name", "email"}) x.addProperty(k, s(c, k));
    return x;
  }

  /** Finds or creates the customer by phone and country, then merges the guest cart and the vehicle. */
  private JsonElement login(Req r) {
    String phone = phone(r, "phone"), model = r.q("vehicle_model_master_id");
    need(phone.matches(PHONE), 400, "Please enter a valid phone number");
    String country = s(country(r.q("register_country_master_id")), "country_master_id");
    need(model.isEmpty() || srv.model(model) != null, 404, "This vehicle model was not found");
    List<JsonObject> guest = Shop.guestList(r.q("cart_list"));
    JsonObject c = all(srv.arr("customers"), "phone", phone).stream().filter(x -> s(x, "country_master_id").equals(country)).findFirst().orElse(null);
    if (c == null) {
      String code;
      do {
        code = "";
        for (int i = 0; i < 6; i++) code += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RNG.nextInt(32));
      } while (find(srv.arr("customers"), "refer_code", code) != null);
      srv.arr("customers").add(c = o("customer_id", srv.next("customer", 1001), "phone", phone, "country_master_id", country,
          "country_code", s(country(country), "country_code"), "first_name", "", "last_name", "", "email", "", "phone_alt", "",
          "media_url", "", "device_id", "", "refer_code", code, "friend_refer_code", "", "vehicle_model_master_id", "",
          "created_on", today()));
    }
    if (!r.q("device_id").isEmpty()) c.addProperty("device_id", r.q("device_id"));
    if (!model.isEmpty()) addVehicle(c, model);
    for (JsonObject e : guest) {
      JsonObject p = srv.catalogue.pkg(s(e, "service_group_id"));
      if (p != null) srv.shop.addLine(c, s(p, "service_group_id"), s(srv.catalogue.part(p, s(e, "spare_part_id")), "spare_part_id"));
    }
    if (srv.catalogue.premiumPlan(r.q("premium_id")) != null) srv.shop.putPremium(c, r.q("premium_id"));
    return loginInfo(c);
  }

  /** Keeps a multipart "file" in memory and answers the link the server serves it back on. */
  private JsonElement upload(Req r) {
    String folder = r.q("folder_name");
    Part f = r.parts.get("file");
    need(folder.matches("[A-Za-z0-9_-]{1,40}"), 400, "Please give a folder name");
    need(f != null && f.data.length > 0, 400, "Please choose a file");
    String fn = f.filename.replaceAll("[^A-Za-z0-9._-]", "_"), name = folder + "-" + srv.next("upload", 1) + "-" + (fn.isEmpty() ? "file" : fn);
    String link = srv.origin + "/files/" + name;
    srv.files.put(name, f.data);
    srv.arr("uploads").add(o("name", name, "folder_name", folder, "file_name", f.filename, "content_type", sniff(f),
        "size", f.data.length, "link", link, "customer_id", r.hd("customerId"), "created_on", stamp()));
    return o("link", link);
  }

  // ---------------------------------------------------------------- vehicles

  private JsonObject vehicleOf(JsonObject c, String model) {
    return all(srv.arr("vehicles"), "customer_id", s(c, "customer_id")).stream()
        .filter(v -> s(v, "vehicle_model_master_id").equals(model)).findFirst().orElse(null);
  }

  /** Adds the model to the customer's vehicles unless it is there, and makes it the current one. */
  void addVehicle(JsonObject c, String model) {
    if (vehicleOf(c, model) == null)
      srv.arr("vehicles").add(put(pick(null, VEHICLE), "customer_vehicle_id", srv.next("vehicle", 1), "customer_id", s(c, "customer_id"),
          "vehicle_model_master_id", model));
    c.addProperty("vehicle_model_master_id", model);
  }

  private JsonObject makeInfo(String model) {
    JsonObject mk = srv.make(s(srv.model(model), "vehicle_make_master_id"));
    return o("list", ja(List.of(pick(mk, "vehicle_make_master_id", "vehicle_make_name", "vehicle_make_photo"))), "total", "1");
  }

  private JsonObject vehicleJson(JsonObject c, JsonObject v) {
    return put(merge(pick(v, VEHICLE), v), "show_delete_button",
        s(v, "vehicle_model_master_id").equals(s(c, "vehicle_model_master_id")) ? "1" : "0");
  }

  /** x with the make and model fields of src's vehicle_model_master_id. */
  private JsonObject merge(JsonObject x, JsonObject src) {
    srv.vehicleInfo(s(src, "vehicle_model_master_id")).entrySet().forEach(kv -> x.add(kv.getKey(), kv.getValue()));
    return x;
  }

  private JsonObject ownVehicle(Req r, JsonObject c) {
    JsonObject v = find(srv.arr("vehicles"), "customer_vehicle_id", r.q("customer_vehicle_id"));
    need(v != null && s(v, "customer_id").equals(s(c, "customer_id")), 404, "This vehicle was not found");
    return v;
  }

  // ---------------------------------------------------------------- addresses

  JsonObject defaultAddress(JsonObject cust) {
    return pick(cust == null ? null : all(srv.arr("addresses"), "customer_id", s(cust, "customer_id")).stream()
        .filter(a -> s(a, "customer_address_default").equals("1")).findFirst().orElse(null), ADDR);
  }

  private JsonObject ownAddress(Req r) {
    JsonObject c = srv.customer(r, true), a = find(srv.arr("addresses"), "customer_address_id", r.q("customer_address_id"));
    need(a != null && s(a, "customer_id").equals(s(c, "customer_id")), 404, "This address was not found");
    return a;
  }

  /** Creates (a == null) or updates an address; "1" (or a first address) makes it the default and clears the others. */
  private JsonElement saveAddress(Req r, JsonObject a) {
    JsonObject c = srv.customer(r, true);
    need(!r.q("full_name").isEmpty() && !r.q("address_line1").isEmpty() && !r.q("phone").isEmpty(), 400,
        "Please fill in the name, the address and the phone number");
    String type = r.q("address_type").toUpperCase(Locale.ROOT);
    need(type.matches("HOME|OFFICE|WORK"), 400, "Please choose Home, Office or Work");
    List<JsonObject> mine = all(srv.arr("addresses"), "customer_id", s(c, "customer_id"));
    if (a == null) srv.arr("addresses").add(a = o("customer_address_id", srv.next("address", 1), "customer_id", s(c, "customer_id"),
        "customer_address_default", "0", "latitude", "", "longitude", ""));
    for (String k : ADDR) // an update from "set default" carries no coordinates: the stored ones stay
      if (!k.startsWith("customer_address") && !(k.endsWith("itude") && r.q(k).isEmpty())) a.addProperty(k, r.q(k));
    a.addProperty("address_type", type);
    if (r.q("customer_address_default").equals("1") || mine.isEmpty()) {
      for (JsonObject x : mine) x.addProperty("customer_address_default", "0");
      a.addProperty("customer_address_default", "1");
    }
    return pick(a, ADDR);
  }

  // ---------------------------------------------------------------- referral

  private JsonElement referral(Req r, JsonObject c) {
    JsonObject ref = srv.cat.getAsJsonObject("referral");
    return put(pick(ref, "title", "description", "media_url", "media_name"), "refer_code", s(c, "refer_code"),
        "wallet_balance", money(srv.walletBalance(c), srv.decimals(r, c)), "friend_refer_code", s(c, "friend_refer_code"),
        "refer_earn_status", s(c, "friend_refer_code").isEmpty() ? "0" : "1",
        "share_description", s(ref, "share_description").replace("#REFER_CODE#", s(c, "refer_code")),
        "how_it_works", titles(ref, "how_it_works", "title"),
        "faqs", ja(all(srv.catArr("faqs"), "faq_for", "REFERRAL").stream().map(f -> pick(f, "faq_id", "question", "answer"))));
  }

  /** Links a friend's code once, crediting both wallets; the own or an unknown code is refused. */
  private JsonElement applyReferral(Req r) {
    JsonObject c = srv.customer(r, true), ref = srv.cat.getAsJsonObject("referral");
    String code = r.q("refer_code").toUpperCase(Locale.ROOT);
    need(!code.isEmpty(), 400, "Please enter a referral code");
    need(s(c, "friend_refer_code").isEmpty(), 400, "You have already used a referral code");
    JsonObject owner = find(srv.arr("customers"), "refer_code", code);
    need(owner != null, 404, "This referral code is not valid");
    need(owner != c, 400, "You can't use your own referral code");
    c.addProperty("friend_refer_code", code);
    BigDecimal mine = num(s(ref, "amount")), theirs = num(s(ref, "referrer_amount"));
    if (mine.signum() > 0) srv.walletEntry(c, "IN", mine, "Referral bonus for using code " + code);
    if (theirs.signum() > 0) srv.walletEntry(owner, "IN", theirs, "Referral bonus: a friend used your code");
    return referral(r, c);
  }

  // ---------------------------------------------------------------- quotes and business customers

  private JsonElement quote(Req r) {
    String phone = phone(r, "phone"), make = r.q("make_id");
    need(!r.q("name").isEmpty() && phone.matches(PHONE), 400, "Please enter your name and phone number");
    JsonObject model = srv.model(r.q("model_id"));
    need(r.q("model_id").isEmpty() || model != null && (make.isEmpty() || s(model, "vehicle_make_master_id").equals(make)), 404, "This model was not found");
    JsonArray images = new JsonArray();
    try {
      if (!r.q("images_list").isEmpty())
        for (JsonElement e : JsonParser.parseString(r.q("images_list")).getAsJsonArray()) images.add(pick(e.getAsJsonObject(), "media_url", "image_name"));
    } catch (RuntimeException e) {
      throw fail(400, "The image list could not be read");
    }
    String cust = s(srv.customer(r, false), "customer_id");
    JsonObject q = o("quote_id", srv.next("quote", 1), "customer_id", cust, "phone", phone, "images_list", images, "created_on", stamp());
    for (String k : new String[] {"vehicle_reg_no", "make_id", "model_id", "name", "email", "chassis_vin_no", "message", "country_master_id"})
      q.addProperty(k, r.q(k));
    srv.arr("quotes").add(q);
    return o("customer_id", cust, "first_name", r.q("name"), "phone", phone, "email", r.q("email"));
  }

  private JsonElement business(Req r) {
    String phone = phone(r, "phone");
    need(!r.q("first_name").isEmpty() && !r.q("company").isEmpty() && phone.matches(PHONE), 400, "Please enter your name, company and phone number");
    need(all(srv.arr("business_customers"), "phone", phone).stream().noneMatch(b -> s(b, "status").equals("pending")), 409,
        "A request for this phone number is already pending");
    JsonObject b = o("business_customer_id", srv.next("business", 1), "phone", phone, "status", "pending", "created_on", stamp());
    for (String k : new String[] {"first_name", "last_name", "email", "company", "register_country_master_id", "register_country_code",
        "device_type", "device_id"}) b.addProperty(k, r.q(k));
    srv.arr("business_customers").add(b);
    return o("first_name", r.q("first_name"), "last_name", r.q("last_name"), "phone", phone, "email", r.q("email"));
  }

  // ---------------------------------------------------------------- estimates

  /** The estimates made out to the customer's phone (and country, when the estimate names one). */
  private List<JsonObject> estimates(JsonObject c) {
    return all(srv.arr("estimates"), "phone", s(c, "phone")).stream()
        .filter(e -> s(e, "country_master_id").isEmpty() || s(e, "country_master_id").equals(s(c, "country_master_id"))).toList();
  }

  private JsonObject ownEstimate(Req r) {
    JsonObject e = find(srv.arr("estimates"), "estimate_id", r.q("estimate_id"));
    need(e != null && estimates(srv.customer(r, true)).contains(e), 404, "This estimate was not found");
    return e;
  }

  /** EstimateDetailsInfo with each line's subtotal, discount, tax and total computed. */
  private JsonElement estimate(Req r, JsonObject e) {
    int dec = srv.decimals(r, srv.customer(r, true));
    BigDecimal sum = BigDecimal.ZERO;
    JsonObject x = merge(pick(e, "estimate_id", "estimate_number", "vehicle_reg_no", "estimate_status", "created_on"), e);
    for (String list : new String[] {"labour_list", "parts_list"}) {
      JsonArray out = new JsonArray();
      for (JsonObject it : all(e.getAsJsonArray(list))) {
        BigDecimal sub = num(s(it, "qty")).multiply(num(s(it, "rate"))), disc = num(s(it, "discount"));
        BigDecimal tax = sub.subtract(disc).multiply(num(s(it, "tax"))).divide(BigDecimal.valueOf(100)), total = sub.subtract(disc).add(tax);
        sum = sum.add(total);
        out.add(o("item_name", s(it, "item_name"), "qty", s(it, "qty"), "rate", money(num(s(it, "rate")), dec), "discount", money(disc, dec),
            "subtotal", money(sub, dec), "tax", s(it, "tax"), "total_tax_amount", money(tax, dec), "total_price", money(total, dec),
            "created_on", s(e, "created_on")));
      }
      x.add(list, out);
    }
    return put(x, "estimate_total_amount", money(sum, dec));
  }

  /** Approves ("4") or rejects ("2") an estimate that awaits the customer ("3"). */
  private JsonElement decide(Req r, String status) {
    JsonObject e = ownEstimate(r);
    need(s(e, "estimate_status").equals("3"), 400, "This estimate is not waiting for your approval");
    e.addProperty("estimate_status", status);
    return estimate(r, e);
  }
}
