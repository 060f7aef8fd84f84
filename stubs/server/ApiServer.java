// Stand-in for the app's HTTP server on 127.0.0.1:8765 (test sources only): its state is
// loaded from stubs/server/data.json by start().
package com.welnetro.zhibo.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.util.*;

public class ApiServer implements HttpHandler {
	private static HttpServer server;
	private static JsonObject data;
	public static Map<Long, JsonObject> users;
	public static Set<String> follows;//"userId>hostId"
	public static Map<String, List<Double>> stars;
	public static List<String> log;//"path {params}"

	/** Loads data.json afresh; the HTTP server starts once. */
	public static synchronized void start() throws IOException {
		data = JsonParser.parseReader(new InputStreamReader(new FileInputStream("stubs/server/data.json"), "UTF-8")).getAsJsonObject();
		users = new TreeMap<>();
		data.getAsJsonArray("users").forEach(user -> users.put(user.getAsJsonObject().get("userId").getAsLong(), user.getAsJsonObject()));
		follows = new HashSet<>();
		data.getAsJsonArray("follows").forEach(f -> follows.add(f.getAsString()));
		stars = new HashMap<>();
		log = new ArrayList<>();
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
			server.createContext("/", new ApiServer());
			server.start();
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new TreeMap<>();
		for (String pair : new Scanner(exchange.getRequestBody(), "UTF-8").next().split("&")) {
			params.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
		}
		JsonObject answer = new JsonObject();
		try {
			answer.add("data", answer(exchange.getRequestURI().getPath().substring(1), params));
			answer.addProperty("code", 0);
		} catch (IllegalArgumentException e) {
			answer.addProperty("code", 1);
			answer.addProperty("msg", e.getMessage());
		}
		byte[] body = answer.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static synchronized JsonElement answer(String path, Map<String, String> p) {
		long userId = Long.parseLong(p.get("userId"));
		JsonObject me = users.get(userId), host = user(p, "tUserId"), result = new JsonObject();
		String follow = userId + ">" + p.get("tUserId");
		List<JsonObject> list = new ArrayList<>();
		switch (path) {
			case "login":
				if (!me.get("token").equals(new JsonPrimitive(p.get("token")))) throw new IllegalArgumentException("登录已失效");
				return me;
			case "config":
				return data.get("config");
			case "update":
				return Integer.parseInt(p.get("versionCode")) < data.getAsJsonObject("version").get("versionCode").getAsInt() ? data.get("version") : null;
			case "hotList":
				for (JsonObject user : users.values()) {
					JsonObject row = user.deepCopy();
					row.addProperty("follow", follows.contains(userId + ">" + user.get("userId")));
					if (number(user, "auth") == 20) list.add(row);
				}
				list.sort(Comparator.comparing(row -> number(row, "state") != 1));//waiting ones first
				result.add("banners", data.get("banners"));
				result.add("list", page(list, p));
				return result;
			case "attenList":
				for (JsonObject user : users.values()) if (follows.contains(userId + ">" + user.get("userId"))) list.add(user);
				return page(list, p);
			case "userInfo":
				if (host == null) throw new IllegalArgumentException("用户不存在");
				result.add("user", host);
				result.add("ext", new JsonObject());
				result.getAsJsonObject("ext").addProperty("follow", follows.contains(follow));
				return result;
			case "atten":
				boolean add = Boolean.parseBoolean(p.get("follow"));
				if (add ? follows.add(follow) : follows.remove(follow)) host.addProperty("fans", number(host, "fans") + (add ? 1 : -1));
				break;
			case "authCheck":
				if (!me.has("phone") || me.get("phone").getAsString().isEmpty()) throw new IllegalArgumentException("请先绑定手机号");
				if (number(me, "auth") % 30 == 0) me.addProperty("auth", 10);//NOT_AUTH or AUTH_FAIL
				result.add("auth", me.get("auth"));
				return result;
			case "startWaiting":
				me.addProperty("state", 1);
				break;
			case "avBegin":
				if (number(user(p, "consumedUserId"), "aiCoin") < number(user(p, "serveUserId"), "ratePrice")) throw new IllegalArgumentException("余额不足");
				break;
			case "evaluate":
				if (Integer.parseInt(p.get("time")) <= 120) break;
				List<Double> all = stars.computeIfAbsent(p.get("tUserId"), id -> new ArrayList<>());
				all.add(Double.parseDouble(p.get("star")));
				host.addProperty("starLevel", all.subList(Math.max(0, all.size() - 5), all.size()).stream().mapToDouble(d -> d).average().getAsDouble());
				break;
			case "bindPhone":
				if (!p.get("phone").matches("\\d{11}")) throw new IllegalArgumentException("手机号格式不正确");
				me.addProperty("phone", p.get("phone"));
				break;
		}
		log.add(path + " " + p);
		return null;
	}

	private static JsonObject user(Map<String, String> p, String key) {
		return p.containsKey(key) ? users.get(Long.parseLong(p.get(key))) : null;
	}

	private static int number(JsonObject user, String field) {
		return user.has(field) ? user.get(field).getAsInt() : 0;
	}

	private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
		int page = Integer.parseInt(p.get("page"));
		JsonArray rows = new JsonArray();
		list.subList(Math.min(list.size(), page * 10 - 10), Math.min(list.size(), page * 10)).forEach(rows::add);
		return rows;
	}
}
