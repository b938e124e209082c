package sk.garnorio.games.casino.purchases;

/**
 * Decouple to install PurchaseManager library to game
 *
 */
public interface PurchaseManagerInitialiser {

  public void initPurchaseManager();

}
