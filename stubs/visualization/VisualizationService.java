// A stand-in for the visualization service that the report server calls.
// Written for this project's example and tests only; it is not that service.
// It keeps dataview definitions in memory and answers only the requests that caller makes.
package visualization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a map of JSON dataview definitions over HTTP on the loopback address only: Start preloads
 * the definitions from a folder, a direct POST adds one and answers 409 when the name is taken, a
 * POST to a path ending in the proxy path checks credentials inside the body and stores or
 * overwrites one, and a GET ending in /getDvd/{name} returns that definition pretty-printed.
 */
public class VisualizationService {
    private static final String DATAVIEW_PATH = "/logiapi/dataservice/dataviews";
    private static final String PROXY_PATH = "/rdTemplate/rdDiscovery/ngpDiscovery" + DATAVIEW_PATH;
    private static final String AUTH_MARK = "rdNgpAuthentication";
    private static final String URL_MARK = "rdNgpUrl";
    private static final Pattern GET_DVD = Pattern.compile("/getDvd/([^/]+)$");
    private static final String NOT_DEFINITION = "Body is not a dataview definition (a JSON object with a string field name)";
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final Gson COMPACT = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, JsonObject> mapDefinitions;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String sUser;
    private final String sPass;

    private VisualizationService(Map<String, JsonObject> mapDefinitions, HttpServer server, String sUser, String sPass) {
        this.mapDefinitions = mapDefinitions;
        this.server = server;
        this.sUser = sUser;
        this.sPass = sPass;
    }

    public static VisualizationService Start(int nPort, String sPreloadFolder, String sUser, String sPass) {
        try {
            Map<String, JsonObject> mapDefinitions = Preload(sPreloadFolder);
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), nPort), 0);
            VisualizationService service = new VisualizationService(mapDefinitions, server, sUser, sPass);
            server.createContext("/", service::Handle);
            server.setExecutor(service.executor);
            server.start();
            return service;
        } catch (IOException e) {
            throw new UncheckedIOException("Could not start the visualization service stand-in", e);
        }
    }

    public int get_Port() {
        return server.getAddress().getPort();
    }

    public void Stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // Reads every *.json file of the folder that holds a definition, keyed by its name.
    private static Map<String, JsonObject> Preload(String sFolder) throws IOException {
        Map<String, JsonObject> map = new ConcurrentHashMap<>();
        if (sFolder != null && Files.isDirectory(Paths.get(sFolder))) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(sFolder), "*.json")) {
                for (Path file : files) {
                    JsonObject def = ParseDefinition(Files.readString(file, StandardCharsets.UTF_8));
                    if (def != null) {
                        map.put(def.get("name").getAsString(), def);
                    }
                }
            }
        }
        return map;
    }

    // Returns the definition, or null when the text is not a JSON object with a string field "name".
    private static JsonObject ParseDefinition(String sText) {
        try {
            JsonElement el = JsonParser.parseString(sText);
            if (!el.isJsonObject()) {
                return null;
            }
            JsonElement name = el.getAsJsonObject().get("name");
            if (name == null || !name.isJsonPrimitive() || !name.getAsJsonPrimitive().isString()) {
                return null;
            }
            return el.getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void Handle(HttpExchange ex) throws IOException {
        try (ex) {
            String sMethod = ex.getRequestMethod();
            String sPath = ex.getRequestURI().getPath();
            String sBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher getDvd = GET_DVD.matcher(sPath);
            if ("POST".equals(sMethod) && sPath.equals(DATAVIEW_PATH)) {
                JsonObject def = ParseDefinition(sBody);
                String sName = def == null ? null : def.get("name").getAsString();
                if (def == null) {
                    SendJson(ex, 400, Json("message", NOT_DEFINITION));
                } else if (mapDefinitions.putIfAbsent(sName, def) != null) {
                    SendJson(ex, 409, Json("message", "Dataview " + sName + " already exists"));
                } else {
                    SendJson(ex, 200, Json("name", sName, "status", "created"));
                }
            } else if ("POST".equals(sMethod) && sPath.endsWith(PROXY_PATH)) {
                // The proxy body is read as definition, then the authentication mark, then exactly
                // "user=...&pass=...", then the URL mark, using the last URL mark and the last
                // authentication mark before it; a missing mark or other credentials give status
                // 200 with plain text "Unauthorized", and text that is not a definition also gives
                // status 200.
                int nUrl = sBody.lastIndexOf(URL_MARK);
                int nAuth = nUrl < 0 ? -1 : sBody.lastIndexOf(AUTH_MARK, nUrl);
                JsonObject def = nAuth < 0 ? null : ParseDefinition(sBody.substring(0, nAuth));
                if (nAuth < 0 || !sBody.substring(nAuth + AUTH_MARK.length(), nUrl).equals("user=" + sUser + "&pass=" + sPass)) {
                    Send(ex, 200, "text/plain; charset=UTF-8", "Unauthorized");
                } else if (def == null) {
                    SendJson(ex, 200, Json("message", NOT_DEFINITION));
                } else {
                    mapDefinitions.put(def.get("name").getAsString(), def);
                    SendJson(ex, 200, Json("name", def.get("name").getAsString(), "status", "stored"));
                }
            } else if ("GET".equals(sMethod) && getDvd.find()) {
                JsonObject def = mapDefinitions.get(getDvd.group(1));
                if (def == null) {
                    SendJson(ex, 404, Json("message", "Dataview " + getDvd.group(1) + " not found"));
                } else {
                    SendJson(ex, 200, PRETTY.toJson(def));
                }
            } else {
                SendJson(ex, 404, Json("message", "Not found"));
            }
        }
    }

    // A small compact JSON object of strings, from name/value pairs.
    private static String Json(String... asPairs) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < asPairs.length; i += 2) {
            obj.addProperty(asPairs[i], asPairs[i + 1]);
        }
        return COMPACT.toJson(obj);
    }

    private static void SendJson(HttpExchange ex, int nStatus, String sJson) throws IOException {
        Send(ex, nStatus, "application/json; charset=UTF-8", sJson);
    }

    private static void Send(HttpExchange ex, int nStatus, String sType, String sText) throws IOException {
        byte[] bytes = sText.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", sType);
        ex.sendResponseHeaders(nStatus, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
