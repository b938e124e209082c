/*
 * Shows short on-screen messages of one to four lines, one at a time. show checks the line count,
 * drops any toast equal to the one on screen or one already waiting, and adds the rest to a static
 * queue. If nothing is on screen, it starts showNextToast. showNextToast takes the next toast and
 * builds a group with a black frame, a coloured box and the text lines. It then plays a sound and,
 * after a delay, calls itself again. All state is static (queue, visibility flag, current toast),
 * so every caller shares one display chain.
 */
package sk.garnorio.games.casino.toast;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.Log;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class ToastUtils {
    /**
     * The shadow image is 2 * 6 = 12 larger on each axis and shifted by -6, leaving a 6-unit black
     * frame on every side of the coloured box.
     */
    private static final float BORDER_SIZE = 6;
    /**
     * Line i sits at boxHeight - 54 - 40 * i. For two lines in a 110-high box, the lines land at y
     * 56 and 16.
     */
    private static final int LINE_SIZE = 40;
    private static final int MARGIN_TOP = 54;

    public static final Toast CHECK_NETWORK_RATE_LATER = new Toast(ToastSeverity.WARN, "Check your network settings", "and rate game later.");
    public static final Toast CHECK_NETWORK_PURCHASE_LATER = new Toast(ToastSeverity.WARN, "Check your network settings", "and then try to purchase.");
    public static final Toast CHECK_NETWORK_RESTORE_LATER = new Toast(ToastSeverity.WARN, "Check your network settings", "and then restore purchases.");

    /**
     * Stays true from the first show until the queue drains, so later calls to show only enqueue
     * and never start a second display chain.
     */
    private static boolean toastIsVisible = false;
    /**
     * Indexed by line count minus one, so one line stays up 2 seconds and four lines stay up 8.
     */
    private static final int[] durations = new int[] {2, 4, 6, 8};

    /**
     * Holds at most five waiting toasts; the toast on screen has already been polled out and is
     * not counted.
     */
    private static Queue<Toast> queue = new ArrayBlockingQueue<Toast>(5);

    /**
     * Cleared in the end-of-display callback, so while it is non-null, an equal toast cannot be
     * queued again.
     */
    private static Toast currentDisplayedToast;

    public static void show(Toast toast) {

        // Only 1 to 4 lines are accepted, because durations and getImage cover exactly those
        // counts.
        if (toast.text.isEmpty() || toast.text.size() > 4) {
            return;
        }

        // Duplicates are decided by Toast.equals, first against the toast on screen, then against
        // each queued one.
        if (currentDisplayedToast != null && currentDisplayedToast.equals(toast)) {
            Log.debug("Duplicity toast - ignored");
            return;
        }

        for (Toast toastInQueue : queue) {
            if (toastInQueue.equals(toast)) {
                Log.debug("Duplicity toast - ignored");
                return;
            }
        }

        // offer returns false when five toasts are already waiting, so that toast is dropped
        // without a log entry.
        queue.offer(toast);
        if (toastIsVisible) {
            return;
        }

        toastIsVisible = true;
        showNextToast();
    }

    /**
     * Called from show and from the callback at the end of each display, so toasts appear back to
     * back until the queue is empty.
     */
    private static void showNextToast() {
        if (queue.isEmpty()) {
            toastIsVisible = false;
            // Earlier groups are never removed one by one. They stay faded on the stage until this
            // clear runs after the last toast.
            Ref.toastStage.clear();
            return;
        } else {
            toastIsVisible = true;
        }

        currentDisplayedToast = queue.poll();

        // A three-line toast, for example, reads durations[2] and shows for 6 seconds.
        final float showTime = durations[currentDisplayedToast.text.size() - 1];

        // create group
        final Group group = new Group();

        // create border
        final Image shadow = getImage(currentDisplayedToast.severity, currentDisplayedToast.text.size(), true);

        // create main
        final Image image = getImage(currentDisplayedToast.severity, currentDisplayedToast.text.size(), false);

        // group height resize to main image
        group.setSize(image.getWidth(), image.getHeight());
        // Centres the group horizontally and places it 328 units above the world centre.
        group.setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y + 328, Align.center);
        // The shadow is added before the coloured box so that it draws behind it.
        group.addActor(shadow);
        group.addActor(image);

        Ref.toastStage.addActor(group);

        // create toast texts
        for (int i = 0; i < currentDisplayedToast.text.size(); i++) {
            BitmapText bitmapText = new BitmapText(AssetCommon.fnt_lilita_36);
            bitmapText.setColor(Colors.TOAST_TEXT);
            bitmapText.setText(currentDisplayedToast.text.get(i));
            // x is half the box width, so each line is positioned at the box's horizontal middle.
            bitmapText.setPosition(image.getWidth() / 2, image.getHeight() - MARGIN_TOP - (i * LINE_SIZE));
            group.addActor(bitmapText);
        }

        playSound(currentDisplayedToast.severity);

        // start action
        group.addAction(Actions.sequence(
                Actions.delay(showTime),
                Actions.fadeOut(0.01f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        currentDisplayedToast = null;
                        showNextToast();
                    }
                })
        ));
    }

    private static void playSound(ToastSeverity severity) {
        if (severity == ToastSeverity.WARN) {
            SoundPlayerCommon.play(AssetCommon.mfx_toast_warn);
        } else {
            SoundPlayerCommon.play(AssetCommon.mfx_toast_info);
        }
    }

    /**
     * Width is always 650. Height is 70 + 40 * (lines - 1), so 70, 110, 150 or 190, plus 12 on
     * both axes for the shadow. Three lines give a 650x150 box and a 662x162 shadow at (-6, -6).
     */
    private static Image getImage(ToastSeverity severity, int lineCount, boolean shadow) {
        Image image = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));

        // shadow
        float sizeChange = 0;
        if (shadow) {
            image.setColor(Color.BLACK);
            sizeChange = 2 * BORDER_SIZE;
        }
        // main
        else {
            if (ToastSeverity.INFO == severity) {
                image.setColor(Color.GREEN);
            } else {
                image.setColor(Color.RED);
            }
        }

        if (1 == lineCount) {
            image.setSize(650 + sizeChange, 70 + sizeChange);
        }
        if (2 == lineCount) {
            image.setSize(650 + sizeChange, 110 + sizeChange);
        }
        if (3 == lineCount) {
            image.setSize(650 + sizeChange, 150 + sizeChange);
        }
        if (4 == lineCount) {
            image.setSize(650 + sizeChange, 190 + sizeChange);
        }

        if (shadow) {
            image.setPosition(-BORDER_SIZE, -BORDER_SIZE);
        }
        return image;
    }
}
