/*
 * The shared result step for the gamble guess buttons: each subclass decides in isWin whether a
 * drawn symbol counts as a win. evaluateWinOrLose draws the next symbol, shows it on the card at
 * gambleIndex, updates the remaining counters and then branches. A win doubles the win sum, and
 * after 1.9 s it either advances to the next card or, after five wins, ends the round with only
 * the collect-all button active. A loss clears the win sum, and after 1.2 s it resets the gamble
 * and returns to the idle scene. Game state and card index live in DataFPO.data, and timed steps
 * go through ObjectsFPO.actionRunner.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.GameActions;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public abstract class AbstractGuessButton extends AbstractButton {

    public AbstractGuessButton(AssetFPO texNormal, AssetFPO texOff, AssetFPO texDown, AssetFPO texGlow) {
        super(texNormal, texOff, texDown, texGlow);
    }


    protected void evaluateWinOrLose() {
        // The symbol is drawn first because the card image, the remaining counters and the win
        // check all depend on it.
        Symbol symbol = DataFPO.data.cardsPackage.next();
        boolean win = isWin(symbol);
        // gambleIndex chooses the card slot, so it has to stay below the number of cards on
        // screen; the >= 5 check below keeps it there.
        ObjectsFPO.cards.cards[DataFPO.data.gambleIndex].setImage(symbol);
        ObjectsFPO.cardsLeft.decrement(symbol);
        ObjectsFPO.remaining.showBySymbol(symbol);

        // The waiting music stops on both branches; the win branch restarts it only when another
        // guess follows.
        AudioPlayerFPO.stopGambleWait();

        if (win) {
            // set state
            DataFPO.data.gameState = GameState.GAMBLE_WIN;
            ObjectsFPO.infoText.show("Correct guess!");
            SoundPlayer.play(AssetFPO.mfx_doubleup);
            GameActionsFPO.setWinSumAsDouble();
            GameActionsFPO.runCorrectGuessAnimation(symbol);

            DelayAction wait = delay(1.9f);

            RunnableAction runWin = run(new Runnable() {
                @Override
                public void run() {
                    // set state - for buttons check
                    DataFPO.data.gameState = GameState.GAMBLE;
                    // Each win moves to the next card; the fifth win brings the index to 5 and
                    // ends the gamble.
                    DataFPO.data.gambleIndex++;

                    if (DataFPO.data.gambleIndex >= 5) {
                        ObjectsFPO.buttonsPanelGamble.allToOff();
                        // After allToOff, only the all button returns to NORMAL and blinks,
                        // leaving it as the only choice.
                        ObjectsFPO.buttonsPanelGamble.all.setState(ButtonState.NORMAL);
                        ObjectsFPO.buttonsPanelGamble.all.startGlowAnime();
                        ObjectsFPO.infoText.show("You are super lucky!", true);

                        AudioPlayerFPO.playGambleSuperLucky();

                    } else {
                        AudioPlayerFPO.playGambleWait();

                        // The returned value is how long the card reset takes, so the buttons come
                        // back only after it finishes.
                        float waitAfterEnd = ObjectsFPO.cards.resetCardsForGambleByIndex();

                        RunnableAction runGood = Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ObjectsFPO.buttonsPanelGamble.allToNormal();
                                GameActionsFPO.startRemainingWaitAnime();
                                ObjectsFPO.infoText.show("Good luck!");
                            }
                        });

                        ObjectsFPO.actionRunner.addAction(sequence(delay(waitAfterEnd), runGood));
                    }
                }
            });
            ObjectsFPO.actionRunner.addAction(sequence(wait, runWin));

        } else {
            // set state
            DataFPO.data.gameState = GameState.GAMBLE_LOSE;
            ObjectsFPO.infoText.show("Wrong guess");
            GameActionsFPO.setWinSum(0L);
            ObjectsFPO.actionRunner.addAction(sequence(delay(1.2f), run(new Runnable() {
                @Override
                public void run() {
                    // The index is reset and the package is marked for shuffling before the scenes
                    // change, so the next gamble starts from the first card.
                    DataFPO.data.gambleIndex = 0;
                    DataFPO.data.cardsPackage.setAsMustShuffle();
                    GameActionsFPO.showPlaySceneReadyToPlay();
                    GameActions.showRateDialogIfConditions();
                    GameActionsFPO.showIdleScene();
                }
            })));
        }
    }


    /**
     * Called with the symbol just drawn; true counts the guess as correct.
     */
    public abstract boolean isWin(Symbol symbol);
}
