// Stand-in for the OpenWeather 2.5 HTTP API: a loopback server whose answers are computed from the
// request, the city table below and the time, for runs and tests that cannot reach the real one.
package weather;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Answers GET weather (by lat/lon or q), forecast/daily (7 days) and forecast (40 three-hourly
 * entries) with the OpenWeather fields the app reads; units metric (°C) or none (K). Values depend
 * only on the city and the hour.
 */
public final class WeatherStubServer {
    /** name, country, id, lat, lon */
    static final Object[][] CITIES = {
            {"London", "GB", 2643743, 51.5085, -0.1257},
            {"Paris", "FR", 2988507, 48.8534, 2.3488},
            {"Berlin", "DE", 2950159, 52.5244, 13.4105},
            {"Madrid", "ES", 3117735, 40.4165, -3.7026},
            {"New York", "US", 5128581, 40.7143, -74.006},
            {"Cairo", "EG", 360630, 30.0626, 31.2497},
            {"Tokyo", "JP", 1850147, 35.6895, 139.6917},
            {"Sydney", "AU", 2147714, -33.8679, 151.2073},
    };
    /** id, main, icon, description */
    static final Object[][] CONDITIONS = {
            {800, "Clear", "01", "clear sky"},
            {801, "Clouds", "02", "few clouds"},
            {804, "Clouds", "04", "overcast clouds"},
            {500, "Rain", "10", "light rain"},
            {211, "Thunderstorm", "11", "thunderstorm"},
            {701, "Mist", "50", "mist"},
    };
    /**
     * Serves computed JSON over loopback: start() binds a free port once, handle() decodes the
     * query and calls answer(), which picks one of eight table cities and derives every value from
     * its id, position and the time; a Refusal becomes the HTTP status and a cod/message body,
     * whereas OpenWeather reports measured or forecast weather for any place.
     */
    private static final Gson GSON = new Gson();
    private static String baseUrl;

    /** Starts the server once per class loader and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                InetAddress loopback = InetAddress.getLoopbackAddress();
                HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
                server.createContext("/", WeatherStubServer::handle);
                server.start();
                baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return baseUrl;
    }

    /** A refused request: its HTTP status and OpenWeather's message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        int status = 200;
        Object body;
        try {
            body = answer(exchange.getRequestURI().getPath(), query, System.currentTimeMillis() / 1000);
        } catch (Refusal refusal) {
            status = refusal.code;
            body = map("cod", String.valueOf(status), "message", refusal.getMessage());
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Object answer(String path, Map<String, String> query, long now) {
        String appid = query.get("appid");
        // Any non-empty appid passes, whereas OpenWeather rejects unknown keys with 401.
        if (appid == null || appid.isEmpty()) {
            throw new Refusal(401, "Invalid API key. Please see https://openweathermap.org/faq#error401 for more info.");
        }
        Object[] city = city(query);
        // Any units other than metric, imperial included, give Kelvin, and wind speed is never
        // converted; OpenWeather answers imperial in °F and mph.
        String units = query.getOrDefault("units", "");
        long hour = now - now % 3600;
        switch (path) {
            case "/weather":
                return map("weather", weather(city, hour),
                        "main", map("temp", temp(city, hour, units), "humidity", humidity(city, hour)),
                        "wind", wind(city, hour), "sys", map("country", city[1]), "id", city[2], "name", city[0]);
            case "/forecast/daily": {
                List<Object> days = new ArrayList<>();
                long noon = now - now % 86400 + 43200 - Math.round((double) city[4] / 15) * 3600;
                // cnt is ignored: always seven days here, and always 40 entries for /forecast,
                // while OpenWeather honours cnt.
                for (int i = 0; i < 7; i++) {
                    long t = noon + i * 86400L;
                    days.add(map("dt", t, "temp", map("day", temp(city, t + 3600, units),
                            "min", temp(city, t - 32400, units), "max", temp(city, t + 10800, units)),
                            "humidity", humidity(city, t), "weather", weather(city, t)));
                }
                return map("list", days);
            }
            case "/forecast": {
                List<Object> entries = new ArrayList<>();
                for (int i = 1; i <= 40; i++) {
                    long t = now - now % 10800 + i * 10800L;
                    entries.add(map("dt", t, "main", map("temp", temp(city, t, units)), "weather", weather(city, t)));
                }
                return map("list", entries);
            }
            default:
                throw new Refusal(404, "Internal error");
        }
    }

    /** The city named by q ("name" or "name,country"), or the nearest one within 50 km of lat/lon. */
    static Object[] city(Map<String, String> query) {
        String q = query.get("q");
        if (q != null) {
            if (q.isBlank()) {
                throw new Refusal(400, "Nothing to geocode");
            }
            String[] parts = q.split(",");
            for (Object[] city : CITIES) {
                if (((String) city[0]).equalsIgnoreCase(parts[0].trim())
                        && (parts.length < 2 || ((String) city[1]).equalsIgnoreCase(parts[1].trim()))) {
                    return city;
                }
            }
            throw new Refusal(404, "city not found");
        }
        if (query.get("lat") == null || query.get("lon") == null) {
            throw new Refusal(400, "Nothing to geocode");
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            throw new Refusal(400, Math.abs(lat) > 90 ? "wrong latitude" : "wrong longitude");
        }
        Object[] nearest = null;
        // Coordinates farther than 50 km from every table city give 404, whereas OpenWeather
        // answers for any valid latitude and longitude.
        double best = 50;
        for (Object[] city : CITIES) {
            double la1 = Math.toRadians(lat), la2 = Math.toRadians((double) city[3]);
            double cos = Math.sin(la1) * Math.sin(la2)
                    + Math.cos(la1) * Math.cos(la2) * Math.cos(Math.toRadians(lon - (double) city[4]));
            double km = 6371 * Math.acos(Math.max(-1, Math.min(1, cos)));
            if (km <= best) {
                best = km;
                nearest = city;
            }
        }
        if (nearest == null) {
            throw new Refusal(404, "city not found");
        }
        return nearest;
    }

    /** Local solar hour at the city. */
    static double localHour(Object[] city, long time) {
        return ((time % 86400) / 3600.0 + (double) city[4] / 15 + 48) % 24;
    }

    /**
     * °C from latitude (warmer near the equator), season (day of year, opposite in the south) and
     * the local hour (coolest at 03:00, warmest at 15:00), in the requested units.
     */
    static double temp(Object[] city, long time, String units) {
        double lat = (double) city[3];
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(time * 1000);
        double season = 0.2 * lat * Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 200) / 365.25);
        double celsius = 30 - 0.35 * Math.abs(lat) + season + 4 * Math.sin(2 * Math.PI * (localHour(city, time) - 9) / 24);
        double value = "metric".equals(units) ? celsius : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    static int humidity(Object[] city, long time) {
        return 40 + (int) (((int) city[2] + time / 3600 * 13) % 50);
    }

    static Map<String, Object> wind(Object[] city, long time) {
        double speed = 1 + ((int) city[2] + time / 3600 * 7) % 90 / 10.0;
        return map("speed", Math.round(speed * 100) / 100.0,
                "deg", ((int) city[2] * 37 + time / 3600 * 15) % 360);
    }

    /** One condition, picked by city and hour; the icon ends in d by day, n by night. */
    static List<Object> weather(Object[] city, long time) {
        Object[] c = CONDITIONS[(int) (((int) city[2] + time / 3600 + time / 86400) % CONDITIONS.length)];
        double hour = localHour(city, time);
        return List.of(map("id", c[0], "main", c[1], "description", c[3], "icon", c[2] + (hour >= 6 && hour < 18 ? "d" : "n")));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
