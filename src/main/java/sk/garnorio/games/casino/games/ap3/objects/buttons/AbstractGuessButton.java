/*
 * Resolves one high-or-low gamble round for guess buttons. It draws the next card, lets the
 * subclass judge it through isWin, flips the card into the slot for the current gamble index and
 * redraws the last dealt row. A win doubles the win sum and, after a delay, advances to the next
 * round or to the super lucky finish at five wins; a loss zeroes the win and returns to idle.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.GameActions;

public abstract class AbstractGuessButton extends AbstractButton {

	public AbstractGuessButton(AssetAP3 texNormal, AssetAP3 texOff, AssetAP3 texDown, AssetAP3 texGlow) {
		super(texNormal, texOff, texDown, texGlow);
	}
	
	/**
	 * Decides from the drawn card alone whether the player's guess is right.
	 */
	public abstract boolean isWin(CardInfo pomCart);
	
	protected void evaluateWinOrLose() {
		final CardInfo pomCart = DataAP3.data.cardsPackage.next();
		
		final boolean hw = isWin(pomCart);
		
		// animacia otocenia karty
		ObjectsAP3.cards.cardPlaces[DataAP3.data.gambleIndex].setCardInfo(pomCart);
		ObjectsAP3.cards.cardPlaces[DataAP3.data.gambleIndex].stopQuestionMarkAnime();
		ObjectsAP3.doubleOrZero.startGuessAnime(hw, DataAP3.data.gambleIndex);
		// posuniem index o 1 dozadu
		ObjectsAP3.lastDealtCards.drawByDataAll(true);
		AudioPlayer.stopGambleWait();
		
		if (hw) {
			
			DataAP3.data.gameState = GameState.GAMBLE_WIN;
			ObjectsAP3.infoText.show("Right guess! You've doubled your win!");
			// The sound list is indexed one past the gamble index, so the first win plays entry 1.
			SoundPlayer.play(AssetAP3.mfxGambleUp.get(DataAP3.data.gambleIndex+1));
			GameActionsAP3.setWinSumAsDouble();
			
			// Each round has its own pause, read from gambleIndexWait at the index of the round
			// just won.
			DelayAction delay = Actions.delay(DataAP3.data.gambleIndexWait[DataAP3.data.gambleIndex]);
			RunnableAction run = Actions.run(new Runnable() {
				@Override
				public void run() {
					// This runs before the increment, so it still targets the slot just won; moved
					// below the increment, it would stop the next slot's stars instead.
					ObjectsAP3.cards.cardPlaces[DataAP3.data.gambleIndex].stopStarAnimation();
					
					DataAP3.data.gameState = GameState.GAMBLE;
					DataAP3.data.gambleIndex++;
					
					// A fourth win moves the index from 3 to 4 and play continues; a fifth moves
					// it to 5 and ends here.
					if (DataAP3.data.gambleIndex >= 5) {
						
						// super lucky
						
						AudioPlayer.playGambleSuperLucky();
						
						// vypnem vsetky
						ObjectsAP3.buttonsPanelGamble.allToOff();
						// Every gamble button is switched off, then only the button held in all is
						// enabled again and made to glow.
						ObjectsAP3.buttonsPanelGamble.all.setState(ButtonState.NORMAL);
						ObjectsAP3.buttonsPanelGamble.all.startGlowAnime();
						ObjectsAP3.infoText.show("You are super lucky! 5 right guesses!", true);
						ObjectsAP3.doubleOrZero.startSuperLuckyAnime();
						
					} else {
						
						AudioPlayer.playGambleWait(DataAP3.data.gambleIndex+1);
						// The card reset returns how long it takes, and the buttons are enabled
						// again only after that delay.
						float delayInMiliseconds = ObjectsAP3.cards.resetCardsForGambleByIndex();

						RunnableAction action2 = Actions.run(new Runnable() {
							@Override
							public void run() {
								ObjectsAP3.buttonsPanelGamble.allToNormal();
								ObjectsAP3.doubleOrZero.startWaitAnime();
								ObjectsAP3.lastDealtCards.drawByDataWithQuestionMark();
								ObjectsAP3.infoText.show("Guess if hidden card is high or low, or take win.", true);
							}
						});
						ObjectsAP3.actionRunner.addAction(Actions.sequence(Actions.delay(delayInMiliseconds), action2));
						
					}
				}
			});
			ObjectsAP3.actionRunner.addAction(Actions.sequence(delay, run));
			
		} else {
			
			DataAP3.data.gameState = GameState.GAMBLE_LOSE;
			ObjectsAP3.infoText.show("Wrong guess, it is unlucky.");
			SoundPlayer.play(AssetAP3.mfx_gamble_down);
			// The win sum drops to 0 at once, before the delayed reset.
			GameActionsAP3.setWinSum(0);
			
			DelayAction action1 = Actions.delay(1.20f);
			RunnableAction action2 = Actions.run(new Runnable() {
				@Override
				public void run() {
					// After 1.2 s the gamble is fully reset: the index goes back to 0 and the
					// package is marked to shuffle before the next deal.
					DataAP3.data.gambleIndex = 0;
					DataAP3.data.cardsPackage.setAsMustShuffle();
					GameActionsAP3.showPlaySceneReadyToPlay();
					GameActions.showRateDialogIfConditions();
					// zapnem idle od zacietku 
					GameActionsAP3.showIdleScene();
				}
			});
			ObjectsAP3.actionRunner.addAction(Actions.sequence(action1, action2));
		}
	
	}
	
}
