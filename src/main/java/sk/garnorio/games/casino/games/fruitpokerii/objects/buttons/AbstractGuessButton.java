/*
 * Shared gamble-round logic for buttons that guess the hidden card. evaluateWinOrLose draws the
 * next symbol, asks the subclass's isWin about it, reveals it in the card slot at gambleIndex and
 * updates the counters and displays. On a win it doubles the win sum and queues work on
 * actionRunner: after the per-index wait it returns to GAMBLE and advances gambleIndex, then
 * either runs the five-win finale or resets the cards and re-enables the guess buttons. On a loss
 * it zeroes the win sum and, after 1.2 s, resets the index, marks the deck for shuffling and goes
 * back to the idle scene. All state lives in the DataFPII.data and ObjectsFPII singletons.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.AudioPlayer;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.GameActions;

public abstract class AbstractGuessButton extends AbstractButton {

    public AbstractGuessButton(AssetFPII texNormal, AssetFPII texOff, AssetFPII texDown, AssetFPII texGlow) {
        super(texNormal, texOff, texDown, texGlow);
    }

    /**
     * Guess button must override TRUE if is predicted symbol win for this particular button, otherwise false
     *
     * @param mysterySymbol
     * @return TRUE if is prediction win, otherwise false
     */
    public abstract boolean isWin(Symbol mysterySymbol);

    /**
     * Callers first switch the gamble panel off, so no second guess can start while the queued
     * actions run.
     */
    protected void evaluateWinOrLose() {

        // next consumes the symbol, and this same value is then used for the win test, the card
        // image, the counter and the animations.
        Symbol mystery = DataFPII.data.cardsPackage.next();
        boolean win = isWin(mystery);

        // gambleIndex is the current guess round, and it picks both the card slot and, further
        // down, the wait time and the sound.
        ObjectsFPII.cards.cards[DataFPII.data.gambleIndex].setImage(mystery);
        ObjectsFPII.cards.cards[DataFPII.data.gambleIndex].stopQuestionMarkAnime();

        ObjectsFPII.cardsLeft.decrement(mystery);

        ObjectsFPII.remaining.startGuessAnime(mystery, win);
        ObjectsFPII.doubleOrZero.startGuessAnime(win);

        ObjectsFPII.lastDealtCards.drawByDataAll(true);

        // The waiting loop stops before the win or lose sound plays.
        AudioPlayer.stopGambleWait();

        if (win) {

            DataFPII.data.gameState = GameState.GAMBLE_WIN;

            ObjectsFPII.infoText.show("Right guess! You've doubled your win!");

            // The sound key is one above the index, so the first right guess at index 0 uses key
            // 1.
            SoundPlayer.play(AssetFPII.mfxGambleUp.get(DataFPII.data.gambleIndex + 1));

            GameActionsFPII.setWinSumAsDouble();

            ObjectsFPII.cards.cards[DataFPII.data.gambleIndex].startRightGuessAnimation();




            // if guess is right, wait some seconds and show next gamble

            DelayAction delay = Actions.delay(DataFPII.data.gambleIndexWait[DataFPII.data.gambleIndex]);
            // The wait comes from gambleIndexWait at the current index; when it ends, this
            // runnable still sees the old index for the star stop and then increments it.
            RunnableAction run = Actions.run(new Runnable() {
                @Override
                public void run() {
                    ObjectsFPII.cards.cards[DataFPII.data.gambleIndex].stopStarAnimation();
                        
                    DataFPII.data.gameState = GameState.GAMBLE;

                    DataFPII.data.gambleIndex++;

                    // The check follows the increment, so the fifth right guess, made at index 4,
                    // reaches 5 and starts the finale.
                    if (DataFPII.data.gambleIndex >= 5) {

                        AudioPlayer.playGambleSuperLucky();

                        // if is here, that was the last gambling

                        ObjectsFPII.buttonsPanelGamble.allToOff();
                        // Every gamble button is switched off, then only the panel's all button
                        // returns to NORMAL and glows, so it is the single choice left.
                        ObjectsFPII.buttonsPanelGamble.all.setState(ButtonState.NORMAL);
                        ObjectsFPII.buttonsPanelGamble.all.startGlowAnime();

                        ObjectsFPII.infoText.show("You are super lucky! 5 right guesses!", true);
                        
                        ObjectsFPII.cards.startAllStarsCenterAnimation();
                        
                        ObjectsFPII.remaining.startSuperLuckyAnime();
                        ObjectsFPII.doubleOrZero.startSuperLuckyAnime();

                    } else {

                        // The index has already been incremented, so the second round plays wait
                        // key 2.
                        AudioPlayer.playGambleWait(DataFPII.data.gambleIndex + 1);

                        // here reset to start questions

                        float afterTime = ObjectsFPII.cards.resetCardsForGambleByIndex();

                        // This runs only after the afterTime returned by the card reset, so the
                        // buttons come back once the reset animation has had its time.
                        RunnableAction run = Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // This undoes the allToOff that the guess button did on touch, so
                                // the next guess can be made.
                                ObjectsFPII.buttonsPanelGamble.allToNormal();

                                ObjectsFPII.remaining.startWaitAnime();
                                ObjectsFPII.doubleOrZero.startWaitAnime();

                                ObjectsFPII.lastDealtCards.drawByDataWithQuestionMark();

                                ObjectsFPII.infoText.show("Guess if hidden card is high or low, or take win.", true);
                            }
                        });
                        ObjectsFPII.actionRunner.addAction(Actions.sequence(Actions.delay(afterTime), run));
                    }
                }
            });
            // Queued on actionRunner, so the touch handler returns at once and the round continues
            // over time.
            ObjectsFPII.actionRunner.addAction(Actions.sequence(delay, run));

        } else {
            // you're lose

            DataFPII.data.gameState = GameState.GAMBLE_LOSE;

            ObjectsFPII.infoText.show("Wrong guess, it is unlucky.");

            SoundPlayer.play(AssetFPII.mfx_gamble_down);

            GameActionsFPII.setWinSum(0L);

            DelayAction delay = Actions.delay(1.2f);
            RunnableAction run = Actions.run(new Runnable() {
                @Override
                public void run() {

                    // Index 0 together with the shuffle flag makes the next gamble series start at
                    // the first card with a fresh deck.
                    DataFPII.data.gambleIndex = 0;
                    DataFPII.data.cardsPackage.setAsMustShuffle();

                    // The ready-to-play scene is shown first, then the rate-dialog check runs, and
                    // the idle scene is shown last.
                    GameActionsFPII.showPlaySceneReadyToPlay();

                    GameActions.showRateDialogIfConditions();
                    
                    GameActionsFPII.showIdleScene();
                }
            });
            ObjectsFPII.actionRunner.addAction(Actions.sequence(delay, run));
        }
    }
}
