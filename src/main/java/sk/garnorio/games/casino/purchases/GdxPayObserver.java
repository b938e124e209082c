/*
 * Receives gdx-pay callbacks for the setup made by GdxPayHelper.init. On install it copies each
 * product's price and currency into IAPProduct, refreshes the shop prices and then marks
 * purchasing ready. Purchase and restore callbacks hide the processing overlay and pass bought
 * identifiers to a PurchaseProcessor, while errors show warning toasts.
 */
package sk.garnorio.games.casino.purchases;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.Ref;

public class GdxPayObserver implements PurchaseObserver {

    /**
     * Matches a number with an optional dot or comma before its last digits. handleInstall keeps
     * the last match, so a local price of "€1,99" yields "1,99", which becomes 1.99 once the comma
     * turns into a dot.
     */
    private Pattern pattern = Pattern.compile("[0-9]*\\.?,?[0-9]+");

    private PurchaseProcessor pp = new PurchaseProcessor();

    @Override
    public void handleInstall() {
        for (IAPProduct p : IAPProduct.values()) {
            Information i = GdxPayHelper.getInformation(p);
            if (i != null) {
                if (i.getPriceInCents() != null) {
                    // The price in cents is preferred, so 199 becomes 1.99. When neither value is
                    // set, the product keeps its previous price.
                    p.price = (float) i.getPriceInCents() / 100;
                } else if (i.getLocalPricing() != null) {
                    String price = "0.0";
                    Matcher m = pattern.matcher(i.getLocalPricing());
                    while (m.find()) {
                        price = m.group();
                    }
                    p.price = Float.parseFloat(price.replaceAll(",", "."));
                }
                if (i.getPriceCurrencyCode() != null) {
                    // currencyCode is a single static field, so the last product that has a code
                    // decides it.
                    IAPProduct.currencyCode = i.getPriceCurrencyCode();
                }
            }
        }
        Ref.dialogsStage.refreshPrices();
        // Set only after prices are refreshed, so purchase requests are accepted only once prices
        // are shown.
        GdxPayHelper.initialised = true;
    }

    @Override
    public void handleInstallError(Throwable e) {
        GdxPayHelper.initialised = false;
    }

    @Override
    public void handleRestore(Transaction[] transactions) {
        Ref.dialogsStage.hideProcessing();
        // A null array shows the nothing-to-restore toast. An empty array processes nothing and
        // shows no toast.
        if (transactions != null) {
            for (Transaction t : transactions) {
                pp.processPurchase(t.getIdentifier());
            }
        } else {
            ToastUtils.show(new Toast(ToastSeverity.INFO, "There is nothing to restore"));
        }
    }

    @Override
    public void handleRestoreError(Throwable e) {
        Ref.dialogsStage.hideProcessing();
        ToastUtils.show(new Toast(ToastSeverity.WARN, "Error restore process"));
    }

    @Override
    public void handlePurchase(Transaction transaction) {
        Ref.dialogsStage.hideProcessing();
        pp.processPurchase(transaction.getIdentifier());
    }

    @Override
    public void handlePurchaseError(Throwable e) {
        Ref.dialogsStage.hideProcessing();
        ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase error"));
    }

    @Override
    public void handlePurchaseCanceled() {
        Ref.dialogsStage.hideProcessing();
    }
}
