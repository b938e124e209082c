/*
 * Connection phases, each carrying a display label. DATA_SYNC and WRITE_DATA share the label
 * "Synchronizing", so the label alone cannot tell them apart.
 */
package sk.garnorio.games.casino.utils;

public enum ConnectionState {
    OFFLINE("Offline"),
    AUTHENTICATION("Authentication"),
    DATA_SYNC("Synchronizing"),
    WRITE_DATA("Synchronizing"),
    SYNCED("Synchronized"),
    ERROR("Error");

    private String infoMessage;

    ConnectionState(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public String getInfoMessage() {
        return infoMessage;
    }
}
