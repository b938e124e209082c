// Stand-in for the gdx-fireapp client library: the Firebase realtime database, kept in memory
// as one JSON value per path (leading and trailing slashes do not matter, as in Firebase).
package pl.mk5.gdx.fireapp;

import com.badlogic.gdx.utils.Json;

import java.util.HashMap;
import java.util.Map;

import pl.mk5.gdx.fireapp.distributions.DatabaseDistribution;
import pl.mk5.gdx.fireapp.promises.Promise;

public class GdxFIRDatabase {
    private static final GdxFIRDatabase INSTANCE = new GdxFIRDatabase();

    private final Map<String, String> values = new HashMap<>();
    private final Json json = new Json();

    public static GdxFIRDatabase inst() {
        return INSTANCE;
    }

    /** Nothing is cached on the device, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseDistribution inReference(String path) {
        final String key = path.replaceAll("^/+|/+$", "");
        return new DatabaseDistribution() {
            @Override
            public void keepSynced(boolean synced) {
            }

            @Override
            public <T> Promise<T> readValue(Class<T> type) {
                synchronized (values) {
                    String stored = values.get(key);
                    return Promise.succeeded(stored == null ? null : json.fromJson(type, stored));
                }
            }

            @Override
            public Promise<Void> setValue(Object value) {
                synchronized (values) {
                    values.put(key, json.toJson(value));
                    return Promise.succeeded(null);
                }
            }
        };
    }
}
