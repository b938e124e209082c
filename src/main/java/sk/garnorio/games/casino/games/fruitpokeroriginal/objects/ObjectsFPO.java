/*
 * Builds every actor of the fruit poker screen and keeps each in a static field so other code can
 * reach it directly. getAll must run before any field is read, because the fields stay null until
 * then. Each call creates fresh instances and overwrites the fields, so references held to earlier
 * ones no longer match. Constructor positions are stage coordinates, with y growing upward.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bg.Background;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bonus.CherryBonus;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bonus.PokerBonus;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box.BetBox;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box.CreditBox;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box.InfoText;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonStore;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards.Cards;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cardsLeft.CardsLeft;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.freecoins.FreeCoins;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.remaining.Remaining;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.win.Win;

/**
 * Fruit poker scene objects.
 */
public class ObjectsFPO {

    /**
     * Created with no drawable, so it draws nothing.
     */
    public static AGSprite actionRunner;
    public static Background background;
    public static Cards cards;
    public static CardsLeft cardsLeft;
    public static Win win;
    public static Remaining remaining;
    public static BetBox betBox;
    public static CreditBox creditBox;
    public static ButtonsPanelPlay buttonsPanelPlay;
    public static ButtonsPanelGamble buttonsPanelGamble;
    public static InfoText infoText;
    public static PokerBonus pokerBonus;
    public static CherryBonus cherryBonus;
    public static FreeCoins freeCoins;
    public static ButtonBackHome buttonBackHome;
    public static ButtonStore buttonStore;

    /**
     * The two button panels share 0,0; every other actor except the background gets its own fixed
     * coordinates.
     */
    public static Actor[] getAll() {
        actionRunner = new AGSprite();
        background = new Background();
        cards = new Cards(0, 470);
        cardsLeft = new CardsLeft(505, 685);
        win = new Win(147, 1161);
        remaining = new Remaining(40, 830);
        betBox = new BetBox(270, 1078);
        creditBox = new CreditBox(688, 1078);
        buttonsPanelPlay = new ButtonsPanelPlay(0, 0);
        buttonsPanelGamble = new ButtonsPanelGamble(0, 0);
        infoText = new InfoText(248, 724);
        pokerBonus = new PokerBonus(26, 817);
        cherryBonus = new CherryBonus(451, 817);
        freeCoins = new FreeCoins(158, 0);
        buttonBackHome = new ButtonBackHome(0, 1136);
        buttonStore = new ButtonStore(575, 1136);

        // Holds all 16 fields exactly once; if a caller adds them to a group in this order, later
        // entries such as the buttons are drawn over the background.
        return new Actor[]{
                actionRunner, background, cards, cardsLeft, win, remaining, betBox, creditBox, buttonsPanelPlay,
                buttonsPanelGamble, infoText, pokerBonus, cherryBonus, freeCoins, buttonBackHome, buttonStore
        };
    }

}
