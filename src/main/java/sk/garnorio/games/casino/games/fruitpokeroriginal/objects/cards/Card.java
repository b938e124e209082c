/*
 * A single card actor in the five-card row, showing a face or back texture plus a "held" or "win"
 * tab under it. A tap during the DEALT_1 or HELD phase (and not while justInserting) toggles the
 * hold and records it in the shared heldInfo table. It then switches the game phase by whether any
 * card is held, updates buttons and info text, and reruns the win chance check. setBack saves the
 * current state into lastState and setImageAsBefore restores it, so the two calls are meant to be
 * paired.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.CardState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;

public class Card extends AGGroup {

    public Symbol symbol = Symbol.DIAMOND;
    public CardState state = CardState.NORMAL;
    /**
     * State saved by setBack so setImageAsBefore can bring it back; a second setBack before a
     * restore overwrites it with NORMAL.
     */
    public CardState lastState = CardState.NORMAL;
    private final AGSprite imageCenter = new AGSprite(AssetFPO.gfx_card_back);
    private final AGSprite imgHeld = new AGSprite(AssetFPO.gfx_tab_held);
    private final AGSprite imgWin = new AGSprite(AssetFPO.gfx_tab_win);
    /**
     * Slot index 0-4 given by the owner, used as the key into the shared hold table.
     */
    public final int positionIndex;

    public Card(int x, int y, int positionIndex) {
        this.positionIndex = positionIndex;
        setPosition(x, y);
        setSize(imageCenter.getWidth(), imageCenter.getHeight());
        addActor(imageCenter);

        // Horizontal offset that centres a tab under the card; both tabs share it and sit 46 units
        // below the card's origin.
        float pX = (getWidth() - imgHeld.getWidth()) / 2.0f;
        imgHeld.setVisible(false);
        imgHeld.setPosition(pX, -46.0f);
        addActor(imgHeld);

        imgWin.setVisible(false);
        imgWin.setPosition(pX, -46.0f);
        addActor(imgWin);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Taps outside the dealt and held phases, or while justInserting is set, change
                // nothing, but the listener still returns true so the touch is consumed.
                if ((DataFPO.data.gameState == GameState.DEALT_1 || DataFPO.data.gameState == GameState.HELD)
                        && !DataFPO.data.justInserting) {

                    toggleHeld();
                    // Read after the toggle; a WIN card is left as WIN by toggleHeld, so it counts
                    // as not held and plays the unhold sound.
                    boolean held = state == CardState.HELD;
                    if (held) {
                        SoundPlayer.play(AssetFPO.mfx_hold);
                    } else {
                        SoundPlayer.play(AssetFPO.mfx_unhold);
                    }
                    DataFPO.data.heldInfo.setHeld(positionIndex, held);

                    // The phase follows the total held count, not this card alone: one or more
                    // held cards give HELD with the draw button and the bet buttons off, and zero
                    // gives DEALT_1 with the deal button.
                    if (DataFPO.data.heldInfo.getHeldCount() > 0) {
                        DataFPO.data.gameState = GameState.HELD;
                        ObjectsFPO.infoText.show("Hit Draw button", true);
                        GameActionsFPO.setButtonAsDraw();
                        ObjectsFPO.buttonsPanelPlay.allToNormal();
                        ObjectsFPO.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                        ObjectsFPO.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                        GameActionsFPO.setBetAsWasInFirstDeal();
                    } else {
                        DataFPO.data.gameState = GameState.DEALT_1;
                        ObjectsFPO.infoText.show("Hold cards", true);
                        GameActionsFPO.setButtonAsDeal();
                        ObjectsFPO.buttonsPanelPlay.allToNormal();
                    }

                    // Runs after the hold table is updated so the check sees the new holds.
                    WinChecker.checkChance(true);
                }
                return true;
            }
        });
    }

    /**
     * Reapplies the texture of the stored symbol, which setBack keeps, and returns to the state
     * saved by the last setBack.
     */
    public void setImageAsBefore() {
        setImage(symbol);
        state = lastState;
        drawByState();
    }

    public void setImage(Symbol symbol) {
        this.symbol = symbol;
        imageCenter.setTexture(symbol.getAsset());
    }

    public void setBack() {
        lastState = state;
        state = CardState.NORMAL;
        drawByState();
        // Only the texture changes; the symbol field is kept so setImageAsBefore can show the same
        // face again.
        imageCenter.setTexture(AssetFPO.gfx_card_back);
    }

    // return state is held
    public boolean toggleHeld() {
        // Only NORMAL and HELD swap; a WIN card keeps its state but is still redrawn.
        if (state == CardState.NORMAL) {
            state = CardState.HELD;
        } else if (state == CardState.HELD) {
            state = CardState.NORMAL;
        }
        drawByState();
        return state == CardState.HELD;
    }

    public void setWin() {
        state = CardState.WIN;
        drawByState();
    }

    public void setNormal() {
        state = CardState.NORMAL;
        drawByState();
    }

    /**
     * Maps each state to the face offset and tab visibility; a state not listed here leaves the
     * current look unchanged.
     */
    public void drawByState() {
        if (state == CardState.NORMAL) {
            imageCenter.setPosition(0.0f, 0.0f);
            imgHeld.setVisible(false);
            imgWin.setVisible(false);
        } else if (state == CardState.HELD) {
            // A held card's face is offset by -30 on y, with the held tab shown in place of the
            // win tab.
            imageCenter.setPosition(0.0f, -30.0f);
            imgHeld.setVisible(true);
            imgWin.setVisible(false);
        } else if (state == CardState.WIN) {
            imageCenter.setPosition(0.0f, 0.0f);
            imgHeld.setVisible(false);
            imgWin.setVisible(true);
        }
    }

}
