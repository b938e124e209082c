// Stand-in for the gdx-fireapp client library: the database node at one path.
package pl.mk5.gdx.fireapp.distributions;

import pl.mk5.gdx.fireapp.promises.Promise;

public interface DatabaseDistribution {
    void keepSynced(boolean synced);

    /** Gives what was stored at the path, or null when nothing was. */
    <T> Promise<T> readValue(Class<T> type);

    Promise<Void> setValue(Object value);
}
