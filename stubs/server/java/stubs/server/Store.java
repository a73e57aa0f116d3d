// Part of the stand-in for the app's backends: what the server holds for the run (accounts,
// sessions, SMS codes, the authorization rule, records the areas add) and the read-only hospital
// data it loads from stubs/server/data/<area>.json.
package stubs.server;

import com.fenbetor.library.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    public final SecureRandom random = new SecureRandom();
    /** The rule handed out by getAuthorizationRules; tokens are session keys turned by it. */
    public final String rule = newRule();
    public final List<Map<String, Object>> users = new ArrayList<>();
    /** user id -> password as the app sends it (already hashed by the app). */
    public final Map<String, String> passwords = new HashMap<>();
    /** session key -> user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** "tel|type" -> last SMS code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Files the app uploaded (avatars...), by path. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Object> data = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Keeps an uploaded picture (Base64) as /upload/<name>.jpg and returns its address. */
    public String save(StubServer.Req r, String name, String b64) {
        String path = "/upload/" + name + ".jpg";
        files.put(path, Base64.getMimeDecoder().decode(b64));
        return r.base() + path;
    }

    /** A table of records an area keeps for the run, by name. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of a list whose field equals the value, or null. */
    public static Map<String, Object> find(List<Map<String, Object>> list, String field, Object value) {
        for (Map<String, Object> m : list) if (value != null && Objects.equals(String.valueOf(m.get(field)), String.valueOf(value))) return m;
        return null;
    }

    /** Every record of a list whose field equals the value. */
    public static List<Map<String, Object>> filter(List<Map<String, Object>> list, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) if (Objects.equals(String.valueOf(m.get(field)), String.valueOf(value))) out.add(m);
        return out;
    }

    /**
     * The read-only data of an area: stubs/server/data/NAME.json (directory overridable by the JVM
     * property stubs.data), loaded once.
     */
    public Object data(String name) {
        return data.computeIfAbsent(name, n -> {
            File f = new File(System.getProperty("stubs.data", "stubs/server/data"), n + ".json");
            try {
                return StubServer.JSON.readValue(f, Object.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** A list held under a key of an area's data file. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> data(String name, String key) {
        return (List<Map<String, Object>>) ((Map<String, Object>) data(name)).get(key);
    }

    /** Starts a session for the user and returns its key (one session per user: a new one ends the old). */
    public String newSession(Map<String, Object> user) {
        sessions.values().remove(String.valueOf(user.get("id")));
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, String.valueOf(user.get("id")));
        return key;
    }

    public Map<String, Object> userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Map.Entry<String, String> e : sessions.entrySet())
            if (token.equals(StringUtil.convertByRules(rule, e.getKey()))) return find(users, "id", e.getValue());
        return null;
    }

    /** Makes a 6-digit code, writes it to the log (the SMS gateway's stand-in) and keeps it. */
    public String sendSms(String tel, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel + "|" + type, code);
        System.out.println("[SMS] to " + tel + " (type " + type + "): 验证码 " + code);
        return code;
    }

    /** Checks and uses up the last code sent to this phone for this type. */
    public boolean checkSms(String tel, String type, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(tel + "|" + type, code);
    }

    /** Nine digits 1-9: each shifts a character of the key (StringUtil.convertByRules). */
    private String newRule() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 9; i++) b.append(1 + random.nextInt(9));
        return b.toString();
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }

    /** The birth date an 18-digit ID number holds. */
    static LocalDate birth(String idno) {
        return LocalDate.parse(idno.substring(6, 10) + "-" + idno.substring(10, 12) + "-" + idno.substring(12, 14));
    }

    /** Full years from a birth date to today. */
    static String age(LocalDate birth) {
        return String.valueOf(Period.between(birth, LocalDate.now()).getYears());
    }

    /** The sex an 18-digit ID number holds: "1" male, "2" female. */
    static String gender(String idno) {
        return (idno.charAt(16) - '0') % 2 == 1 ? "1" : "2";
    }
}
