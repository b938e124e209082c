/*
 * Receives gdx-pay callbacks for install, purchase and restore. handleInstall copies each
 * product's store price and currency into IAPProduct, then ends initialisation in PurchaseHelper,
 * marking it complete only when every product reported a currency code. Purchase and restore
 * callbacks are dropped until Ref.game reports gameInitialised; after that they hide the
 * processing dialog and either pass transaction identifiers to PurchaseProcessor or show a warning
 * toast.
 */
package sk.garnorio.games.casino.purchases;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Transaction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.Ref;

public class PurchaseObserver implements com.badlogic.gdx.pay.PurchaseObserver {

  /**
   * Matches a number with optional dot or comma, e.g. "4,99 €" yields "4,99", later turned into
   * 4.99.
   */
  private Pattern pattern = Pattern.compile("[0-9]*\\.?,?[0-9]+");
  
  private PurchaseProcessor pp;
  
  public PurchaseObserver() {
    pp = new PurchaseProcessor();
  }
  
  @Override
  public void handleInstall() {
    // purchase module installed, next we can get info about products
    IAPProduct[] values = IAPProduct.values();
    
    int goodCurrencyFoundCount = 0;
    
    for(IAPProduct prod : values) {
      Information info = Ref.purchaseHelper.getInformation(prod);
      
      if(info == null) {
        Gdx.app.log("PurObs", "install product "+prod.getKey()+" is null");
      }
      else {
        // The numeric price is preferred; if neither it nor the local pricing text exists, the
        // product keeps its previous price.
        if(info.getPriceAsDouble() != null) {
          prod.price = info.getPriceAsDouble().floatValue();
        }
        else {
          
          if(info.getLocalPricing() != null) {
            float priceFloat = 0;
            // take the last number found in the localized price text
            Matcher matcher = pattern.matcher(info.getLocalPricing());
            // With no match the price becomes 0.0.
            String lastPart = "0.0";
            while (matcher.find()) {
              lastPart = matcher.group();
            }
            lastPart = lastPart.replaceAll(",", ".");
            priceFloat = Float.parseFloat(lastPart);
            prod.price = priceFloat;
          }
        }
        
        if(info.getPriceCurrencyCode() != null) {
          // One shared field, so the last product reporting a code sets it.
          IAPProduct.currencyCode = info.getPriceCurrencyCode();
          
          goodCurrencyFoundCount++;
        }

        Gdx.app.log("PurObs", "install product "+prod.getKey()+" success");
      }
    }
    
    // Cleared whether or not the install counts as complete, so initPurchaseSystem can start
    // again.
    Ref.purchaseHelper.initialisationInProgress = false;

    // If any product lacked a currency code, initialised stays false and purchase and restore keep
    // showing the disabled toast.
    if(goodCurrencyFoundCount == IAPProduct.values().length) {
      Ref.purchaseHelper.initialised = true;
    
      if(Ref.dialogsStage != null) { 
        Ref.dialogsStage.refreshPrices();
      }
    }
    else {
      Gdx.app.log("PurObs", "install loaded products count "+goodCurrencyFoundCount+" is not as defined "+IAPProduct.values().length);
    }
  }

  @Override
  public void handleInstallError(Throwable e) {
    // purchase module could not install
    Ref.purchaseHelper.initialised = false;
    // Clearing both flags lets a later initPurchaseSystem call retry the install.
    Ref.purchaseHelper.initialisationInProgress = false;
  }

  @Override
  public void handleRestore(Transaction[] transactions) {
    // Results arriving before the game is initialised are returned from without being processed.
    if(Ref.game == null || !Ref.game.gameInitialised) {
      return;
    }
    Ref.dialogsStage.hideProcessing();
    
    if (transactions!=null && transactions.length>0) {
      // Restored transactions go through the same processPurchase path as new purchases.
      for (Transaction t : transactions) {
        pp.processPurchase(t.getIdentifier());
      }
    }
  }

  @Override
  public void handleRestoreError(Throwable e) {
    if(Ref.game == null || !Ref.game.gameInitialised) {
      return;
    }
    
    Ref.dialogsStage.hideProcessing();
    ToastUtils.show(new Toast(ToastSeverity.WARN, "Error restore process"));
  }

  @Override
  public void handlePurchase(Transaction transaction) {
    // handle transaction object here
    if(Ref.game == null || !Ref.game.gameInitialised) {
      return;
    }

    // The dialog is hidden first, so it closes even if processing fails.
    Ref.dialogsStage.hideProcessing();
    pp.processPurchase(transaction.getIdentifier());
  }

  @Override
  public void handlePurchaseError(Throwable e) {
    // some error occurred while processing the purchase
    if(Ref.game == null || !Ref.game.gameInitialised) {
      return;
    }
    Ref.dialogsStage.hideProcessing();
    ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase error"));
  }

  @Override
  public void handlePurchaseCanceled() {
    if(Ref.game == null || !Ref.game.gameInitialised) {
      return;
    }
    Ref.dialogsStage.hideProcessing();
  }
}
