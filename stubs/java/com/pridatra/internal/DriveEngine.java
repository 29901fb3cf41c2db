// Stand-in for the Drive script engine (libJDRIVE.so with libdrivelib-shared.so), which is not
// built here: the functions behind the native methods of JDrive, EventQueue and ScriptListener.
// It keeps the engine's options, properties and installation id, passes emitted events to the
// event queues whose subscription filter matches them, and calls the bound external functions.
// It runs no rule scripts: attributes read their defaults, and login makes the engine ready.
package com.pridatra.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

final class DriveEngine {
    private static final String TAG = "JDRIVE";

    private static final Map<String, Object> options = new ConcurrentHashMap<>();
    private static final Map<String, Object> defaults = new ConcurrentHashMap<>();
    private static final Map<String, String> properties = new ConcurrentHashMap<>();
    private static final Map<String, Object[]> externals = new ConcurrentHashMap<>();
    private static final Map<Long, Queue> queues = new ConcurrentHashMap<>();
    private static final Map<String, String> values = new ConcurrentHashMap<>();
    private static final AtomicLong handles = new AtomicLong(1);
    private static volatile String installationId = null;

    private DriveEngine() {
    }

    /* ---------------------------------------------------------------- lifecycle */

    static void startup(String... paths) {
        properties.put("started", "false");
        properties.put("ready", "false");
    }

    static void shutdown() {
        queues.clear();
        externals.clear();
        properties.put("ready", "false");
    }

    static void setVersion(String version) {
        properties.put("version", version);
    }

    static String getInstallationId() {
        return installationId;
    }

    static void setInstallationId(String iid) {
        installationId = iid;
    }

    /**
     * Keeps the identity and credential; with an identity the engine is ready.
     */
    static boolean login(String identity, String credential) {
        values.put("identity", identity);
        values.put("credential", credential);
        changeProperty("identityReady", "true");
        changeProperty("ready", "true");
        return true;
    }

    /** The engine has no queued work of its own. */
    static int processWork() {
        return 0;
    }

    static int pendingWorkCount() {
        return 0;
    }

    /* ---------------------------------------------------------------- properties and options */

    static String getProperty(String name) {
        return properties.get(name);
    }

    static boolean setProperty(String name, String value) {
        if (value == null)
            properties.remove(name);
        else
            properties.put(name, value);
        return true;
    }

    /**
     * A property change goes through the bound "pchg" function, which informs the observers. It
     * takes the name, the value and the script's feature level (0: every app level).
     */
    private static void changeProperty(String name, String value) {
        if (externals.containsKey("pchg"))
            call("pchg", new String[]{name, value, "0"});
        else
            properties.put(name, value);
    }

    static String getDeviceProperty(String name) {
        return properties.get("device." + name);
    }

    static void setOption(String name, Object value) {
        options.put(name, value);
    }

    static void setDefault(String name, Object value) {
        defaults.put(name, value);
    }

    static Object option(String name) {
        Object v = options.get(name);
        return v != null ? v : defaults.get(name);
    }

    static boolean getBoolOption(String name) {
        Object v = option(name);
        return v instanceof Boolean ? (Boolean) v : v != null && Boolean.parseBoolean(v.toString());
    }

    static int getIntOption(String name) {
        Object v = option(name);
        return v instanceof Number ? ((Number) v).intValue() : v != null ? Integer.parseInt(v.toString()) : 0;
    }

    static double getDoubleOption(String name) {
        Object v = option(name);
        return v instanceof Number ? ((Number) v).doubleValue() : v != null ? Double.parseDouble(v.toString()) : 0d;
    }

    static String getStringOption(String name) {
        Object v = option(name);
        return v != null ? v.toString() : null;
    }

    /* ---------------------------------------------------------------- events */

    /**
     * Stamps the event with "TS" when it has none and queues it on every matching queue.
     */
    static void emit(String eventTree) {
        JSONObject event;
        try {
            event = new JSONObject(eventTree);
            if (!event.has("TS"))
                event.put("TS", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            android.util.Log.w(TAG, "emit: not an event: " + eventTree);
            return;
        }
        String text = event.toString();
        for (Queue q : queues.values()) {
            if (q.filter.matches(event))
                q.events.add(text);
        }
    }

    static void raiseException(String type, String message, int error) {
        JSONObject event = new JSONObject();
        try {
            event.put("eventType", "exception");
            event.put("type", type);
            event.put("message", message);
            event.put("error", error);
        } catch (JSONException ignored) {
        }
        emit(event.toString());
    }

    static void gps(double latitude, double longitude, double altitude, float speed, float bearing, float accuracy, int epoch) {
        JSONObject event = new JSONObject();
        try {
            event.put("eventType", "gps");
            event.put("lat", latitude);
            event.put("lng", longitude);
            event.put("alt", altitude);
            event.put("speed", speed);
            event.put("bearing", bearing);
            event.put("accuracy", accuracy);
            event.put("epoch", epoch);
        } catch (JSONException ignored) {
        }
        properties.put("location", event.toString());
        emit(event.toString());
    }

    static void gpsJSON(String locationData) {
        properties.put("location", locationData);
    }

    static void gpsByLatLng(double latitude, double longitude) {
        gps(latitude, longitude, 0, 0, 0, 0, (int) (System.currentTimeMillis() / 1000));
    }

    static long addQueue(String subscription) {
        long h = handles.getAndIncrement();
        queues.put(h, new Queue(Filter.parse(subscription)));
        return h;
    }

    static void removeQueue(long h) {
        queues.remove(h);
    }

    static String pop(long h) {
        Queue q = queues.get(h);
        String e = q != null ? q.events.poll() : null;
        return e != null ? e : "";
    }

    static int size(long h) {
        Queue q = queues.get(h);
        return q != null ? q.events.size() : 0;
    }

    private static final class Queue {
        final Filter filter;
        final ConcurrentLinkedQueue<String> events = new ConcurrentLinkedQueue<>();

        Queue(Filter filter) {
            this.filter = filter;
        }
    }

    /**
     * A subscription: a list of conditions that all must hold, each one (eq argv.path 'value'),
     * (and ...), (or ...) or (not ...).
     */
    static final class Filter {
        final Object expr;

        private Filter(Object expr) {
            this.expr = expr;
        }

        static Filter parse(String text) {
            int[] pos = {0};
            return new Filter(read(text, pos));
        }

        private static Object read(String s, int[] pos) {
            while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0])))
                pos[0]++;
            if (pos[0] >= s.length())
                return "";
            char c = s.charAt(pos[0]);
            if (c == '(') {
                pos[0]++;
                List<Object> list = new ArrayList<>();
                while (true) {
                    while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0])))
                        pos[0]++;
                    if (pos[0] >= s.length())
                        return list;
                    if (s.charAt(pos[0]) == ')') {
                        pos[0]++;
                        return list;
                    }
                    list.add(read(s, pos));
                }
            }
            if (c == '\'') {
                int end = s.indexOf('\'', pos[0] + 1);
                if (end < 0)
                    end = s.length();
                String v = s.substring(pos[0] + 1, end);
                pos[0] = end + 1;
                return new StringBuilder(v); // a quoted literal
            }
            int start = pos[0];
            while (pos[0] < s.length() && !Character.isWhitespace(s.charAt(pos[0]))
                    && s.charAt(pos[0]) != '(' && s.charAt(pos[0]) != ')')
                pos[0]++;
            return s.substring(start, pos[0]);
        }

        boolean matches(JSONObject event) {
            return eval(expr, event, true);
        }

        @SuppressWarnings("unchecked")
        private static boolean eval(Object e, JSONObject event, boolean top) {
            if (!(e instanceof List))
                return false;
            List<Object> l = (List<Object>) e;
            if (l.isEmpty())
                return true;
            Object head = l.get(0);
            if (top || head instanceof List) {
                for (Object o : l)
                    if (!eval(o, event, false))
                        return false;
                return true;
            }
            switch (String.valueOf(head)) {
                case "eq":
                    return l.size() == 3 && String.valueOf(value(l.get(1), event)).equals(String.valueOf(value(l.get(2), event)));
                case "and":
                    for (Object o : l.subList(1, l.size()))
                        if (!eval(o, event, false))
                            return false;
                    return true;
                case "or":
                    for (Object o : l.subList(1, l.size()))
                        if (eval(o, event, false))
                            return true;
                    return false;
                case "not":
                    return l.size() == 2 && !eval(l.get(1), event, false);
                default:
                    return false;
            }
        }

        private static Object value(Object o, JSONObject event) {
            if (o instanceof StringBuilder)
                return o.toString();
            String s = String.valueOf(o);
            if (!s.startsWith("argv."))
                return s;
            Object cur = event;
            for (String part : s.substring(5).split("\\.")) {
                if (!(cur instanceof JSONObject))
                    return null;
                cur = ((JSONObject) cur).opt(part);
            }
            return cur;
        }
    }

    /* ---------------------------------------------------------------- scripts and functions */

    static void bindExternalFunction(String name, String clazzName, String methodName, Object target, boolean useCallback) {
        externals.put(name, new Object[]{clazzName, methodName, target});
    }

    static boolean isExternalFunction(String name) {
        return externals.containsKey(name);
    }

    /**
     * Calls a bound function with string arguments: a target object's method taking a String[]
     * or its separate String parameters, or a static method of the named class.
     */
    static String call(String name, String[] args) {
        Object[] f = externals.get(name);
        if (f == null)
            return null;
        try {
            Object target = f[2];
            Class<?> cls = target != null ? target.getClass() : Class.forName(((String) f[0]).replace('/', '.'));
            for (Method m : cls.getMethods()) {
                if (!m.getName().equals(f[1]))
                    continue;
                Object r;
                Class<?>[] p = m.getParameterTypes();
                if (p.length == 1 && p[0] == String[].class)
                    r = m.invoke(target, (Object) args);
                else if (p.length == args.length)
                    r = m.invoke(target, (Object[]) args);
                else
                    continue;
                return r != null ? r.toString() : null;
            }
        } catch (Exception e) {
            android.util.Log.w(TAG, "call " + name + " failed: " + e);
        }
        return null;
    }

    /**
     * Runs "(fn 'arg' ...)": a bound function, or lst, which returns a value the engine keeps
     * (e.g. the login credential).
     */
    static String execute(String expr, String params) {
        Object parsed = Filter.read(expr, new int[]{0});
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty())
            return null;
        List<?> l = (List<?>) parsed;
        String fn = String.valueOf(l.get(0));
        String[] args = new String[l.size() - 1];
        for (int i = 1; i < l.size(); i++)
            args[i - 1] = String.valueOf(l.get(i));
        if ("lst".equals(fn))
            return args.length == 1 ? values.get(args[0]) : null;
        return call(fn, args);
    }

    /* ---------------------------------------------------------------- helpers */

    static String decodeBase64(String input) {
        return new String(Base64.getMimeDecoder().decode(input), StandardCharsets.UTF_8);
    }

    static String encodeBase64(String input) {
        return Base64.getEncoder().encodeToString(input.getBytes(StandardCharsets.UTF_8));
    }

    static void log(String module, String level, String message) {
        android.util.Log.println("error".equalsIgnoreCase(level) ? android.util.Log.ERROR
                : "warn".equalsIgnoreCase(level) ? android.util.Log.WARN : android.util.Log.INFO, module, message);
    }

    static final Map<String, Long> timelines = new HashMap<>();
}
