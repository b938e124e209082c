/*
 * Builds a centred modal panel: a dim layer the size of the world, a dark border, a tinted noise
 * fill, a gradient, a 100-high title band with the name, and a close button that starts hidden.
 * The four-argument constructor runs init at once. The empty constructor leaves every child, and
 * close, unset until init is called. init always ends by hiding the dialog, so a subclass has to
 * make it visible and decide when the close button appears.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public abstract class AbstractDialogNew extends Group implements DialogInterface{

    private static final float BORDER_SIZE = 5;

    DialogCloseButton close;

    public AbstractDialogNew() {
    }

    public AbstractDialogNew(float width, float height, String name, Color color) {
        init(width, height, name, color);
    }

    public void init(float width, float height, String name, Color color) {
        setSize(width, height);
        // Align.center puts the dialog's centre at the world's centre, whatever width and height
        // are passed.
        setPosition(Vars.WORLD_WIDTH/2f, Vars.WORLD_HEIGHT/2f, Align.center);

        Image black = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));;
        black.setColor(Color.BLACK);
        black.getColor().a = 0.7f;
        black.setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);
        // The dim layer is centred on the dialog and the dialog is centred in the world, so it
        // covers the whole world behind the panel.
        black.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
        addActor(black);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(Color.BLACK);
        bg.getColor().a = 0.95f;
        bg.setSize(getWidth() + 2*BORDER_SIZE, getHeight() + 2*BORDER_SIZE);
        // BORDER_SIZE 5 makes the dark border 10 larger each way and shifts it to (-5,-5), leaving
        // a 5-pixel rim.
        bg.setPosition(-BORDER_SIZE, -BORDER_SIZE);
        addActor(bg);

        Image bg2 = new Image(TexUtils.getTexture(AssetCommon.gfx_noise));
        bg2.setColor(color);
        bg2.setSize(getWidth(), getHeight());
        bg2.setPosition(0, 0, Align.bottomLeft);
        addActor(bg2);

        Image g = new Image(TexUtils.getTexture(AssetCommon.gfx_gradient));
        g.setSize(bg2.getWidth(), bg2.getHeight());
        g.setPosition(0,0, Align.bottomLeft);
        addActor(g);

        Image line = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        line.setColor(Color.BLACK);
        line.getColor().a = 0.8f;
        line.setSize(bg2.getWidth(), 100);
        // Align.topLeft pins the band's top edge to the dialog's top, so the band fills the top
        // 100 pixels.
        line.setPosition(0, getHeight(), Align.topLeft);
        addActor(line);

        BitmapText title = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
        title.setText(name);
        title.setAlign(Align.center);
        title.setColor(color);
        // line.getY() is height minus 100, so the title sits 70 pixels below the top edge, inside
        // the band.
        title.setPosition(getWidth()/2f, line.getY() +30);
        addActor(title);


        // Clicking close only hides the dialog, and the button starts hidden.
        close = new DialogCloseButton(getWidth(), getHeight(), Align.topRight){
            @Override
            public void performOnClose() {
                hide();
            }
        };
        close.setVisible(false);
        addActor(close);

        hide();
    }

    @Override
    public PerformOnClose getPerformOnClose() {
        // No close callback is provided.
        return null;
    }

    public boolean isCloseableWithBackButton() {
        return true;
    }

    @Override
    public void hide() {
        // close is still null if the empty constructor was used and init has not run yet.
        if (close != null) {
            close.setVisible(false);
        }
        setVisible(false);
    }

}
