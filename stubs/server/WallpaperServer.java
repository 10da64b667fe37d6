package server;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * STAND-IN for the clock background image hosts (wallpapers.example, clock-wallpapers.example,
 * clockwallpapers.example), which cannot be reached. Serves /clockwallpaper/wallpaperN.webp from
 * this machine as a plain placeholder made here: a solid colour per N (PNG bytes, which
 * BitmapFactory decodes whatever the name says). start() also points the app's download base at
 * it (system property clock.wallpaper.base, read by adapters.WallpaperAdapter.serverUrl).
 */
public final class WallpaperServer {
    private static final Pattern PATH = Pattern.compile("/clockwallpaper/wallpaper(\\d+)\\.webp");

    public final HttpServer http;

    private WallpaperServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on port (0 = any free port) and sets the app's download base to this server. */
    public static WallpaperServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WallpaperServer server = new WallpaperServer(http);
        http.createContext("/clockwallpaper/", exchange -> {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            if (!m.matches()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] png = image(Integer.parseInt(m.group(1)));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        http.start();
        System.setProperty(adapters.WallpaperAdapter.BASE_PROPERTY, server.base());
        return server;
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(adapters.WallpaperAdapter.BASE_PROPERTY);
    }

    /** A 64x64 PNG of one colour, different for each N. */
    public static byte[] image(int n) {
        int rgb = ((n * 67) % 256) << 16 | ((n * 131 + 80) % 256) << 8 | (n * 199 + 160) % 256;
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Runs the server alone: java server.WallpaperServer [port]. */
    public static void main(String[] args) throws IOException {
        WallpaperServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Wallpaper server at " + server.base());
    }
}
