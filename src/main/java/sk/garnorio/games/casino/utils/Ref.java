/*
 * Global registry of static references shared across the game: platform services, Firebase,
 * purchases, stages, home-screen widgets and machine buttons. Only UUID and activeMachine get
 * values here, and every other field is null until assigned, so code that reads them must run
 * after that setup. UUID is made once per process as uuu followed by a random UUID with its dashes
 * removed.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sk.garnorio.games.casino.CasinoGame;
import sk.garnorio.games.casino.dialogs.DialogsStage;
import sk.garnorio.games.casino.dialogs.SpecialDialogsChecker;
import sk.garnorio.games.casino.firebase.FirebaseHandlerInterface;
import sk.garnorio.games.casino.purchases.PurchaseHelper;
import sk.garnorio.games.casino.purchases.PurchaseManagerInitialiser;
import sk.garnorio.games.casino.screens.home.FreeCoins;
import sk.garnorio.games.casino.screens.home.Wallet;
import sk.garnorio.games.casino.stages.DebugStage;
import sk.garnorio.games.casino.stages.LoadingGamesStage;
import sk.garnorio.games.casino.toast.ToastStage;

public class Ref {
    public static String UUID = "uuu" + java.util.UUID.randomUUID().toString().replaceAll("-","");
    public static CasinoGame game;
    public static PurchaseManagerInitialiser purchaseManagerInitialiser;
    public static PurchaseManager purchaseManager;
    public static PurchaseHelper purchaseHelper;
    public static FirebaseHandlerInterface firebase;
    public static SpecialDialogsChecker specialDialogs;
    public static AbstractRateGameUtils rateGameUtils;
    public static WebLinksUtils webLinksUtils;
    public static NotificationHandler notification;

    public static AssetManager assetManager;
    /**
     * Stage that GameActions uses to run the delayed rating action.
     */
    public static Stage actionRunner;

    public static Wallet homeScreenWallet;
    public static FreeCoins freeCoinsHomeScreen;
    /**
     * Null until a machine is chosen; GameActions.syncAndDeal switches on it to pick the deal
     * routine.
     */
    public static Machine activeMachine = null;
    public static DialogsStage dialogsStage;
    public static LoadingGamesStage loadingGamesStage;
    public static ToastStage toastStage;
    public static DebugStage debugStage;
    public static NetworkUtils networkUtils;

    public static Image buttonAP90;
    public static Image buttonAP3;
    public static Image buttonAP4;
    public static Image buttonFPO;
    public static Image buttonFPII;
}
