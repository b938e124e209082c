/*
 * Applies a completed in-app purchase to the player's saved data. processPurchase looks up the
 * product id, shows a warning toast for an unknown id, and routes the product by its consumable
 * flag. Consumables add their coins to the shared wallet. The non-consumable branch acts on only
 * one product, which sets the purchasedUpToMillion flag. Each applied change is saved through
 * PersistenceManager before the confirming toast is shown.
 */
package sk.garnorio.games.casino.purchases;

import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Ref;

public class PurchaseProcessor {

    public void processPurchase(String productId) {
        IAPProduct product = IAPProduct.getByKey(productId);
        if (null == product) {
            ToastUtils.show(new Toast(ToastSeverity.WARN, "Unknown product"));
            return;
        }

        if (product.consumable) {
            processConsumablePurchase(product);
        } else {
            processNonConsumablePurchase(product);
        }
    }

    private void processNonConsumablePurchase(IAPProduct product) {
        // Any other non-consumable key falls through with no data change and no toast.
        if (product.getKey().equals(IAPProduct.PRODUCT_0.getKey())) {
            DataCommon.data.purchasedUpToMillion = true;

            PersistenceManager.save();

            Ref.dialogsStage.shopDialog.refresh();

            ToastUtils.show(new Toast(ToastSeverity.INFO, "Max Bet Unlocked!"));
        }
    }


    private void processConsumablePurchase(IAPProduct product) {
        // A product with zero or negative coins changes nothing and shows nothing.
        if (product.coins > 0) {
            DataCommon.data.setWallet(DataCommon.data.getWallet() + product.coins);
            PersistenceManager.save();
            Ref.firebase.writeData();
            String coins = NumberUtils.formatNumber(product.coins);
            ToastUtils.show(new Toast(ToastSeverity.INFO, new String[]{coins + " coins", "are in your wallet!"}));
        }
    }
}
