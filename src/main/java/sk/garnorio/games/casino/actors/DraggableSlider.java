package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class DraggableSlider extends Group {

    Image slider;
    float ratioWrapperToDraggable;
    float ratioWrapperToSlider;
    float wrapperHeight;
    HomeScreenDragable homeScreenDragable;

    /**
     *
     * @param sliderLength - dlzka slideru urcenia visibility
     * @param wrapperLength - visible size, kde sa ma slider nachadzat
     * @param draggableLength - daky group, ktory sa scrolluje hore - dole
     */
    public DraggableSlider(float sliderLength, float wrapperLength, float draggableLength, HomeScreenDragable homeScreenDragable) {
        wrapperHeight = wrapperLength;
        this.homeScreenDragable = homeScreenDragable;

        setSize(8, sliderLength);
        Image background = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        background.setColor(Color.BLACK);
        background.getColor().a = 0.3f;
        background.setFillParent(true);
        addActor(background);

        // Example: wrapper 600, content 1200, slider 400 gives ratio 0.5 and a 200-long thumb;
        // draggableLength must be non-zero.
        ratioWrapperToDraggable = wrapperLength/draggableLength; //pomer wrappera hore - dole A draggableho groupa
        float sliderVisibleLength = ratioWrapperToDraggable * getHeight();
        // Maps content scroll to thumb travel: 200 / 600, so scrolling 600 moves the thumb 200.
        ratioWrapperToSlider = sliderVisibleLength/wrapperLength;

        slider = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        slider.setColor(Color.BLACK);
        slider.getColor().a = 0.4f;
        slider.setSize(getWidth(), sliderVisibleLength);
        slider.setPosition(0, getHeight(), Align.topLeft);
        addActor(slider);
    }

    @Override
    public void act(float delta) {
        //wrapperHeight - homeScreenDragable.getY(Align.top) - odstup roletky, ktoru draggujem, od vrchnej hrany
        float posun = (wrapperHeight - homeScreenDragable.getY(Align.top)) * ratioWrapperToSlider;
        slider.setY(getHeight() + posun, Align.top);

        super.act(delta);
    }
}
