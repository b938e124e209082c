/*
 * Shared gamble logic for guess buttons; a subclass only decides, through isWin, whether the next
 * card from the package is a right guess. evaluateWinOrLose reveals that card at the current
 * gamble position, refreshes the remaining counts and the history row, then branches. A win
 * doubles the win sum and, after a delay set for that position, either moves to the next position
 * or, after five right guesses in a row, leaves only the all button active. A loss zeroes the win
 * and, after 1.2 seconds, resets the gamble and returns to the idle scene. All timing runs through
 * ObjectsAP4.actionRunner.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.objects.box.InfoText;
import sk.garnorio.games.casino.games.ap4.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.GameActions;

public abstract class AbstractGuessButton extends AbstractButton {

    public AbstractGuessButton(AssetAP4 normal, AssetAP4 off, AssetAP4 down, AssetAP4 glow) {
        super(normal, off, down, glow);
    }

    public abstract boolean isWin(CardInfo card);

    protected void evaluateWinOrLose() {
        // Drawing the card advances the package, which is why the remaining counts and the history
        // are redrawn just after.
        CardInfo card = DataAP4.data.cardsPackage.next();
        boolean isWin = isWin(card);

        // show card
        ObjectsAP4.cards.cardPlaces[DataAP4.data.gambleIndex].setCardInfo(card);
        ObjectsAP4.cards.cardPlaces[DataAP4.data.gambleIndex].stopQuestionMarkAnime();
        ObjectsAP4.doubleOrZero.startGuessAnime(isWin, DataAP4.data.gambleIndex);

        ObjectsAP4.remaining.drawByData();
        // true shifts the history row one card back, using drawByDataAll's gamble mode.
        ObjectsAP4.lastDealtCards.drawByDataAll(true);


        AudioPlayer.stopGambleWait();

        if (isWin) {

            // GAMBLE WIN
            DataAP4.data.gameState = GameState.GAMBLE_WIN;

            ObjectsAP4.infoText.show(InfoText.TEXT_GUESS_RIGHT);

            // The sound is picked by position plus one: position 0 plays entry 1, position 4 plays
            // entry 5.
            SoundPlayer.play(AssetAP4.mfxGambleUp.get(DataAP4.data.gambleIndex +1));    // returns up from 1 - 5

            // do double
            GameActionsAP4.setWinSumAsDouble();


            // The wait length is looked up by the position just guessed; gambleIndex keeps that
            // value until the runnable below increments it.
            DelayAction animWaitForGuessForAllCardActions = Actions.delay(DataAP4.data.gambleIndexWait[DataAP4.data.gambleIndex]);


            RunnableAction continueGamble = Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The star is stopped using the old index, so this line has to stay before the
                    // increment.
                    ObjectsAP4.cards.cardPlaces[DataAP4.data.gambleIndex].stopStarAnimation();

                    DataAP4.data.gameState = GameState.GAMBLE;

                    // next level
                    DataAP4.data.gambleIndex++;

                    // SUPER LUCKY! ALL 5 RIGHT GUESSES!
                    if (DataAP4.data.gambleIndex >= 5) {
                        AudioPlayer.playGambleSuperLucky();
                        ObjectsAP4.buttonsPanelGamble.allToOff();
                        ObjectsAP4.buttonsPanelGamble.all.setState(ButtonState.NORMAL);
                        ObjectsAP4.buttonsPanelGamble.all.startGlowAnime();
                        ObjectsAP4.infoText.show(InfoText.TEXT_GUESS_RIGHT_5_TIMES, true);
                        ObjectsAP4.doubleOrZero.startSuperLuckyAnime();
                    }
                    // CONTINUE!
                    else {
                        AudioPlayer.playGambleWait(DataAP4.data.gambleIndex +1); // 2-5


                        // The duration returned by the reset holds back the buttons and the
                        // question mark until the card animation ends.
                        float anim1Duration = ObjectsAP4.cards.resetCardsForGambleByIndex();
                        DelayAction anim1WaitForAction = Actions.delay(anim1Duration);
                        RunnableAction anim1Run = Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ObjectsAP4.buttonsPanelGamble.allToNormal();
                                ObjectsAP4.doubleOrZero.startWaitAnime();

                                ObjectsAP4.lastDealtCards.drawByDataWithQuestionMark();
                                ObjectsAP4.infoText.show(InfoText.TEXT_GAMBLE, true);
                            }
                        });

                        ObjectsAP4.actionRunner.addAction(
                                Actions.sequence(
                                        anim1WaitForAction,
                                        anim1Run
                                )
                        );




                    }
                }
            });



            ObjectsAP4.actionRunner.addAction(
                    Actions.sequence(
                            animWaitForGuessForAllCardActions,
                            continueGamble
                    ));





        } else {
            // GAMBLE LOSE
            DataAP4.data.gameState = GameState.GAMBLE_LOSE;

            ObjectsAP4.infoText.show(InfoText.TEXT_GUESS_WRONG);

            SoundPlayer.play(AssetAP4.mfx_gamble_down);

            GameActionsAP4.setWinSum( 0L);

            // After 1.2 s the gamble position goes back to 0 and the package is flagged to
            // shuffle, and only then do the scenes switch back to idle.
            ObjectsAP4.actionRunner.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // reset
                    DataAP4.data.gambleIndex = 0;
                    DataAP4.data.cardsPackage.setAsMustShuffle();

                    // continue to end
                    GameActionsAP4.showPlaySceneReadyToPlay();

                    GameActions.showRateDialogIfConditions();

                    // end
                    GameActionsAP4.showIdleScene();
                }
            })));

        }

    }
}
