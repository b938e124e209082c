/*
 * Builds every actor of the game screen and publishes each through a public static field, so other
 * code reaches them globally once getAll has run. Each call to getAll creates fresh instances,
 * replaces the previous references, and returns them all in one array. The array runs from the
 * background layers up to the top buttons. When added to a stage in that order, later entries draw
 * over earlier ones.
 */
package sk.garnorio.games.casino.games.ap4.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.ap4.objects.bg.Background;
import sk.garnorio.games.casino.games.ap4.objects.bg.BackgroundGamble;
import sk.garnorio.games.casino.games.ap4.objects.bg.BackgroundPlay;
import sk.garnorio.games.casino.games.ap4.objects.bonus.Bonus33;
import sk.garnorio.games.casino.games.ap4.objects.bonus.Bonus77;
import sk.garnorio.games.casino.games.ap4.objects.bonus.Bonus99;
import sk.garnorio.games.casino.games.ap4.objects.box.BetBox;
import sk.garnorio.games.casino.games.ap4.objects.box.CardsLeft;
import sk.garnorio.games.casino.games.ap4.objects.box.CreditBox;
import sk.garnorio.games.casino.games.ap4.objects.box.DoubleOrZero;
import sk.garnorio.games.casino.games.ap4.objects.box.InfoText;
import sk.garnorio.games.casino.games.ap4.objects.box.LastDealtCards;
import sk.garnorio.games.casino.games.ap4.objects.box.Remaining;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonStore;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.ap4.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.ap4.objects.cards.Cards;
import sk.garnorio.games.casino.games.ap4.objects.freecoins.FreeCoins;
import sk.garnorio.games.casino.games.ap4.objects.paytable.Paytable;
import sk.garnorio.games.casino.games.ap4.objects.title.TitleStars;
import sk.garnorio.games.casino.games.ap4.objects.win.WinBox;
import sk.garnorio.games.casino.games.ap4.utils.Colors;

public class ObjectsAP4 {
	public static BetBox betBox;
	public static CardsLeft cardsLeft;
	public static Cards cards;
	public static AGSprite actionRunner;
	public static Background background;
	public static BackgroundPlay backgroundPlay;
	public static BackgroundGamble backgroundGamble;
	public static Paytable paytable;
	public static TitleStars titleStars;
	public static ButtonsPanelPlay buttonsPanelPlay;
	public static ButtonsPanelGamble buttonsPanelGamble;
	public static ButtonBackHome buttonBackHome;
	public static CreditBox creditBox;
	public static InfoText infoText;
	public static Bonus33 bonus33;
	public static Bonus77 bonus77;
	public static Bonus99 bonus99;
	public static WinBox winBox;
	public static LastDealtCards lastDealtCards;
	public static DoubleOrZero doubleOrZero;
	public static Remaining remaining;
	public static FreeCoins freeCoins;
	public static ButtonStore buttonStore;
	
	/**
	 * Must run before any code reads these fields. A second call discards the old references but
	 * does not remove the old actors from any stage they were added to.
	 */
	public static Actor[] getAll() {
		// Has no drawable, so it draws nothing on screen.
		actionRunner = new AGSprite();
		
		background = new Background();
		backgroundPlay = new BackgroundPlay(10);
		backgroundGamble = new BackgroundGamble(10);
		
		titleStars = new TitleStars();
		
		// Coordinates use libGDX's y-up space, so the bonuses at y 1090 sit near the top and the
		// button panels at y 0 at the bottom.
		cards = new Cards(0, 500);
		paytable = new Paytable(84, 754);
		cardsLeft = new CardsLeft(33, 760);
		betBox = new BetBox(5, 432);
		creditBox = new CreditBox(303, 432);
		buttonsPanelPlay = new ButtonsPanelPlay(0, 0);
		buttonsPanelGamble = new ButtonsPanelGamble(0, 0);
		infoText = new InfoText(375, 721);
		// Each bonus box gets its own color from Colors along with its position.
		bonus33 = new Bonus33(22, 1090, Colors.BONUS_33);
		bonus77 = new Bonus77(262, 1090, Colors.BONUS_77);
		bonus99 = new Bonus99(502, 1090, Colors.BONUS_99);
		winBox = new WinBox(129, 880);
		lastDealtCards = new LastDealtCards(30, 1027);
		doubleOrZero = new DoubleOrZero(122, 741);
		remaining = new Remaining(50, 794);
		freeCoins = new FreeCoins(200, 1198);
		// The store and back-home buttons share y 1184, at opposite horizontal ends of the top
		// row.
		buttonStore = new ButtonStore(600, 1184);
		buttonBackHome = new ButtonBackHome(0, 1184);
		
		// Order here is draw order when added one by one: backgrounds first, the two top-row
		// buttons last and therefore on top.
		return new Actor[] {
			actionRunner,
			background,
			backgroundPlay,
			backgroundGamble,
			titleStars,
			cards,
			paytable,
			cardsLeft,
			betBox,
			creditBox,
			buttonsPanelPlay,
			buttonsPanelGamble,
			infoText,
			bonus33,
			bonus77,
			bonus99,
			winBox,
			lastDealtCards,
			doubleOrZero,
			remaining,
			freeCoins,
			buttonStore,
			buttonBackHome
		};
	}
}
