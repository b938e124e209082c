/*
 * Resolves one gamble guess: it draws the next card, asks the subclass's isWin whether the guess
 * was right, shows the card in the current gamble slot and then moves the game either up the
 * gamble ladder or back to the idle scene. Both outcomes first set a transitional game state and
 * then finish in a delayed action on ObjectsAP90.actionRunner, so the follow-up runs after the
 * reveal. The shared DataAP90.data fields gameState and gambleIndex are read and advanced here.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.GameActions;

public abstract class AbstractGuessButton extends AbstractButton {

	public AbstractGuessButton(AssetAP90 texNormal, AssetAP90 texOff, AssetAP90 texDown, AssetAP90 texGlow) {
		super(texNormal, texOff, texDown, texGlow);
	}
	
	protected void evaluateWinOrLose() {
		
		CardInfo cardInfo = DataAP90.data.cardsPackage.next();
		
		boolean isWin = isWin(cardInfo);
		
		// The drawn card lands in the slot for the current step, before gambleIndex is advanced
		// below.
		ObjectsAP90.cardsGamble.cardPlaces[DataAP90.data.gambleIndex].setCardInfo(cardInfo);
		
		ObjectsAP90.winInfo.stopBlinking();
		
		ObjectsAP90.upBox.drawByData(isWin);
		
		ObjectsAP90.cards.stopWinsBlinking();
		
		AudioPlayerAP90.stopGambleWait();
		
		if (isWin) {
			
			// GAMBLE_WIN holds until the delayed action sets GAMBLE again, so a guess button gated
			// on GAMBLE, as ButtonHigh is, ignores taps meanwhile.
			DataAP90.data.gameState = GameState.GAMBLE_WIN;
			
			ObjectsAP90.infoText.show("");
			
			// Sound and wait are indexed by step: on a first win gambleIndex is 0, so mfxGambleUp
			// entry 1 plays and the wait is gambleIndexWait[0]; these need entries up to 5 and 4
			// respectively.
			SoundPlayer.play(AssetAP90.mfxGambleUp.get(DataAP90.data.gambleIndex + 1));
			
			GameActionsAP90.setWinSumAsDouble();
			
			DelayAction delay = Actions.delay(DataAP90.data.gambleIndexWait[DataAP90.data.gambleIndex]);
			
			RunnableAction after = Actions.run(new Runnable() {
				@Override
				public void run() {
					
					DataAP90.data.gameState = GameState.GAMBLE;
					DataAP90.data.gambleIndex++;
					
					ObjectsAP90.cards.startWinsBlinking();
					ObjectsAP90.winInfo.startBlinking();
					
					// Five wins in a row end the ladder: a win at gambleIndex 4 raises it to 5,
					// every gamble button goes off except the all button, which is set normal and
					// made to glow.
					if (DataAP90.data.gambleIndex >= 5) {
						
						AudioPlayerAP90.playGambleSuperLucky();
						
						ObjectsAP90.buttonsPanelGamble.allToOff();
						ObjectsAP90.buttonsPanelGamble.all.setState(ButtonState.NORMAL);
						ObjectsAP90.buttonsPanelGamble.all.startGlowAnime();
						ObjectsAP90.infoText.show("", true);
						
						ObjectsAP90.upBox.startSuperluckyAnime();
						
					} else {
						
						AudioPlayerAP90.playGambleWait();
						
						// resetCardsForGambleByIndex returns how long its card reset takes, and
						// buttons are re-enabled only after that many seconds.
						float duration = ObjectsAP90.cardsGamble.resetCardsForGambleByIndex();
						
						RunnableAction resetButtons = Actions.run(new Runnable() {
							@Override
							public void run() {
								ObjectsAP90.buttonsPanelGamble.allToNormal();
								ObjectsAP90.infoText.show("", true);
							}
						});
						
						ObjectsAP90.actionRunner.addAction(Actions.sequence(
								Actions.delay(duration),
								resetButtons
								));
						
					}
					
				}
			});
			
			ObjectsAP90.actionRunner.addAction(Actions.sequence(delay, after)); 
		
		} else {
			DataAP90.data.gameState = GameState.GAMBLE_LOSE;
			ObjectsAP90.infoText.show("");
			SoundPlayer.play(AssetAP90.mfx_card);
			// A loss wipes the pending win; the 0.9 s delay lets the revealed card stay visible
			// before the screen resets.
			GameActionsAP90.setWinSum(0L);
			RunnableAction after = Actions.run(new Runnable() {
				@Override
				public void run() {
					// Resetting the step and forcing a shuffle prepares a fresh ladder and deck
					// for the next round.
					DataAP90.data.gambleIndex = 0;
					DataAP90.data.cardsPackage.setAsMustShuffle();
					GameActionsAP90.showPlaySceneReadyToPlay();
					GameActions.showRateDialogIfConditions();
					GameActionsAP90.showIdleScene();
				}
			});
			ObjectsAP90.actionRunner.addAction(
				Actions.sequence(
						Actions.delay(0.9f), 
						after
						));
		}
		
	}

	public abstract boolean isWin(CardInfo cardInfo);

}
