/*
 * Draws one small card: a background sprite that sets the group's size, with an image sprite
 * centred on it whose texture is chosen from a Symbol. A null symbol, or a symbol with no case in
 * the switch, hides the image.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.remaining;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;

public class SmallCard extends AGGroup {
	private AGSprite img = new AGSprite();
	AGSprite bg;
	
	public SmallCard(int x, int y) {
		setPosition(x, y);
		addActor(bg = new AGSprite(AssetFPO.gfx_card_small));
		setSize(bg.getWidth(), bg.getHeight());
		img.setPosition(bg.getWidth() / 2, bg.getHeight() / 2 , Align.center);
		addActor(img);
	}
	
	public void setImg(Symbol symb) {
		// Making the image visible first lets a card hidden by an earlier call appear again when a
		// mapped symbol comes in.
		img.visible();
	    
		if (symb == null) {
			img.invisible();
			return;
		}
		
		switch (symb) {
			case CHERRY  :	
							img.setTexture(AssetFPO.gfx_cherry_small); 
							break;
			case JOKER   :	
							img.setTexture(AssetFPO.gfx_joker_small); 
							break;
			case BELL    :	
							img.setTexture(AssetFPO.gfx_bell_small); 
							break;
			case MELON   :	
							img.setTexture(AssetFPO.gfx_melon_small); 
							break;
			case LEMON   :	
							img.setTexture(AssetFPO.gfx_lemon_small); 
							break;
			case PLUM    :	
							img.setTexture(AssetFPO.gfx_plum_small); 
							break;
			case BAR     :	
							img.setTexture(AssetFPO.gfx_bar_small); 
							break;
			case DIAMOND :	
							img.setTexture(AssetFPO.gfx_diamond_small); 
							break;
			default: 
						img.invisible(); 
		}
		
		// The image is centred again because the new texture can change its size; with a
		// background 80 wide and an image 40 wide, x is (80 - 40) / 2 = 20.
		img.setPosition((bg.getWidth() - img.getWidth()) / 2, (bg.getHeight() - img.getHeight()) / 2  );
		
	}
	
}
