// Stand-in for the cloud upload server the app posts to (UploadService, normally http://iot.upload.example/):
// "access/api/device/status" takes the JSON base fields {appId, appScript, orderId, protocolVersion, deviceNumber}
// and answers {status, data, msg, subMsg, version} with data 1 when the device is bound on the platform, else 0;
// "qc/api/upload/qc/items" takes the multipart QC upload (text parts, files startImg and endImg, the items JSON)
// and answers {status, data = item count, msg, ...}: status 0 when every part is there and the device is bound.
// It keeps what it is told (the bound devices, by bindDevice) and what it is sent (every request, in order), and
// answers from them. It runs on 127.0.0.1 (free port) until close().
package stubs.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudServerStandIn implements Closeable {
    static final String[] BASE_FIELDS = {"appId", "appScript", "orderId", "protocolVersion", "deviceNumber"};
    static final String[] QC_FIELDS = {"qcGroupNum", "qcImgType", "qcType", "standardGasNum",
            "standardGasConcentration", "standardGasConcentrationUnit", "standardGasExpiryDate", "items"};

    /** One request as received: its path, its text fields and, for files, field name to file name and size. */
    public static class Request {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public final Map<String, Integer> fileSizes = new LinkedHashMap<>();

        Request(String path) {
            this.path = path;
        }
    }

    private final Set<String> boundDevices = ConcurrentHashMap.newKeySet();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CloudServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Binds a device number to the app on the platform. */
    public CloudServerStandIn bindDevice(String deviceNumber) {
        boundDevices.add(deviceNumber);
        return this;
    }

    /** Every request received, oldest first. */
    public List<Request> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            JsonObject answer;
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("/access/api/device/status")) {
                answer = deviceStatus(path, body);
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/qc/api/upload/qc/items")) {
                answer = qcItems(path, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject deviceStatus(String path, byte[] body) {
        Request request = new Request(path);
        JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                request.fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        received.add(request);
        String missing = missing(request, BASE_FIELDS);
        if (missing != null) {
            return answer(1, 0, "参数缺失", missing);
        }
        boolean bound = boundDevices.contains(request.fields.get("deviceNumber"));
        return answer(0, bound ? 1 : 0, bound ? "设备已绑定" : "设备未绑定", request.fields.get("deviceNumber"));
    }

    private JsonObject qcItems(String path, String contentType, byte[] body) {
        Request request = new Request(path);
        parseMultipart(contentType, body, request);
        received.add(request);
        String missing = missing(request, BASE_FIELDS);
        if (missing == null) {
            missing = missing(request, QC_FIELDS);
        }
        if (missing == null && !request.fileNames.containsKey("startImg")) {
            missing = "startImg";
        }
        if (missing == null && !request.fileNames.containsKey("endImg")) {
            missing = "endImg";
        }
        if (missing != null) {
            return answer(1, 0, "参数缺失", missing);
        }
        JsonElement items = JsonParser.parseString(request.fields.get("items"));
        if (!items.isJsonArray()) {
            return answer(1, 0, "参数错误", "items");
        }
        if (!boundDevices.contains(request.fields.get("deviceNumber"))) {
            return answer(2, 0, "设备未绑定", request.fields.get("deviceNumber"));
        }
        JsonArray list = items.getAsJsonArray();
        return answer(0, list.size(), "上传成功", request.fields.get("qcGroupNum"));
    }

    private static String missing(Request request, String[] names) {
        for (String name : names) {
            if (request.fields.get(name) == null) {
                return name;
            }
        }
        return null;
    }

    private static JsonObject answer(int status, int data, String msg, String subMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("data", data);
        o.addProperty("msg", msg);
        o.addProperty("subMsg", subMsg);
        o.addProperty("version", "V1.0");
        return o;
    }

    /** Splits a multipart/form-data body on its boundary; each part's headers name it (and its file). */
    private static void parseMultipart(String contentType, byte[] body, Request request) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so file bytes are counted exactly.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = text.split("--" + java.util.regex.Pattern.quote(boundary));
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                request.fileNames.put(name, fileName);
                request.fileSizes.put(name, content.length());
            } else {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int start = headers.indexOf(marker);
        if (start < 0) {
            marker = ";" + key + "=\"";
            start = headers.indexOf(marker);
        }
        if (start < 0) {
            return null;
        }
        start += marker.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : headers.substring(start, end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
