/*
 * Holds the screen's actors in static fields so that other code can reach them directly. getAll
 * builds fresh instances, places each at fixed coordinates and returns all of them in one array.
 * The array puts actionRunner first and the background layers before the cards, panels and boxes.
 * If the caller adds them to a stage in that order, later entries draw on top of earlier ones.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects;

import com.badlogic.gdx.scenes.scene2d.Actor;

import sk.garnorio.games.casino.games.americanpoker90s.objects.bg.Background;
import sk.garnorio.games.casino.games.americanpoker90s.objects.bg.BackgroundGamble;
import sk.garnorio.games.casino.games.americanpoker90s.objects.bg.BackgroundPlay;
import sk.garnorio.games.casino.games.americanpoker90s.objects.bonus.MiniBonus;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.BetBox;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.CreditBox;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.InfoText;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.UpBox;
import sk.garnorio.games.casino.games.americanpoker90s.objects.box.WinInfo;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonBackHome;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonStore;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonsPanelGamble;
import sk.garnorio.games.casino.games.americanpoker90s.objects.buttons.ButtonsPanelPlay;
import sk.garnorio.games.casino.games.americanpoker90s.objects.cards.Cards;
import sk.garnorio.games.casino.games.americanpoker90s.objects.cards.CardsGamble;
import sk.garnorio.games.casino.games.americanpoker90s.objects.freecoins.FreeCoins;
import sk.garnorio.games.casino.games.americanpoker90s.objects.paytable.Paytable;
import sk.garnorio.games.casino.games.americanpoker90s.objects.win.WinBox;

public class ObjectsAP90 {

	public static Background background;
	public static BackgroundPlay backgroundPlay;
	public static BackgroundGamble backgroundGamble;
	public static Paytable paytable;
	public static ButtonBackHome buttonBackHome;
	public static ButtonStore buttonStore;

	public static Cards cards;
	public static CardsGamble cardsGamble;
	public static BetBox betBox;
	public static CreditBox creditBox;
	public static InfoText infoText;
	public static WinBox winBox;
	public static FreeCoins freeCoins;
	public static UpBox upBox;
	public static MiniBonus minibonus;
	public static WinInfo winInfo;

	public static ButtonsPanelPlay buttonsPanelPlay;
	public static ButtonsPanelGamble buttonsPanelGamble;

	/**
	 * An image built without a texture; it is created first in getAll and returned alongside the
	 * visible actors.
	 */
	public static AGSprite actionRunner;

	/**
	 * Each call replaces every static reference with a new object, so actors from an earlier call
	 * can no longer be reached through these fields; the fields stay null until the first call.
	 */
	public static Actor[] getAll() {
		actionRunner = new AGSprite();

		background = new Background();
		backgroundPlay = new BackgroundPlay(10);
		backgroundGamble = new BackgroundGamble(10);

		cards = new Cards(0, 510);
		// The gamble cards sit 384 units above the play cards at 510, which puts them at y 894.
		cardsGamble = new CardsGamble(0, 510 + 384);
		paytable = new Paytable(80 + 4, 851 + 1);

		betBox = new BetBox(5, 432);
		creditBox = new CreditBox(303, 432);

		buttonsPanelPlay = new ButtonsPanelPlay(0, 0);
		buttonsPanelGamble = new ButtonsPanelGamble(0, 0);

		// x 375 is half of 750, which centres the info text when the screen is 750 wide.
		infoText = new InfoText(750 / 2, 729);
		minibonus = new MiniBonus(104, 785);
		winBox = new WinBox(181, 779);
		winInfo = new WinInfo(10, 1151);
		upBox = new UpBox();
		freeCoins = new FreeCoins(200, 1130);
		buttonBackHome = new ButtonBackHome(0, 1184);
		buttonStore = new ButtonStore(600, 1184);

		// Each of the nineteen static fields appears exactly once, and this order is the order in
		// which the caller receives the actors.
		return new Actor[]{
				actionRunner,
				background,
				backgroundPlay,
				backgroundGamble,
				cards,
				cardsGamble,
				paytable,
				betBox,
				creditBox,
				buttonsPanelPlay,
				buttonsPanelGamble,
				infoText,
				minibonus,
				winBox,
				winInfo,
				upBox,
				freeCoins,
				buttonBackHome,
				buttonStore,
		};
	}

}
