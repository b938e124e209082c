/*
 * The whole home screen: a top bar, a footer, and a middle area between them. The middle area
 * holds two wrappers at the same spot, a scrolling game list with its slider and an offline panel.
 * act chooses which wrapper is visible on every frame. Each choice reads
 * DataCommon.data.syncedAtStartup, and on desktop the list is always shown. The top and footer are
 * added last, so they are drawn over the middle content.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class HomeScreenWindow extends Group {

    HomeScreenDragable homeScreenDragable;

    private final Group draggableWrapperOffline;
    private final Group draggableWrapperSynced;

    public HomeScreenWindow() {
        super();
        setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);
        setPosition(0, 0);

        draggableWrapperSynced = new Group();
        // The synced area also subtracts Vars.SAFE_TOP. The offline area below does not.
        draggableWrapperSynced.setSize(getWidth(), getHeight() - HomeTop.HEIGHT - HomeFooter.HEIGHT - Vars.SAFE_TOP);
        draggableWrapperSynced.setPosition(0, HomeFooter.HEIGHT);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_home_bg_middle));
        bg.setOrigin(Align.center);
        // The larger of the two ratios makes the image cover the wrapper in both directions,
        // cropping any overflow. For example, a 720x1000 area and a 360x400 image give max(2.5, 2)
        // = 2.5.
        float scale = Math.max(draggableWrapperSynced.getHeight() / bg.getHeight(), draggableWrapperSynced.getWidth() / bg.getWidth());
        bg.setScale(scale);
        bg.setPosition(draggableWrapperSynced.getWidth() / 2, draggableWrapperSynced.getHeight() / 2, Align.center);
        draggableWrapperSynced.addActor(bg);

        draggableWrapperSynced.addActor(homeScreenDragable = new HomeScreenDragable());
        // moveToTop keeps the list drawn above the background image.
        homeScreenDragable.moveToTop();

        // HomeScreenDragable fills and measures itself in its constructor, so its height is final
        // when the slider reads it here.
        DraggableSlider slider = new DraggableSlider(draggableWrapperSynced.getHeight() - 130, draggableWrapperSynced.getHeight(), homeScreenDragable.getHeight(), homeScreenDragable);
        slider.setPosition(draggableWrapperSynced.getWidth() - 10, 30, Align.topRight);
        draggableWrapperSynced.addActor(slider);

        // Both wrappers are created in a fixed state, and act overrides this state on the first
        // frame.
        draggableWrapperSynced.setVisible(false);
        addActor(draggableWrapperSynced);

        draggableWrapperOffline = new Group();
        draggableWrapperOffline.setSize(getWidth(), getHeight() - HomeTop.HEIGHT - HomeFooter.HEIGHT);
        draggableWrapperOffline.setPosition(0, HomeFooter.HEIGHT);

        bg = new Image(TexUtils.getTexture(AssetCommon.gfx_home_bg_middle));
        bg.setOrigin(Align.center);
        bg.setScale(Math.max(draggableWrapperOffline.getHeight() / bg.getHeight(), draggableWrapperOffline.getWidth() / bg.getWidth()));
        bg.setPosition(draggableWrapperOffline.getWidth() / 2, draggableWrapperOffline.getHeight() / 2, Align.center);
        draggableWrapperOffline.addActor(bg);

        draggableWrapperOffline.setVisible(true);
        addActor(draggableWrapperOffline);


        OfflinePanel offlinePanel = new OfflinePanel();
        // The panel's top sits 140 px below the top of the offline area.
        offlinePanel.setPosition(draggableWrapperOffline.getWidth() / 2, draggableWrapperOffline.getHeight() - 140, Align.top);
        draggableWrapperOffline.addActor(offlinePanel);

        HomeTop homeTop = new HomeTop();
        homeTop.setPosition(getWidth() / 2, getHeight(), Align.top);
        addActor(homeTop);

        HomeFooter homeFooter = new HomeFooter();
        homeFooter.setPosition(getWidth() / 2, 0, Align.bottom);
        addActor(homeFooter);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Visibility is recomputed on every frame, so the list appears as soon as syncedAtStartup
        // becomes true, with no callback needed.
        if (DataCommon.data.syncedAtStartup || Gdx.app.getType() == Application.ApplicationType.Desktop) {
            draggableWrapperSynced.setVisible(true);
            draggableWrapperOffline.setVisible(false);
        } else {
            draggableWrapperSynced.setVisible(false);
            draggableWrapperOffline.setVisible(true);
        }

    }
}
