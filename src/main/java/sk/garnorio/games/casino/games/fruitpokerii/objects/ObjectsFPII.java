/*
 * Builds every actor of the game screen in one call and publishes each through a public static
 * field, so other code can reach it without passing references. These fields are null until getAll
 * runs, and each further call replaces all of them with fresh instances. The returned array holds
 * the same objects, with the backgrounds listed before the foreground items. In scene2d, actors
 * added later to the same group draw over earlier ones.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.fruitpokerii.objects.bg.Background;
import sk.garnorio.games.casino.games.fruitpokerii.objects.bg.BackgroundGamble;
import sk.garnorio.games.casino.games.fruitpokerii.objects.bg.BackgroundPlay;
import sk.garnorio.games.casino.games.fruitpokerii.objects.bonus.CherryBonus;
import sk.garnorio.games.casino.games.fruitpokerii.objects.bonus.PokerBonus;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.BetBox;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.CreditBox;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.DoubleOrZero;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.InfoText;
import sk.garnorio.games.casino.games.fruitpokerii.objects.box.LastDealtCards;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonStore;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.fruitpokerii.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cards.Cards;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cardsLeft.CardsLeft;
import sk.garnorio.games.casino.games.fruitpokerii.objects.freecoins.FreeCoins;
import sk.garnorio.games.casino.games.fruitpokerii.objects.paytable.Paytable;
import sk.garnorio.games.casino.games.fruitpokerii.objects.remaining.Remaining;
import sk.garnorio.games.casino.games.fruitpokerii.objects.title.TitleStars;

public class ObjectsFPII {

	/**
	 * Holds a bare AGSprite with no texture, position or z-index set.
	 */
	public static AGSprite actionRunner;
	public static Background background;
	public static BackgroundPlay backgroundPlay;
	public static BackgroundGamble backgroundGamble;
	public static TitleStars titleStars;
	public static Cards cards;
	public static CardsLeft cardsLeft;
	public static Paytable paytable;
	public static Remaining remaining;
	public static BetBox betBox;
	public static CreditBox creditBox;
	public static ButtonsPanelPlay buttonsPanelPlay;
	public static ButtonsPanelGamble buttonsPanelGamble;
	public static InfoText infoText;
	public static PokerBonus pokerBonus;
	public static CherryBonus cherryBonus;
	public static LastDealtCards lastDealtCards;
	public static DoubleOrZero doubleOrZero;
	public static FreeCoins freeCoins;
	public static ButtonBackHome buttonBackHome;
	public static ButtonStore buttonStore;

	/**
	 * This is not a pure getter: every call constructs new objects and overwrites all 21 static
	 * fields.
	 */
	public static Actor[] getAll() {

		actionRunner = new AGSprite();

		// <~~ Back ground
		background = new Background();
		backgroundPlay = new BackgroundPlay(10);
		backgroundGamble = new BackgroundGamble(10);
		// end -> Back ground ~~>

		// <~~ Front ground
		titleStars = new TitleStars();
		// Several objects get identical arguments: paytable and remaining (6, 766), pokerBonus and
		// doubleOrZero (6, 1028), cherryBonus and lastDealtCards (484, 1027), and both button
		// panels (0, 0).
		cards = new Cards(0, 500);
		cardsLeft = new CardsLeft(556, 766);
		paytable = new Paytable(6, 766);
		remaining = new Remaining(6, 766);
		betBox = new BetBox(5, 432);
		creditBox = new CreditBox(303, 432);
		buttonsPanelPlay = new ButtonsPanelPlay(0, 0);
		buttonsPanelGamble = new ButtonsPanelGamble(0, 0);
		// end -> Front ground ~~>

		infoText = new InfoText(375, 721);

		pokerBonus = new PokerBonus(6, 1028);
		cherryBonus = new CherryBonus(484, 1027);
		lastDealtCards = new LastDealtCards(484, 1027);
		doubleOrZero = new DoubleOrZero(6, 1028);
		freeCoins = new FreeCoins(200, 1204);
		buttonBackHome = new ButtonBackHome(0, 1190);
		buttonStore = new ButtonStore(600, 1184);

		// The array lists each of the 21 static fields exactly once, so a new field must also be
		// added here to be returned.
		return new Actor[] { actionRunner,
				background, backgroundPlay, backgroundGamble,
				titleStars,
				cards, cardsLeft, paytable, remaining, betBox, creditBox,
				buttonsPanelPlay, buttonsPanelGamble,
				infoText,
				pokerBonus,
				cherryBonus,
				lastDealtCards,
				doubleOrZero,
				freeCoins,
				buttonBackHome,
				buttonStore
		};
	}
}
