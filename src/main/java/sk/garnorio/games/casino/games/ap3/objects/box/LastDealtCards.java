/*
 * Shows the ten most recently dealt cards from DataAP3.data.cardsPackage as a row of mini cards,
 * with slot 0 optionally hidden behind a pulsing question mark. The constructor builds every
 * slot's actors once, all hidden, and later redraws only toggle visibility, text and colour.
 * drawByDataAll fills the row and first stops the question mark, which startQuestionMarkAnime can
 * then put back over slot 0.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;

public class LastDealtCards extends AGGroup {

	private BitmapText numbers[] = new BitmapText[10];
	private AGSprite bg[] = new AGSprite[10];
	private AGSprite jokerText[] = new AGSprite[10];
	private AGSprite markersHigh[] = new AGSprite[10];
	private AGSprite markersLow[] = new AGSprite[10];
	private AGSprite questionMark;
	
	public LastDealtCards(int x, int y) {
		questionMark = new AGSprite(AssetAP3.gfx_question_mark_small);
		
		setPosition(x, y);
		
		int i2 = 0;
		for (int i=0; i<numbers.length; i++) {
			// Slots sit 70 px apart, so slot 3 starts at x 210, with its background at 203 and its
			// number at 240.
			i2 = i * 70;
			
			AGSprite bgPom = new AGSprite(AssetAP3.gfx_minicard);
			bgPom.setPosition(i2-7, 22);
			bgPom.setVisible(false);
			addActor(bgPom);
			bg[i] = bgPom;
			
			AGSprite markershPom = new AGSprite(AssetAP3.gfx_marker_highlow);
			// Align codes 1, 2 and 4 mean centre, top and bottom, so this marker hangs 10 px below
			// the card's top edge and the low marker sits 10 px above its bottom edge.
			markershPom.setPosition(bg[i].getX(1), bg[i].getY(2) - 10, 2);
			markershPom.setVisible(false);
			addActor(markershPom);
			markersHigh[i] = markershPom;
			
			AGSprite markersPom = new AGSprite(AssetAP3.gfx_marker_highlow);
			markersPom.setPosition(bg[i].getX(1), bg[i].getY(4) + 10, 4);
			markersPom.setVisible(false);
			addActor(markersPom);
			markersLow[i] = markersPom;
			
			BitmapText betPom = BitmapText.builder.getCardFont("");
			betPom.align(1);
			betPom.setVisible(false);
			betPom.setPosition(i2+30, 33);
			addActor(betPom);
			numbers[i] = betPom;

			AGSprite jokerPom = new AGSprite(AssetAP3.gfx_minicard_joker);
			jokerPom.setPosition(betPom.getX()-7, betPom.getY());
			jokerPom.setAlign(1);
			jokerPom.invisible();
			jokerText[i] = jokerPom;
			addActor(jokerPom);
		}
		
		questionMark.setPosition(29, 72, 1);
		questionMark.setOrigin(1);
		questionMark.invisible();
		addActor(questionMark);
		
		drawByDataWithQuestionMark();
	}
	
	public void drawByDataWithQuestionMark() {
		// Drawing must come first, because drawByDataAll stops the question mark and would cancel
		// an animation started before it.
		drawByDataAll(false);
		startQuestionMarkAnime();
	}
	
	public void drawByDataAll(boolean shiftIndex) {
		
		stopQuestionMarkAnime();
		CardInfo pom;
		for (int i=0; i<numbers.length; i++) {
			// With package index 20, slot 0 shows card 20 and slot 9 shows card 11; shiftIndex
			// moves the row one card older, 19 down to 10. A null card hides the whole slot.
			int index = DataAP3.data.cardsPackage.index - i - (shiftIndex?1:0);
			pom = DataAP3.data.cardsPackage.getByIndex(index);
			
			if (pom != null) {
				if (!pom.isJoker()) {
					jokerText[i].invisible();
					
					numbers[i].setText(pom.getValue().getCardNumber());
					numbers[i].color(pom.getColor());
					numbers[i].setVisible(true);
					markersHigh[i].setVisible(false);
					markersLow[i].setVisible(false);
					
					int weight = pom.getValue().getWeight();
					// Weight 5 shows only the low marker, 10 only the high one, and 14 or more
					// shows both.
					if (weight >= 8) {
						markersHigh[i].setVisible(true);
					} else {
						markersLow[i].setVisible(true);
					}
					
					if (weight >= 14) {
						markersHigh[i].setVisible(true);
						markersLow[i].setVisible(true);
					}
					
				} else {
					jokerText[i].visible();
					
					numbers[i].setVisible(false);
					markersHigh[i].setVisible(false);
					markersLow[i].setVisible(false);
				}
				bg[i].visible();
			} else {
				numbers[i].setVisible(false);
				jokerText[i].invisible();
				
				bg[i].invisible();
				
				markersHigh[i].setVisible(false);
				markersLow[i].setVisible(false);
			}
			numbers[i].setScale(1);
		}
	}
	
	public void startQuestionMarkAnime() {
			// Only slot 0's content is hidden; its background stays as the last redraw left it,
			// under the question mark.
			numbers[0].setVisible(false);
			jokerText[0].invisible();
			questionMark.visible();
			
			markersHigh[0].setVisible(false);
			markersLow[0].setVisible(false);
			
			// Each pulse grows to 1.15 in 0.1 s and shrinks to 0.8 in 0.3 s, repeating until
			// stopQuestionMarkAnime clears the actions.
			ScaleToAction action1 = Actions.scaleTo(1.15f, 1.15f, 0.10f);
			ScaleToAction action2 = Actions.scaleTo(0.80f, 0.80f, 0.30f);
			questionMark.addAction(Actions.forever(Actions.sequence(action1, action2)));
	}
	
	public void stopQuestionMarkAnime() {
		
		if (numbers[0] == null) {
			return;
		}
		
		questionMark.clearActions();
		questionMark.setScale(1);
		questionMark.invisible();
		// From gamble index 5 up, slot 0's number and joker stay as they were; below that they are
		// hidden.
		if (DataAP3.data.gambleIndex < 5) {
			numbers[0].setVisible(false);
			jokerText[0].invisible();
		}
	}
	
}
