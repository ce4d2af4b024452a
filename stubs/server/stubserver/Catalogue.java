// Part of the stand-in for the app's REST server (for tests and the local start): the catalogue
// calls (places, vehicles, packages, premium, dashboard, blogs, FAQs, workshops, time slots), answered
// from catalog.json and, where the app needs it, from the customer's cart and the booked slots.
package stubserver;

import static stubserver.WorkshopServer.*;

import com.google.gson.*;
import java.math.BigDecimal;
import java.time.*;
import java.time.format.*;
import java.util.*;
import stubserver.WorkshopServer.Req;

final class Catalogue {
  private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
  private final WorkshopServer srv;

  Catalogue(WorkshopServer srv) {
    this.srv = srv;
    srv.catalogue = this;
    srv.route("GET", "region", r -> {
      String country = r.hd("countryMasterId");
      boolean known = find(srv.catArr("countries"), "country_master_id", country) != null;
      List<JsonObject> l = all(srv.catArr("regions"), known ? "country_master_id" : null, country);
      return o("list", ja(l.stream().map(x -> pick(x, "region_master_id", "region_name"))), "total", l.size());
    });
    srv.route("GET", "country", r -> ja(all(srv.catArr("countries")).stream().map(c -> pick(c, "country_master_id",
        "country_name", "country_code", "currency_name", "currency_symbol", "media_url", "decimal_value"))));
    srv.route("GET", "city/nearby_city", this::nearbyCity);
    srv.route("GET", "city", r -> {
      String region = r.q("region_master_id");
      need(region.isEmpty() || find(srv.catArr("regions"), "region_master_id", region) != null, 404, "This region was not found");
      List<JsonObject> l = all(srv.catArr("cities"), region.isEmpty() ? null : "region_master_id", region);
      return o("list", ja(l.stream().map(this::cityInfo)), "total", l.size());
    });
    srv.route("GET", "search", r -> {
      String k = r.q("search_keyword").toLowerCase(Locale.ROOT);
      return ja(all(srv.catArr("packages")).stream().filter(p -> k.length() > 1 && (s(p, "service_group_name") + s(p, "description")
          + s(category(p), "package_category_name") + s(p, "services") + parts(p)).toLowerCase(Locale.ROOT).contains(k))
          .map(p -> pick(p, "service_group_id", "service_group_name", "slug_url", "media_url")));
    });
    srv.route("GET", "homepage_section", this::dashboard);
    srv.route("GET", "faq", this::faqs);
    srv.route("GET", "customerreview", r -> copy(srv.cat, "reviews"));
    srv.route("GET", "blog", r -> o("blog_list", ja(all(srv.catArr("blogs")).stream()
        .map(b -> pick(b, "blog_id", "title", "slug_url", "created_on", "media_url"))), "total", srv.catArr("blogs").size()));
    srv.route("GET", "blog/details", r -> {
      JsonObject b = find(srv.catArr("blogs"), "slug_url", r.q("slug"));
      need(b != null, 404, "This article was not found");
      return pick(b, "blog_id", "title", "description", "media_url", "created_on");
    });
    srv.route("GET", "garage/nearby_garage", r -> {
      need(r.q("start_page").matches("\\d{0,6}") && r.q("limit").matches("\\d{0,3}"), 400, "start_page and limit must be numbers");
      int start = num(r.q("start_page")).intValue(), limit = r.q("limit").isEmpty() ? 10 : num(r.q("limit")).intValue();
      List<JsonObject> l = garages(r.q("city_master_id"));
      return ja(l.subList(Math.min(start, l.size()), Math.min(start + limit, l.size())).stream().map(this::garageInfo));
    });
    srv.route("GET", "package", r -> {
      List<JsonObject> l = all(srv.catArr("categories"));
      return o("list", ja(l.stream().map(c -> pick(c, "package_category_id", "package_category_name", "package_category_slug", "media_url"))),
          "count", l.size());
    });
    srv.route("GET", "package_section", this::packageSections);
    srv.route("GET", "Service_group/package_details", this::packageDetails);
    srv.route("GET", "premium", this::premium);
    srv.route("GET", "how_it_work", r -> o("list", copy(srv.cat, "how_it_works"), "total", srv.catArr("how_it_works").size()));
    srv.route("GET", "vehiclemake", r -> o("list", ja(all(srv.catArr("makes")).stream().map(m -> pick(m, "vehicle_make_master_id",
        "vehicle_make_name", "vehicle_make_photo"))), "total", srv.catArr("makes").size()));
    srv.route("GET", "vehiclemodel", r -> {
      String make = r.q("vehicle_make_master_id");
      need(make.isEmpty() || srv.make(make) != null, 404, "This make was not found");
      List<JsonObject> l = all(srv.catArr("models"), make.isEmpty() ? null : "vehicle_make_master_id", make);
      return o("list", ja(l.stream().map(m -> srv.vehicleInfo(s(m, "vehicle_model_master_id")))), "total", l.size());
    });
    srv.route("GET", "timeslot", r -> slots());
    srv.route("GET", "cancel_reason", r -> titles(srv.cat, "cancel_reasons", "title"));
    srv.route("GET", "setting/check_workshop_show_hide",
        r -> o("show_status", s(srv.cat.getAsJsonObject("settings"), "show_workshop_choice")));
  }

  // ---------------------------------------------------------------- places and workshops

  JsonObject cityInfo(JsonObject c) {
    JsonObject rg = find(srv.catArr("regions"), "region_master_id", s(c, "region_master_id"));
    JsonObject co = find(srv.catArr("countries"), "country_master_id", s(rg, "country_master_id"));
    JsonObject x = put(pick(c, "city_master_id", "city_name", "city_photo", "latitude", "longitude", "region_master_id"),
        "region_name", s(rg, "region_name"));
    for (String k : new String[] {"country_master_id", "country_name", "country_code", "currency_name", "currency_symbol",
        "decimal_value", "media_url"}) x.addProperty(k, s(co, k));
    return x;
  }

  private JsonElement nearbyCity(Req r) {
    String n = "-?\\d+(\\.\\d+)?(E-?\\d+)?";
    double lat = num(r.q("latitude")).doubleValue(), lng = num(r.q("longitude")).doubleValue();
    need(r.q("latitude").matches(n) && r.q("longitude").matches(n) && Math.abs(lat) <= 90 && Math.abs(lng) <= 180, 400,
        "Your location could not be read");
    JsonObject best = all(srv.catArr("cities")).stream().min(Comparator.comparingDouble(c -> km(lat, lng, c))).orElse(null);
    need(best != null, 404, "We are not in your city yet");
    return put(cityInfo(best), "distance", money(BigDecimal.valueOf(km(lat, lng, best)), 2));
  }

  /** Kilometres from a point to a place with latitude and longitude. */
  static double km(double lat1, double lng1, JsonObject at) {
    double lat2 = num(s(at, "latitude")).doubleValue(), lng2 = num(s(at, "longitude")).doubleValue();
    double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
        * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  /** Workshops of a city ("" = all), the nearest to the city centre first. */
  private List<JsonObject> garages(String cityId) {
    JsonObject city = find(srv.catArr("cities"), "city_master_id", cityId);
    need(cityId.isEmpty() || city != null, 404, "This city was not found");
    List<JsonObject> l = new ArrayList<>(all(srv.catArr("garages"), city == null ? null : "city_master_id", cityId));
    if (city != null) {
      double la = num(s(city, "latitude")).doubleValue(), lo = num(s(city, "longitude")).doubleValue();
      l.sort(Comparator.comparingDouble(g -> km(la, lo, g)));
    }
    return l;
  }

  private JsonObject garageInfo(JsonObject g) {
    String img = srv.origin + "/img/garage-" + s(g, "garage_id") + ".png";
    return put(pick(g, "garage_id", "garage_name", "address", "latitude", "longitude"), "logo", img, "media_url", img);
  }

  // ---------------------------------------------------------------- packages

  JsonObject pkg(String id) { return find(srv.catArr("packages"), "service_group_id", id); }

  JsonObject category(JsonObject pkg) {
    for (JsonObject c : all(srv.catArr("categories")))
      for (JsonObject sec : all(c.getAsJsonArray("sections")))
        if (sec.getAsJsonArray("packages").contains(new JsonPrimitive(s(pkg, "service_group_id")))) return c;
    return null;
  }

  /** The spare parts a package offers (shared catalogue parts, by id). */
  List<JsonObject> parts(JsonObject p) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement id : copy(p, "spare_parts")) l.add(find(srv.catArr("spare_parts"), "spare_part_id", id.getAsString()));
    return l;
  }

  JsonObject part(JsonObject p, String id) {
    return parts(p).stream().filter(x -> s(x, "spare_part_id").equals(id)).findFirst().orElse(null);
  }

  JsonObject cheapest(JsonObject p) {
    return parts(p).stream().min(Comparator.comparing(x -> num(s(x, "price")))).orElse(null);
  }

  /** The price and the list ("main") price of a package with one of its parts (null = none). */
  static BigDecimal[] price(JsonObject p, JsonObject part) {
    return new BigDecimal[] {num(s(p, "labour_price")).add(num(s(part, "price"))),
        num(s(p, "labour_main_price")).add(num(s(part, "main_price")))};
  }

  private JsonArray partsJson(JsonObject p, int dec) {
    JsonArray a = new JsonArray();
    for (JsonObject x : parts(p)) {
      BigDecimal pr = num(s(x, "price")), main = num(s(x, "main_price"));
      a.add(put(pick(x, "spare_part_id", "spare_part_name", "spare_part_code", "spare_part_description", "spare_part_media_url"),
          "price", money(pr, dec), "main_price", money(main, dec)));
    }
    return a;
  }

  /** The lists that PackageListInfo and PackageDetailsInfo share. */
  private JsonObject common(JsonObject x, JsonObject p) {
    return put(x, "service_group_tag", copy(p, "tags"), "service_list", titles(p, "services", "title"),
        "spare_parts_list", ja(parts(p).stream().map(q -> o("title", s(q, "spare_part_name"), "media_url", s(q, "spare_part_media_url")))),
        "inspection_list", titles(p, "inspections", "title"), "service_group_benefit", titles(p, "benefits", "title"));
  }

  /** PackageListInfo of a package, priced with its cheapest part, marked when it is in the cart. */
  JsonObject listInfo(JsonObject p, JsonObject cart, int dec) {
    JsonObject min = cheapest(p);
    BigDecimal[] pr = price(p, min);
    return common(put(pick(p, "service_group_id", "service_group_name", "slug_url", "media_url", "expert_rating", "expert_rating_title",
        "spare_part_group_name"), "price", money(pr[0], dec), "main_total", money(pr[1], dec),
        "min_spare_part_price", money(num(s(min, "price")), dec), "min_spare_part_id", s(min, "spare_part_id"),
        "service_added", srv.shop.line(cart, s(p, "service_group_id")) != null ? "1" : "0",
        "timeline_list", titles(p, "timeline", "title"), "spare_part_group_data", partsJson(p, dec)), p);
  }

  private JsonElement packageSections(Req r) {
    JsonObject c = find(srv.catArr("categories"), "package_category_slug", r.q("package_category_slug"));
    need(c != null, 404, "This category was not found");
    JsonObject cust = srv.customer(r, false), cart = srv.shop.cart(cust);
    int dec = srv.decimals(r, cust);
    return ja(all(c.getAsJsonArray("sections")).stream().map(sec -> {
      JsonArray data = new JsonArray();
      for (JsonElement id : sec.getAsJsonArray("packages")) if (pkg(id.getAsString()) != null) data.add(listInfo(pkg(id.getAsString()), cart, dec));
      return put(pick(sec, "package_section_id", "title", "description", "media_url"), "service_group_data", data);
    }));
  }

  /** PackageDetailsInfo, priced with the part asked for, else the one in the cart, else the cheapest. */
  private JsonElement packageDetails(Req r) {
    JsonObject p = find(srv.catArr("packages"), "slug_url", r.q("slug_url"));
    need(p != null, 404, "This package was not found");
    JsonObject cust = srv.customer(r, false);
    int dec = srv.decimals(r, cust);
    JsonObject line = srv.shop.line(srv.shop.cart(cust), s(p, "service_group_id"));
    String partId = r.q("spare_part_id");
    JsonObject chosen = part(p, partId);
    need(chosen != null || partId.isEmpty() || partId.equals("0"), 404, "This part is not offered with the package");
    if (chosen == null && line != null) chosen = part(p, s(line, "spare_part_id"));
    if (chosen == null) chosen = cheapest(p);
    BigDecimal[] pr = price(p, chosen);
    String chosenPrice = money(num(s(chosen, "price")), dec);
    JsonObject w = p.has("warranty") ? p.getAsJsonObject("warranty") : null;
    JsonArray timeline = titles(p, "timeline", "title");
    timeline.forEach(e -> e.getAsJsonObject().addProperty("media_url", ""));
    return common(put(pick(p, "service_group_id", "service_group_name", "description", "expert_rating", "expert_rating_title",
        "service_duration_time", "service_type", "more_info"), "package_category_name", s(category(p), "package_category_name"),
        "price", money(pr[0], dec), "main_price", money(pr[1], dec), "min_spare_part_price", chosenPrice,
        "service_added", line != null ? "1" : "0", "spare_part_id_added", s(line, "spare_part_id"),
        "warranty_info", o("warranty_title", s(w, "warranty_title"), "warranty_image", s(w, "warranty_image"),
            "get_warranty_point_list", copy(w, "points"), "get_warranty_terms_list", titles(w, "terms", "description")),
        "spare_part_group_list", o("title", s(p, "spare_part_group_name"), "spare_part_group_name", s(p, "spare_part_group_name"),
            "min_spare_part_id", s(chosen, "spare_part_id"), "min_spare_part_price", chosenPrice, "min_price", chosenPrice,
            "min_main_price", money(num(s(chosen, "main_price")), dec), "min_media_url", s(chosen, "spare_part_media_url"),
            "spare_part_group", partsJson(p, dec)),
        "service_group_media", ja(List.of(o("media_url", s(p, "media_url"), "media_type", "image", "title", s(p, "service_group_name")))),
        "service_group_timeline", timeline, "service_group_specification", copy(p, "specifications"),
        "service_group_fyi", titles(p, "fyi", "title"), "service_group_expert_rating", copy(p, "ratings"),
        "service_group_step_after_booking", titles(p, "steps", "title"), "video_list", copy(p, "videos")), p);
  }

  JsonObject premiumPlan(String id) { return find(srv.catArr("premium_plans"), "premium_id", id); }

  /** The plan's price after its discount. */
  static BigDecimal premiumPrice(JsonObject plan) {
    return num(s(plan, "premium_model_price")).subtract(num(s(plan, "discount_amount"))).max(BigDecimal.ZERO);
  }

  /** PremiumDetailsInfo of the catalogue's plan, its packages grouped by category. */
  private JsonElement premium(Req r) {
    need(!srv.catArr("premium_plans").isEmpty(), 404, "No premium plan is offered");
    JsonObject plan = srv.catArr("premium_plans").get(0).getAsJsonObject();
    JsonObject cust = srv.customer(r, false), cart = srv.shop.cart(cust);
    int dec = srv.decimals(r, cust);
    JsonArray groups = new JsonArray(), media = new JsonArray();
    for (JsonElement id : plan.getAsJsonArray("packages")) {
      JsonObject p = pkg(id.getAsString()), c = category(p);
      if (p == null) continue;
      JsonObject g = find(groups, "package_section_id", s(c, "package_category_id"));
      if (g == null) groups.add(g = o("package_section_id", s(c, "package_category_id"), "title", s(c, "package_category_name"),
          "media_url", s(c, "media_url"), "service_group_data", new JsonArray()));
      g.getAsJsonArray("service_group_data").add(listInfo(p, cart, dec));
    }
    for (JsonElement m : plan.getAsJsonArray("media")) media.add(o("media_url", m.getAsString()));
    boolean added = cart != null && find(cart.getAsJsonArray("premium"), "premium_id", s(plan, "premium_id")) != null;
    return o("premium_id", s(plan, "premium_id"), "title", s(plan, "title"),
        "premium_model_price", money(num(s(plan, "premium_model_price")), dec), "discount_amount", money(num(s(plan, "discount_amount")), dec),
        "price_total_after_discount", money(premiumPrice(plan), dec), "premium_added", added ? "1" : "0",
        "premium_media", media, "package_section_data", groups);
  }

  // ---------------------------------------------------------------- FAQs and dashboard

  /** The three FAQ calls share the path and differ by the one key each sends. */
  private JsonElement faqs(Req r) {
    String forKey = r.q("faq_for").toUpperCase(Locale.ROOT), slug = null;
    if (!r.p.containsKey("faq_for")) {
      slug = r.p.containsKey("slug_url") ? r.q("slug_url") : r.q("package_category_slug");
      forKey = r.p.containsKey("slug_url") ? "PACKAGE" : slug.isEmpty() ? "GENERAL" : "CATEGORY";
    }
    JsonArray l = new JsonArray();
    for (JsonObject f : all(srv.catArr("faqs"), "faq_for", forKey))
      if (slug == null || slug.equals(s(f, "slug")))
        l.add(pick(f, "faq_id", "question", "answer"));
    return o("list", l, "total", l.size());
  }

  private JsonElement dashboard(Req r) {
    JsonObject cust = srv.customer(r, false);
    List<JsonObject> garages = garages(r.q("city_master_id"));
    JsonArray list = new JsonArray();
    for (JsonObject sec : all(srv.catArr("dashboard"))) {
      String type = s(sec, "type");
      JsonArray sub = switch (type) {
        case "CATEGORY" -> ja(all(srv.catArr("categories")).stream().map(c -> put(pick(c, "package_category_name", "media_url",
            "package_category_slug"), "package_id", s(c, "package_category_id"), "navigation_type", "package_list", "navigation_to_section", "0")));
        case "WORKSHOP" -> ja(garages.stream().limit(6).map(g -> put(garageInfo(g), "navigation_type", "garage")));
        case "BLOGS" -> ja(all(srv.catArr("blogs")).stream().map(b -> put(pick(b, "blog_id", "title", "created_on", "media_url",
            "slug_url"), "navigation_type", "link")));
        default -> ja(all(sec.getAsJsonArray("items")).stream().map(it -> {
          JsonObject x = it.deepCopy(), p = pkg(s(it, "package")), c = category(p);
          x.remove("package");
          if (p == null) return x;
          if (!x.has("title")) x.addProperty("title", s(p, "service_group_name"));
          if (!x.has("media_url")) x.addProperty("media_url", s(p, "media_url"));
          return put(x, "slug_url", s(p, "slug_url"), "package_category_slug", s(c, "package_category_slug"),
              "package_category_name", s(c, "package_category_name"));
        }));
      };
      list.add(o("homepage_section_id", s(sec, "homepage_section_id"), "homepage_section_type", type,
          "homepage_section_title", s(sec, "title"), "homepage_section_description", s(sec, "description"),
          "sub_list", sub));
    }
    return o("list", list, "cart_count", cust == null ? 0 : srv.shop.count(cust));
  }

  // ---------------------------------------------------------------- time slots

  /** Bookings (not cancelled) already holding a slot on a date. */
  private long booked(String date, String slotId) {
    return all(srv.arr("orders"), "timeslot_booking_date", date).stream()
        .filter(x -> slotId.equals(s(x, "timeslot_id")) && !s(x, "customer_booking_status").equals("6")).count();
  }

  /** The next days' free slots: today's only those still ahead, full ones left out. */
  JsonArray slots() {
    LocalDate today = LocalDate.now();
    JsonArray out = new JsonArray();
    for (int i = 0; i < srv.cat.getAsJsonObject("settings").get("timeslot_days").getAsInt(); i++) {
      LocalDate d = today.plusDays(i);
      String date = d.format(DAY);
      JsonArray ts = new JsonArray();
      for (JsonObject t : all(srv.catArr("timeslots"))) {
        LocalTime start = LocalTime.parse(s(t, "start"));
        if ((i > 0 || start.isAfter(LocalTime.now())) && booked(date, s(t, "timeslot_id")) < Integer.parseInt(s(t, "booking_limit")))
          ts.add(o("timeslot_id", s(t, "timeslot_id"), "start_time", start.format(HOUR),
              "end_time", LocalTime.parse(s(t, "end")).format(HOUR)));
      }
      if (!ts.isEmpty()) out.add(o("date", date, "only_date", String.format("%02d", d.getDayOfMonth()),
          "day", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "timeslot", ts));
    }
    return out;
  }

  /** "09:00 AM - 11:00 AM" for a slot id, or "" if unknown. */
  String slotText(String slotId) {
    JsonObject t = find(srv.catArr("timeslots"), "timeslot_id", slotId);
    return t == null ? "" : LocalTime.parse(s(t, "start")).format(HOUR) + " - " + LocalTime.parse(s(t, "end")).format(HOUR);
  }
}
