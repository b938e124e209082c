/*
 * Sets up in-app purchasing through gdx-pay and lets purchase and restore requests through only
 * once that setup has finished. init registers seven offers, adds per-store parameters and
 * installs a GdxPayObserver. Installation reports back through that observer, and only its
 * handleInstall sets the shared initialised flag to true, so purchase and restore show a warning
 * toast until then. getInformation is the lookup the observer uses to read product prices after
 * install.
 */
package sk.garnorio.games.casino.purchases;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseSystem;

import sk.garnorio.games.casino.persistence.EncryptUtils;
import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.Log;
import sk.garnorio.games.casino.utils.Ref;

public class GdxPayHelper {

    /**
     * Shared with GdxPayObserver, which sets it true on install success and false on install
     * error. HomeScreenOld clears it before each init call so init runs again.
     */
    public static boolean initialised = false;

    public static void init() {
        if (!initialised) {
            // Called before the hasManager check, so it runs even when no store manager is
            // available.
            PurchaseSystem.onAppRestarted();
            if (PurchaseSystem.hasManager()) {
                final PurchaseManagerConfig config = new PurchaseManagerConfig();
                // PRODUCT_0 is registered as an entitlement, a one-time item, while PRODUCT_1 to
                // PRODUCT_6 are consumables that can be bought repeatedly.
                config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(IAPProduct.PRODUCT_0.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_1.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_2.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_3.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_4.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_5.getKey()));
                config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(IAPProduct.PRODUCT_6.getKey()));
                String publicKeyEncrypted = "Hbhs2gnfgWY3h9wa/bUT+dYkb84QbkpqJ0J992LU9w9vnKIO2RAsTPeiyCeVpN8pf7r5z8eReZKUsfRMvBOK52SAwlK2+exxz4T3/QHT6pReic+DqpL860B+ymLSlZZy93grDJLrMgAAfYwcB7e+Jebt7JhfpLvEepnJsMEzhKfMBhVEJxPY7cgkdFcY0nPoE7XrfjEpk70dhthL8lP/2RRFp+3rfUHA5eEh5+fY1XMb4NFwlyYvGQGxIBs324GFECD4RINwy3xcWOHnZnCIAWOOcJWTEml5c8xc60WeIHeeXM92UYV+V8FfEwpN4bjvUQZSYZXZlrWRUdh+CxknYFe40VjOv1y7YVvrL+iAy2kNOwqHL17KUindD2E4F6UJhFNzkEdXf58Vgg1tJ8kQpP2dP1mmPsFj5gh3QI6mFlathDbAad85Q2BrUgRuLPMgSSQopmBrcRWyFmoFfAcP/2hWhr4sC8vzUCKaYIpPXovdACH7tIh8q/2iwKqJFKhtt2+V0o9eCLeiytjvrB9KK5RbXW3ajzwk";
                // Fallback kept when decryption throws. The exception is only logged, so
                // installation still proceeds with this value as the Google store parameter.
                String publicKeyDecrypted = "robovm";
                try {
                    publicKeyDecrypted = EncryptUtils.decryptIAP(publicKeyEncrypted);
                } catch (Exception e) {
                    Log.error(e.getLocalizedMessage());
                }
                config.addStoreParam(PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE, publicKeyDecrypted);
                config.addStoreParam(PurchaseManagerConfig.STORE_NAME_IOS_APPLE, "none");
                PurchaseSystem.install(new GdxPayObserver(), config);
            }
        }
    }

    /**
     * True only when a manager exists, the observer has reported a successful install, and
     * PurchaseSystem reports itself installed.
     */
    private static boolean isInitialised() {
        return PurchaseSystem.hasManager() && initialised && PurchaseSystem.installed();
    }

    public static void purchase(IAPProduct product) {
        if (isInitialised()) {
            // The processing overlay stays up until one of GdxPayObserver's purchase callbacks
            // hides it.
            Ref.dialogsStage.showProcessing();
            PurchaseSystem.purchase(product.getKey());
        } else {
            ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase system disabled"));
        }
    }

    public static void restore() {
        if (isInitialised()) {
            PurchaseSystem.purchaseRestore();
        } else {
            ToastUtils.show(new Toast(ToastSeverity.WARN, "Purchase system disabled"));
        }
    }

    public static Information getInformation(IAPProduct product) {
        // Returns null when no manager exists; handleInstall checks for that before reading
        // prices.
        return PurchaseSystem.hasManager() ? PurchaseSystem.getInformation(product.getKey()) : null;
    }

}
