// Stand-in for the PF550 portable flue-gas analyser, the instrument the app reads over TCP (its Wi-Fi access
// point, normally 192.168.4.1:5001) and over Bluetooth SPP. It speaks the instrument's text records: channel
// (3 chars, right-aligned), type letter (G text, M measurement, N number), payload, CRC-16/CCITT-FALSE as 4
// upper-case hex digits, CR. It answers "  1G" (readings in the user's units), "  2G" (readings in ppm) and
// "  6G8" (the electronic log), one record at a time, each after the app's ACK (0x06) for the one before.
// It keeps what a test or run tells it (serial, gases, O2, pressure, duct, log records) and computes the
// readings from it (CO2 from O2, mg/m3 from ppm, NOx from NO and NO2, air speed from the pressure, air flow
// from the speed and the duct area). TCP: startTcp(port) on 127.0.0.1. Bluetooth under Robolectric: serve()
// on the streams of the shadow RFCOMM socket. Every loop ends on stop(), on the end of its stream, or on time.
package stubs.analyser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Pf550AnalyserStandIn {
    public static final byte ACK = 0x06;
    private static final int UNIT_VOLUME_PERCENT = 3;
    private static final int UNIT_PPM = 4;
    private static final int UNIT_MG_M3 = 6;
    private static final int UNIT_PA = 11;
    private static final int UNIT_M3_H = 20;
    private static final int UNIT_M_S = 22;
    /** Density of air (kg/m3) in the pitot-tube formula. */
    private static final double AIR_DENSITY = 1.2;

    // What it has been told.
    private String instrumentName = "F 550";
    private String serialNumber = "6971";
    private String checkDate = "20251017";
    private String firmware = "CI 1.27";
    private String fuelName = "Natural gas";
    private String fuelNumber = "2";
    private double co2Max = 11.7;
    private double oxygen = 21.0;
    private final Map<String, Double> gasPpm = new LinkedHashMap<>();
    private double differentialPressure = 0;
    private double pitotFactor = 0.92;
    private double ductArea = 1.0;
    private boolean userPpm = true;
    private boolean userMgM3 = true;
    private final List<String> logRecords = new ArrayList<>();
    private final Set<Integer> corruptChannels = new HashSet<>();
    private long ackTimeoutMs = 3000;

    // What it has heard and done.
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private volatile int acks;
    private volatile int replies;

    private volatile boolean stopped;
    private ServerSocket server;
    private final List<Thread> threads = new CopyOnWriteArrayList<>();
    private final List<java.io.Closeable> links = new CopyOnWriteArrayList<>();

    public Pf550AnalyserStandIn() {
        gasPpm.put("CO", 0.0);
        gasPpm.put("NO", 0.0);
        gasPpm.put("NO2", 0.0);
        gasPpm.put("SO2", 0.0);
    }

    // ------------------------------------------------------------------ what it is told

    public synchronized Pf550AnalyserStandIn setSerialNumber(String serial) {
        this.serialNumber = serial;
        return this;
    }

    public synchronized Pf550AnalyserStandIn setCheckDate(String yyyyMMdd) {
        this.checkDate = yyyyMMdd;
        return this;
    }

    public synchronized Pf550AnalyserStandIn setFirmware(String firmware) {
        this.firmware = firmware;
        return this;
    }

    public synchronized Pf550AnalyserStandIn setFuel(String name, String number, double co2Max) {
        this.fuelName = name;
        this.fuelNumber = number;
        this.co2Max = co2Max;
        return this;
    }

    /** O2 in volume %. */
    public synchronized Pf550AnalyserStandIn setOxygen(double percent) {
        this.oxygen = percent;
        return this;
    }

    /** A gas in ppm: CO, NO, NO2, SO2, H2S or H2. */
    public synchronized Pf550AnalyserStandIn setGas(String gas, double ppm) {
        gasPpm.put(gas, ppm);
        return this;
    }

    /** Differential pressure at the pitot tube, in Pa. */
    public synchronized Pf550AnalyserStandIn setDifferentialPressure(double pa) {
        this.differentialPressure = pa;
        return this;
    }

    public synchronized Pf550AnalyserStandIn setDuct(double areaM2, double pitotFactor) {
        this.ductArea = areaM2;
        this.pitotFactor = pitotFactor;
        return this;
    }

    /** The units the user chose on the instrument, used by "  1G". */
    public synchronized Pf550AnalyserStandIn setUserUnits(boolean ppm, boolean mgM3) {
        this.userPpm = ppm;
        this.userMgM3 = mgM3;
        return this;
    }

    /** One entry of the electronic log: date dd.MM.yyyy, time HH:mm:ss, parameter, old and new value. */
    public synchronized Pf550AnalyserStandIn addLogRecord(String date, String time, String designator,
                                                          String oldValue, String newValue) {
        logRecords.add(date + " " + time + " " + designator + " " + oldValue + " " + newValue);
        return this;
    }

    /** Records of this channel go out with a wrong CRC (a damaged transmission). */
    public synchronized Pf550AnalyserStandIn corruptCrcOf(int channel) {
        corruptChannels.add(channel);
        return this;
    }

    /** How long it waits for the app's ACK before it gives up the rest of a reply. */
    public synchronized Pf550AnalyserStandIn setAckTimeoutMs(long ms) {
        this.ackTimeoutMs = ms;
        return this;
    }

    // ------------------------------------------------------------------ what it heard

    /** The command records received (without the CR), in order. */
    public List<String> getCommands() {
        return new ArrayList<>(commands);
    }

    public int getAckCount() {
        return acks;
    }

    /** Replies sent to the end record. */
    public int getCompletedReplies() {
        return replies;
    }

    // ------------------------------------------------------------------ transports

    /** Listens on 127.0.0.1 (port 0 = any free port) and serves each connection; returns the port. */
    public int startTcp(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getByName("127.0.0.1"));
        start("pf550-accept", () -> {
            while (!stopped) {
                try {
                    Socket socket = server.accept();
                    links.add(socket);
                    serve(socket.getInputStream(), socket.getOutputStream());
                } catch (IOException e) {
                    return; // closed by stop()
                }
            }
        });
        return server.getLocalPort();
    }

    /** Serves one link: what the app writes arrives on fromApp, the replies go to toApp. */
    public void serve(InputStream fromApp, OutputStream toApp) {
        BlockingQueue<Integer> bytes = new LinkedBlockingQueue<>();
        links.add(fromApp);
        start("pf550-read", () -> {
            try {
                int b;
                while (!stopped && (b = fromApp.read()) != -1) {
                    bytes.add(b);
                }
            } catch (IOException ignored) {
                // link closed
            }
            bytes.add(-1);
        });
        start("pf550-answer", () -> answer(bytes, toApp));
    }

    /** Closes the server and every link; the threads end. */
    public void stop() {
        stopped = true;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        for (java.io.Closeable c : links) {
            try {
                if (c instanceof Socket) {
                    ((Socket) c).shutdownOutput(); // an orderly end of stream first
                }
            } catch (IOException ignored) {
                // already closed
            }
        }
        for (java.io.Closeable c : links) {
            try {
                c.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        for (Thread t : threads) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void start(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        threads.add(t);
        t.start();
    }

    // ------------------------------------------------------------------ the protocol

    private void answer(BlockingQueue<Integer> bytes, OutputStream out) {
        StringBuilder line = new StringBuilder();
        List<String> pending = new ArrayList<>();
        try {
            while (!stopped) {
                if (pending.isEmpty()) {
                    Integer b = bytes.poll(200, TimeUnit.MILLISECONDS);
                    if (b == null) {
                        continue;
                    }
                    if (b < 0) {
                        return;
                    }
                    take(b, line, pending);
                    continue;
                }
                String command = pending.remove(0);
                commands.add(command);
                List<String> reply = replyTo(command);
                if (reply == null) {
                    continue;
                }
                for (String record : reply) {
                    out.write((record + "\r").getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    if (!awaitAck(bytes, line, pending)) {
                        break; // no ACK: the rest of the reply is dropped
                    }
                }
            }
        } catch (IOException | InterruptedException e) {
            // link closed
        }
    }

    /** Reads until the app's ACK; command bytes that come meanwhile are kept for later. */
    private boolean awaitAck(BlockingQueue<Integer> bytes, StringBuilder line, List<String> pending)
            throws InterruptedException {
        long deadline = System.currentTimeMillis() + ackTimeoutMs;
        while (!stopped) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            Integer b = bytes.poll(left, TimeUnit.MILLISECONDS);
            if (b == null || b < 0) {
                if (b != null) {
                    bytes.add(-1);
                }
                return false;
            }
            if (b == ACK) {
                acks++;
                return true;
            }
            take(b, line, pending);
        }
        return false;
    }

    private void take(int b, StringBuilder line, List<String> pending) {
        if (b == ACK) {
            acks++; // an ACK outside a reply
        } else if (b == '\r') {
            if (line.length() > 0 && pending.size() < 8) {
                pending.add(line.toString());
            }
            line.setLength(0);
        } else if (line.length() < 64) {
            line.append((char) b);
        }
    }

    /** The records answering a command, or null for a command with a bad CRC or an unknown one. */
    private synchronized List<String> replyTo(String command) {
        if (command.length() < 8 || !crc(command.substring(0, command.length() - 4))
                .equals(command.substring(command.length() - 4).toUpperCase(Locale.US))) {
            return null;
        }
        String body = command.substring(0, command.length() - 4);
        List<String> records = new ArrayList<>();
        if (body.equals("  1G")) {
            header(records);
            readings(records, userPpm, userMgM3);
        } else if (body.equals("  2G")) {
            header(records);
            readings(records, true, false);
        } else if (body.equals("  6G8")) {
            records.add(record(11, 'G', instrumentName));
            records.add(record(12, 'G', serialNumber));
            records.add(record(14, 'G', firmware));
            for (String entry : logRecords) {
                records.add(record(930, 'G', entry));
            }
        } else {
            return null;
        }
        records.add(record(7, 'G', ""));
        replies++;
        return records;
    }

    private void header(List<String> records) {
        records.add(record(11, 'G', instrumentName));
        records.add(record(12, 'G', serialNumber));
        records.add(record(13, 'G', checkDate));
        records.add(record(14, 'G', firmware));
        records.add(record(31, 'G', fuelName));
        records.add(record(32, 'G', fuelNumber));
        records.add(record(33, 'G', format(co2Max, 1)));
    }

    private void readings(List<String> records, boolean ppm, boolean mgM3) {
        records.add(measure(50, UNIT_VOLUME_PERCENT, format(oxygen, 2)));
        double co2 = Math.max(0, co2Max * (21.0 - oxygen) / 21.0);
        records.add(measure(52, UNIT_VOLUME_PERCENT, format(co2, 2)));
        gas(records, 69, "CO", 28.01, ppm, mgM3);
        gas(records, 57, "NO", 30.01, ppm, mgM3);
        gas(records, 61, "NO2", 46.01, ppm, mgM3);
        if (gasPpm.containsKey("NO") || gasPpm.containsKey("NO2")) {
            // NOx = NO + NO2, its mass given as NO2
            double nox = value("NO") + value("NO2");
            if (ppm) {
                records.add(measure(59, UNIT_PPM, format(nox, 1)));
            }
            if (mgM3) {
                records.add(measure(59, UNIT_MG_M3, format(nox * 46.01 / 22.414, 1)));
            }
        }
        gas(records, 65, "SO2", 64.07, ppm, mgM3);
        gas(records, 67, "H2S", 34.08, ppm, mgM3);
        gas(records, 71, "H2", 2.016, ppm, false);
        records.add(measure(80, UNIT_PA, format(differentialPressure, 2)));
        double speed = pitotFactor * Math.sqrt(2 * Math.abs(differentialPressure) / AIR_DENSITY);
        records.add(measure(81, UNIT_M_S, format(speed, 2)));
        records.add(measure(82, UNIT_M3_H, format(speed * ductArea * 3600, 0)));
    }

    private void gas(List<String> records, int channel, String gas, double molarMass, boolean ppm, boolean mgM3) {
        if (!gasPpm.containsKey(gas)) {
            return;
        }
        double v = value(gas);
        if (ppm) {
            records.add(measure(channel, UNIT_PPM, format(v, 1)));
        }
        if (mgM3) {
            // mg/m3 at 0 °C and 1013 hPa: ppm x molar mass / molar volume
            records.add(measure(channel, UNIT_MG_M3, format(v * molarMass / 22.414, 1)));
        }
    }

    private double value(String gas) {
        Double v = gasPpm.get(gas);
        return v != null ? v : 0;
    }

    private String measure(int channel, int unit, String value) {
        return record(channel, 'M', String.format(Locale.US, "%3d", unit) + value);
    }

    private String record(int channel, char type, String payload) {
        String body = String.format(Locale.US, "%3d", channel) + type + payload;
        String crc = crc(body);
        if (corruptChannels.contains(channel)) {
            crc = crc.equals("0000") ? "FFFF" : "0000";
        }
        return body + crc;
    }

    private static String format(double v, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", v);
    }

    /** CRC-16/CCITT-FALSE: polynomial 0x1021, start 0xFFFF, MSB first, no final XOR. */
    static String crc(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return String.format("%04X", crc & 0xFFFF);
    }
}
