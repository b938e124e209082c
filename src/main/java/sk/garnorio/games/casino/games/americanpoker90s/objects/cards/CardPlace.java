/*
 * Displays one poker card slot as a scene2d group: a blank background, a big image that is either
 * a card back or a face, a value text and a small suit symbol, plus one label above the card that
 * reads HELD, WINS or BONUS. The state field decides what drawByState shows, and setBack saves it
 * in lastState so setImageAsBefore can bring back both face and state later. Touching the slot in
 * the deal phases toggles its hold, writes it into the shared DataAP90 held info and switches the
 * game state and buttons to match. Two repeating actions blink the back colours for gamble and the
 * label colours for wins.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.cards;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.CardState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;

public class CardPlace extends AGGroup {
    /**
     * Starts as BACK_CARD so drawByState and setImageAsBefore have a card value to read before any
     * deal.
     */
    public CardInfo cardInfo = CardInfo.BACK_CARD;
    public CardState state = CardState.NORMAL;
    /**
     * Set only by setBack and read back by setImageAsBefore, so the state shown before a card was
     * turned over can be restored.
     */
    public CardState lastState = CardState.NORMAL;
    private final AGSprite bgNormal = new AGSprite(AssetAP90.gfx_card_blank);
    private final int valuex = 30;
    private final int valuex10 = 34;
    private final int valuey = 58;
    private final BitmapText cardImageValue = BitmapText.builder.getCardFont("").align(Align.center);
    private final AGSprite cardImageSymbol =  new AGSprite(AssetAP90.gfx_symbol_diamond);
    private final AGSprite cardImageBig = new AGSprite(AssetAP90.gfx_card_back);
    /**
     * One label is reused for the HELD, WINS and BONUS marks, and its text and colour are
     * rewritten on each state change.
     */
    private final BitmapText textHeld = BitmapText.builder.getInfoText("HELD").align(Align.center);
    /**
     * Both action fields keep the running forever action so the matching stop method can remove
     * it; null means nothing is running.
     */
    private Action gambleAnime = null;
    private Action winsAnime = null;
    /**
     * Slot number 0 to 4, used to index the shared held flags and the list of hold sounds.
     */
    public final int positionIndex;

    public CardPlace(int xx, int yy, int index) {
        this.positionIndex = index;
        setPosition(xx, yy);
        setSize(bgNormal.getWidth(), bgNormal.getHeight());
        // Centres the label horizontally, 3 px right of middle, and puts it 3 px above the card's
        // top edge, outside the card image.
        textHeld.setPosition(bgNormal.getWidth() / 2f + 3, bgNormal.getHeight() + 3);
        addActor(textHeld);
        // Add order is draw order, so the big image covers the blank background, and the value and
        // symbol added below are drawn over both.
        addActor(bgNormal);
        addActor(cardImageBig);

        cardImageValue.setPosition(valuex, getHeight() - valuey);
        cardImageValue.setVisible(false);
        addActor(cardImageValue);
        // Puts the symbol 8 px from the left, 7 px under the band that ends valuey below the top
        // edge.
        cardImageSymbol.setPosition(7 + 1, getHeight() - cardImageSymbol.getHeight() - valuey - 7);
        cardImageSymbol.setVisible(false);
        addActor(cardImageSymbol);

        addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Taps change holds only after the first deal or while holding, and
                            // never while justInserting is set; in any other phase the tap does
                            // nothing.
                            if ((DataAP90.data.gameState == GameState.DEALT_1 || DataAP90.data.gameState == GameState.HELD) && !DataAP90.data.justInserting) {
                                // For a WIN card toggleHeld leaves the state alone and returns
                                // false, so the slot is written as not held.
                                boolean held = toggleHeld();
                                SoundPlayer.play(AssetAP90.hold.get(positionIndex));

                                DataAP90.data.heldInfo.setHeld(positionIndex, held);
                                // If at least one card is held, the game moves to HELD with a draw
                                // button, bet up and down switched off and the bet put back to its
                                // first-deal value; if none are held it goes back to DEALT_1 with
                                // a deal button.
                                if (DataAP90.data.heldInfo.getHeldCount() > 0) {
                                    DataAP90.data.gameState = GameState.HELD;
                                    ObjectsAP90.infoText.show("", true);
                                    GameActionsAP90.setButtonAsDraw();
                                    ObjectsAP90.buttonsPanelPlay.allToNormal();
                                    ObjectsAP90.buttonsPanelPlay.betUp.setState(ButtonState.OFF);
                                    ObjectsAP90.buttonsPanelPlay.betDown.setState(ButtonState.OFF);
                                    GameActionsAP90.setBetAsWasInFirstDeal();
                                }
                                else {
                                    DataAP90.data.gameState = GameState.DEALT_1;
                                    ObjectsAP90.infoText.show("", true);
                                    GameActionsAP90.setButtonAsDeal();
                                    ObjectsAP90.buttonsPanelPlay.allToNormal();
                                }

                                // The chance is worked out again after every toggle, so the
                                // paytable always matches the current set of held cards.
                                WinChecker.checkChance(true);
                                ObjectsAP90.paytable.showChance();
                            }
                            // Returns true even when the tap is ignored, so the touch is always
                            // consumed.
                            return true;
                        }
                    }
        );
    }

    /**
     * Shows the stored card face again and then restores lastState. drawByState runs once inside
     * setCardInfo with the current state and once more here with the restored one.
     */
    public void setImageAsBefore() {
        setCardInfo(cardInfo);
        state = lastState;
        drawByState();
    }

    public void setCardInfo(CardInfo cardInfo) {
        // The gamble action keeps setting a back texture on the big image, so it has to be stopped
        // first or it would paint over the face set below.
        stopGambleAnime();
        this.cardInfo = cardInfo;

        cardImageBig.setVisible(true);
        cardImageBig.setTexture(cardInfo.getCardFaceBig());
        cardImageBig.setPosition(0, 0);

        int weigh = cardInfo.getValue().getWeight();
        // Cards with weight 1 to 10 or 14 draw their big image offset to (45, 20); others fill the
        // card from (0, 0). For example, weight 5 gets the offset and weight 12 stays at the
        // origin.
        if ((weigh <= 10 && weigh > 0) || weigh == 14) cardImageBig.setPosition(45, 20);

        cardImageValue.setVisible(true);
        cardImageValue.setText(cardInfo.getValue().getCardNumber());
        cardImageValue.color(cardInfo.getColor());

        cardImageSymbol.setVisible(true);
        cardImageSymbol.setTexture(cardInfo.getAssetSymbolSmall());

        drawByState();
    }

    public void setBack() {
        // drawByState runs before value and symbol are hidden, because it would make them visible
        // again; the back therefore never shows them.
        lastState = state;
        state = CardState.NORMAL;
        drawByState();
        cardImageBig.visible();
        cardImageBig.setTexture(AssetAP90.gfx_card_back);
        cardImageBig.setPosition(0, 0);
        cardImageSymbol.setVisible(false);
        cardImageValue.setVisible(false);
    }

    public void setBackBlue() {
        cardImageBig.setTexture(AssetAP90.gfx_card_back);
    }

    public void setBackRed() {
        cardImageBig.setTexture(AssetAP90.gfx_card_back_red);
    }

    /**
     * Swaps the back between blue and red every 0.03 s until stopGambleAnime removes the action;
     * any earlier loop is removed first so two never run at once.
     */
    public void runGambleAnime() {
        stopGambleAnime();
        gambleAnime = Actions.forever(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        setBackBlue();
                    }
                }),
                Actions.delay(0.03f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        setBackRed();
                    }
                }),
                Actions.delay(0.03f)
        ));

        addAction(gambleAnime);
    }

    public void stopGambleAnime() {
        if (gambleAnime != null) {
            removeAction(gambleAnime);
            gambleAnime = null;
            // Leaves the card on its blue back whichever colour the loop had reached.
            setBackBlue();
        }
    }

    public void stopWinsAnime() {
        if (winsAnime != null) {
            removeAction(winsAnime);
            winsAnime = null;
            // Leaves the label red, the colour drawByState uses for WINS.
            textHeld.color(Color.RED);
        }
    }

    public void startWinsAnime() {
        // Only WIN cards blink; for any other state this call does nothing.
        if (state != CardState.WIN) return;
        stopWinsAnime();
        winsAnime = Actions.forever(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        textHeld.color(Color.RED);
                    }
                }),
                Actions.delay(0.10f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        textHeld.color(Color.WHITE);
                    }
                }),
                Actions.delay(0.10f)
        ));

        addAction(winsAnime);
    }

    public boolean toggleHeld() {
        // WIN cycles to neither state, so only NORMAL and HELD alternate here. The return is true
        // only when the card ends up HELD.
        if (state == CardState.NORMAL) state = CardState.HELD;
        else if (state == CardState.HELD) state = CardState.NORMAL;
        drawByState();
        return state.equals(CardState.HELD);
    }

    public void setWin() {
        state = CardState.WIN;
        drawByState();
    }


    /**
     * Sets the visibility of value, symbol and label from state. NORMAL hides the label, HELD
     * shows a yellow HELD and WIN a red WINS; the big image is left alone.
     */
    public void drawByState() {
        int weigh = cardInfo.getValue().getWeight();

        if (state == CardState.NORMAL) {
            cardImageSymbol.setVisible(true);
            cardImageValue.setVisible(true);
            textHeld.setVisible(false);
            textHeld.color(Color.YELLOW);

        }
        else if (state == CardState.HELD) {
            cardImageSymbol.setVisible(true);
            cardImageValue.setVisible(true);
            textHeld.setVisible(true);
            textHeld.setText("HELD");
            textHeld.color(Color.YELLOW);

        }
        else if (state == CardState.WIN) {
            cardImageSymbol.setVisible(true);
            cardImageValue.setVisible(true);
            textHeld.setVisible(true);
            textHeld.setText("WINS");
            textHeld.color(Color.RED);
        }

        // A joker shows neither value nor symbol in any state, so this check comes after the state
        // branches and overrides them.
        if (cardInfo.isJoker()) {
            cardImageSymbol.invisible();
            cardImageValue.setVisible(false);
        }
    }

    /**
     * Overwrites the label whatever the state is; a later drawByState call replaces it again.
     */
    public void showBonusMark() {
        textHeld.setVisible(true);
        textHeld.setText("BONUS");
        textHeld.color(Color.RED);
    }

    public void hideBonusMark() {
        textHeld.setVisible(false);
    }
}
