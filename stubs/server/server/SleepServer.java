// Stand-in for the app's sleep-audio server: decrypts the APIDATA form field that
// sleepapi.InterceptorUtil sends, answers api/sleep from data/sleep_catalogue.json as an encrypted
// BaseBean envelope, and serves each track as a short generated WAV tone.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SleepServer {

    public static final int PORT = 18083;

    private SleepServer() {
    }

    public static void start() {
        Map<String, StubHttp.Route> routes = new LinkedHashMap<>();
        routes.put("/api/sleep", SleepServer::sleep);
        routes.put("/audio/", r -> r.send(200, "audio/wav", wav(r.path())));
        StubHttp.start(PORT, routes);
    }

    private static void sleep(StubHttp.Request r) throws IOException {
        byte[] key = key();
        String plain = open(r.form().get("APIDATA"), key);
        if (plain == null) {
            r.text(400, "bad APIDATA");
            return;
        }
        JsonElement parentId = JsonParser.parseString(plain).getAsJsonObject().get("parent_id");
        JsonObject catalogue = JsonParser.parseString(StubHttp.readData("sleep_catalogue.json")).getAsJsonObject();
        JsonElement list = parentId == null ? null : catalogue.get(parentId.getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 10000);
        answer.addProperty("msg", "ok");
        answer.add("data", list == null ? new JsonArray() : list);
        r.send(200, "text/plain; charset=utf-8",
                seal(StubHttp.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), key).getBytes(StandardCharsets.UTF_8));
    }

    /** The key of data/sleep.properties, standard base64 of 32 bytes. */
    static byte[] key() throws IOException {
        Properties p = new Properties();
        p.load(new StringReader(StubHttp.readData("sleep.properties")));
        return Base64.getDecoder().decode(p.getProperty("key").trim());
    }

    /**
     * The sealed message format: URL-safe base64 of JSON {iv, value, mac}; iv and value are standard
     * base64 (IV and AES/CBC/PKCS5 ciphertext), mac is lowercase hex HMAC-SHA256 of the text iv+value.
     */
    static String seal(byte[] plain, byte[] key) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            JsonObject message = new JsonObject();
            message.addProperty("iv", Base64.getEncoder().encodeToString(iv));
            message.addProperty("value", Base64.getEncoder().encodeToString(cipher.doFinal(plain)));
            message.addProperty("mac", mac(message.get("iv").getAsString() + message.get("value").getAsString(), key));
            return Base64.getUrlEncoder().encodeToString(StubHttp.GSON.toJson(message).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a sealed message; null when it is missing, malformed or its mac does not match. */
    static String open(String sealed, byte[] key) {
        if (sealed == null || sealed.isEmpty()) {
            return null;
        }
        try {
            JsonObject message = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(sealed), StandardCharsets.UTF_8)).getAsJsonObject();
            String iv = message.get("iv").getAsString();
            String value = message.get("value").getAsString();
            if (!MessageDigest.isEqual(mac(iv + value, key).getBytes(StandardCharsets.UTF_8),
                    message.get("mac").getAsString().getBytes(StandardCharsets.UTF_8))) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(iv)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static String mac(String text, byte[] key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /** One second of a sine tone, 16-bit mono 8 kHz; the pitch differs from path to path. */
    static byte[] wav(String path) {
        int rate = 8000;
        int samples = rate;
        double hz = 220 + 20 * Math.floorMod(path.hashCode(), 20);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }
}
