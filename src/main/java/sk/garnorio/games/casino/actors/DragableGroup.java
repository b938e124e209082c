/*
 * Makes a group scroll vertically: it follows the finger, resists with a rubber-band effect past
 * its limits, and keeps gliding with decaying speed after release. The listener moves the group
 * during touch events and sets draggSpeed, and act applies the glide while no drag is active.
 * Scrolling only works while the group is taller than its parent. The group needs a parent before
 * any touch or glide, because the checks and limits read the parent's height.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class DragableGroup extends Group {

    /**
     * Becomes true once the finger has moved more than 10 pixels from its touch-down point.
     */
    boolean inMove = false;
    float touchDownY;
    /**
     * The displacement applied on each drag event; after release it becomes the glide distance per
     * frame.
     */
    float draggSpeed;
    /**
     * Shared by every instance, so other actors, such as GameBox tiles, can ignore a tap that was
     * really a drag.
     */
    private static boolean anyDraggableInMove;

    public DragableGroup() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!isDragable()) return false;

                clearActions();
                // y is in this group's own coordinates, which shift as the group moves. In
                // touchDragged, y - touchDownY is therefore the finger's movement since the
                // previous reposition, not since touch-down.
                touchDownY = y;
                draggSpeed = 0;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!isDragable()) return;

                super.touchUp(event, x, y, pointer, button);

                inMove = false;
                anyDraggableInMove = false;
                clearActions();
                // If the group is out of range on release, it animates back to the limit over 0.35
                // s and any glide is cancelled.
                if (getY(Align.top) < getMinYOfTop()) {
                    draggSpeed = 0;
                    addAction(Actions.moveToAligned(getX(Align.top), getMinYOfTop(), Align.top, 0.35f, Interpolation.circleOut));

                } else if (getY(Align.top) > getMaxYOfTop()) {
                    draggSpeed = 0;
                    addAction(Actions.moveToAligned(getX(Align.top), getMaxYOfTop(), Align.top, 0.35f, Interpolation.circleOut));

                }
                // A release slower than 3 pixels per event does not glide.
                if (Math.abs(draggSpeed) < 3) {
                    draggSpeed = 0;
                }
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (!isDragable()) return;

                // This 10-pixel dead zone keeps a slightly jittery tap from starting a drag.
                if (Math.abs(y - touchDownY)>10) {
                    inMove = true;
                    anyDraggableInMove = true;
                }

                if (inMove) {
                    draggSpeed = y - touchDownY;
                    setPosition(getX(), getY() + draggSpeed);
                    if (isDragable()) {
                        if (getY(Align.top) < getMinYOfTop()) {
                            // Overshoot past a limit is shown at one third: with the limit at 800
                            // and the top at 770, the top is set to 790.
                            setY(getMinYOfTop() - (getMinYOfTop() - getY(Align.top)) / 3, Align.top);
                        } else if (getY(Align.top) > getMaxYOfTop()) {
                            setY(getMaxYOfTop() + (getY(Align.top) - getMaxYOfTop()) / 3, Align.top);
                        }
                    }
                }
            }
        });
    }

    public static boolean isAnyDraggableInMove() {
        return anyDraggableInMove;
    }

    private boolean isDragable() {
        return (getHeight() > getParent().getHeight());
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Each frame the speed shrinks by 4 x delta of itself, which keeps about 93% per frame at
        // 60 fps; the glide stops once the speed falls below 0.33.
        if (!inMove && Math.abs(draggSpeed) > 0) {
            // Reaching a limit mid-glide snaps the group to it and stops the glide.
            if (getY(Align.top) < getMinYOfTop()) {
                setY(getMinYOfTop(), Align.top);
                draggSpeed = 0;
            } else if (getY(Align.top) > getMaxYOfTop()) {
                setY(getMaxYOfTop(), Align.top);
                draggSpeed = 0;
            } else {
                setY(getY() + draggSpeed);

                draggSpeed -= delta * 4 * draggSpeed;
                    if (Math.abs(draggSpeed) < 0.33) {
                        draggSpeed = 0;
                    }
                }
            }
        }

    /**
     * With its top at the parent's height, the group's top lines up with the parent's top; this is
     * its lowest allowed position.
     */
    public float getMinYOfTop() {
        return getParent().getHeight();
    }

    /**
     * With its top at its own height, y is 0, so the group's bottom meets the parent's bottom.
     */
    public float getMaxYOfTop() {
        return getHeight();
    }

    /**
     * Scrolls back to the start, where the top lines up with the parent's top.
     */
    public void moveToTop() {
        setY(getMinYOfTop(), Align.top);
    }
}
