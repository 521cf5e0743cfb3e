// Stand-in for the Pyxis BTEX gas chromatograph that the app drives over HTTP (normally http://192.168.137.1/):
// every command is a GET on "/" with the command in the query, "?Key" or "?Key=value" (value percent-decoded,
// '+' kept), keys matched case-insensitively; the app's test-API mode sends "/Key" paths, answered the same way.
// Every reply is {"status":"OK"|"ERR","desc":...,"values":...}. It keeps what it is told and answers from it:
// the methods (list, get, set, delete, the active one, the calibration saved into them), the login tokens, the
// clock (an offset to the host's clock set by SetPBDateTime), the run state (StartMeasure/StopMeasure), and the
// measurements a test or run adds (four BTEX concentrations each, in benzene, toluene, ethylbenzene, xylene order).
// From the measurements it serves the days, the day records, the per-gas records, the latest result, the single
// measure and a chromatogram per measurement (a baseline plus one Gaussian peak per gas, height from its
// concentration); PeakIntegration integrates that chromatogram over each requested window above the straight line
// joining the window's ends (mV·s). Plain HTTP/1.1 on a ServerSocket at 127.0.0.1 (free port), one request per
// connection, one connection at a time, until close(); it heard() every command.
package stubs.pyxis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PyxisInstrumentStandIn implements Closeable {
    public static final String[] GASES = {"Benzene", "Toluene", "Ethylbenzene", "Xylene"};
    public static final String[] CAS = {"71-43-2", "108-88-3", "100-41-4", "1330-20-7"};
    /** Peak tops (ms) of the four gases on the served chromatograms. */
    public static final int[] RT_TOP = {150000, 210000, 270000, 300000};
    /** Peak width (ms), height per ppm (V) and baseline (V) of the served chromatograms. */
    public static final double SIGMA_MS = 4000, VOLT_PER_PPM = 0.01, BASELINE_V = 0.002;
    public static final int SAMPLE_MS = 500, RUN_MS = 360000;

    private static final String DEFAULT_METHOD = "{'@name':'BTEX','@calibrated':'0','@calorificvrange':'0',"
            + "'@pcenable':'0','@peaksnum':'4','@recipename':'BTEX','module':{'@id':'1','@recipename':'BTEX',"
            + "'baseparameters':{'configparam':{'basetemp':'40','cleaningdelay':'180','injectiontime':'20',"
            + "'manifoldtemp':'60','measureunit':'0','precondesorptiontemp':'100','preheatingtime':'10',"
            + "'rampstabilization':'100','samplingvolume':'500','totcycletime':'600'},"
            + "'pidparameters':{'pidgain':'2','pidsamplinginterval':'500','pidsamplingstartdelay':'10',"
            + "'pidsamplingtime':'400'},'temperatureramp':{'@numstep':'2','stepramp':["
            + "{'time':'120','starttemp':'40','endtemp':'40'},{'time':'200','starttemp':'40','endtemp':'120'}]}},"
            + "'peak':[]}}";

    private final Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final SimpleDateFormat usFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);

    // What it has been told.
    private final Map<String, JsonObject> methods = new LinkedHashMap<>();
    private String activeMethod;
    private String user = "Advanced", password = "YOUR_PASSWORD";
    private final Set<Integer> tokens = new HashSet<>();
    private int lastToken = 100;
    private long clockOffsetMs;
    private boolean running;
    private long runStartedAt;
    private final List<Measure> measures = new ArrayList<>();
    private float columnTemp = 40.5f, preconcTemp = 35.2f;
    private double pidSignal = 0.0123, tempBox = 28.4;
    private int[] resultOrder = {0, 1, 2, 3};

    // What it has heard.
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final Thread acceptor;

    public static class Measure {
        public final int id;
        public final Date start, end;
        public final String method;
        public final double[] conc;

        Measure(int id, Date start, Date end, String method, double[] conc) {
            this.id = id;
            this.start = start;
            this.end = end;
            this.method = method;
            this.conc = conc;
        }

        public String chromfile() {
            return "chrom_" + id + ".txt";
        }
    }

    public PyxisInstrumentStandIn() throws IOException {
        JsonObject method = defaultMethod();
        method.addProperty("@calibrated", "1");
        method.getAsJsonObject("module").add("peak", calibratedPeaks());
        methods.put("BTEX", method);
        activeMethod = "BTEX";
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        acceptor = new Thread(this::serve, "pyxis-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    @Override
    public void close() {
        try {
            server.close();
            acceptor.join(5000);
        } catch (IOException | InterruptedException ignored) {
            // closing anyway
        }
    }

    // ------------------------------------------------------------------ what it is told by a test or run

    /** A finished measurement: start "yyyy-MM-dd HH:mm:ss", ended one run later; returns its id. */
    public synchronized int addMeasure(String start, String method, double benzene, double toluene,
                                       double ethylbenzene, double xylene) throws ParseException {
        Date begin = timeFormat.parse(start);
        Measure m = new Measure(measures.size() + 1, begin, new Date(begin.getTime() + RUN_MS), method,
                new double[]{benzene, toluene, ethylbenzene, xylene});
        measures.add(m);
        return m.id;
    }

    public synchronized Measure measure(int id) {
        for (Measure m : measures) {
            if (m.id == id) return m;
        }
        return null;
    }

    public synchronized void addMethod(String name, boolean calibrated) {
        JsonObject method = defaultMethod();
        method.addProperty("@name", name);
        method.addProperty("@calibrated", calibrated ? "1" : "0");
        methods.put(name, method);
    }

    public synchronized JsonObject method(String name) {
        return methods.get(name);
    }

    public synchronized Set<String> methodNames() {
        return new HashSet<>(methods.keySet());
    }

    public synchronized String activeMethod() {
        return activeMethod;
    }

    public synchronized boolean running() {
        return running;
    }

    /** The instrument clock now. */
    public synchronized Date clock() {
        return new Date(System.currentTimeMillis() + clockOffsetMs);
    }

    public synchronized void setTemperatures(float column, float preconc, double pid) {
        columnTemp = column;
        preconcTemp = preconc;
        pidSignal = pid;
    }

    /** The order GetMeasureDb lists the four gases in (indexes into GASES); by default B, T, E, X. */
    public synchronized void setResultOrder(int... order) {
        resultOrder = order;
    }

    /** Every command heard, decoded, as "Key" or "Key=value". */
    public List<String> heard() {
        return new ArrayList<>(heard);
    }

    /** The value of the last command heard with this key (case-insensitive), or null. */
    public String lastValue(String key) {
        for (int i = heard.size() - 1; i >= 0; i--) {
            String h = heard.get(i);
            int eq = h.indexOf('=');
            String k = eq < 0 ? h : h.substring(0, eq);
            if (k.equalsIgnoreCase(key)) return eq < 0 ? "" : h.substring(eq + 1);
        }
        return null;
    }

    /** The served chromatogram: value (V) at time t (ms). */
    public static double chromaValue(Measure m, double t) {
        double v = BASELINE_V;
        for (int k = 0; k < 4; k++) {
            double d = t - RT_TOP[k];
            v += m.conc[k] * VOLT_PER_PPM * Math.exp(-d * d / (2 * SIGMA_MS * SIGMA_MS));
        }
        return v;
    }

    // ------------------------------------------------------------------ HTTP

    /** One request per connection, answered and closed; ends when close() closes the socket. */
    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                handle(socket);
            } catch (IOException e) {
                // the socket was closed, or the client went away
            }
        }
    }

    private void handle(Socket socket) throws IOException {
        // The request line is taken as sent: the app leaves {, }, : and , raw in some queries.
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String first = in.readLine();
        if (first == null) return; // the client closed without a request
        String[] requestLine = first.split(" ");
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // headers are not needed
        }
        String target = requestLine[1];
        int q = target.indexOf('?');
        String raw = q < 0 ? null : target.substring(q + 1);
        String path = q < 0 ? target : target.substring(0, q);
        String key;
        String value = null;
        if (raw != null && !raw.isEmpty()) {
            int eq = raw.indexOf('=');
            key = decode(eq < 0 ? raw : raw.substring(0, eq));
            if (eq >= 0) value = decode(raw.substring(eq + 1));
        } else {
            key = decode(path.length() > 1 ? path.substring(1) : "");
        }
        heard.add(value == null ? key : key + "=" + value);
        JsonObject reply;
        try {
            synchronized (this) {
                reply = answer(key.toLowerCase(Locale.US), value == null ? "" : value);
            }
        } catch (Exception e) {
            reply = err(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private JsonObject answer(String key, String value) throws ParseException {
        switch (key) {
            case "login": return login(JsonParser.parseString(value).getAsJsonObject());
            case "logout": {
                tokens.remove(JsonParser.parseString(value).getAsJsonObject().get("token").getAsInt());
                return ok(null);
            }
            case "getactivemethod": {
                JsonObject v = new JsonObject();
                v.addProperty("Active_method_file", activeMethod);
                v.addProperty("Active_method_int", String.valueOf(new ArrayList<>(methods.keySet()).indexOf(activeMethod)));
                return ok(v);
            }
            case "setactivemethod": {
                if (!methods.containsKey(value)) return err("method not found: " + value);
                activeMethod = value;
                return ok(null);
            }
            case "getmethodslistext": return methodList(JsonParser.parseString(value).getAsJsonObject());
            case "getmethod": {
                JsonObject method = methods.get(value);
                return method == null ? err("method not found: " + value) : ok(methodValues(method.deepCopy()));
            }
            case "getdefaultmethod": return ok(methodValues(defaultMethod()));
            case "setmethodfileext": return setMethod(JsonParser.parseString(value).getAsJsonObject());
            case "deletemethod": {
                if (!methods.containsKey(value)) return err("method not found: " + value);
                if (value.equals(activeMethod)) return err("the active method cannot be deleted");
                methods.remove(value);
                return ok(null);
            }
            case "getrtvalues": return ok(rtValues());
            case "getpbdatetime": return ok(deviceTime());
            case "setpbdatetime": return setClock(JsonParser.parseString(value).getAsJsonObject());
            case "startmeasure": {
                if (running) return err("measure already running");
                running = true;
                runStartedAt = System.currentTimeMillis();
                return ok(null);
            }
            case "stopmeasure": {
                if (!running) return err("no measure running");
                running = false;
                return ok(null);
            }
            case "getdailymeasures": return ok(records(days()));
            case "getdaymeasures": {
                int colon = value.indexOf(':');
                String day = value.substring(0, colon), method = value.substring(colon + 1);
                JsonArray list = new JsonArray();
                for (Measure m : measures) {
                    if (dayFormat.format(m.end).equals(day) && m.method.equals(method)) list.add(dayRecord(m));
                }
                return ok(records(list));
            }
            case "getdaymeasuresext": return ok(records(dayMeasuresExt(JsonParser.parseString(value).getAsJsonObject())));
            case "getmeasuresdataext": return ok(records(measuresData(JsonParser.parseString(value).getAsJsonObject())));
            case "getmeasuredb": {
                if (!value.equalsIgnoreCase("L")) return err("unknown measure selector: " + value);
                Measure latest = null;
                for (Measure m : measures) {
                    if (latest == null || m.end.after(latest.end)) latest = m;
                }
                return latest == null ? err("no measure") : ok(latestMeasure(latest));
            }
            case "getchromafile": {
                Measure m = byChromaFile(value);
                return m == null ? err("chromatogram not found: " + value) : ok(records(chromatogram(m)));
            }
            case "getsinglemeasure": {
                Measure m = measure(Integer.parseInt(value.trim()));
                return m == null ? err("measure not found: " + value) : ok(records(singleMeasure(m)));
            }
            case "peakintegration": return peakIntegration(value);
            case "setpeakscalib": return setPeaksCalib(value);
            default: return err("unknown command: " + key);
        }
    }

    // ------------------------------------------------------------------ commands

    private JsonObject login(JsonObject account) {
        JsonObject v = new JsonObject();
        if (!user.equals(account.get("user").getAsString()) || !password.equals(account.get("pwd").getAsString())) {
            return err("wrong user or password");
        }
        tokens.add(++lastToken);
        v.addProperty("token", lastToken);
        v.addProperty("user", user);
        v.addProperty("level", 2);
        v.addProperty("status", "OK");
        v.addProperty("desc", "");
        return ok(v);
    }

    private JsonObject methodList(JsonObject request) {
        if (!tokens.contains(request.get("token").getAsInt())) return err("invalid token");
        boolean onlyUncalibrated = "N".equals(request.get("whichmth").getAsString());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : methods.entrySet()) {
            boolean calibrated = "1".equals(e.getValue().get("@calibrated").getAsString());
            if (onlyUncalibrated && calibrated) continue;
            JsonObject item = new JsonObject();
            item.addProperty("name", e.getKey());
            item.addProperty("calibrated", calibrated ? 1 : 0);
            list.add(item);
        }
        JsonObject v = new JsonObject();
        v.add("methods", list);
        return ok(v);
    }

    private JsonObject setMethod(JsonObject wrapper) {
        if (!wrapper.has("token") || !tokens.contains(wrapper.get("token").getAsInt())) return err("invalid token");
        String name = wrapper.get("name").getAsString();
        JsonObject method = wrapper.getAsJsonObject("values").getAsJsonObject("method");
        method.addProperty("@name", name);
        if (!method.has("@calibrated")) method.addProperty("@calibrated", "0");
        methods.put(name, method);
        return ok(null);
    }

    private JsonObject rtValues() {
        JsonObject v = new JsonObject();
        long elapsed = running ? System.currentTimeMillis() - runStartedAt : 0;
        v.addProperty("status", running ? "eRunning" : "eReady");
        v.addProperty("measurerunning", running ? "1" : "0");
        v.addProperty("elapsmeasuretime", (int) (elapsed / 1000));
        v.addProperty("ColumnTemp", columnTemp);
        v.addProperty("PreconcTemp", preconcTemp);
        v.addProperty("pidsignal", running ? pidSignal : 0.0);
        v.addProperty("tempbox", tempBox);
        v.addProperty("tempcabinet", 27);
        v.addProperty("modality", "auto");
        v.addProperty("error", "");
        v.addProperty("autocalibstatus", "0");
        return v;
    }

    private JsonObject deviceTime() {
        Calendar c = Calendar.getInstance();
        c.setTime(clock());
        JsonObject v = new JsonObject();
        String[] names = {"Year", "Month", "Day", "Hour", "Minute", "Second"};
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        for (int i = 0; i < names.length; i++) {
            v.addProperty(names[i], values[i]);
            v.addProperty(names[i] + "_rtc", values[i]);
        }
        v.addProperty("timetype", "rtc");
        return v;
    }

    private JsonObject setClock(JsonObject t) {
        Calendar c = Calendar.getInstance();
        c.set(t.get("Year").getAsInt(), t.get("Month").getAsInt() - 1, t.get("Day").getAsInt(),
                t.get("Hour").getAsInt(), t.get("Minute").getAsInt(), t.has("Second") ? t.get("Second").getAsInt() : 0);
        c.set(Calendar.MILLISECOND, 0);
        clockOffsetMs = c.getTimeInMillis() - System.currentTimeMillis();
        return ok(null);
    }

    /** Days with a measurement, newest first, each with the method of its latest measurement. */
    private JsonArray days() {
        List<Measure> sorted = new ArrayList<>(measures);
        Collections.sort(sorted, (a, b) -> b.end.compareTo(a.end));
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Measure m : sorted) {
            String day = dayFormat.format(m.end);
            if (seen.add(day)) {
                JsonObject r = dayRecord(m);
                list.add(r);
            }
        }
        return list;
    }

    private JsonObject dayRecord(Measure m) {
        JsonObject r = new JsonObject();
        r.addProperty("measureid", m.id);
        r.addProperty("datam", dayFormat.format(m.end));
        r.addProperty("dateaddit", timeFormat.format(m.end));
        r.addProperty("measuredate", timeFormat.format(m.start));
        r.addProperty("method", m.method);
        r.addProperty("methodinternal", m.method);
        r.addProperty("chromfile", m.chromfile());
        r.addProperty("measuretype", "N");
        r.addProperty("valid", 1);
        r.addProperty("pointn", 1);
        return r;
    }

    private JsonArray dayMeasuresExt(JsonObject request) throws ParseException {
        Date from = timeFormat.parse(request.get("inidate").getAsString());
        Date to = timeFormat.parse(request.get("enddate").getAsString());
        List<Measure> selected = new ArrayList<>();
        for (Measure m : measures) {
            if (!m.end.before(from) && !m.end.after(to)) selected.add(m);
        }
        final boolean desc = request.has("order") && "DESC".equalsIgnoreCase(request.get("order").getAsString());
        Collections.sort(selected, (a, b) -> desc ? b.end.compareTo(a.end) : a.end.compareTo(b.end));
        int offset = 0, limit = Integer.MAX_VALUE;
        if (request.has("limit")) {
            String[] parts = request.get("limit").getAsString().split(",");
            offset = Integer.parseInt(parts[0].trim());
            limit = Integer.parseInt(parts[1].trim());
        }
        JsonArray list = new JsonArray();
        for (int i = offset; i < selected.size() && list.size() < limit; i++) list.add(dayRecord(selected.get(i)));
        return list;
    }

    /** One record per gas and measurement in the range, ascending time, B, T, E, X within one time. */
    private JsonArray measuresData(JsonObject request) throws ParseException {
        Date from = timeFormat.parse(request.get("inidate").getAsString());
        Date to = timeFormat.parse(request.get("enddate").getAsString());
        List<Measure> selected = new ArrayList<>();
        for (Measure m : measures) {
            if (!m.end.before(from) && !m.end.after(to)) selected.add(m);
        }
        Collections.sort(selected, (a, b) -> a.end.compareTo(b.end));
        JsonArray list = new JsonArray();
        for (Measure m : selected) {
            for (int k = 0; k < 4; k++) list.add(gasRecord(m, k));
        }
        return list;
    }

    private JsonObject gasRecord(Measure m, int k) {
        JsonObject r = new JsonObject();
        r.addProperty("id", m.id * 10 + k);
        r.addProperty("idmeasure", m.id);
        r.addProperty("measureid", m.id);
        r.addProperty("dateaddit", timeFormat.format(m.end));
        r.addProperty("measuredate", timeFormat.format(m.start));
        r.addProperty("gasname", GASES[k]);
        r.addProperty("idgasid", CAS[k]);
        r.addProperty("conc", m.conc[k]);
        r.addProperty("rttop", (float) RT_TOP[k]);
        r.addProperty("peaknumber", k);
        r.addProperty("method", m.method);
        r.addProperty("chromfile", m.chromfile());
        r.addProperty("valid", 1);
        return r;
    }

    private JsonObject latestMeasure(Measure m) {
        JsonObject measure = new JsonObject();
        measure.addProperty("measuredate", usFormat.format(m.start));
        measure.addProperty("dateaddit", usFormat.format(m.end));
        measure.addProperty("measureid", String.valueOf(m.id));
        measure.addProperty("method", m.method);
        measure.addProperty("point", 1);
        JsonArray data = new JsonArray();
        for (int k : resultOrder) {
            JsonObject d = new JsonObject();
            d.addProperty("gasid", CAS[k]);
            d.addProperty("gasname", GASES[k]);
            d.addProperty("gascompound", GASES[k]);
            d.addProperty("concentration", m.conc[k]);
            d.addProperty("normalizedconc", m.conc[k]);
            d.addProperty("area", m.conc[k] * VOLT_PER_PPM * 1000 * SIGMA_MS / 1000 * Math.sqrt(2 * Math.PI));
            d.addProperty("peaknumber", k);
            d.addProperty("modulesign", 1);
            data.add(d);
        }
        JsonObject v = new JsonObject();
        v.add("measure", measure);
        v.add("measuredata", data);
        return v;
    }

    private Measure byChromaFile(String value) {
        for (Measure m : measures) {
            if (m.chromfile().equals(value) || String.valueOf(m.id).equals(value.trim())) return m;
        }
        return null;
    }

    private JsonArray chromatogram(Measure m) {
        JsonArray list = new JsonArray();
        for (int t = 0; t <= RUN_MS; t += SAMPLE_MS) {
            JsonObject r = new JsonObject();
            r.addProperty("Time", String.valueOf(t));
            r.addProperty("Value", String.format(Locale.US, "%.6f", chromaValue(m, t)));
            r.addProperty("Tempc", String.format(Locale.US, "%.1f", 40 + 80.0 * t / RUN_MS));
            r.addProperty("Tempp", "100.0");
            r.addProperty("Temppd", "100.0");
            list.add(r);
        }
        return list;
    }

    private JsonArray singleMeasure(Measure m) {
        JsonArray list = new JsonArray();
        for (int k = 0; k < 4; k++) list.add(gasRecord(m, k));
        return list;
    }

    /** "file:{"peak":[{"id","rtstart","rtend",...}]}": the area of each window above its end-to-end line. */
    private JsonObject peakIntegration(String value) {
        int colon = value.indexOf(':');
        Measure m = byChromaFile(value.substring(0, colon));
        if (m == null) return err("chromatogram not found: " + value.substring(0, colon));
        JsonArray peaks = JsonParser.parseString(value.substring(colon + 1)).getAsJsonObject().getAsJsonArray("peak");
        JsonArray out = new JsonArray();
        for (JsonElement e : peaks) {
            JsonObject p = e.getAsJsonObject();
            int start = p.get("rtstart").getAsInt(), end = p.get("rtend").getAsInt();
            double v0 = chromaValue(m, start), v1 = chromaValue(m, end);
            double area = 0, top = start, topValue = -1;
            for (int t = start; t < end; t += SAMPLE_MS) {
                int t2 = Math.min(t + SAMPLE_MS, end);
                double a = chromaValue(m, t) - (v0 + (v1 - v0) * (t - start) / (end - start));
                double b = chromaValue(m, t2) - (v0 + (v1 - v0) * (t2 - start) / (end - start));
                area += (a + b) / 2 * 1000 * (t2 - t) / 1000.0;
                if (chromaValue(m, t) > topValue) {
                    topValue = chromaValue(m, t);
                    top = t;
                }
            }
            JsonObject r = p.deepCopy();
            r.addProperty("area", (float) area);
            r.addProperty("rtheight", (int) top);
            out.add(r);
        }
        JsonObject v = new JsonObject();
        v.add("peak", out);
        return ok(v);
    }

    /** "method:{"peak":[{"@id","calibration":{...,"calibpoints":{"pointc":[...]}}}]}" saved into the method. */
    private JsonObject setPeaksCalib(String value) {
        int colon = value.indexOf(':');
        JsonObject method = methods.get(value.substring(0, colon));
        if (method == null) return err("method not found: " + value.substring(0, colon));
        JsonArray peaks = method.getAsJsonObject("module").getAsJsonArray("peak");
        for (JsonElement e : JsonParser.parseString(value.substring(colon + 1)).getAsJsonObject().getAsJsonArray("peak")) {
            JsonObject p = e.getAsJsonObject();
            String id = (p.has("@id") ? p.get("@id") : p.get("id")).getAsString();
            JsonObject calibration = p.getAsJsonObject("calibration");
            JsonObject target = null;
            for (JsonElement q : peaks) {
                if (q.getAsJsonObject().get("@id").getAsString().equals(id)) target = q.getAsJsonObject();
            }
            if (target == null) {
                target = new JsonObject();
                target.addProperty("@id", id);
                peaks.add(target);
            }
            JsonObject saved = new JsonObject();
            for (String k : new String[]{"rtstart", "rtstartth", "rtheight", "rtheightth", "rtend", "rtendth"}) {
                saved.addProperty(k, calibration.get(k).getAsString());
            }
            JsonObject point = calibration.getAsJsonObject("calibpoints").getAsJsonArray("pointc").get(0).getAsJsonObject();
            JsonObject pointc = new JsonObject();
            pointc.addProperty("@id", (point.has("@id") ? point.get("@id") : point.get("id")).getAsString());
            pointc.addProperty("areacalib", point.get("areacalib").getAsString());
            pointc.addProperty("concentration", point.get("concentration").getAsString());
            JsonObject points = new JsonObject();
            points.add("pointc", pointc);
            saved.add("calibpoints", points);
            target.add("calibration", saved);
        }
        method.addProperty("@calibrated", "1");
        return ok(null);
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject defaultMethod() {
        return JsonParser.parseString(DEFAULT_METHOD).getAsJsonObject();
    }

    /** The four peaks of the built-in calibrated method: windows of ±12 s around each peak top, 1 ppm. */
    private JsonArray calibratedPeaks() {
        JsonArray peaks = new JsonArray();
        for (int k = 0; k < 4; k++) {
            JsonObject param = new JsonObject();
            param.addProperty("gasid", CAS[k]);
            param.addProperty("gasname", GASES[k]);
            JsonObject pointc = new JsonObject();
            pointc.addProperty("@id", "0");
            pointc.addProperty("areacalib", "100.00");
            pointc.addProperty("concentration", "1");
            JsonObject points = new JsonObject();
            points.add("pointc", pointc);
            JsonObject calibration = new JsonObject();
            calibration.addProperty("rtstart", String.valueOf(RT_TOP[k] - 12000));
            calibration.addProperty("rtstartth", "2000");
            calibration.addProperty("rtheight", String.valueOf(RT_TOP[k]));
            calibration.addProperty("rtheightth", "3000");
            calibration.addProperty("rtend", String.valueOf(RT_TOP[k] + 12000));
            calibration.addProperty("rtendth", "2000");
            calibration.add("calibpoints", points);
            JsonObject peak = new JsonObject();
            peak.addProperty("@id", String.valueOf(k));
            peak.add("param", param);
            peak.add("calibration", calibration);
            peaks.add(peak);
        }
        return peaks;
    }

    private static JsonObject methodValues(JsonObject method) {
        JsonObject v = new JsonObject();
        v.add("method", method);
        return v;
    }

    private static JsonObject records(JsonArray list) {
        JsonObject v = new JsonObject();
        v.add("record", list);
        return v;
    }

    private static JsonObject ok(JsonObject values) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "OK");
        r.addProperty("desc", "");
        if (values != null) r.add("values", values);
        return r;
    }

    private static JsonObject err(String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "ERR");
        r.addProperty("desc", desc);
        return r;
    }

    /** Percent-decoding that keeps '+' (the query is not form-encoded). */
    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
