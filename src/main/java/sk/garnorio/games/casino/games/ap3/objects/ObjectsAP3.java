/*
 * Global registry of the AP3 screen's actors, kept in public static fields so other code can reach
 * them directly. getAll builds a fresh instance of each at fixed coordinates and returns them in
 * one array. Every call replaces the statics, so they are null until the first call and later
 * calls drop the earlier instances. If the caller adds the array in order, later entries draw over
 * earlier ones, with the backgrounds lowest and the two top-bar buttons highest.
 */
package sk.garnorio.games.casino.games.ap3.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.ap3.objects.bg.Background;
import sk.garnorio.games.casino.games.ap3.objects.bg.BackgroundGamble;
import sk.garnorio.games.casino.games.ap3.objects.bg.BackgroundPlay;
import sk.garnorio.games.casino.games.ap3.objects.bonus.PairBonus;
import sk.garnorio.games.casino.games.ap3.objects.box.BetBox;
import sk.garnorio.games.casino.games.ap3.objects.box.CreditBox;
import sk.garnorio.games.casino.games.ap3.objects.box.DoubleOrZero;
import sk.garnorio.games.casino.games.ap3.objects.box.InfoText;
import sk.garnorio.games.casino.games.ap3.objects.box.LastDealtCards;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonStore;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.ap3.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.ap3.objects.cards.Cards;
import sk.garnorio.games.casino.games.ap3.objects.freecoins.FreeCoins;
import sk.garnorio.games.casino.games.ap3.objects.paytable.Paytable;
import sk.garnorio.games.casino.games.ap3.objects.title.TitleStars;
import sk.garnorio.games.casino.games.ap3.objects.win.WinBox;

public class ObjectsAP3 {

    public static Background background;
    public static BackgroundPlay backgroundPlay;
    public static BackgroundGamble backgroundGamble;
    public static TitleStars titleStars;
    public static Cards cards;
    public static Paytable paytable;
    public static BetBox betBox;
    public static CreditBox creditBox;
    public static ButtonsPanelPlay buttonsPanelPlay;
    public static ButtonsPanelGamble buttonsPanelGamble;
    public static InfoText infoText;
    public static PairBonus pairBonus;
    public static WinBox winBox;
    public static LastDealtCards lastDealtCards;
    public static DoubleOrZero doubleOrZero;
    public static FreeCoins freeCoins;
    public static ButtonBackHome buttonBackHome;
    public static ButtonStore buttonStore;

    /**
     * Textureless sprite created first; with no drawable it draws nothing.
     */
    public static AGSprite actionRunner;

    public static Actor[] getAll(){

        actionRunner = new AGSprite();

        background = new Background();
        backgroundPlay = new BackgroundPlay(10);
        backgroundGamble = new BackgroundGamble(10);

        titleStars = new TitleStars();

        cards = new Cards(0,500);
        paytable = new Paytable(84,773);
        betBox = new BetBox(5,432);
        creditBox = new CreditBox(303,432);
        buttonsPanelPlay = new ButtonsPanelPlay(0,0);
        buttonsPanelGamble = new ButtonsPanelGamble(0,0);
        infoText = new InfoText(375, 721);
        pairBonus = new PairBonus(104,1136);
        winBox = new WinBox(84,918);
        lastDealtCards = new LastDealtCards(30,1027);
        doubleOrZero = new DoubleOrZero(67,793);
        freeCoins = new FreeCoins(200, 1204);

        buttonBackHome = new ButtonBackHome(0, 1184);
        buttonStore = new ButtonStore(600, 1184);

        // Order: actionRunner, the three backgrounds, title stars, cards and boxes, both button
        // panels, the info and bonus areas, then the two top-bar buttons.
        return new Actor[]{
                actionRunner, background, backgroundPlay, backgroundGamble,
                titleStars, cards, paytable, betBox, creditBox, buttonsPanelPlay, buttonsPanelGamble, infoText,
                pairBonus, winBox, lastDealtCards, doubleOrZero, freeCoins, buttonBackHome, buttonStore
        };
    }
}
