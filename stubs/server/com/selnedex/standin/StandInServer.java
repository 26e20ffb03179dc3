/*
 * Stand-in for Solo's servers, for the start and the tests: one small HTTP server on a free
 * loopback port (JDK com.sun.net.httpserver), in-memory state, data files beside this class.
 * - The app's API (http://api.example): accounts with passwords and login tokens, init config,
 *   scenes and their contents with paging, roams, judgments and talks between accounts, points,
 *   tickets and the lottery, calendar upload, version check, Douban events by city. Replies are
 *   the envelope {status, message, data}; a wrong password is refused with its message, a wrong
 *   token with 505 (the app's "log in again").
 * - Meituan deals (/data/api): from deals.json, filtered by distance from lat/lon, paged by
 *   offset and limit. Douban's city list (/v2/loc/list) from douban.json.
 * - WeChat OAuth (/sns/...) and the face SDK (/v1/...): plain stand-ins of sign-in services.
 * - Pages that the app opens in a web view (/solo/getContent, /points/toLottery, the face
 *   service's terms at /), icons (/scenes/...) and uploaded images (/files/...).
 * start() sets the system property solo.server to its address; the app builds its server URLs
 * from that property.
 */
package com.selnedex.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;


/**
 * WeChat sign-in is imitated only in its field names and its error codes 40029 and 40001; WeChat's
 * app checks and token lifetimes are not applied, as the comments on wechatToken and wechatUser
 * describe.
 */
public class StandInServer {
	public static final String PROPERTY = "solo.server";
	static final int PAGE = 10;

	final HttpServer server;
	final AtomicLong ids = new AtomicLong(1000);
	final Map<String, JSONObject> accounts = new HashMap<>();
	final Map<String, JSONObject> roams = new LinkedHashMap<>();
	final List<JSONObject> talks = new ArrayList<>();
	final Map<String, Integer> points = new HashMap<>();
	final Map<String, String> tickets = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final List<String> checkins = new ArrayList<>();
	final List<JSONObject> feedback = new ArrayList<>();
	final List<JSONArray> calendarUploads = new ArrayList<>();
	final List<JSONObject> updates = new ArrayList<>();
	/** Paths that answer 503 (tests of the app's error paths). */
	public final Set<String> down = ConcurrentHashMap.newKeySet();
	/** The newest app version that /sys/checkVersion offers. */
	public volatile long version = 1;
	final JSONObject initConfig = JSON.parseObject(data("init_config.json"));
	final JSONArray scenes = JSON.parseArray(data("scenes.json"));
	final JSONArray contents = JSON.parseArray(data("contents.json"));
	final JSONArray calendar = JSON.parseArray(data("calendar.json"));
	final JSONObject douban = JSON.parseObject(data("douban.json"));
	final JSONArray deals = JSON.parseArray(data("deals.json"));
	int lotteryCost = 5;
	final List<String> appTokens = new ArrayList<>();
	final List<String> faceCalls = new ArrayList<>();
	public final java.util.Set<String> facePhones = new java.util.HashSet<>();
	final Map<String, String> requestTokens = new HashMap<>();

	public StandInServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
	}

	/** Starts the server and points the app at it; returns its address. */
	public String start() {
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty(PROPERTY, url);
		return url;
	}

	public void stop() {
		server.stop(0);
		System.clearProperty(PROPERTY);
	}

	static String data(String name) {
		return new String(bytes(name), StandardCharsets.UTF_8);
	}

	/** A data file beside this class (the icons of scenes, tasks and explore items lie in scenes/). */
	static byte[] bytes(String name) {
		try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
			if (in == null) {
				throw new IllegalStateException("no data file " + name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new IllegalStateException(name, e);
		}
	}

	/** What the server was told, for tests: feedback, check-ins, calendar uploads. */
	public List<JSONObject> feedback() {
		return feedback;
	}

	public List<String> faceCalls() {
		return faceCalls;
	}

	public List<String> checkins() {
		return checkins;
	}

	public List<JSONArray> calendarUploads() {
		return calendarUploads;
	}

	/** The parameters of each /user/update (the interests from the guide). */
	public List<JSONObject> updates() {
		return updates;
	}

	/** A request's parameters: query, form or multipart fields; files under their field names. */
	static class Request {
		final Map<String, List<String>> params = new HashMap<>();
		final Map<String, byte[]> files = new HashMap<>();
		JSONObject head = new JSONObject();

		String get(String name) {
			List<String> values = params.get(name);
			return values == null || values.isEmpty() ? null : values.get(0);
		}

		List<String> all(String name) {
			List<String> values = params.get(name);
			return values == null ? new ArrayList<>() : values;
		}

		int page(String name) {
			String value = get(name);
			return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
		}

		void add(String name, String value) {
			params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
		}
	}

	/** An answer with its content type. */
	static class Reply {
		final int code;
		final String type;
		final byte[] body;

		Reply(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}

		static Reply json(Object value) {
			return new Reply(200, "application/json;charset=utf-8", JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8));
		}
	}

	void handle(HttpExchange exchange) throws IOException {
		Reply reply;
		try {
			Request request = parse(exchange);
			synchronized (this) {
				String path = exchange.getRequestURI().getPath();
				reply = down.contains(path) ? new Reply(503, "text/plain", new byte[0]) : route(path, request);
			}
		} catch (RuntimeException e) {
			reply = envelope(500, String.valueOf(e.getMessage()), null);
		}
		exchange.getResponseHeaders().set("Content-Type", reply.type);
		exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply.body);
		}
	}

	static Request parse(HttpExchange exchange) throws IOException {
		Request request = new Request();
		form(request, exchange.getRequestURI().getRawQuery());
		String agent = exchange.getRequestHeaders().getFirst("User-Agent");
		if (agent != null && agent.startsWith("{")) {
			request.head = JSON.parseObject(agent);
		}
		byte[] body = exchange.getRequestBody().readAllBytes();
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			multipart(request, body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
		} else if (body.length > 0) {
			form(request, new String(body, StandardCharsets.UTF_8));
		}
		return request;
	}

	static void form(Request request, String encoded) {
		if (encoded == null || encoded.isEmpty()) {
			return;
		}
		for (String pair : encoded.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			request.add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	static void multipart(Request request, byte[] body, String boundary) {
		byte[] separator = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, separator, 0);
		while (start >= 0) {
			int headerStart = start + separator.length + 2;
			int next = indexOf(body, separator, headerStart);
			if (next < 0) {
				break;
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
			String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
			byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
			String name = attribute(headers, "name");
			if (attribute(headers, "filename") != null) {
				request.files.put(name, content);
			} else {
				request.add(name, new String(content, StandardCharsets.UTF_8));
			}
			start = next;
		}
	}

	static String attribute(String headers, String name) {
		int at = headers.indexOf(" " + name + "=\"");
		if (at < 0) {
			at = headers.indexOf(";" + name + "=\"");
		}
		if (at < 0) {
			return null;
		}
		int from = at + name.length() + 3;
		return headers.substring(from, headers.indexOf('"', from));
	}

	static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	static Reply envelope(int status, String message, Object data) {
		JSONObject reply = new JSONObject(true);
		reply.put("status", status);
		reply.put("message", message);
		reply.put("data", data);
		return Reply.json(reply);
	}

	static Reply ok(Object data) {
		return envelope(200, "成功", data);
	}

	Reply route(String path, Request r) {
		switch (path) {
		case "/user/register":
			return register(r);
		case "/user/login":
			return login(r);
		case "/user/modnick":
		case "/user/modaccount":
			return modify(r);
		case "/user/getaccount":
			JSONObject known = signedIn(r);
			return known == null ? relogin() : ok(known);
		case "/user/update":
			JSONObject update = new JSONObject();
			for (String name : r.params.keySet()) {
				update.put(name, r.get(name));
			}
			updates.add(update);
			return ok(userId(r));
		case "/user/feedback":
			JSONObject item = new JSONObject();
			item.put("account", r.get("account"));
			item.put("content", r.get("content"));
			item.put("contact", r.get("contact"));
			feedback.add(item);
			return ok(true);
		case "/user/initConfig":
			JSONObject config = (JSONObject) initConfig.clone();
			config.put("userId", userId(r));
			config.put("task", withAddresses(initConfig.getJSONArray("task"), "value", "/scenes/%s.png"));
			config.put("huodong", withAddresses(initConfig.getJSONArray("huodong"), "remark", "%s"));
			return ok(config);
		case "/solo/getSoloScene":
			return ok(withAddresses(scenes, "sceneimg", "/scenes/%s.png"));
		case "/solo/getSceneSolos":
		case "/solo/getRecentlySolos":
		case "/solo/querySolo":
			return solos(r);
		case "/solo/checkin":
			return checkin(r);
		case "/sys/soloLog":
		case "/points/acquireCalendarPoints":
			return ok(true);
		case "/points/share":
			return earn(r, 2);
		case "/points/getPoints":
			return points(r);
		case "/points/getTicket":
			return ticket(r);
		case "/points/lottery":
			return lottery(r);
		case "/calendar/upload":
			calendarUploads.add(JSON.parseArray(r.get("events")));
			return ok(true);
		case "/calendar/solo":
			return calendar(r);
		case "/sys/checkVersion":
			if (version <= r.head.getLongValue("appVersion")) {
				return ok(null);
			}
			JSONObject latest = new JSONObject();
			latest.put("version", String.valueOf(version));
			latest.put("info", "");
			latest.put("url", System.getProperty(PROPERTY) + "/files/solo.apk");
			return ok(latest);
		case "/activity/douban":
			return ok(douban.getJSONObject("events").getJSONArray(String.valueOf(r.get("cityCode"))));
		case "/v2/loc/list":
			return Reply.json(douban.getJSONObject("locs"));
		case "/data/api":
			return deals(r);
		case "/sns/oauth2/access_token":
			return wechatToken(r);
		case "/sns/userinfo":
			return wechatUser(r);
		case "/solo/getContent":
			return page(r);
		case "/points/toLottery":
			return html("<html><body><h1>抽奖</h1></body></html>");
		case "/":
			// The face service's terms (Aty_AgreeItem).
			return html("<html><head><title>服务条款</title></head><body><h1>服务条款</h1><p>使用刷脸登录即表示同意本服务条款。</p></body></html>");
		default:
			break;
		}
		if (path.startsWith("/social/")) {
			return social(path, r);
		}
		if (path.startsWith("/scenes/")) {
			return new Reply(200, "image/png", bytes(path.substring(1)));
		}
		if (path.startsWith("/files/") && files.containsKey(path)) {
			return new Reply(200, "image/jpeg", files.get(path));
		}
		if (path.startsWith("/v1/")) {
			return face(path, r);
		}
		return new Reply(404, "text/plain", new byte[0]);
	}

	static Reply html(String page) {
		return new Reply(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	static Reply relogin() {
		return envelope(505, "登录已失效，请重新登录", null);
	}

	JSONObject account(String name, String source) {
		JSONObject account = new JSONObject(true);
		account.put("account", name);
		account.put("source", source);
		account.put("userId", ids.incrementAndGet());
		account.put("logintoken", UUID.randomUUID().toString());
		accounts.put(name, account);
		return account;
	}

	static JSONObject visible(JSONObject account) {
		JSONObject copy = (JSONObject) account.clone();
		copy.remove("password");
		return copy;
	}

	Reply register(Request r) {
		String name = r.get("account");
		if (name == null || name.isEmpty() || r.get("password") == null || r.get("password").isEmpty()) {
			return envelope(400, "请填写账号和密码", null);
		}
		if (accounts.containsKey(name)) {
			return envelope(409, "该账号已注册", null);
		}
		JSONObject account = account(name, r.get("source"));
		account.put("password", r.get("password"));
		account.put("nick", r.get("nick"));
		account.put("sex", r.get("sex"));
		return ok(visible(account));
	}

	/** Phone accounts (source 0) need their password; QQ and WeChat accounts are made on first login. */
	Reply login(Request r) {
		String name = r.get("account");
		String source = r.get("source");
		JSONObject account = accounts.get(name);
		if ("0".equals(source) || source == null) {
			if (account == null) {
				return envelope(404, "账号不存在", null);
			}
			if (!String.valueOf(account.get("password")).equals(r.get("password"))) {
				return envelope(401, "密码错误", null);
			}
		} else if (account == null) {
			account = account(name, source);
		}
		if (r.get("nick") != null && !r.get("nick").isEmpty()) {
			account.put("nick", r.get("nick"));
		}
		if (r.get("img") != null && !r.get("img").isEmpty()) {
			account.put("img", r.get("img"));
		}
		account.put("logintoken", UUID.randomUUID().toString());
		return ok(visible(account));
	}

	/** The signed-in account: by the account and logintoken parameters, else by the header. */
	JSONObject signedIn(Request r) {
		String name = r.get("account") != null ? r.get("account") : r.head.getString("account");
		String token = r.get("logintoken") != null ? r.get("logintoken") : r.head.getString("token");
		JSONObject account = accounts.get(name);
		return account != null && account.getString("logintoken").equals(token) ? account : null;
	}

	Long userId(Request r) {
		JSONObject account = signedIn(r);
		if (account != null) {
			return account.getLong("userId");
		}
		Long known = r.head.getLong("userId");
		return known != null && known > 0 ? known : ids.incrementAndGet();
	}

	Reply modify(Request r) {
		JSONObject account = signedIn(r);
		if (account == null) {
			return relogin();
		}
		if (r.get("nick") != null) {
			account.put("nick", r.get("nick"));
		}
		if (r.files.containsKey("myfile")) {
			account.put("img", store(r.files.get("myfile")));
		}
		return ok(visible(account));
	}

	String store(byte[] image) {
		String path = "/files/" + ids.incrementAndGet() + ".jpg";
		files.put(path, image);
		return System.getProperty(PROPERTY) + path;
	}

	Reply solos(Request r) {
		String scene = r.get("sceneCode");
		String tag = r.get("tag");
		List<Object> found = new ArrayList<>();
		for (Object o : contents) {
			JSONObject content = (JSONObject) o;
			if ((scene == null || scene.equals(content.getString("sceneCode")))
					&& (tag == null || tag.isEmpty() || tag.equals(content.getString("tag")))) {
				found.add(content);
			}
		}
		JSONObject result = new JSONObject(true);
		result.put("solos", page(found, r.page("page") * PAGE, PAGE));
		result.put("count", found.size());
		return ok(result);
	}

	static List<Object> page(List<?> all, int offset, int limit) {
		List<Object> page = new ArrayList<>();
		for (int i = offset; i < all.size() && i < offset + limit; i++) {
			page.add(all.get(i));
		}
		return page;
	}

	/** One check-in a scene a day for each user. */
	Reply checkin(Request r) {
		String key = userId(r) + "/" + r.get("checkinType") + "/" + java.time.LocalDate.now();
		if (checkins.contains(key)) {
			return ok(false);
		}
		checkins.add(key);
		return earn(r, 1);
	}

	Reply earn(Request r, int amount) {
		JSONObject account = signedIn(r);
		if (account != null) {
			points.merge(account.getString("account"), amount, Integer::sum);
		}
		return ok(true);
	}

	Reply points(Request r) {
		JSONObject account = signedIn(r);
		if (account == null) {
			return relogin();
		}
		JSONObject result = new JSONObject(true);
		result.put("points", points.getOrDefault(account.getString("account"), 0));
		result.put("lotteryCost", lotteryCost);
		result.put("details", account.getJSONArray("details") == null ? new JSONArray() : account.getJSONArray("details"));
		return ok(result);
	}

	Reply ticket(Request r) {
		JSONObject account = signedIn(r);
		if (account == null) {
			return relogin();
		}
		String ticket = UUID.randomUUID().toString();
		tickets.put(ticket, account.getString("account"));
		return ok(ticket);
	}

	/** A ticket buys one draw at the lottery cost; the prize is 0 to twice the cost. */
	Reply lottery(Request r) {
		String owner = tickets.remove(r.get("tradeNo"));
		if (owner == null) {
			return envelope(400, "无效的抽奖券", null);
		}
		int balance = points.getOrDefault(owner, 0);
		if (balance < lotteryCost) {
			return envelope(402, "积分不足", null);
		}
		int prize = new java.util.Random().nextInt(2 * lotteryCost + 1);
		points.put(owner, balance - lotteryCost + prize);
		JSONArray details = accounts.get(owner).getJSONArray("details");
		if (details == null) {
			details = new JSONArray();
			accounts.get(owner).put("details", details);
		}
		JSONObject detail = new JSONObject(true);
		detail.put("assetPoint", prize - lotteryCost);
		detail.put("desc", "抽奖");
		details.add(detail);
		return ok(prize);
	}

	/** Copies of the items whose field names an icon in scenes/ or a page, with its address here. */
	static JSONArray withAddresses(List<Object> items, String field, String path) {
		JSONArray listed = new JSONArray();
		for (Object item : items) {
			JSONObject copy = (JSONObject) ((JSONObject) item).clone();
			copy.put(field, System.getProperty(PROPERTY) + String.format(path, copy.getString(field)));
			listed.add(copy);
		}
		return listed;
	}

	Reply calendar(Request r) {
		List<Object> found = new ArrayList<>();
		for (Object o : withAddresses(calendar, "imgurl", "/scenes/%s.png")) {
			if (String.valueOf(r.get("code")).equals(((JSONObject) o).getString("code"))) {
				found.add(o);
			}
		}
		// The explore list counts its pages from 1.
		return ok(page(found, (Math.max(r.page("page"), 1) - 1) * PAGE, PAGE));
	}

	Reply social(String path, Request r) {
		JSONObject account = signedIn(r);
		if (account == null) {
			return relogin();
		}
		String me = account.getString("account");
		switch (path) {
		case "/social/uproam":
			JSONObject roam = new JSONObject(true);
			roam.put("id", ids.incrementAndGet());
			roam.put("account", me);
			roam.put("nick", account.getString("nick"));
			roam.put("headimg", account.getString("img"));
			roam.put("content", r.get("content"));
			roam.put("tag", r.get("tag") == null || r.get("tag").isEmpty() ? null : Integer.valueOf(r.get("tag")));
			roam.put("tagName", r.get("tagName"));
			roam.put("place", r.get("place"));
			roam.put("lonlat", r.get("lonlat"));
			roam.put("image", r.files.containsKey("myfile") ? store(r.files.get("myfile")) : null);
			roam.put("createtime", System.currentTimeMillis());
			roam.put("praise", 0);
			roam.put("step", 0);
			roam.put("seen", new JSONArray());
			roams.put(roam.getString("id"), roam);
			return ok(view(roam));
		case "/social/roam":
			for (JSONObject candidate : roams.values()) {
				if (!me.equals(candidate.getString("account")) && !candidate.getJSONArray("seen").contains(me)) {
					candidate.getJSONArray("seen").add(me);
					List<Object> one = new ArrayList<>();
					one.add(view(candidate));
					return ok(one);
				}
			}
			return ok(new JSONArray());
		case "/social/getroam":
			List<Object> mine = new ArrayList<>();
			for (String id : r.all("roamIds")) {
				if (roams.containsKey(id)) {
					mine.add(view(roams.get(id)));
				}
			}
			return ok(mine);
		case "/social/judge":
			JSONObject judged = roams.get(r.get("roamId"));
			if (judged == null) {
				return envelope(404, "漫游不存在", null);
			}
			String field = "1".equals(r.get("flag")) ? "praise" : "step";
			judged.put(field, judged.getIntValue(field) + 1);
			return ok(true);
		case "/social/talk":
			JSONObject talk = new JSONObject(true);
			talk.put("account", me);
			talk.put("nick", account.getString("nick"));
			talk.put("targetaccount", r.get("targetaccount"));
			JSONObject target = accounts.get(r.get("targetaccount"));
			talk.put("targetimg", target == null ? null : target.getString("img"));
			talk.put("roamid", r.get("roamid"));
			talk.put("content", r.get("content"));
			talk.put("sendtime", System.currentTimeMillis());
			talk.put("createtime", System.currentTimeMillis());
			talks.add(talk);
			return ok(true);
		case "/social/gettalk":
			List<Object> waiting = new ArrayList<>();
			for (JSONObject waitingTalk : new ArrayList<>(talks)) {
				if (me.equals(waitingTalk.getString("targetaccount"))) {
					waiting.add(waitingTalk);
					talks.remove(waitingTalk);
				}
			}
			return ok(waiting);
		default:
			return new Reply(404, "text/plain", new byte[0]);
		}
	}

	static JSONObject view(JSONObject roam) {
		JSONObject copy = (JSONObject) roam.clone();
		copy.remove("seen");
		return copy;
	}

	/** Deals within the radius (km) of lat/lon, nearest first, paged by offset and limit. */
	Reply deals(Request r) {
		double lat = Double.parseDouble(r.get("lat"));
		double lon = Double.parseDouble(r.get("lon"));
		double radius = r.get("radius") == null ? 10 : Double.parseDouble(r.get("radius"));
		List<JSONObject> near = new ArrayList<>();
		for (Object o : deals) {
			JSONObject deal = (JSONObject) o;
			if (distance(lat, lon, deal.getDoubleValue("deal_lat"), deal.getDoubleValue("deal_lng")) <= radius) {
				near.add(deal);
			}
		}
		near.sort((a, b) -> Double.compare(distance(lat, lon, a.getDoubleValue("deal_lat"), a.getDoubleValue("deal_lng")),
				distance(lat, lon, b.getDoubleValue("deal_lat"), b.getDoubleValue("deal_lng"))));
		return Reply.json(page(near, r.page("offset"), r.page("limit")));
	}

	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/**
	 * Tokens are never removed from this map, so they never lapse, whereas WeChat's access tokens
	 * expire after the expires_in seconds it returns.
	 */
	final Map<String, String> wechatTokens = new HashMap<>();

	/** WeChat OAuth stand-in: any code from the WeChat stand-in buys a token for one open id a code. */
	Reply wechatToken(Request r) {
		// The appid, secret and grant_type that WeChat's endpoint requires are not read here; any
		// non-empty code is accepted, and the same code can be used again.
		String code = r.get("code");
		if (code == null || code.isEmpty()) {
			JSONObject error = new JSONObject();
			error.put("errcode", 40029);
			error.put("errmsg", "invalid code");
			return Reply.json(error);
		}
		String token = UUID.randomUUID().toString();
		// The open id depends on the code alone, so replaying one code gives the same open id,
		// while two codes from one WeChat user give different ones; WeChat gives one open id for
		// each user and app.
		String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16);
		wechatTokens.put(token, openid);
		JSONObject reply = new JSONObject(true);
		reply.put("access_token", token);
		// WeChat sends expires_in as a number and also returns refresh_token and scope; here it is
		// the string "7200" and those fields are absent.
		reply.put("expires_in", "7200");
		reply.put("openid", openid);
		return Reply.json(reply);
	}

	Reply wechatUser(Request r) {
		String openid = wechatTokens.get(r.get("access_token"));
		JSONObject reply = new JSONObject(true);
		if (openid == null || !openid.equals(r.get("openid"))) {
			reply.put("errcode", 40001);
			reply.put("errmsg", "invalid credential");
			return Reply.json(reply);
		}
		reply.put("openid", openid);
		// Apart from the nickname, which is 微信 plus the four characters after the open id's
		// leading "o", the profile is fixed; WeChat's reply also carries country, privilege and,
		// for bound accounts, unionid, which are absent here.
		reply.put("nickname", "微信" + openid.substring(1, 5));
		reply.put("headimgurl", "");
		reply.put("sex", 1);
		reply.put("city", "");
		reply.put("province", "");
		return Reply.json(reply);
	}

	Reply page(Request r) {
		for (Object o : contents) {
			JSONObject content = (JSONObject) o;
			if (content.getString("id").equals(r.get("contentId"))) {
				return html("<html><head><title>" + content.getString("title") + "</title></head><body><h1>"
						+ content.getString("title") + "</h1><p>" + content.getString("content") + "</p></body></html>");
			}
		}
		return new Reply(404, "text/html", new byte[0]);
	}

	/**
	 * The face SDK's service: a plain stand-in of a sign-in service, no face analysis. App tokens
	 * are handed out by /v1/token/sdk_get_app_token (rights "appGetEmotion,useFaceForAvatar"); a
	 * call with a token not handed out is refused {error_code 1002, "invalid \"app_token\""}.
	 * A phone has authorised the app once a face and any auth code were sent for it
	 * (/v1/app/request_token); facePhones holds those phones. The attributes and emotions of a frame are fixed plain
	 * fields: every attribute {result 0, score 0}, age 25, emotion "calm" 1.
	 */
	Reply face(String path, Request r) {
		faceCalls.add(path);
		JSONObject reply = new JSONObject(true);
		JSONObject data = new JSONObject(true);
		long expired = System.currentTimeMillis() / 1000 + 86400;
		if (path.equals("/v1/token/sdk_get_app_token")) {
			String token = UUID.randomUUID().toString();
			appTokens.add(token);
			data.put("app_token", token);
			data.put("security_key", UUID.randomUUID().toString());
			reply.put("app_token_expired", expired);
			reply.put("app_action", "appGetEmotion,useFaceForAvatar");
		} else if (!appTokens.contains(r.get("app_token"))) {
			reply.put("error_code", 1002);
			reply.put("message", "invalid \"app_token\"");
			return Reply.json(reply);
		} else if (path.endsWith("get_attributes") || path.endsWith("get_emotion")) {
			for (String key : new String[] { "smiling", "male", "eyeglasses", "sunglasses", "mustache", "blink",
					"mouth_open", "attractive" }) {
				data.put(key, JSON.parseObject("{\"result\":0,\"score\":0}"));
			}
			data.put("age", 25);
			data.put("emotions", JSON.parseObject(
					"{\"angry\":0,\"calm\":1,\"confused\":0,\"disgust\":0,\"happy\":0,\"sad\":0,\"surprised\":0}"));
			reply.put("access_token_expired", expired);
		} else if (path.equals("/v1/app/user_authorized")) {
			data.put("authorized", facePhones.contains(r.get("phone")));
			data.put("access_token", UUID.randomUUID().toString());
			reply.put("access_token_expired", expired);
		} else if (path.equals("/v1/user/secure_email/check")) {
			data.put("isVerified", false);
			data.put("isSet", false);
			data.put("email", "");
		} else if (!path.equals("/v1/check/app_token")) {
			String phone = path.equals("/v1/app/access_token") ? requestTokens.get(r.get("request_token")) : r.get("phone");
			String requestToken = UUID.randomUUID().toString();
			if (path.equals("/v1/app/request_token")) {
				facePhones.add(phone);
				requestTokens.put(requestToken, phone);
			}
			data.put("access_token", UUID.randomUUID().toString());
			data.put("uid", phone);
			data.put("expired", expired);
			data.put("score", 1);
			data.put("request_token", requestToken);
			data.put("info", new JSONObject(true).fluentPut("name", "").fluentPut("avatar", ""));
			reply.put("message", "success");
		}
		data.put("resource_id", String.valueOf(ids.incrementAndGet()));
		reply.put("status", 200);
		reply.put("data", data);
		return Reply.json(reply);
	}
}
