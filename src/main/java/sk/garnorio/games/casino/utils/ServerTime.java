/*
 * Fetches the current time from Vars.TIME_SERVICE_URL and stores it with the local clock reading
 * taken when it arrives, and getActualServerTime adds that difference to System.currentTimeMillis.
 * Until a 200 response with a numeric body arrives, serverTime stays 0, isLoaded is false and the
 * DataCommon timers report nothing available.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class ServerTime {

    public static long serverTime;
    public static long localTime;

    public static void clear() {
        serverTime = 0;
        localTime = 0;
        Gdx.app.log("ServerTime", "clear()");
    }

    public static void load() {
        Gdx.app.log("ServerTime", "load()");
        // Zeroes both values first, so isLoaded is false while the request is in flight and stays
        // false if it fails.
        clear();
        Net.HttpRequest httpRequest;
        httpRequest = new Net.HttpRequest();
        httpRequest.setMethod("GET");
        httpRequest.setUrl(Vars.TIME_SERVICE_URL);
        httpRequest.setTimeOut(10000);
        Gdx.net.sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                if (httpResponse.getStatus().getStatusCode() == 200) {
                    try {
                        String resultString = httpResponse.getResultAsString();

                        // The body must be a plain number of milliseconds; a parse error leaves
                        // both fields at 0.
                        serverTime = Long.parseLong(resultString);
                        // Read after the response, so the request's latency is folded into the
                        // offset.
                        localTime = System.currentTimeMillis();
                        Gdx.app.log("ServerTime", "loaded " + serverTime + " dif " + Math.abs(serverTime - localTime));
                    } catch (Exception e) {
                        Gdx.app.error("ServerTime", "Error", e);

                        Ref.firebase.logCrash("ServerTime Error " + e.getMessage());
                    }

                } else {
                    Gdx.app.error("ServerTime", "response code " + httpResponse.getStatus().getStatusCode());

                    Ref.firebase.logCrash("ServerTime Error response code is " + httpResponse.getStatus().getStatusCode());
                }
            }

            @Override
            public void failed(Throwable t) {
                Gdx.app.error("ServerTime", "failed", t);
            }

            @Override
            public void cancelled() {
                Gdx.app.log("ServerTime", "canceled");
            }
        });
    }

    public static boolean isLoaded() {
        return serverTime > 0;
    }

    public static long getActualServerTime() {
        if (isLoaded()) {
            // With serverTime 1,000,000 and localTime 999,000, an offset of 1,000 is added to the
            // current device clock.
            return System.currentTimeMillis() + (serverTime - localTime);
        } else {
            return 0;
        }
    }
}
