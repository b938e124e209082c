/*
 * Static sprite showing the play background image at the origin, passing the caller's z to
 * AGSprite.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.bg;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;

public class BackgroundPlay extends AGSprite {
  public BackgroundPlay(int z) {
    super(AssetAP90.gfx_background_play, 0, 0, z);
  }
}
