/*
 * Holds the catalog of in-app purchase products as static instances, each with a store identifier,
 * coin amounts, a price, a consumable flag and a display name. The same eight instances appear in
 * listProducts, filled by the static block, and in the fresh array from values(), both in the same
 * order. getByKey and getKey resolve identifiers per platform, so a product is matched by its
 * Android key on Android and by key elsewhere. Prices and currencyCode are public and mutable;
 * PurchaseObserver overwrites them with store data once the purchase manager installs.
 */
package sk.garnorio.games.casino.purchases;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IAPProduct {

  /**
   * Shared by all products; starts as EUR and is replaced by the store-reported code.
   */
  public static String currencyCode = "EUR";
  /**
   * Captured once at class load, so later locale changes do not affect price formatting.
   */
  public static final Locale locale = Locale.getDefault();

  /**
   * The only product with a separate Android identifier; it carries zero coins and is the one
   * non-consumable entry.
   */
  public static IAPProduct PRODUCT_0 = new IAPProduct("casino_up_to_million", "americanpoker90s_up_to_million", 0, 0, 0, 0.99f, false, null);

  /**
   * The seven-argument constructor uses the same identifier on every platform.
   */
  public static IAPProduct PRODUCT_1 = new IAPProduct("casino_coins_v2_tiny", 10_000, 10_000, 0, 1.99f, true, "Tiny Pack of Coins");
  public static IAPProduct PRODUCT_2 = new IAPProduct("casino_coins_v2_small", 30_000, 20_000, 50, 3.99f, true, "Small Pack of Coins");
  public static IAPProduct PRODUCT_3 = new IAPProduct("casino_coins_v2_regular", 100_000, 40_000, 150, 7.99f, true, "Regular Pack of Coins");
  public static IAPProduct PRODUCT_4 = new IAPProduct("casino_coins_v2_big", 300_000, 75_000, 300, 14.99f, true, "Big Pack of Coins");
  public static IAPProduct PRODUCT_5 = new IAPProduct("casino_coins_v2_huge", 1_000_000, 125_000, 700, 24.99f, true, "Huge Pack of Coins");
  public static IAPProduct PRODUCT_6 = new IAPProduct("casino_coins_v2_giant", 4_000_000, 200_000, 1900, 39.99f, true, "Giant Pack of Coins");
  public static IAPProduct PRODUCT_7 = new IAPProduct("casino_coins_v2_vast", 20_000_000, 300_000, 6565, 59.99f, true, "Vast Pack of Coins");

  public static List<IAPProduct> listProducts = new ArrayList<>();
  static {
    listProducts.add(PRODUCT_0);
    listProducts.add(PRODUCT_1);
    listProducts.add(PRODUCT_2);
    listProducts.add(PRODUCT_3);
    listProducts.add(PRODUCT_4);
    listProducts.add(PRODUCT_5);
    listProducts.add(PRODUCT_6);
    listProducts.add(PRODUCT_7);
  }

  private String key;
  private String keyAndroid;
  public long coins;
  public long base;
  public long free;
  public float price;
  public boolean consumable;
  public String name;

  public IAPProduct(String key, long coins, long base, long free, float price, boolean consumable, String name) {
    this.key = key;
    this.keyAndroid = key;
    this.coins = coins;
    this.base = base;
    this.free = free;
    this.price = price;
    this.consumable = consumable;
    this.name = name;
  }

  public IAPProduct(String key, String keyAndroid, long coins, long base, long free, float price, boolean consumable, String name) {
    this.key = key;
    this.keyAndroid = keyAndroid;
    this.coins = coins;
    this.base = base;
    this.free = free;
    this.price = price;
    this.consumable = consumable;
    this.name = name;
  }

  /**
   * Two decimals in the default locale, e.g. 3.99f gives "3.99", or "3,99" in locales that use a
   * decimal comma.
   */
  public String getLocalizedPriceNumberOnly() {
    return String.format(locale, "%.2f", price);
  }

  public String getPriceLeftPart() {
    // The int cast truncates, e.g. 14.99f gives "14".
    return String.valueOf((int) this.price);
  }

  public String getPriceRightPart() {
    String asString = String.valueOf(this.price);
    int dotPos = asString.indexOf(".");

    if (dotPos > -1) {
      // The result keeps the dot, e.g. 3.99f gives ".99"; the "00" fallback has no dot.
      return asString.substring(dotPos);
    }

    return "00";
  }

  public static IAPProduct[] values() {
    // A new array on each call, so changing it leaves listProducts untouched.
    IAPProduct[] values = new IAPProduct[] { //
        PRODUCT_0, //
            PRODUCT_1, //
            PRODUCT_2, //
            PRODUCT_3, //
            PRODUCT_4, //
            PRODUCT_5, //
            PRODUCT_6, //
            PRODUCT_7 //
    };

    return values;
  }

  public static IAPProduct getByKey(String key) {
    for (IAPProduct prod : listProducts) {
      // Compares against the platform-dependent key and returns null when no product matches.
      if (prod.getKey().equals(key)) {
        return prod;
      }
    }

    return null;
  }

  public String getKey() {
    // Only PRODUCT_0 has different key and keyAndroid values, so for the rest the platform check
    // changes nothing.
    if (Gdx.app.getType() == Application.ApplicationType.Android) {
      return keyAndroid;
    }
    return key;
  }

}
