/*
 * Drives the gamble box's three value rows (double, win, zero) and a highlight background that
 * moves between them. Text colours and the background's row and texture mark which row is active.
 * startWaitAnime flashes between double and zero while the player decides. startGuessAnime plays a
 * one-shot result: flashing on the double row, or a jump to the zero row. Every start method first
 * calls stopAllAnime, which clears actions and recolours the rows for the take-win state based on
 * gambleIndex.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class DoubleOrZero extends AGGroup {

    /**
     * Background y offsets for the zero, win and double rows. They are 61 apart and match the text
     * rows at 16, 77 and 138.
     */
    private int[] bgy = {0, 61, 122};

    private AGSprite bg;
    private BitmapText textDouble;
    private BitmapText textWin;
    private BitmapText textZero;

    public DoubleOrZero(int x, int y) {

        bg = new AGSprite(AssetAP3.gfx_guess_bg_red);
        textDouble = BitmapText.builder.getBigYellow(0L).align(Align.right);
        textWin = BitmapText.builder.getBigYellow(0L).align(Align.right);
        textZero = BitmapText.builder.getBigYellow(0L).align(Align.right);

        setSize(0f, 0f);
        setPosition(x, y);

        bg.setPosition(0, bgy[1]);
        addActor(bg);
        textDouble.setPosition(584, 138);
        addActor(textDouble);
        textWin.setPosition(584, 77);
        addActor(textWin);
        textZero.setPosition(584, 16);
        addActor(textZero);

    }

    /**
     * From gambleIndex 5 onward, the win row shows half the win and the double row the full win;
     * before that, win and twice the win. With a win of 400, index 5 shows 200 and 400, and index
     * 2 shows 400 and 800.
     */
    public void drawWinSumByData() {
        if (DataAP3.data.gambleIndex >= 5) {
            textWin.setNumberFormated(DataCommon.data.win / 2);
            textDouble.setNumberFormated(DataCommon.data.win);
        } else {
            textWin.setNumberFormated(DataCommon.data.win);
            textDouble.setNumberFormated(DataCommon.data.win * 2);
        }
    }

    /**
     * Sets the background to the win row and then alternates the yellow highlight between the
     * double and zero rows every 0.2 s, until another animation clears it.
     */
    public void startWaitAnime() {
        stopAllAnime();
        drawWinSumByData();
        bg.setPosition(0, bgy[1]);
        bg.setTexture(AssetAP3.gfx_guess_bg_red);

        textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
        textWin.setColor(Colors.TEXT_YELLOW);
        textZero.setColor(Colors.TEXT_BLUE_NOWIN);

        final Action markDouble = Actions.run(new Runnable() {
            @Override
            public void run() {
                textDouble.setColor(Colors.TEXT_YELLOW);
                textZero.setColor(Colors.TEXT_BLUE_NOWIN);
            }
        });

        final Action markZero = Actions.run(new Runnable() {
            @Override
            public void run() {
                textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
                textZero.setColor(Colors.TEXT_YELLOW);
            }
        });

        // Restarts both run actions at the end of each pass so they fire again on the next loop.
        RunnableAction action2 = Actions.run(new Runnable() {
            @Override
            public void run() {
                markDouble.restart();
                markZero.restart();
            }
        });

        addAction(Actions.forever(
                Actions.sequence(
                        Actions.parallel(markDouble, Actions.delay(0.2f)),
                        Actions.parallel(Actions.sequence(markZero, action2), Actions.delay(0.2f))
                )
        ));
    }

    /**
     * Puts the red background on the double row and highlights only the double value.
     */
    private Action markDoubleRed() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                bg.setTexture(AssetAP3.gfx_guess_bg_red);
                bg.setPosition(0, bgy[2]);
                textDouble.setColor(Colors.TEXT_YELLOW);
                textWin.setColor(Colors.TEXT_BLUE_NOWIN);
                textZero.setColor(Colors.TEXT_BLUE_NOWIN);
            }
        });
    }

    /**
     * The yellow partner of markDoubleRed, with the double value in the win colour; alternating
     * the two makes the double row flash.
     */
    private Action markDoubleYellow() {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                bg.setTexture(AssetAP3.gfx_guess_bg_yellow);
                bg.setPosition(0, bgy[2]);
                textDouble.setColor(Colors.TEXT_RED_WIN);
                textWin.setColor(Colors.TEXT_BLUE_NOWIN);
                textZero.setColor(Colors.TEXT_BLUE_NOWIN);
            }
        });
    }

    /**
     * With guessRed set, the double row flashes red and yellow (guessCount + 2) × 2 times at 0.1 s
     * per step and ends on red. For guessCount 1, that is 12 steps plus the final one, 1.3 s in
     * all. Otherwise the background jumps straight to the zero row with zero highlighted.
     */
    public void startGuessAnime(boolean guessRed, int guessCount) {
        stopAllAnime();

        RunnableAction guessRedActionOn = Actions.run(new Runnable() {
            @Override
            public void run() {
                bg.setTexture(AssetAP3.gfx_guess_bg_red);
                bg.setPosition(0, bgy[0]);

                textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
                textWin.setColor(Colors.TEXT_BLUE_NOWIN);
                textZero.setColor(Colors.TEXT_YELLOW);

            }
        });

        // Unlike the wait animation, this sequence runs once and leaves the last state on screen.
        SequenceAction sequenceAction = Actions.sequence();

        if (guessRed) {
            for (int i = 0; i < (guessCount + 2) * 2; i++) {

                sequenceAction.addAction(Actions.parallel(markDoubleRed(), Actions.delay(0.1f)));
                sequenceAction.addAction(Actions.parallel(markDoubleYellow(), Actions.delay(0.1f)));

            }
            sequenceAction.addAction(Actions.parallel(markDoubleRed(), Actions.delay(0.1f)));
        } else {
            sequenceAction.addAction(Actions.parallel(guessRedActionOn, Actions.delay(0.1f)));
        }

        addAction(sequenceAction);
    }

    public void startSuperLuckyAnime() {
        stopAllAnime();

        // Highlights only the double value.
        textWin.setColor(Colors.TEXT_BLUE_NOWIN);
        textZero.setColor(Colors.TEXT_BLUE_NOWIN);
        textDouble.setColor(Colors.TEXT_YELLOW);

        addAction(Actions.forever(
                new SequenceAction()
        ));
    }

    /**
     * Clears every running action on the group and resets the colours; the background keeps its
     * current row and texture.
     */
    public void stopAllAnime() {
        clearActions();
        setForTakeWin();
    }

    /**
     * Highlights the row that holds the amount the player can take. That is the double row from
     * gambleIndex 5 onward and the win row before, which matches drawWinSumByData.
     */
    public void setForTakeWin(){
        textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
        textWin.setColor(Colors.TEXT_BLUE_NOWIN);
        textZero.setColor(Colors.TEXT_BLUE_NOWIN);

        if (DataAP3.data.gambleIndex >= 5) {
            textDouble.setColor(Colors.TEXT_YELLOW);
        } else {
            textWin.setColor(Colors.TEXT_YELLOW);
        }
    }
}
