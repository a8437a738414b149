// Stand-in for the app's ad server: a plain stand-in, answers the app settings from
// data/appset.json and every ad list with no ads.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdServer {

    public static final int PORT = 18081;

    private AdServer() {
    }

    public static void start() {
        Map<String, StubHttp.Route> routes = new LinkedHashMap<>();
        routes.put("/Browser/AdApi/GetAppSet", r -> r.json(answer(appSet())));
        routes.put("/Api/Appcomm/GetAppSet_v2", r -> r.json(answer(appSet())));
        routes.put("/LR_WaterMark/AppData/GetAllAdList", r -> r.json(answer(List.of())));
        routes.put("/Api/Appcomm/GetAllAdList_v2", r -> r.json(answer(List.of())));
        routes.put("/Browser/AppApi/GetWebViewH5", r -> r.json(answer(List.of())));
        routes.put("/LR_WaterMark/AppData/InfoView", r -> r.json(answer("ok")));
        routes.put("/Api/Appcomm/InfoView_v2", r -> r.json(answer("ok")));
        StubHttp.start(PORT, routes);
    }

    public static void stop() {
        StubHttp.stop(PORT);
    }

    private static JsonElement appSet() {
        return JsonParser.parseString(StubHttp.readData("appset.json"));
    }

    /** The envelope of both BaseBean and FhAd_BaseEntity: code, msg, data. */
    private static Map<String, Object> answer(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 200);
        map.put("msg", "ok");
        map.put("data", data);
        return map;
    }
}
