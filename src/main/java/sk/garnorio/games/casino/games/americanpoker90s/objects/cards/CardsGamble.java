/*
 * Holds five card slots for the gamble round, parked off-screen until DataAP90.data.gambleIndex
 * says how many to lay out. The current slot slides in face-down and blinks its back.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.cards;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;

public class CardsGamble extends AGGroup {
    public CardPlace[] cardPlaces = new CardPlace[5];
    /**
     * Gamble x positions step by 50 px: 44, 94, 144, 194, 244.
     */
    private final int[] positionsGamble = new int[]{44 + 50 * 0, 44 + 50 * 1, 44 + 50 * 2, 44 + 50 * 3, 44 + 50 * 4};
    private final int positionsHide = -500;

    public CardsGamble(int xx, int yy) {
        setPosition(xx, yy);

        for (int i = 0; i < 5; i++) {
            cardPlaces[i] = new CardPlace(0, 0, i);
            addActor(cardPlaces[i]);
        }

        hideAll();
    }

    public void hideAll() {
        for (int i = 0; i < cardPlaces.length; i++) {
            cardPlaces[i].setPosition(positionsHide, 0);
            cardPlaces[i].setBack();
        }
    }

    /**
     * Stops every back blink first, then for gamble index g puts earlier slots at their spots with
     * their faces kept, slides slot g in face-down over 0.10 s while it blinks, and parks later
     * slots face-down at -500. For example, g = 2 places slots 0 and 1 at 44 and 94, slides slot 2
     * to 144 and hides slots 3 and 4.
     */
    public float resetCardsForGambleByIndex() {
        float timeCard1 = 0.10f;
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].stopGambleAnime();
            if (i < DataAP90.data.gambleIndex) {
                cardPlaces[i].setX(positionsGamble[i]);
            }
            else if (i == DataAP90.data.gambleIndex) {
                cardPlaces[i].setBack();
                SequenceAction seq = Actions.sequence();
                seq.addAction(Actions.moveTo(positionsGamble[i], cardPlaces[i].getY(), 0.10f));
                cardPlaces[i].addAction(seq);
                cardPlaces[i].runGambleAnime();
            }
            else if (i > DataAP90.data.gambleIndex) {
                cardPlaces[i].setBack();
                cardPlaces[i].setPosition(positionsHide, cardPlaces[i].getY());
            }
        }

        // The returned 0.10 s equals the slide duration of the current slot.
        return timeCard1;
    }

    public void stopBlinking() {
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].stopGambleAnime();
        }
    }
}
