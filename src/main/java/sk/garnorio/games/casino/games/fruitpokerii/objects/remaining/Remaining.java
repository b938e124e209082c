/*
 * Shows how many high and low cards remain, with titles and background plates, plus the current
 * win sum in a box. drawByData copies the numbers from the shared game data, while three start
 * methods drive the highlight animations. Each start method first calls stopAllAnime, so only one
 * animation runs at a time. Every animation works only by switching text colors between yellow and
 * blue and plate textures between on and off.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.remaining;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class Remaining extends AGGroup {

    public AGSprite winBox = new AGSprite(AssetFPII.gfx_paytable_winbox);
    public BitmapText winSum = BitmapText.builder.getCoinsYellow(0);

    public BitmapText titleHigh = BitmapText.builder.getRemainingInactive("HIGH").align(Align.left);
    public BitmapText titleLow = BitmapText.builder.getRemainingInactive("LOW").align(Align.right);
    public BitmapText countHigh = BitmapText.builder.getRemainingActive("0");
    public BitmapText countLow = BitmapText.builder.getRemainingActive("0");

    private AGSprite bgLow = new AGSprite(AssetFPII.gfx_remaining_bg_small_off);
    private AGSprite bgHigh = new AGSprite(AssetFPII.gfx_remaining_bg_big_off);

    /**
     * Blinks per guess animation, indexed by DataFPII.data.gambleIndex; an index outside 0 to 4
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] repeatCounts = {3, 6, 9, 12, 15};

    /**
     * Children are added back to front: the plates first, the symbols image over them, then the
     * win box and the texts on top.
     */
    public Remaining(int x, int y) {
        setSize(542, 228);
        setPosition(x, y);

        bgLow.setPosition(11, 56);
        addActor(bgLow);
        bgHigh.setPosition(380, 56);
        addActor(bgHigh);
        addActor(new AGSprite(AssetFPII.gfx_remaining_symbols));
        winBox.setPosition(0, 0);
        addActor(winBox);
        // winSum is aligned bottom-right, so its right edge ends 6 pixels inside the win box.
        winSum.setPosition(winBox.getWidth() - 6, -2);
        addActor(winSum);

        titleHigh.setPosition(282, 176);
        addActor(titleHigh);
        titleLow.setPosition(216, 176);
        addActor(titleLow);
        countHigh.setPosition(313, 85);
        addActor(countHigh);
        countLow.setPosition(182, 85);
        addActor(countLow);
    }

    public void drawByData() {
        winSum.setNumberFormated(DataCommon.data.win);
        countHigh.setNumber(DataFPII.data.cardsPackage.getRemainingHigh());
        countLow.setNumber(DataFPII.data.cardsPackage.getRemainingLow());
    }

    /**
     * Sets both plates to off and lights only the high texts; a new action is made for each step
     * of the sequence.
     */
    private Action toHigh() {
        return Actions.run(new Runnable() {
            @Override public void run() {
                deactivateAll();
                activateHighTexts();
            }
        });
    }

    private Action toLow() {
        return Actions.run(new Runnable() {
            @Override public void run() {
                deactivateAll();
                activateLowTexts();
            }
        });
    }

    public void startWaitAnime() {
        stopAllAnime();

        // alternate high/low highlight, first slowing down, then speeding up again
        SequenceAction sequence = Actions.sequence();
        // The run action ends at once, so each parallel lasts as long as its delay: 0.05 s at i =
        // 0 up to 0.5 s at i = 9, 5.5 s for this loop.
        for (int i = 0; i < 10; i++) {
            sequence.addAction(Actions.parallel(toHigh(), Actions.delay(0.05f + i * 0.05f)));
            sequence.addAction(Actions.parallel(toLow(), Actions.delay(0.05f + i * 0.05f)));
        }
        // Counting down gives delays from 0.55 s to 0.1 s, 6.5 s in all, so one 12 s cycle repeats
        // until stopped.
        for (int i = 10; i > 0; i--) {
            sequence.addAction(Actions.parallel(toHigh(), Actions.delay(0.05f + i * 0.05f)));
            sequence.addAction(Actions.parallel(toLow(), Actions.delay(0.05f + i * 0.05f)));
        }

        addAction(Actions.forever(sequence));
    }

    /**
     * Drops every running action, including a blink caught midway, and restores the inactive look.
     */
    public void stopAllAnime() {
        clearActions();
        deactivateAll();
    }

    public void activateHighTexts() {
        countHigh.setColor(Colors.TEXT_YELLOW);
        titleHigh.setColor(Colors.TEXT_YELLOW);
    }

    public void activateLowTexts() {
        countLow.setColor(Colors.TEXT_YELLOW);
        titleLow.setColor(Colors.TEXT_YELLOW);
    }

    public void deactivateAll() {
        countHigh.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        titleHigh.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        countLow.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        titleLow.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);

        bgHigh.setTexture(AssetFPII.gfx_remaining_bg_big_off);
        bgLow.setTexture(AssetFPII.gfx_remaining_bg_small_off);
    }

    /**
     * A win blinks the chosen side repeatCounts[gambleIndex] times at 0.14 s per blink and leaves
     * it lit; for example, index 0 gives 3 blinks or 0.42 s. A loss lights the side at once.
     */
    public void startGuessAnime(final Symbol symbol, boolean isWin) {
        stopAllAnime();

        final Action highlight = Actions.run(new Runnable() {
            @Override public void run() {
                // Symbols in highSymbols light the high side, and all other symbols light the low
                // side.
                if (Symbol.highSymbols.contains(symbol)) {
                    activateHighTexts();
                    bgHigh.setTexture(AssetFPII.gfx_remaining_bg_big_on);
                } else {
                    activateLowTexts();
                    bgLow.setTexture(AssetFPII.gfx_remaining_bg_small_on);
                }
            }
        });

        RunnableAction unhighlight = Actions.run(new Runnable() {
            @Override public void run() {
                deactivateAll();
                // The same highlight is also the final step of guessSequence, and a RunnableAction
                // runs only once until restarted. Without this, that final step would be skipped
                // and the side would end dark.
                highlight.restart();
            }
        });

        SequenceAction blink = Actions.sequence(Actions.parallel(highlight, Actions.delay(0.07f)), Actions.parallel(unhighlight, Actions.delay(0.07f)));
        SequenceAction guessSequence = Actions.sequence(Actions.repeat(repeatCounts[DataFPII.data.gambleIndex], blink), highlight);

        if (isWin) addAction(guessSequence);
        else addAction(highlight);
    }

    private Action blinkOn() {
        return Actions.run(new Runnable() {
            @Override public void run() {
                activateHighTexts();
                activateLowTexts();
                bgHigh.setTexture(AssetFPII.gfx_remaining_bg_big_on);
                bgLow.setTexture(AssetFPII.gfx_remaining_bg_small_on);
            }
        });
    }

    private Action blinkOff() {
        return Actions.run(new Runnable() {
            @Override public void run() {
                deactivateAll();
            }
        });
    }

    /**
     * Both sides flash on and off every 0.05 s until stopAllAnime clears the action.
     */
    public void startSuperLuckyAnime() {
        stopAllAnime();

        addAction(
            Actions.forever(
                Actions.sequence(
                    Actions.parallel(blinkOn(), Actions.delay(0.05f)),
                    Actions.parallel(blinkOff(), Actions.delay(0.05f))
                )
            )
        );
    }
}
