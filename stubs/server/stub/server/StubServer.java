package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the app's backend server for tests: serves a JSON data file over plain HTTP on
 * 127.0.0.1 and records every request it receives. It does only generic work with the data file.
 *
 * <p>Requests: the path is normalised (repeated slashes count as one, no trailing slash, a leading
 * slash is added); the parameters are the URL query plus the body (urlencoded form, or
 * multipart/form-data where a text part gives its value and a file part its file name), all UTF-8;
 * a later occurrence of a name wins. Every answer is JSON with status 200; an unknown path answers
 * 404 {@code {"success":false,"msg":"no such path"}}.
 *
 * <p>Data file: one JSON object with up to four sections, each mapping a path (normalised the same
 * way) to an entry. A path is looked up in {@code writes}, {@code matches}, {@code objects},
 * {@code lists}, in that order.
 * <ul>
 * <li>{@code "lists"}: path -> {@code {"items":[objects...], other keys...}}. Answer
 * {@code {"success":true,"list":[...], other keys...}}. An item passes when, for every request
 * parameter named like one of the item's own keys, {@code String.valueOf(value)} equals the parameter.
 * Then request parameters {@code page} (1-based, default 1) and {@code step} (default all) give the
 * items [(page-1)*step, page*step).</li>
 * <li>{@code "objects"}: path -> any object. Answer {@code {"success":true, entry keys...}}; a
 * {@code success} key in the entry wins.</li>
 * <li>{@code "writes"}: path -> {@code {"list":"<lists path>", "op":"add"|"remove"|"update",
 * "match":[param names], "set":{fixed fields}, "answer":{extra answer keys}}}. {@code add} appends
 * an item made of all parameters plus {@code set}; {@code remove} removes every item whose
 * {@code match} fields equal (as strings) the parameters of the same names; {@code update} puts all
 * other parameters plus {@code set} into those items. Answer {@code {"success":true, answer...}}.
 * A missing list is created empty.</li>
 * <li>{@code "matches"}: path -> {@code {"list":"<lists path>" or "items":[...], "match":[names],
 * "data":{optional}, "fail":"message"}}. When some item equals (as strings) the parameters named in
 * {@code match}, answer {@code {"success":true,"data":item}} (with {@code data} merged over the
 * item), otherwise {@code {"success":false,"msg":fail or "失败"}}.</li>
 * </ul>
 */
public class StubServer {

    /** One received request. */
    public static class Req {
        public final String path;
        public final Map<String, String> params;

        Req(String path, Map<String, String> params) {
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
        }
    }

    private static final String[] SECTIONS = {"writes", "matches", "objects", "lists"};

    private final Map<String, Map<String, JSONObject>> data = new LinkedHashMap<>();
    private final List<Req> requests = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public static StubServer start(String dataJson) {
        StubServer s = new StubServer();
        JSONObject root = JSON.parseObject(dataJson, Feature.OrderedField);
        for (String section : SECTIONS) {
            Map<String, JSONObject> entries = new LinkedHashMap<>();
            JSONObject sec = root == null ? null : root.getJSONObject(section);
            if (sec != null) {
                for (String key : sec.keySet()) {
                    entries.put(normalise(key), sec.getJSONObject(key));
                }
            }
            s.data.put(section, entries);
        }
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Req> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public Req last(String path) {
        String p = normalise(path);
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(p)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    static String normalise(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?]*", "");
        int q = raw.indexOf('?');
        String path = q < 0 ? raw : raw.substring(0, q);
        path = normalise(URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8));
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(q < 0 ? null : raw.substring(q + 1), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, params);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        synchronized (requests) {
            requests.add(new Req(path, params));
        }
        JSONObject answer;
        synchronized (this) {
            answer = answer(path, params);
        }
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = new JSONObject(true);
            answer.put("success", false);
            answer.put("msg", "no such path");
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> params) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) {
                continue;
            }
            String headers = utf8(part.substring(0, i));
            String content = part.substring(i + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                params.put(name.group(1), file.find() ? file.group(1) : utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private JSONObject answer(String path, Map<String, String> params) {
        JSONObject entry;
        if ((entry = data.get("writes").get(path)) != null) {
            return write(entry, params);
        }
        if ((entry = data.get("matches").get(path)) != null) {
            return match(entry, params);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("success", true);
        if ((entry = data.get("objects").get(path)) != null) {
            answer.putAll(entry);
            return answer;
        }
        if ((entry = data.get("lists").get(path)) == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (Object o : items(entry)) {
            if (passes((JSONObject) o, params)) {
                list.add(o);
            }
        }
        int step = number(params.get("step"), list.size());
        int from = Math.max(0, (number(params.get("page"), 1) - 1) * step);
        answer.put("list", list.subList(Math.min(from, list.size()), Math.min(from + step, list.size())));
        for (String key : entry.keySet()) {
            if (!key.equals("items")) {
                answer.put(key, entry.get(key));
            }
        }
        return answer;
    }

    private JSONObject write(JSONObject entry, Map<String, String> params) {
        JSONObject list = data.get("lists").computeIfAbsent(normalise(entry.getString("list")),
                k -> new JSONObject(true));
        JSONArray items = items(list);
        JSONObject set = obj(entry, "set");
        List<String> match = matchNames(entry);
        String op = entry.getString("op");
        if ("add".equals(op)) {
            JSONObject item = new JSONObject(true);
            item.putAll(params);
            item.putAll(set);
            items.add(item);
        }
        for (Iterator<Object> it = items.iterator(); !"add".equals(op) && it.hasNext(); ) {
            JSONObject item = (JSONObject) it.next();
            if (!equal(item, params, match)) {
                continue;
            }
            if ("remove".equals(op)) {
                it.remove();
            } else if ("update".equals(op)) {
                params.forEach((k, v) -> {
                    if (!match.contains(k)) {
                        item.put(k, v);
                    }
                });
                item.putAll(set);
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("success", true);
        answer.putAll(obj(entry, "answer"));
        return answer;
    }

    private JSONObject match(JSONObject entry, Map<String, String> params) {
        JSONArray items = entry.getJSONArray("items");
        if (items == null) {
            JSONObject list = data.get("lists").get(normalise(entry.getString("list")));
            items = list == null ? new JSONArray() : items(list);
        }
        JSONObject answer = new JSONObject(true);
        for (Object o : items) {
            if (equal((JSONObject) o, params, matchNames(entry))) {
                JSONObject item = new JSONObject(true);
                item.putAll((JSONObject) o);
                item.putAll(obj(entry, "data"));
                answer.put("success", true);
                answer.put("data", item);
                return answer;
            }
        }
        answer.put("success", false);
        answer.put("msg", entry.getString("fail") != null ? entry.getString("fail") : "失败");
        return answer;
    }

    private static JSONArray items(JSONObject list) {
        if (list.getJSONArray("items") == null) {
            list.put("items", new JSONArray());
        }
        return list.getJSONArray("items");
    }

    private static JSONObject obj(JSONObject entry, String key) {
        JSONObject o = entry.getJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    private static List<String> matchNames(JSONObject entry) {
        JSONArray match = entry.getJSONArray("match");
        return match == null ? new ArrayList<>() : match.toJavaList(String.class);
    }

    private static boolean passes(JSONObject item, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (item.containsKey(p.getKey()) && !String.valueOf(item.get(p.getKey())).equals(p.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean equal(JSONObject item, Map<String, String> params, List<String> names) {
        for (String name : names) {
            if (!String.valueOf(item.get(name)).equals(params.get(name))) {
                return false;
            }
        }
        return true;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
