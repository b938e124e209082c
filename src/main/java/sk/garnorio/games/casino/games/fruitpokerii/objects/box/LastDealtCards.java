/*
 * Shows the latest dealt cards from DataFPII.data.cardsPackage as small symbols in 15 slots, with
 * slot 0 the newest. drawByDataAll reads backward from the package index into the slots.
 * drawByDataWithQuestionMark then turns slot 0 into a pulsing question mark.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;

public class LastDealtCards extends AGGroup {


  /**
   * Slots follow a snake path: top row left to right, middle row right to left, bottom row left to
   * right. Slot 0 is top left and slot 14 bottom right, and each coordinate pair is the slot's
   * center.
   */
  private AGSprite[] array = new AGSprite[15];

  // x
  private int[] posXs = { 31, 81, 131, 181, 231,
                          231, 181, 131,  81, 31,
                          31,   81, 131, 181, 231 };

  // y
  private int[] posYs = { 149, 149, 149, 149, 149,
                          87,  87,  87,  87,  87,
                          26,  26,  26,  26,  26 };


  public LastDealtCards(int x, int y) {
    super();

    setSize(262, 175);
    setPosition(x,y);

    for (int i = 0; i < array.length; i++)
    {
      AGSprite card = new AGSprite(AssetFPII.gfx_last_diamond);
      card.setPosition(posXs[i],posYs[i], Align.center);
      card.setOrigin(Align.center);

      card.invisible();
      addActor(card);

      array[i] = card;
    }

    drawByDataWithQuestionMark();
  }



  public void drawByDataWithQuestionMark()
  {
    drawByDataAll(false);
    startQuestionMarkAnime();
  }


  /**
   * Slot i shows card index-i, or one further back when skipLast is set. For example, index 20
   * gives cards 20 down to 6 in slots 0 to 14, or 19 down to 5 with skipLast. Slots whose card is
   * null are hidden, and every slot's scale is reset to 1.
   */
  public void drawByDataAll(boolean skipLast)
  {
    // Stops the pulse first so slot 0 is reset before the loop overwrites it.
    stopQuestionMarkAnime();

    // dáme position na poslednú kartu v karuselu, odtiaľ ich to vyťahuje
    for (int i = 0; i < array.length; i++)
    {
        // musím vytiahnuť index karty, kt. treba zobraziť
      int index = DataFPII.data.cardsPackage.index - i;
      index -= (skipLast?1:0);

      Symbol sym = DataFPII.data.cardsPackage.getByIndex(index);
      if (sym != null)
      {
        array[i].setTexture(sym.getAssetLast());
        array[i].saveOriginalPosition();
        array[i].visible();
      }
      else
      {
        array[i].invisible();
      }
      array[i].setScale(1);
    }
  }



  /**
   * Scales around the center set as origin in the constructor: to 1.15 in 0.1 s, then down to 0.8
   * in 0.3 s, repeating forever.
   */
  public void startQuestionMarkAnime()
  {
    array[0].visible();
    array[0].setTexture(AssetFPII.gfx_last_question);

    ScaleToAction ac1 = Actions.scaleTo(1.15f,1.15f, 0.1f);
    ScaleToAction ac2 = Actions.scaleTo(0.80f,0.80f, 0.3f);
    array[0].addAction(Actions.forever(Actions.sequence(ac1, ac2)));
  }

  public void stopQuestionMarkAnime()
  {
    // Returns early if slot 0 has not been created yet.
    if (array[0] == null) return;

    array[0].clearActions();
    array[0].setScale(1);
    array[0].setTexture(AssetFPII.gfx_last_diamond);
    array[0].invisible();
  }

}
