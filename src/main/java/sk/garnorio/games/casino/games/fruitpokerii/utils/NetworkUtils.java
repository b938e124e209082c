package sk.garnorio.games.casino.games.fruitpokerii.utils;

/**
 * Rozhranie na zistenie pripojenia k sieti
 */
public interface NetworkUtils {

    /**
     * Vrati true - ak je zariadenie pripojene do siete
     */
    public boolean isConnectedToNetwork();
}
