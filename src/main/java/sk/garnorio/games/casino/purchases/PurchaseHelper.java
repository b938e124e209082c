/*
 * Wraps the gdx-pay purchase manager held in Ref. initPurchaseSystem starts setup once through
 * Ref.purchaseManagerInitialiser; PurchaseObserver later clears initialisationInProgress and, on a
 * full install, sets initialised. purchase and restore act only when isFullyInitialised is true
 * and otherwise show a warning toast. The static config methods build a PurchaseManagerConfig with
 * one offer per IAPProduct plus a store-specific parameter.
 */
package sk.garnorio.games.casino.purchases;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.Ref;

public class PurchaseHelper {

  /**
   * Both flags are written by PurchaseObserver's install callbacks; initialised is true only after
   * every product reported a currency code.
   */
  public boolean initialisationInProgress = false;
  public boolean initialised = false; // set to true if init call produce success

  public void initPurchaseSystem() {
    if (this.isFullyInitialised()) {
      // already initialised, nothing to do
      return;
    }

    // Prevents a second start while one is pending; with no initialiser set, the flag stays false,
    // so a later call can try again.
    if (!initialisationInProgress) {
      if (Ref.purchaseManagerInitialiser != null) {
        this.initialisationInProgress = true;
        Ref.purchaseManagerInitialiser.initPurchaseManager();
      }
    }
  }

  public boolean isFullyInitialised() {
    // Needs all three: a manager, a completed install callback, and the manager still reporting
    // itself installed.
    if (Ref.purchaseManager != null && initialised && Ref.purchaseManager.installed()) {
      return true;
    }
    return false;
  }

  public void purchase(IAPProduct localProdut) {
    if (this.isFullyInitialised()) {
      // The processing dialog opened here is hidden by the PurchaseObserver purchase callbacks.
      Ref.dialogsStage.showProcessing();
      Ref.purchaseManager.purchase(localProdut.getKey());
    }
    else {
      ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase system disabled"));
    }
  }

  public void restore() {
    if (this.isFullyInitialised()) {
      Ref.purchaseManager.purchaseRestore();
    }
    else {
      ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase system disabled"));
    }
  }

  public Information getInformation(IAPProduct prod) {
    // Works before initialisation finishes, which handleInstall relies on while the install is
    // still in progress.
    if (Ref.purchaseManager != null) {
      return Ref.purchaseManager.getInformation(prod.getKey());
    }
    return null;
  }

  public static PurchaseManagerConfig getConfigAndroid() {
    PurchaseManagerConfig config = getConfigBase();
    config.addStoreParam(
            "GooglePlay", "YOUR_GOOGLE_PLAY_LICENSE_KEY"
    );
    return config;
  }

  public static PurchaseManagerConfig getConfigIOS() {
    PurchaseManagerConfig config = getConfigBase();
    config.addStoreParam("AppleiOS", "none");
    return config;
  }

  private static PurchaseManagerConfig getConfigBase() {
    PurchaseManagerConfig config = new PurchaseManagerConfig();
    // PRODUCT_0 is offered as an entitlement and the rest as consumables, matching their
    // consumable flags; identifiers come from getKey(), so they depend on the running platform.
    config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(IAPProduct.PRODUCT_0.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_1.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_2.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_3.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_4.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_5.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_6.getKey()));
    config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_7.getKey()));
    
    return config;
  }

}
